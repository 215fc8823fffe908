// Stand-in for the Bukkit API: the base of a plug-in's main class, with its data folder and config.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private Server server;
    private File configFile;
    private FileConfiguration config;

    /** Called by the server before onEnable, with plugins/name under its folder. */
    public final void init(Server server, File dataFolder) {
        this.server = server;
        this.configFile = new File(dataFolder, "config.yml");
    }

    public void onEnable() {
    }

    public Server getServer() {
        return server;
    }

    public PluginCommand getCommand(String name) {
        return server.getPluginCommand(name);
    }

    /** Copies the jar's config.yml to the data folder when no config.yml is there. */
    public void saveDefaultConfig() {
        if (configFile.exists()) {
            return;
        }
        configFile.getParentFile().mkdirs();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            Files.copy(in, configFile.toPath());
        } catch (IOException e) {
            throw new IllegalStateException("cannot save " + configFile, e);
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            Map<String, Object> root = null;
            if (configFile.exists()) {
                try (Reader in = Files.newBufferedReader(configFile.toPath())) {
                    root = new Yaml().load(in);
                } catch (IOException e) {
                    throw new IllegalStateException("cannot read " + configFile, e);
                }
            }
            config = new FileConfiguration(root == null ? Map.of() : root);
        }
        return config;
    }
}
