/*
 * Clears chat for everyone by broadcasting blank lines and then a notice naming the player who ran
 * it. It acts only for players with the chatclear permission who pass no arguments.
 */
package de.ralvelio.core.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatClearCommand implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
	
		if (sender instanceof Player) {
			
			Player p = (Player) sender;
			
			if (p.hasPermission("onyxcore.chatclear")) {
				
				if (args.length == 0) {
					
					// Each of the 120 blank broadcasts goes to every online player, which pushes
					// earlier lines up their chat.
					for (int i = 0; i < 120; i++) {
						Bukkit.broadcastMessage(" ");
						
					}
					
					Bukkit.broadcastMessage("§aDer Chat wurde von §6" + p.getName() +"§a geleert!");
					
				}else {
					p.sendMessage("§cBenutze /chatclear");
				}
				
			}else {
				
				p.sendMessage("§cDas darsft du nicht tun!");
				
			}
			
		}
		// Returning true on every path keeps Bukkit from printing the command's usage text.
		return true;
		
	}

}
