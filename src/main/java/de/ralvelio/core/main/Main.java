/*
 * Enables the plugin: keeps this instance in a static field, binds five command labels to executor
 * objects and registers the join listener.
 */
package de.ralvelio.core.main;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import de.ralvelio.core.commands.ChatClearCommand;
import de.ralvelio.core.commands.CountdownCommand;
import de.ralvelio.core.commands.InventoryCommand;
import de.ralvelio.core.commands.OnyxCoreCommand;
import de.ralvelio.core.commands.TrashCommand;
import de.ralvelio.core.listener.JoinListener;

public class Main extends JavaPlugin{

	private static Main plugin;
	
	@Override
	public void onEnable() {
		
		// getPlugin returns null until this runs.
		plugin = this;
		
		// getCommand gives null for a label not declared in plugin.yml, and setExecutor would then
		// throw.
		getCommand("chatclear").setExecutor(new ChatClearCommand());
		getCommand("countdown").setExecutor(new CountdownCommand());
		getCommand("inventory").setExecutor(new InventoryCommand());
		getCommand("onyxcore").setExecutor(new OnyxCoreCommand());
		getCommand("trash").setExecutor(new TrashCommand());
		
		Bukkit.getPluginManager().registerEvents(new JoinListener(), this);
		
	}
	
	public static Main getPlugin() {
		return plugin;
	}

}
