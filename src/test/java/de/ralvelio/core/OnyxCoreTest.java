/*
 * Runs the built plugin inside the Server simulator, feeding it typed lines and checking what each
 * player is sent. type feeds lines and returns, then clears, everything printed since the last
 * call; heard keeps one player's lines with the name prefix cut off. Each test starts with Alex
 * and Bob joined and only Alex an operator.
 */
package de.ralvelio.core;

import static java.nio.charset.StandardCharsets.UTF_8;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import standin.Server;

public class OnyxCoreTest {

	private static final String DENIED = "§cDas darfst du nicht tun!";
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	@Before
	public void start() throws Exception {
		System.setOut(new PrintStream(out, true, UTF_8));
		// Reads plugin.yml and classes from target/classes, so the plugin must be compiled first.
		server = new Server(new File("target/classes"));
		type("join Alex", "join Bob", "op Alex");
	}

	private String type(String... lines) throws Exception {
		for (String line : lines) {
			server.input(line);
		}
		String printed = out.toString(UTF_8);
		out.reset();
		return printed;
	}

	private List<String> heard(String name, String... lines) throws Exception {
		List<String> messages = new ArrayList<>();
		for (String line : type(lines).split("\n")) {
			if (line.startsWith("[" + name + "] ")) {
				// Drops "[", "]", the space and the name: for "[Bob] hi", substring(6) leaves
				// "hi".
				messages.add(line.substring(name.length() + 3));
			}
		}
		return messages;
	}

	@Test
	public void joinMessageIsReplacedForEveryone() throws Exception {
		String message = "§6Der Spieler §eCarl§6setzt sein Abenteuer fort!";
		// Players are kept in join order, so the broadcast reaches Alex, Bob, then Carl.
		assertEquals("[Alex] " + message + "\n[Bob] " + message + "\n[Carl] " + message + "\n", type("join Carl"));
	}

	@Test
	public void chatclearSendsBlankLinesThenWhoCleared() throws Exception {
		// Checked on Bob, so the clear reaches players other than the one who ran it.
		List<String> expected = new ArrayList<>(Collections.nCopies(120, " "));
		expected.add("§aDer Chat wurde von §6Alex§a geleert!");
		assertEquals(expected, heard("Bob", "Alex /chatclear"));
	}

	@Test
	public void countdownAnnouncesUntilStartThenStops() throws Exception {
		type("Alex /countdown");
		List<String> heard = new ArrayList<>();
		for (int tick = 0; tick < 800; tick++) {
			server.tick();
			for (String message : heard("Bob")) {
				heard.add(tick + " " + message);
			}
		}
		List<String> expected = new ArrayList<>();
		for (int count : new int[] {30, 25, 20, 15, 10, 5, 3, 2}) {
			// At 20 ticks a second, count 30 prints at tick 0, 5 at 500 and 2 at 560.
			expected.add((30 - count) * 20 + " §2[§aOnyxCore§2] §aDas Spiel startet in §6" + count + " Sekunden.");
		}
		expected.add("580 §2[§aOnyxCore§2]§a Das Spiel startet in §6einer §aSekunde!");
		expected.add("600 §2[§aOnyxCore§2] §aDas Spiel §6beginnt!");
		assertEquals(expected, heard);
		// Two more starts and 800 ticks must leave no scheduled task behind.
		type("Alex /countdown", "Alex /countdown");
		for (int tick = 0; tick < 800; tick++) {
			server.tick();
		}
		assertEquals(0, server.tasks.size());
	}

	@Test
	public void inventoryIsSavedOnceAndGivenBack() throws Exception {
		// Two saves confirm twice and leave the inventory empty; get restores STONE and DIRT, and
		// a second get with no new save is refused.
		assertEquals("[Alex] §2[§aOnyxCore§2] §aDein §6Inventar §awurde gespeichert!\n".repeat(2)
				+ "Inventory, 36 slots: []\n"
				+ "[Alex] §2[§aOnyxCore§2] §aDein §6Inventar §awurde geladen!\n"
				+ "Inventory, 36 slots: [STONE x 5, DIRT x 3]\n"
				+ "[Alex] §cDu musst dein Inventar spiechern, nutze §6/inventory save!\n",
				type("give Alex STONE 5", "give Alex DIRT 3", "Alex /inventory save", "Alex /inventory save", "inv Alex",
						"Alex /inventory get", "inv Alex", "Alex /inventory get"));
	}

	@Test
	public void trashOpensAnEmptyInventory() throws Exception {
		assertEquals(asList("opens §l§8Trash, 27 slots: []"), heard("Alex", "Alex /trash"));
	}

	@Test
	public void onyxcoreListsTheCommands() throws Exception {
		List<String> heard = heard("Alex", "Alex /onyxcore");
		assertEquals("§2Liste aller Kommandos von §aOnyxcore", heard.get(0));
		assertEquals(9, heard.size());
	}

	@Test
	public void refusalsUsageLinesAndSilentConsole() throws Exception {
		assertEquals(asList("§cDas darsft du nicht tun!", DENIED, DENIED, DENIED, DENIED),
				heard("Bob", "Bob /chatclear", "Bob /countdown", "Bob /inventory save", "Bob /onyxcore", "Bob /trash"));
		assertEquals(asList("§cBenutze /chatclear", "§cBenutze /countdown!", "§cBenutze /inventory <save/get>",
				"§cBenutze /onyxcore!", "§cBenutze /trash"),
				heard("Alex", "Alex /chatclear x", "Alex /countdown x", "Alex /inventory",
						"Alex /onyxcore x", "Alex /trash x"));
		// type discards what these console commands print; the assertion covers only the next
		// tick, which must print nothing, so no console countdown announces at tick 0.
		type("/chatclear", "/countdown", "/inventory save", "/onyxcore", "/trash");
		server.tick();
		assertEquals("", type());
	}

}
