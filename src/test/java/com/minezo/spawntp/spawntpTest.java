/*
 * Runs the plugin through the stub server: each test starts from a config whose Config.hsm prefix
 * is "> ", with Alex (heal.* and heal.rl) and Bob (no permissions) registered under lowercase keys
 * and the plugin named in plugin.yml enabled. Tests send chat lines through run and read replies
 * from each player's messages list, with say returning the newest.
 */
package com.minezo.spawntp;

import static org.bukkit.Bukkit.*;
import static org.junit.Assert.*;
import java.nio.file.*;
import org.bukkit.entity.Player;
import org.junit.*;

public class spawntpTest {
	Path file = Paths.get("plugins/Healt-System/config.yml");
	Player alex = new Player("Alex", "heal.*", "heal.rl"), bob = new Player("Bob");
	/**
	 * Overwrites the whole config file with only Config.hsm set, so the reload tests see just this
	 * prefix.
	 */
	void hsm(String hsm) throws Exception { Files.write(file, ("Config: {hsm: '" + hsm + "'}").getBytes()); }
	/**
	 * Throws IndexOutOfBoundsException if the sender has never received a message.
	 */
	String say(Player p, String line) { run(p, line); return p.messages.get(p.messages.size() - 1); }

	@Before public void start() throws Exception {
		Files.createDirectories(file.getParent());
		hsm("> ");
		players.put("alex", alex);
		players.put("bob", bob);
		enable();
	}
	/**
	 * Passes only if enabling rewrote the file with the written hsm value kept and default keys,
	 * such as one holding %Herz%, added after it.
	 */
	@Test public void enableKeepsSetKeys() throws Exception {
		assertTrue(new String(Files.readAllBytes(file)).matches("(?s).*hsm: '> '.*%Herz%.*"));
	}
	@Test public void see() {
		assertTrue(run(alex, "/l see bob"));
		assertEquals("> bob §ehat §c10.0§4§l ❤", alex.messages.get(0));
		assertEquals("> Eve ist nicht Online", say(alex, "/l see Eve"));
	}
	@Test public void set() {
		// A health of 14 is reported as 7.0, half the raw value.
		assertEquals("> §eBob hat jetzt §c7.0§4 ❤", say(alex, "/l set Bob 14"));
		assertEquals(14, bob.getHealth(), 0);
		assertEquals(14, bob.food);
		assertTrue(say(alex, "/l set Bob 30").contains("10.0"));
		assertEquals("> 1.5 muss eine zahl sein!", say(alex, "/l set Bob 1.5"));
		assertEquals("> Eve ist nicht Online!", say(alex, "/l set Eve 3"));
		assertTrue(say(alex, "/l get Bob 3").contains("Benutze /l"));
	}
	@Test public void help() {
		assertTrue(say(alex, "/l help").startsWith("§e/l help"));
		assertTrue(alex.messages.get(0).contains("Heal"));
	}
	@Test public void reload() throws Exception {
		hsm("# ");
		say(alex, "/lrl");
		assertTrue(say(alex, "/l see Bob").startsWith("# "));
		hsm("$ ");
		say(alex, "/l reload");
		assertTrue(say(alex, "/l see Bob").startsWith("$ "));
		// Bob has neither permission, and the check requires that he gets no reply at all.
		run(bob, "/lrl");
		assertTrue(bob.messages.isEmpty());
	}
	@Test public void refusals() {
		StringBuilder console = new StringBuilder();
		run(console::append, "/l help");
		assertTrue(console.toString().endsWith("Spieler sein!"));
		assertTrue(say(bob, "/l see Alex").endsWith("BERECHTIGUNGEN"));
	}
}
