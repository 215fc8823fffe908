/*
 * Checks that a server-list ping reports the maximum players from the plug-in's config.yml instead
 * of the server's own.
 */
package com.gmail.marszczybrew1.fakeslots;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FakeSlotsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void pingAnswersMaxPlayersFromConfig() throws Exception {
        // Written before load, so saveDefaultConfig finds the file and keeps 42 rather than
        // copying the jar's default.
        File config = new File(folder.getRoot(), "plugins/FakeSlots/config.yml");
        config.getParentFile().mkdirs();
        Files.writeString(config.toPath(), "fake-maxplayers: 42\n");
        Server server = new Server(folder.getRoot());
        server.load(getClass().getClassLoader());
        List<String> out = new ArrayList<>();
        server.dispatch(out::add, "ping");
        // No players file is loaded, so zero are online.
        assertEquals(List.of("Ping reply: 0 of 42 players online"), out);
    }
}
