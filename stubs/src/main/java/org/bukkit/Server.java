// Stand-in for the Bukkit server: loads plug-in jars, makes the players of a players file,
// registers Vault's providers when that file has a vault section, and runs console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    /**
     * Fixed at 20 in this stub; a real Bukkit server takes its maximum from the max-players
     * setting in server.properties.
     */
    private static final int MAX_PLAYERS = 20;

    private final File folder;
    private final List<Player> players = new ArrayList<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final ServicesManager servicesManager = new ServicesManager();

    /** A server whose plug-ins keep their data in folder/plugins. */
    public Server(File folder) {
        this.folder = folder;
        // Each new stub server replaces the static one, unlike Bukkit's setServer, which throws
        // once a server has been set.
        Bukkit.setServer(this);
    }

    /** Arguments: the players file, then the plug-in jars. Console lines come on standard input. */
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("."));
        try (InputStream in = new FileInputStream(args[0])) {
            server.loadPlayers(new Yaml().load(in));
        }
        for (String jar : Arrays.asList(args).subList(1, args.length)) {
            server.load(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, Server.class.getClassLoader()));
        }
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        for (String line = console.readLine(); line != null; line = console.readLine()) {
            server.dispatch(System.out::println, line);
        }
    }

    /** Makes the file's players online; a vault section (currency-plural) registers Vault's providers. */
    @SuppressWarnings("unchecked")
    public void loadPlayers(Map<String, Object> file) {
        for (Map<String, Object> entry : (List<Map<String, Object>>) file.getOrDefault("players", List.of())) {
            players.add(new Player(entry));
        }
        Map<String, Object> vault = (Map<String, Object>) file.get("vault");
        if (vault == null) {
            return;
        }
        servicesManager.register(Economy.class, new Economy() {
            public double getBalance(String playerName) {
                return ((Number) getPlayer(playerName).data.getOrDefault("balance", 0)).doubleValue();
            }

            public String currencyNamePlural() {
                return (String) vault.get("currency-plural");
            }
        });
        servicesManager.register(Permission.class, new Permission() {
            public String getPrimaryGroup(World world, String playerName) {
                return (String) getPlayer(playerName).data.get("group");
            }

            public boolean has(Player player, String permission) {
                return ((List<?>) player.data.getOrDefault("permissions", List.of())).contains(permission);
            }
        });
    }

    /** Reads plugin.yml from the loader, registers its commands and enables its main class. */
    @SuppressWarnings("unchecked")
    public void load(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        Map<String, Map<String, Object>> pluginCommands = (Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of());
        pluginCommands.forEach((command, entry) -> commands.put(command,
                new PluginCommand(command, entry == null ? "" : String.valueOf(entry.getOrDefault("usage", "")))));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(folder, "plugins/" + name));
        System.out.println("[" + name + "] Enabling " + name + " v" + description.get("version"));
        plugin.onEnable();
    }

    /** Runs one console line: a plug-in command, or ping for a client's server-list ping. */
    public void dispatch(CommandSender sender, String line) throws ReflectiveOperationException {
        String[] words = line.trim().split("\\s+");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (words[0].isEmpty()) {
            return;
        } else if (words[0].equalsIgnoreCase("ping")) {
            ServerListPingEvent event = new ServerListPingEvent(players.size(), MAX_PLAYERS);
            pluginManager.callEvent(event);
            sender.sendMessage("Ping reply: " + event.getNumPlayers() + " of " + event.getMaxPlayers() + " players online");
        } else if (command == null) {
            sender.sendMessage("Unknown command: " + words[0] + ". Commands: " + String.join(", ", commands.keySet()) + ", ping");
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /** The online player of that name, or null. */
    public Player getPlayer(String name) {
        for (Player player : players) {
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }

    public Player[] getOnlinePlayers() {
        return players.toArray(new Player[0]);
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public ServicesManager getServicesManager() {
        return servicesManager;
    }
}
