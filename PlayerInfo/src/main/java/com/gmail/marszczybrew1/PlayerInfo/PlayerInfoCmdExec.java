/*
 * Answers two chat commands on a Bukkit server. "pi" with exactly one argument looks up an online
 * player and collects their display name, socket address, flight state, game mode, health, food
 * level and operator status. When the plugin's vaultFunctions flag is set, it also collects the
 * player's permission group and balance. It sends all of this as a headline plus eight labelled
 * lines, with the labels read from the "messages" section of the plugin's config. "playerinfo"
 * sends three fixed lines about the plugin.
 */
package com.gmail.marszczybrew1.PlayerInfo;

import java.net.InetSocketAddress;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PlayerInfoCmdExec implements CommandExecutor
{
	/**
	 * Set once in the constructor and used for every config lookup and the vaultFunctions check.
	 */
	private PlayerInfoMain plugin;
	
	public PlayerInfoCmdExec(PlayerInfoMain plugin)
	    {
	        this.plugin = plugin;
	    }
		
		/**
		 * Returns true once a report or the about text is sent. Returns false on a wrong argument
		 * count, an offline target or an unmatched command name, and Bukkit then shows the
		 * command's usage text.
		 */
		public boolean onCommand (CommandSender sender, Command cmd, String label, String[] args)
		{
			if (cmd.getName().equalsIgnoreCase("pi"))
			{
				// Zero arguments and two or more arguments both get the too-few-args message.
				if (args.length != 1)
				{
					sender.sendMessage(plugin.getConfig().getString("messages.too-few-args"));
					return false;
				}
				else
				{	
					// Only online players resolve here, and a null result triggers the offline
					// message with the typed name in front.
					Player target = Bukkit.getServer().getPlayer(args[0]);
					if (target == null)
					{
						sender.sendMessage(args[0] + " " + plugin.getConfig().getString("messages.error-player-offline"));
						return false;
					}
					else
					{
						//checking if player's display name is the same as real name
						String playerName;
						// For example, name "Steve" with display name "Boss" gives "Boss (Steve)",
						// while matching names are shown once.
						if (target.getName().equals(target.getDisplayName()))
						{
							playerName = target.getDisplayName();
						}
						else
						{
							playerName = target.getDisplayName() + " (" + target.getName() + ")";
						}
						
						// The address is printed through InetSocketAddress's toString, so the line
						// shows host and port together.
						InetSocketAddress ipAddress = target.getAddress();
						
						// checking if player is flying
						boolean flyState = target.isFlying();
						String flyMode = null;
						if (flyState == true)
						   {
							// The color constant is put in front of the config text, so the
							// configured string needs no color code of its own.
							flyMode = ChatColor.DARK_GREEN + plugin.getConfig().getString("messages.flystate-yes");
						   }
						else if (flyState == false)
						   {
							flyMode = ChatColor.DARK_RED + plugin.getConfig().getString("messages.flystate-no");
						   }
						
						// checking player gamemode
						String whichGamemode = null;
						// Game mode values 0, 1 and 2 each map to their own config message, and
						// any other value leaves whichGamemode unset.
						int gamemodeState = target.getGameMode().getValue();
						if (gamemodeState == 0)
						   {
							whichGamemode = plugin.getConfig().getString("messages.gamemode0");
						   }
						if (gamemodeState == 1)
						   {
							whichGamemode = plugin.getConfig().getString("messages.gamemode1");
						   }
						if (gamemodeState == 2)
					    	{
							whichGamemode = plugin.getConfig().getString("messages.gamemode2");
					    	}
						
						// checking player health level
						int healthLevel = target.getHealth();
						ChatColor healthLvlColor = null;
						// Below 4 is red, 4 to 13 is gold and 14 or more is green; for example, 10
						// is shown in gold as "10/20".
						if (healthLevel < 4)
							{
								healthLvlColor = ChatColor.DARK_RED;
							}
						else if (healthLevel < 14)
							{
								healthLvlColor = ChatColor.GOLD;
							}
						else
							{
								healthLvlColor = ChatColor.DARK_GREEN;
							}
						
						// checking player food level
						int foodLevel = target.getFoodLevel();
						ChatColor foodLvlColor = null;
						// Uses the same thresholds as health, so food level 3 is red and 18 is
						// green.
						if (foodLevel < 4)
							{
								foodLvlColor = ChatColor.DARK_RED;
							}
					    else if (foodLevel < 14)
							{
					    		foodLvlColor = ChatColor.GOLD;
							}
					    else
							{
					    		foodLvlColor = ChatColor.DARK_GREEN;
							}
						
						//checking if player is op
						String oppingState = null;
						ChatColor oppingStateColor = null;
						boolean isOpped = target.isOp();
						if (isOpped == true)
						{
							// These Yes/No words are literals and are not taken from the config.
							oppingState = "Yes";
							oppingStateColor = ChatColor.DARK_GREEN;
						}
						else if (isOpped == false)
						{
							oppingState = "No";
							oppingStateColor = ChatColor.DARK_RED;
						}
						
						String permissionGroup = null;
						String moneyAccount = null;
						String moneyAccountSuffix = null;
						
						//checking permission group and money status of player if vault hook works
						if (plugin.vaultFunctions)
						{
						// perms and econ are static fields on PlayerInfoMain and are only touched
						// when vaultFunctions is true. A balance of 150.0 becomes the text
						// "150.0".
						permissionGroup = PlayerInfoMain.perms.getPrimaryGroup(target.getWorld(), target.getName());
						
						double balance = PlayerInfoMain.econ.getBalance(target.getName());
						moneyAccount = Double.toString(balance);
						}
						//messages if vault hook doesn't work
						else if (plugin.vaultFunctions == false)
						{
							permissionGroup = ChatColor.RED + "Disabled due to Vault plugin missing!";
							moneyAccount = ChatColor.RED + "Disabled due to Vault plugin missing!";
							// A single space keeps the money line from appending "null" when no
							// currency name is available.
							moneyAccountSuffix = " ";
						}
						
						// pulling out translated strings from config
						String forMsg = plugin.getConfig().getString("messages.for");
						String ipAddressMsg = plugin.getConfig().getString("messages.ip-address");
						String flyModeMsg = plugin.getConfig().getString("messages.fly-mode");
						String whichGamemodeMsg = plugin.getConfig().getString("messages.gamemode");
						String healthLevelMsg = plugin.getConfig().getString("messages.health");
						String foodLevelMsg = plugin.getConfig().getString("messages.food");
						String oppingStateMsg = plugin.getConfig().getString("messages.is-opped");
						String permissionGroupMsg = plugin.getConfig().getString("messages.permissiongroup");
						String moneyAccountMsg = plugin.getConfig().getString("messages.money-account");
						if (plugin.vaultFunctions)
						{
							// With Vault active, a balance of "150.0" and the plural currency name
							// "Dollars", the money line ends in "150.0 Dollars".
							moneyAccountSuffix = " " + PlayerInfoMain.econ.currencyNamePlural();
						}
	
						//sending all info (headline + details)
						sender.sendMessage(ChatColor.BOLD + "§4§lPlayerInfo §c" + forMsg + "  §r" + ChatColor.ITALIC + playerName);
						sender.sendMessage("§6" + ipAddressMsg + ":        §r" + ipAddress);
						sender.sendMessage("§6" + flyModeMsg + ":           §r" + flyMode);
						sender.sendMessage("§6" + whichGamemodeMsg + ":          §r" + whichGamemode);
						sender.sendMessage("§6" + healthLevelMsg + ":              §r" + healthLvlColor + healthLevel + "/20");
						sender.sendMessage("§6" + foodLevelMsg + ":         §r" + foodLvlColor + foodLevel + "/20");
						sender.sendMessage("§6" + oppingStateMsg + ":           §r" + oppingStateColor + oppingState);
						sender.sendMessage("§6" + permissionGroupMsg + ":   §r" + permissionGroup);
						sender.sendMessage("§6" + moneyAccountMsg + ":     §r" + moneyAccount + moneyAccountSuffix);
						
						return true;
					}
				}
			}
			else if (cmd.getName().equalsIgnoreCase("playerinfo"))
			{
				// This fixed text is sent whatever arguments are given.
				sender.sendMessage("§6§lPlayerInfo plugin by §r§eexampleauthor");
				sender.sendMessage("§6§lVersion: §r§e1.1");
				sender.sendMessage("§6§lPlugin page:§r§e http://plugin-page.example/");
				return true;
			}
			else
			{
				// Reached only when this executor handles a command named neither pi nor
				// playerinfo.
				return false;
			}
		}
}
