/*
 * Replaces the default join announcement with a custom German message that includes the joining
 * player's name, for every player who joins.
 */
package de.ralvelio.core.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener{

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {
		
		Player p = e.getPlayer();
		
		e.setJoinMessage("§6Der Spieler §e" + p.getName() + "§6setzt sein Abenteuer fort!");
		
	}
	
}
