/*
 * Shows a player with the onyxcore permission a fixed list of the plugin's commands with short
 * German descriptions. It does this only when no arguments are given, and non-player senders get
 * no reply.
 */
package de.ralvelio.core.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class OnyxCoreCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if (sender instanceof Player) {
			
			Player p = (Player) sender;
			
			if (p.hasPermission("onyxcore.onyxcore")) {
				
				if (args.length == 0) {
					
					p.sendMessage("§2Liste aller Kommandos von §aOnyxcore");
					
					// An empty message acts as a blank separator between the heading and the list.
					p.sendMessage("");
					
					p.sendMessage("§6/chatclear   | §2Cleart den kompletten Chat");
					
					p.sendMessage("§6/countdown   | §2Startet einen Countdown mit 30Sek");
					
					p.sendMessage("§6/setspawn    | §2Setzt den Spawn");
					
					p.sendMessage("§6/spawn       | §2Teleportiert dich zum Spawn");
					
					p.sendMessage("§6/trash       | §2Öffnet ein Müllinventar");
					
					p.sendMessage("§6/inventory   | §2Speiche und lade dein Inventar");
					
					p.sendMessage("§6/mute        | §2Bestrafe einen Spieler mit einem Mute");
					
				}else {
					p.sendMessage("§cBenutze /onyxcore!");
				}
			}else {
				p.sendMessage("§cDas darfst du nicht tun!");
			}
			
		}
		// Returning true, even on the usage and permission branches, stops Bukkit from also
		// printing its own usage text.
		return true;
	}

}
