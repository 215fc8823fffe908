/*
 * Replaces the maximum-player count shown in server-list pings with a number read from the
 * plugin's configuration.
 */
package com.gmail.marszczybrew1.fakeslots;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class FakeSlotsListener implements Listener {
    FakeSlots plugin;

    public FakeSlotsListener(FakeSlots instance) {
        this.plugin = instance;
    }

    @EventHandler
    public void onServerListPing(ServerListPingEvent evt){
        // Read on every ping; if the fake-maxplayers key is absent, 666 is used.
        int maxPlayers = this.plugin.getConfig().getInt("fake-maxplayers", 666);
        evt.setMaxPlayers(maxPlayers);
    }
}
