/*
 * Broadcasts a 30-second countdown to all players and announces selected remaining seconds, then
 * the game start. Each valid call schedules its own repeating task, and the anonymous Runnable
 * holds the counter. The task cancels itself when the counter reaches zero.
 */
package de.ralvelio.core.commands;

import de.ralvelio.core.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CountdownCommand implements CommandExecutor{

	
	
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (sender instanceof Player) {
			
			Player p = (Player) sender;
			
			if (p.hasPermission("onyxcore.countdown")) {
				
				if (args.length == 0) {
					
					// A one-element array lets the Runnable read the task id assigned after its
					// creation, since captured locals must be effectively final.
					int[] taskID = {0};
					// With delay 0 and a period of 20 ticks, the body runs about once per second,
					// so count 0 arrives about 30 seconds after 30.
					taskID[0] = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getPlugin(), 
							new Runnable() {
						
						int count = 30;
						
						@Override
						public void run() {
							
							// Unlisted values such as 29 or 4 match no case and send nothing, but
							// count still decreases.
							switch(count) {
							
							case 0:
								
								Bukkit.broadcastMessage("§2[§aOnyxCore§2] §aDas Spiel §6beginnt!");
								
								Bukkit.getScheduler().cancelTask(taskID[0]);
								
								break;
								
							case 1:
								
								Bukkit.broadcastMessage("§2[§aOnyxCore§2]§a Das Spiel startet in §6einer §aSekunde!");
								
								break;
								
							case 2:
								
							case 3:
								
							case 5:
								
							case 10:
								
							case 15:
								
							case 20:
								
							case 25:
								
							case 30:
								
								Bukkit.broadcastMessage("§2[§aOnyxCore§2] §aDas Spiel startet in §6" 
								+ count + " Sekunden.");
								
								break;
								
							}
							count--;
						}
					}, 0, 20);
					
				}else {
					p.sendMessage("§cBenutze /countdown!");
				}
			}else {
				p.sendMessage("§cDas darfst du nicht tun!");
			}
		}
		return true;
	}

}
