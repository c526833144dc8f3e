/*
 * Plugin entry point: on enable it binds one shared Commands executor to both command names,
 * registers EventsClass as a listener and writes the default config to disk.
 */
package me.selnorex.testplugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    private Commands command = new Commands();

    @Override
    public void onEnable() {
        getCommand(command.cmd2).setExecutor(command);
        getCommand(command.cmd1).setExecutor(command);
        Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "ListGUI Plugin Loaded!");
        getServer().getPluginManager().registerEvents(new EventsClass(), this);
        loadConfig();
    }


    @Override
    public void onDisable() {
            Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED + "Plugin un-loaded!");
    }


    public void loadConfig(){
        // copyDefaults followed by saveConfig writes default keys into the saved config.yml
        // without overwriting values already set.
        this.getConfig().options().copyDefaults(true);
        saveConfig();
    }


}
