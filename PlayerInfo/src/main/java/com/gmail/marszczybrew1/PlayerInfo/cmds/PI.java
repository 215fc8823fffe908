/*
 * Answers the pi command with a status report on one online player: name, address, fly state, game
 * mode, health, food and operator status. When the plugin's vaultFunctions flag is set, it also
 * reports the permission group, the balance and a wildcard-permission notice. Labels come from the
 * plugin config under messages.*, and values come from the Player and the static perms and econ
 * handles on PlayerInfoMain. A bad argument count or an unknown player sends a configured error
 * and returns false, so Bukkit also shows the usage text.
 */
package com.gmail.marszczybrew1.PlayerInfo.cmds;

import com.gmail.marszczybrew1.PlayerInfo.PlayerInfoMain;

import java.net.InetSocketAddress;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PI implements CommandExecutor {
	private PlayerInfoMain plugin;

	public PI(PlayerInfoMain plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("pi")) {
			// Exactly one argument, the player name, is accepted, and both zero and two or more
			// arguments get the too-few-args message.
			if (args.length != 1){
				sender.sendMessage(plugin.getConfig().getString("messages.too-few-args"));
				return false;
			}
			// Only online players are found, so an offline name gives null here.
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if (target == null) {
				sender.sendMessage(args[0] + " " + plugin.getConfig().getString("messages.error-player-offline"));
				return false;
			}
			String playerName;
			// A display name that differs from the account name is shown as "Display (Account)",
			// so display "Bob" for account "Steve" gives "Bob (Steve)".
			if (target.getName().equals(target.getDisplayName())) {
				playerName = target.getDisplayName();
			} else {
				playerName = target.getDisplayName() + " (" + target.getName() + ")";
			}
			InetSocketAddress ipAddress = target.getAddress();
			boolean flyState = target.isFlying();
			String flyMode;
			if (flyState) {
				flyMode = ChatColor.DARK_GREEN + plugin.getConfig().getString("messages.flystate-yes"); // gets value from your config.yml
			} else {
				flyMode = ChatColor.DARK_RED + plugin.getConfig().getString("messages.flystate-no");
			}
			String whichGamemode = null;
			// Only the numeric modes 0, 1 and 2 are mapped to configured names.
			int gamemodeState = target.getGameMode().getValue();
			if (gamemodeState == 0) {
				whichGamemode = plugin.getConfig().getString("messages.gamemode0");
			}
			if (gamemodeState == 1) {
				whichGamemode = plugin.getConfig().getString("messages.gamemode1");
			}
			if (gamemodeState == 2) {
				whichGamemode = plugin.getConfig().getString("messages.gamemode2");
			}
			// Health and food use the same bands out of 20: below 4 is dark red, 4 to 13 is gold
			// and 14 or more is dark green, so 13 is gold and 14 is green.
			int healthLevel = target.getHealth();
			ChatColor healthLvlColor = null;
			if (healthLevel < 4) {
				healthLvlColor = ChatColor.DARK_RED;
			} else if (healthLevel < 14) {
				healthLvlColor = ChatColor.GOLD;
			} else {
				healthLvlColor = ChatColor.DARK_GREEN;
			}
			int foodLevel = target.getFoodLevel();
			ChatColor foodLvlColor = null;
			if (foodLevel < 4) {
				foodLvlColor = ChatColor.DARK_RED;
			} else if (foodLevel < 14) {
				foodLvlColor = ChatColor.GOLD;
			} else {
				foodLvlColor = ChatColor.DARK_GREEN;
			}
			String oppingState = null; //opping state
			ChatColor oppingStateColor = null; //opping state color
			boolean isOpped = target.isOp();
			if (isOpped) {
				oppingState = "Yes";
				oppingStateColor = ChatColor.DARK_GREEN;
			} else if (isOpped == false) {
				oppingState = "No";
				oppingStateColor = ChatColor.DARK_RED;
			}
			String permissionGroup = null;
			String moneyAccount = null;
			String moneyAccountSuffix = null;
			// The perms and econ handles are used only under this flag, and with it off the group
			// and balance stay null and their lines are skipped below.
			if (plugin.vaultFunctions){
				permissionGroup = PlayerInfoMain.perms.getPrimaryGroup(target.getWorld(), target.getName());
				double balance = PlayerInfoMain.econ.getBalance(target.getName());
				// Double.toString prints 12.5 as "12.5" and 100 as "100.0".
				moneyAccount = Double.toString(balance);
			}
			String forMsg = plugin.getConfig().getString("messages.for"); // gets the 'for' string from config
			String ipAddressMsg = plugin.getConfig().getString("messages.ip-address"); // gets the 'ip address' string from config
			String flyModeMsg = plugin.getConfig().getString("messages.fly-mode"); //gets the 'fly mode' string from config
			String whichGamemodeMsg = plugin.getConfig().getString("messages.gamemode"); //gets the 'gamemode' string from config
			String healthLevelMsg = plugin.getConfig().getString("messages.health");
			String foodLevelMsg = plugin.getConfig().getString("messages.food");
			String oppingStateMsg = plugin.getConfig().getString("messages.is-opped");
			String permissionGroupMsg = plugin.getConfig().getString("messages.permissiongroup");
			String moneyAccountMsg = plugin.getConfig().getString("messages.money-account");
			if (plugin.vaultFunctions == true){
				// The currency's plural name is appended after a space, giving for example "100.0
				// coins".
				moneyAccountSuffix = " " + PlayerInfoMain.econ.currencyNamePlural();
			}
			sender.sendMessage(ChatColor.BOLD + "\u00A74\u00A7lPlayerInfo \u00A7c" + forMsg + "  " + "\u00A7r" + ChatColor.ITALIC + playerName);
			// The InetSocketAddress is joined through its toString, so the port appears along with
			// the host.
			sender.sendMessage("\u00A76" + ipAddressMsg + ":        " + "\u00A7r" + ipAddress);
			// The runs of spaces after each label pad the lines so the values roughly line up in
			// chat.
			sender.sendMessage("\u00A76" + flyModeMsg + ":           " + "\u00A7r" + flyMode);
			sender.sendMessage("\u00A76" + whichGamemodeMsg + ":          " + "\u00A7r" + whichGamemode);
			sender.sendMessage("\u00A76" + healthLevelMsg + ":              " + "\u00A7r" + healthLvlColor + healthLevel + "/20");
			sender.sendMessage("\u00A76" + foodLevelMsg + ":         " + "\u00A7r" + foodLvlColor + foodLevel + "/20");
			sender.sendMessage("\u00A76" + oppingStateMsg + ":           " + "\u00A7r" + oppingStateColor + oppingState);
			if (plugin.vaultFunctions){
				sender.sendMessage("\u00A76" + permissionGroupMsg + ":   " + "\u00A7r" + permissionGroup);
				sender.sendMessage("\u00A76" + moneyAccountMsg + ":     " + "\u00A7r" + moneyAccount + moneyAccountSuffix);
				// This notice appears only when Vault's permission handler reports that the target
				// holds the "*" node.
				if (PlayerInfoMain.perms.has(target, "*")){
					String hasAllPerms = plugin.getConfig().getString("messages.allperms");
					sender.sendMessage("\u00A7c" + hasAllPerms);
				}
			}		
			return true;
		}
		return false;

	}
}
