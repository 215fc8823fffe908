/*
 * Answers the playerinfo command by sending the sender three fixed chat lines; the plugin handed
 * to the constructor is not kept.
 */
package com.gmail.marszczybrew1.PlayerInfo.cmds;

import com.gmail.marszczybrew1.PlayerInfo.PlayerInfoMain;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class PlayerInfo implements CommandExecutor {
	public PlayerInfo(PlayerInfoMain plugin) {
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Returning false for any other command name lets Bukkit show that command's usage text.
		if (cmd.getName().equalsIgnoreCase("playerinfo")) {
			sender.sendMessage("\u00A76\u00A7lPlayerInfo plugin by \u00A7r\u00A7eexampleauthor");
			sender.sendMessage("\u00A76\u00A7lVersion: \u00A7r\u00A7e1.3");
			sender.sendMessage("\u00A76\u00A7lPlugin page:" + "\u00A7r\u00A7e" + " http://playerinfo.example/");
			// True tells Bukkit the command was handled, so no usage text follows.
			return true;
		}
		return false;
	}
}
