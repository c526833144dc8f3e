/*
 * Handles two player-only commands: one opens a CustomInventory for the sender, and the other is
 * an admin command whose first argument picks a subcommand that reloads or prints settings of the
 * plugin registered as "ListGUI". Main binds this one instance as the executor for both names in
 * cmd1 and cmd2, so onCommand dispatches on the command name.
 */
package me.selnorex.testplugin;

import net.minecraft.server.v1_12_R1.CommandExecute;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;

public class Commands extends CommandExecute implements Listener, CommandExecutor {

    /**
     * Main reads both names when it binds executors, so they must match command names declared for
     * the plugin.
     */
    public String cmd1 = "listgui";
    public String cmd2 = "playerlist";




    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Console and other non-player senders are turned away before any command name is checked.
        if (sender instanceof Player) {
            if (cmd.getName().equalsIgnoreCase(cmd2)) {
                Player p = (Player) sender;
                CustomInventory inv = new CustomInventory();
                inv.newInventory(p);

                return true;
            }

            if (cmd.getName().equalsIgnoreCase(cmd1)) {
                // This check guards every subcommand, so reload and showconfig each need
                // listgui.admin as well as their own permission.
                if (!sender.hasPermission("listgui.admin")){
                    sender.sendMessage(ChatColor.RED + "No Permission");
                    return true;
                }


                // With no arguments the help text is sent; this length check also keeps args[0]
                // below in range.
                if (args.length == 0) {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6ListGUI Commands >" + "\n" + "&e &e &e/lgui reload&6> &eReload the config.yml" + "\n" + "&e &e &e/lgui showconfig&6> &eShow the config.yml"));
                    return true;
                }
                if (args[0].equalsIgnoreCase("reload")) {
                    if (sender.hasPermission("listgui.reload")) {
                        sender.sendMessage(ChatColor.RED + "Reloading Config...");
                        Bukkit.getPluginManager().getPlugin("ListGUI").reloadConfig();
                        sender.sendMessage(ChatColor.GREEN + "Reloaded Config.");
                    } else {
                        sender.sendMessage(ChatColor.RED + "No Permission!");
                    }
            } else if (args[0].equalsIgnoreCase("showconfig")) {
                    if (sender.hasPermission("listgui.showconfig")) {
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Menu Name: " + Bukkit.getPluginManager().getPlugin("ListGUI").getConfig().getString("menuname")));
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Username Format: " + Bukkit.getPluginManager().getPlugin("ListGUI").getConfig().getString("nameformat")));
                        // getBoolean yields false when the key is absent.
                        sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Show Lore: &e" + Bukkit.getPluginManager().getPlugin("ListGUI").getConfig().getBoolean("showlore")));

                    } else {
                        sender.sendMessage(ChatColor.RED + "No Permission!");
                    }

                } else {
                    // An unrecognised subcommand gets the same help text as an empty argument
                    // list.
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6ListGUI Commands >" + "\n" + "&e &e &e/lgui reload&6> &eReload the config.yml" + "\n" + "&e &e &e/lgui showconfig&6> &eShow the config.yml"));
                }

                return true;
            }
        }
        else {
            sender.sendMessage(ChatColor.RED + "Only players can use this command!");
            return true;
        }


        // Reached only for a player whose command matches neither name; Bukkit then shows that
        // command's usage message.
        return false;
    }
}
