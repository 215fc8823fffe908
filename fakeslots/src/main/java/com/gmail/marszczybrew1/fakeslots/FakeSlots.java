/*
 * Enables the plug-in by saving its default config and registering a FakeSlotsListener built with
 * it.
 */
package com.gmail.marszczybrew1.fakeslots;

import org.bukkit.plugin.java.JavaPlugin;

public class FakeSlots extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        getServer().getPluginManager().registerEvents(new FakeSlotsListener(this), this);
    }
}
