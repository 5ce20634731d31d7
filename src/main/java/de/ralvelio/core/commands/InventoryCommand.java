/*
 * Lets a player store their inventory contents and empty it with /inventory save, then restore
 * them with /inventory get. Saved contents live in an in-memory map on this executor instance,
 * keyed by the Player object. Each restore removes that player's entry.
 */
package de.ralvelio.core.commands;

import java.util.HashMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class InventoryCommand implements CommandExecutor {

	private HashMap<Player, ItemStack[]> inventorySave = new HashMap<>();
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (sender instanceof Player) {
			Player p = (Player) sender;

			if (p.hasPermission("onyxcore.inventory")) {
				
				// Exactly one argument is required, and a single argument other than save or get
				// gets no reply.
				if (args.length == 1) {
					
					//save
					if(args[0].equalsIgnoreCase("save")) {
					
						// The contents are stored before clearing; a second save keeps the
						// earlier entry.
						inventorySave.putIfAbsent(p, p.getInventory().getContents());
						p.getInventory().clear();
						p.sendMessage("§2[§aOnyxCore§2] §aDein §6Inventar §awurde gespeichert!");
						//load
					}else if(args[0].equalsIgnoreCase("get")) {
					
						if (inventorySave.containsKey(p)) {
							p.getInventory().setContents(inventorySave.get(p));//set
							p.sendMessage("§2[§aOnyxCore§2] §aDein §6Inventar §awurde geladen!");
							// Because the entry is removed after restoring, a second get reports
							// that nothing is saved until the next save.
							inventorySave.remove(p);
						}else {
							p.sendMessage("§cDu musst dein Inventar spiechern, nutze §6/inventory save!");
						}
					}
					
				}else {
					p.sendMessage("§cBenutze /inventory <save/get>");
				}
			}else {
				p.sendMessage("§cDas darfst du nicht tun!");
			}

		}
		return true;
	}

}
