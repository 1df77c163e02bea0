/*
 * Runs the plug-in end to end on the console-driven Server: each test may rewrite config.yml in a
 * fresh temporary plugins folder, then feeds console lines through a swapped System.in and asserts
 * on everything captured from System.out. The config helpers start from the built config.yml in
 * target/classes and replace whole KEY: lines, so every other default stays as shipped. The run
 * helpers always restore the real streams, and the Runnable variant hooks the moment between
 * enabling and the first console line, which the reload and timing tests use.
 */
package com.zallanix.CustomJoinJava7;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.SequenceInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalTime;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each test starts the stand-in server as the README's start command does, on a fresh plugins
 * folder, types console lines into it and reads what it prints.
 */
class CustomJoinJava7Test {
	/**
	 * Matches a clock time as HH:mm:ss, two digits per field.
	 */
	private static final String TIME = "\\d\\d:\\d\\d:\\d\\d";

	/**
	 * JUnit gives each test its own empty folder, so a config.yml written by one test never
	 * reaches another.
	 */
	@TempDir
	File plugins;

	private Path config() {
		return plugins.toPath().resolve("CustomJoin/config.yml");
	}

	/** Writes the plug-in's config.yml with each KEY: value line of edits in place of its own. */
	private void config(String... edits) throws Exception {
		String text = new String(Files.readAllBytes(Paths.get("target/classes/config.yml")), StandardCharsets.UTF_8);
		for (String edit : edits) {
			// The key is everything up to the first colon, so "HealOnJoin: false" replaces the
			// first line starting "HealOnJoin:"; an edit whose key starts no line leaves the text
			// unchanged.
			text = text.replaceFirst("(?m)^" + edit.substring(0, edit.indexOf(':') + 1) + ".*$", edit);
		}
		// With the file already present, the server's saveDefaultConfig returns without copying,
		// so the edited text is what the plug-in reads.
		Files.createDirectories(config().getParent());
		Files.write(config(), text.getBytes(StandardCharsets.UTF_8));
	}

	private String run(String... lines) throws Exception {
		return run(() -> { }, lines);
	}

