/*
 * Opens a fresh 27-slot inventory titled Trash for a permitted player who passes no arguments.
 */
package de.ralvelio.core.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class TrashCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

		if (sender instanceof Player) {
			
			Player p = (Player) sender;
			
			if (p.hasPermission("onyxcore.trash")) {
				
				if (args.length == 0) {
				
					// It has no holder and this code keeps no reference to it, so each call makes
					// a new empty inventory whose contents are never read here.
					Inventory inv = Bukkit.createInventory(null, 27, "§l§8Trash");
					
					p.openInventory(inv);
				
				}else {
					p.sendMessage("§cBenutze /trash"); 
				}
				
			}else {
				p.sendMessage("§cDas darfst du nicht tun!");
			}
			
		}
		return true;
	}

}
