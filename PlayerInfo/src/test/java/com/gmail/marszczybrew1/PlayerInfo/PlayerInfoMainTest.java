/*
 * Runs the PlayerInfo plug-in inside the stub server and checks the exact chat lines its three
 * commands send, colour codes and spacing included. Each test builds a YAML players file, starts a
 * server rooted in a fresh temporary folder, loads the plug-in from the test class path and feeds
 * console lines through dispatch, collecting every message in order. Adding a vault section to the
 * players file is what switches Vault on, so the same player can be shown with and without the
 * group and money lines.
 */
package com.gmail.marszczybrew1.PlayerInfo;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

public class PlayerInfoMainTest
{
	/**
	 * One player that sets every field the stub player and Vault providers read; permissions holds
	 * only '*', which is what brings the all-permissions warning.
	 */
	private static final String STEVE = "{name: steve, display-name: Boss, address: '127.0.0.2:51234', gamemode: creative, "
			+ "health: 20, food: 3, flying: true, op: true, group: admin, balance: 150, permissions: ['*']}";
	/**
	 * Prepended to a players file so the server registers Vault's economy and permission
	 * providers; currency-plural gives the unit after the balance.
	 */
	private static final String VAULT = "vault: {currency-plural: Dollars}\n";
	private static final String USAGE = "/pi <player>";
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	private Server server;
	
	// starts the stand-in server with these players and the plugin from the test class path
	private void start(String playersFile) throws Exception
	{
		server = new Server(folder.getRoot());
		// Players and Vault providers must be in place before the plug-in loads, because its
		// onEnable looks the providers up only once.
		server.loadPlayers(new Yaml().load(playersFile));
		server.load(getClass().getClassLoader());
	}
	
	private List<String> run(String line) throws Exception
	{
		List<String> out = new ArrayList<String>();
		// The sender just appends, so the list keeps the messages in the order they were sent.
		server.dispatch(out::add, line);
		return out;
	}
	
	@Test
	public void piWithVaultShowsGroupMoneyAndAllPermsWarning() throws Exception
	{
		start(VAULT + "players: [" + STEVE + "]");
		// The address line is InetSocketAddress.toString, which for a literal IP has an empty host
		// part, hence the leading slash; the balance 150 comes back from Vault as a double and
		// prints as 150.0.
		assertEquals(List.of(
				"§l§4§lPlayerInfo §cfor  §r§oBoss (steve)",
				"§6IP address:        §r/127.0.0.2:51234",
				"§6Fly mode:           §r§2Yes",
				"§6Game mode:          §rCreative",
				"§6Health:              §r§220/20",
				"§6Food level:         §r§43/20",
				"§6Is op:           §r§2Yes",
				"§6Permission group:   §radmin",
				"§6Money:     §r150.0 Dollars",
				"§cWarning: this player has all permissions (*)!"), run("pi steve"));
	}
	
	@Test
	public void piWithoutVaultDropsGroupAndMoney() throws Exception
	{
		start("players: [" + STEVE + "]");
		List<String> out = run("pi steve");
		// Without Vault the group, money and warning lines all drop, leaving the header plus six
		// lines, with op last.
		assertEquals(7, out.size());
		assertEquals("§6Is op:           §r§2Yes", out.get(6));
	}
	
	@Test
	public void piMisuseGivesMessageAndUsage() throws Exception
	{
		start(VAULT + "players: [" + STEVE + "]");
		assertEquals(List.of("Give exactly one player name!", USAGE), run("pi"));
		assertEquals(List.of("Give exactly one player name!", USAGE), run("pi steve alex"));
		// The stub sends the usage only when the executor returns false, so each misuse must
		// return false after its message.
		assertEquals(List.of("nobody is offline!", USAGE), run("pi nobody"));
	}
	
	@Test
	public void piColoursHealthAndFoodBandsAndNamesGameModes() throws Exception
	{
		start(VAULT + "players: [{name: a, address: '127.0.0.3:1', gamemode: survival, health: 3, food: 13},"
				+ " {name: b, address: '127.0.0.4:1', gamemode: creative, health: 4, food: 14},"
				+ " {name: c, address: '127.0.0.5:1', gamemode: adventure, health: 13, food: 3},"
				+ " {name: d, address: '127.0.0.6:1', gamemode: survival, health: 14, food: 4}]");
		// The four cases mark the colour bands for both health and food: 3 dark red, 4 and 13
		// gold, 14 dark green.
		String[][] expected = {
				{"Survival", "§43/20", "§613/20"},
				{"Creative", "§64/20", "§214/20"},
				{"Adventure", "§613/20", "§43/20"},
				{"Survival", "§214/20", "§64/20"}};
		String[] names = {"a", "b", "c", "d"};
		for (int i = 0; i < names.length; i++)
		{
			List<String> out = run("pi " + names[i]);
			assertEquals("§6Game mode:          §r" + expected[i][0], out.get(3));
			assertEquals("§6Health:              §r" + expected[i][1], out.get(4));
			assertEquals("§6Food level:         §r" + expected[i][2], out.get(5));
		}
	}
	
	@Test
	public void playerinfoShowsAuthorVersionAndPage() throws Exception
	{
		start("players: []");
		assertEquals(List.of(
				"§6§lPlayerInfo plugin by §r§eexampleauthor",
				"§6§lVersion: §r§e1.3",
				"§6§lPlugin page:§r§e http://playerinfo.example/"), run("playerinfo"));
	}
	
	@Test
	public void gmlistNumbersCreativePlayersWithoutGaps() throws Exception
	{
		// b is not in creative, so c is numbered 2, not 3.
		start("players: [{name: a, gamemode: creative}, {name: b, gamemode: survival}, {name: c, gamemode: creative}]");
		assertEquals(List.of(
				"§6Players in§l Creative §r§6mode:",
				"§6§l1)§r §ea",
				"§6§l2)§r §ec"), run("gmlist"));
	}
}