	/** Runs the server; beforeInput runs once the plug-in is enabled, before the first line is read. */
	private String run(Runnable beforeInput, String... lines) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The first stream runs beforeInput on its first read and then reports end, so
		// SequenceInputStream moves on to the real lines; Server.main reads input only after every
		// onEnable, so the hook runs once, after enabling.
		System.setIn(new SequenceInputStream(new InputStream() {
			@Override
			public int read() {
				beforeInput.run();
				return -1;
			}
		}, new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8))));
		// UTF-8 here and in toString keeps the section-sign colour codes intact for the
		// comparisons.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			// The first argument is the plugins folder; target/classes is loaded as a class
			// folder.
			Server.main(new String[] { plugins.getPath(), "target/classes" });
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}

	/**
	 * Ann joins holding the admin node, then runs the command as a player.
	 */
	private String admin(String command) throws Exception {
		return run("join Ann CustomJoin.Admin", "Ann " + command);
	}

	@Test
	void enableWritesConfigPrintsBannerAndRegistersHandlers() throws Exception {
		String out = run("join Bob");
		assertEquals(new String(Files.readAllBytes(Paths.get("target/classes/config.yml")), StandardCharsets.UTF_8),
				new String(Files.readAllBytes(config()), StandardCharsets.UTF_8));
		assertTrue(out.contains("[CustomJoin]" + ChatColor.GREEN + " Loading Version " + ChatColor.AQUA + "1.0\n"));
		assertTrue(out.contains("Bob joined at "));
	}

	@Test
	void disablePrintsBanner() throws Exception {
		String out = run("stop");
		assertTrue(out.contains("Disabling Custom Join by Alex!\n"));
		assertTrue(out.contains("Disable Success!\n"));
	}

	@Test
	void joinMessageOfFirstGroupHeldElseJoinMessage() throws Exception {
		config("JoinMessage: 'no group {player}'", "PermissionJoinMessage#2: "
				+ "'&a{player} {online} {time} {displayname} {plugins} {health} {exp} {gamemode} {hunger} {maxplayers} {version}'");
		String out = run("join Ann CustomJoin.Group4 CustomJoin.Group2", "join Bob");
		// The &a prefix must become the GREEN code; Ann is alone online, so {online} is 1, and the
		// server's fixed health, food and 20 max players fill the rest.
		assertTrue(out.matches("(?s).*\n" + ChatColor.GREEN + "Ann 1 " + TIME + " Ann 1 20.0 0 SURVIVAL 20 20 1.0\n.*"), out);
		// Bob holds no group node, so the plain JoinMessage is expected.
		assertTrue(out.contains("\nno group Bob\n"));
	}

	@Test
	void fireworkOnJoin() throws Exception {
		assertTrue(run("join Ann CustomJoin.Firework").contains("[world] FIREWORK spawned at 0.0 64.0 0.0\n"));
	}

	@Test
	void healOnJoin() throws Exception {
		String out = run("join Ann CustomJoin.HealOnJoin");
		assertTrue(out.contains("[Ann] health = 20.0\n[Ann] You were healed, Ann. Health: 20.0\n"));
	}

	@Test
	void feedOnJoin() throws Exception {
		String out = run("join Ann CustomJoin.ReplenishHungerOnJoin");
		assertTrue(out.contains("[Ann] food = 20\n[Ann] You were fed, Ann. Hunger: 20\n"));
	}

	@Test
	void noFireOnJoin() throws Exception {
		assertTrue(run("join Ann CustomJoin.NoFireOnReJoin").contains("[Ann] fire ticks = 0\n"));
	}

	@Test
	void switchOffOrNodeMissingChangesNothing() throws Exception {
		// Both runs must show no effect: the first holds no nodes with switches on, the second all
		// nodes with switches off.
		String nodes = " CustomJoin.Firework CustomJoin.HealOnJoin CustomJoin.ReplenishHungerOnJoin CustomJoin.NoFireOnReJoin";
		String on = run("join Ann");
		config("FireWorkOnJoin: false", "HealOnJoin: false", "ReplenishHungerOnJoin: false", "NoFireOnJoin: false");
		String off = run("join Ann" + nodes);
		for (String out : new String[] { on, off }) {
			assertFalse(out.matches("(?s).*(spawned|\\[Ann\\] (health|food|fire)).*"), out);
		}
	}

	@Test
	void defaultMessagesOffGivesJoinMessage() throws Exception {
		assertTrue(run("join Bob").matches("(?s).*\nBob joined at " + TIME + " \\(1/20 online\\)\n.*"));
	}

	@Test
	void leaveMessageUnlessDefaultMessagesKeepsServerMessages() throws Exception {
		assertTrue(run("join Bob", "quit Bob").matches("(?s).*\nBob left at " + TIME + " \\(1/20 online\\)\n.*"));
		config("DefaultMessages: true");
		// With DefaultMessages true the server's own join and quit texts must come through
		// unchanged.
		assertTrue(run("join Bob", "quit Bob").contains("\nBob joined the game\nBob left the game\n"));
	}

	@Test
	void helpCommand() throws Exception {
		assertTrue(admin("/CustomJoin").contains("[Ann] " + ChatColor.LIGHT_PURPLE + "Displaying Help For "));
	}

	@Test
	void versionCommand() throws Exception {
		assertTrue(admin("/customjoin Version")
				.contains("[Ann] [CustomJoin]" + ChatColor.GREEN + " Running Version " + ChatColor.AQUA + "1.0\n"));
	}

	@Test
	void testJoinsShowsRawMessages() throws Exception {
		String out = admin("/TestJoins");
		assertTrue(out.contains("Welcome Msg - Welcome, {player}!\n"));
		assertTrue(out.contains("Join Msg - {player} joined at {time} ({online}/{maxplayers} online)\n"));
		assertTrue(out.contains("Leave Msg - {player} left at {time} ({online}/{maxplayers} online)\n"));
	}

	@Test
	void reloadReadsEditedConfig() throws Exception {
		// The hook rewrites config.yml after enabling, so Ann's join still uses the loaded message
		// and only Bob's, after the reload, shows the edit.
		String out = run(() -> {
			try {
				config("JoinMessage: 'edited {player}'");
			} catch (Exception e) {
				// Runnable cannot throw checked exceptions, so the failure is rethrown unchecked.
				throw new IllegalStateException(e);
			}
		}, "join Ann CustomJoin.Admin", "Ann /CustomJoinReload", "join Bob");
		assertTrue(out.contains("[Ann] " + ChatColor.GREEN + "Reloaded " + ChatColor.DARK_AQUA + "CustomJoin"));
		assertTrue(out.contains("\nAnn joined at ") && out.contains("\nedited Bob\n"), out);
	}

	@Test
	void timeIsTakenAtEachJoin() throws Exception {
		// A one-element array lets the lambda hand the time back.
		LocalTime[] before = new LocalTime[1];
		String out = run(() -> {
			try {
				// Sleeping over a second after enabling means a time fixed at start-up would print
				// earlier than before[0].
				Thread.sleep(1100);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
			// Nanos are dropped because the printed time has whole seconds only.
			before[0] = LocalTime.now().withNano(0);
		}, "join Bob");
		Matcher time = Pattern.compile("Bob joined at (" + TIME + ")").matcher(out);
		assertTrue(time.find());
		assertFalse(LocalTime.parse(time.group(1)).isBefore(before[0]), out);
	}

	@Test
	void flightDisabledOnJoin() throws Exception {
		config("DefaultMessages: true");
		assertTrue(run("join Ann").contains("[Ann] flying = false\n"));
	}

	@Test
	void statusShowsStoredSwitches() throws Exception {
		config("HealOnJoin: false");
		String out = admin("/CustomJoinStatus");
		assertTrue(out.contains("ReplenishHungerOnJoin: " + ChatColor.GOLD + "true\n"));
		assertTrue(out.contains("HealOnJoin: " + ChatColor.GOLD + "false\n"));
		assertTrue(out.contains("DisableFlightOnJoin: " + ChatColor.GOLD + "true\n"));
		assertTrue(out.contains("NoFireOnJoin: " + ChatColor.GOLD + "true\n"));
	}

	@Test
	void operatorMessagesShowsHealAndFeedTexts() throws Exception {
		String out = admin("/OperatorMessages");
		assertTrue(out.contains("ReplenishHungerMsg: " + ChatColor.GOLD + "You were fed, {player}. Hunger: {hunger}\n"));
		assertTrue(out.contains("OnJoinHealMsg: " + ChatColor.GOLD + "You were healed, {player}. Health: {health}\n"));
	}

	@Test
	void consoleAndPlayersWithoutAdminAreRefused() throws Exception {
		// The console's hasPermission is true, yet the command must still be refused, and Bob
		// lacks the admin node.
		String out = run("/TestJoins", "join Bob", "Bob /TestJoins");
		assertTrue(out.contains("CustomJoin Commands Are Disabled By Console."));
		assertTrue(out.contains("[Bob] " + ChatColor.RED + "You Don't Have Permission For This Command!\n"));
		assertFalse(out.contains("Join Msg"));
	}
}
