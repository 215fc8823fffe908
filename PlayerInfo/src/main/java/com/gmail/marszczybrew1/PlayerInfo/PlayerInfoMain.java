/*
 * Plug-in entry point: on enable it makes sure a config file exists, looks up Vault's economy and
 * permission providers into static fields, and hands the pi, playerinfo and gmlist commands to
 * their executors, each built with this plug-in.
 */
package com.gmail.marszczybrew1.PlayerInfo;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.plugin.java.JavaPlugin;

import com.gmail.marszczybrew1.PlayerInfo.cmds.CreativeList;
import com.gmail.marszczybrew1.PlayerInfo.cmds.PI;
import com.gmail.marszczybrew1.PlayerInfo.cmds.PlayerInfo;

public class PlayerInfoMain extends JavaPlugin
{
	public static Permission perms = null;
	public static Economy econ = null;
	public boolean vaultFunctions = false;
	
	public void onEnable()
	{
		saveDefaultConfig();
		
		// Vault is hooked only when both an economy and a permission provider are registered
		econ = getServer().getServicesManager().load(Economy.class);
		perms = getServer().getServicesManager().load(Permission.class);
		vaultFunctions = (econ != null && perms != null);
		
		// Each name must be declared under commands in plugin.yml, otherwise getCommand gives null
		// and enabling fails here.
		getCommand("pi").setExecutor(new PI(this));
		getCommand("playerinfo").setExecutor(new PlayerInfo(this));
		getCommand("gmlist").setExecutor(new CreativeList(this));
	}
}
