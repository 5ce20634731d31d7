// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

import standin.Server;

public final class Bukkit {

	public static Server server;

	public static void broadcastMessage(String message) {
		for (Player p : server.players.values()) {
			p.sendMessage(message);
		}
	}

	public static Server getScheduler() {
		return server;
	}

	public static Server getPluginManager() {
		return server;
	}

	/**
	 * Ignores owner, which Bukkit keeps as the inventory holder.
	 */
	public static Inventory createInventory(Player owner, int size, String title) {
		return new Inventory(size, title);
	}

}
