/*
 * Answers the gmlist command by sending the sender a header built from three configured message
 * strings, then one numbered line for each online player in creative mode. It returns true when
 * handled and false for any other command name.
 */
package com.gmail.marszczybrew1.PlayerInfo.cmds;

import com.gmail.marszczybrew1.PlayerInfo.PlayerInfoMain;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CreativeList implements CommandExecutor {
	private PlayerInfoMain plugin;

	public CreativeList(PlayerInfoMain plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Only gmlist is handled here, and any other command name falls through to return false.
		if (cmd.getName().equalsIgnoreCase("gmlist")) {
			sender.sendMessage(
					"\u00A76" + plugin.getConfig().getString("messages.gmlist-1") + "\u00A7l "
					+ plugin.getConfig().getString("messages.gamemode1") + " \u00A7r"
					+ "\u00A76" + plugin.getConfig().getString("messages.gmlist-2") + ":");
			// playerNumber counts only the players that get listed, so numbering runs 1, 2, 3 with no
			// gaps even when non-creative players sit between them in the array.
			int playerNumber = 1;
			// If nobody is in creative mode, only the header line is sent.
			for (Player p : Bukkit.getOnlinePlayers()) {
				if (p.getGameMode().equals(GameMode.CREATIVE)) {
					sender.sendMessage("\u00A76\u00A7l" + playerNumber + ")\u00A7r " + "\u00A7e" + p.getName());
					playerNumber++;
				}
			}
			return true;
		}
		return false;
	}
}
