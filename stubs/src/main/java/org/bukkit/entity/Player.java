// Stand-in for the Bukkit API: an online player, made from an entry of the players file.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.World;

public class Player {
    private static final World WORLD = new World();

    /** The players-file entry: name, display-name, address, gamemode, health, food, flying, op, group, balance, permissions. */
    public final Map<String, Object> data;

    public Player(Map<String, Object> data) {
        this.data = data;
    }

    public String getName() {
        return (String) data.get("name");
    }

    public String getDisplayName() {
        return (String) data.getOrDefault("display-name", getName());
    }

    public InetSocketAddress getAddress() {
        String address = (String) data.get("address");
        int colon = address.lastIndexOf(':');
        return new InetSocketAddress(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
    }

    public boolean isFlying() {
        return (Boolean) data.getOrDefault("flying", false);
    }

    public GameMode getGameMode() {
        return GameMode.valueOf(((String) data.getOrDefault("gamemode", "survival")).toUpperCase());
    }

    public int getHealth() {
        return (Integer) data.getOrDefault("health", 20);
    }

    public int getFoodLevel() {
        return (Integer) data.getOrDefault("food", 20);
    }

    public boolean isOp() {
        return (Boolean) data.getOrDefault("op", false);
    }

    public World getWorld() {
        return WORLD;
    }
}
