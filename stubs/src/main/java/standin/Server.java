// Stand-in for a Minecraft server and the Bukkit API's scheduler and plugin manager, see README.
package standin;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public final Map<String, Player> players = new LinkedHashMap<>();
	public final Map<Integer, Runnable> tasks = new LinkedHashMap<>();
	private final ArrayList<Listener> listeners = new ArrayList<>();
	private final JavaPlugin plugin;
	private long ticks;
	private int lastTaskId;

	public Server(File jar) throws Exception {
		Bukkit.server = this;
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			plugin.commands.put((String) name, new Command());
		}
		plugin.onEnable();
	}

	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable runnable, long delay, long period) {
		long first = ticks + delay;
		tasks.put(++lastTaskId, () -> {
			if (ticks >= first && (ticks - first) % period == 0) {
				runnable.run();
			}
		});
		return lastTaskId;
	}

	public void cancelTask(int id) {
		tasks.remove(id);
	}

	/**
	 * Ignores the plugin argument; Bukkit ties each listener to its plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public void tick() {
		new ArrayList<>(tasks.values()).forEach(Runnable::run);
		ticks++;
	}

	public void input(String line) throws Exception {
		String[] words = line.trim().split(" +");
		switch (words[0]) {
		case "join":
			Player player = new Player(words[1]);
			players.put(words[1], player);
			PlayerJoinEvent event = new PlayerJoinEvent(player, words[1] + " joined the game");
			for (Listener listener : listeners) {
				for (Method method : listener.getClass().getMethods()) {
					// Every @EventHandler method is handed the join event whatever its parameter
					// type; Bukkit calls a handler only for events of its parameter type.
					if (method.isAnnotationPresent(EventHandler.class)) {
						method.invoke(listener, event);
					}
				}
			}
			Bukkit.broadcastMessage(event.getJoinMessage());
			return;
		case "op":
			players.get(words[1]).op = true;
			return;
		case "give":
			players.get(words[1]).getInventory().addItem(new ItemStack(words[2], Integer.parseInt(words[3])));
			return;
		case "inv":
			System.out.println(players.get(words[1]).getInventory());
			return;
		}
		int at = words[0].startsWith("/") ? 0 : 1;
		CommandSender sender = at == 0 ? System.out::println : players.get(words[0]);
		String label = words[at].substring(1);
		Command command = plugin.getCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command: /" + label);
		} else {
			// Calls the executor directly; Bukkit first tests any permission set in plugin.yml and
			// prints the set usage when onCommand returns false.
			command.executor.onCommand(sender, command, label, Arrays.copyOfRange(words, at + 1, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args[0]));
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> new Scanner(System.in).useDelimiter("\n+").forEachRemaining(lines::add));
		reader.start();
		while (reader.isAlive() || !lines.isEmpty() || !server.tasks.isEmpty()) {
			while (!lines.isEmpty()) {
				server.input(lines.poll());
			}
			server.tick();
			Thread.sleep(50);
		}
	}

}
