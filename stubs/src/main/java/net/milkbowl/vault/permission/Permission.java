// Stand-in for the Vault API: the permission provider that the server registers.
package net.milkbowl.vault.permission;

import org.bukkit.World;
import org.bukkit.entity.Player;

public abstract class Permission {
    public abstract String getPrimaryGroup(World world, String playerName);

    public abstract boolean has(Player player, String permission);
}
