/*
 * Handles two commands: playerlist opens a menu of player heads for the player who sent it,
 * through CustomInventory. The listgui command is gated by a permission node read from the
 * PlayerListGUI plugin's config, and prints help, reloads that config or echoes three of its
 * settings. Each branch reads the config when the command runs, so a reload takes effect on the
 * next command.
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

public class Commands extends CommandExecute implements Listener, CommandExecutor
{
    /**
     * Compared case-insensitively against cmd.getName(), the registered command name, not the
     * alias the sender typed.
     */
    public String cmd1 = "listgui";
    public String cmd2 = "playerlist";

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
    {
        if(cmd.getName().equalsIgnoreCase(cmd2))
        {
            // Only a player can be shown an inventory, so the console and command blocks get the
            // error message instead.
            if(sender instanceof Player)
            {
                Player player = (Player)sender;
                CustomInventory inv = new CustomInventory();
                inv.newInventory(player);
                return true;
            }
            // For a non-player, control falls through; the cmd1 test cannot match the same name,
            // so the method ends at return false.
            sender.sendMessage(ChatColor.DARK_RED + "You can only execute this in game.");
        }
        if(cmd.getName().equalsIgnoreCase(cmd1))
        {
            // The node comes from the "permission" key on each call, so editing and reloading the
            // config changes who may use every listgui subcommand.
            if(!sender.hasPermission(Bukkit.getPluginManager().getPlugin("PlayerListGUI").getConfig().getString("permission")))
            {
                sender.sendMessage(ChatColor.RED + "No Permission");
                return true;
            }

            // With no subcommand the help text is sent; an unrecognised subcommand gets the same
            // text further down.
            if(args.length == 0)
            {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6PlayerListGUI Commands >\n&e &e &e/lgui reload&6> &eReload the config.yml\n&e &e &e/lgui showconfig&6> &eShow the config.yml\nDon't forget to go to our spigot page for documentation http://plugin-docs.example/page"));
                return true;
            }
            if(args[0].equalsIgnoreCase("reload"))
            {
                if(sender.hasPermission(Bukkit.getPluginManager().getPlugin("PlayerListGUI").getConfig().getString("permission")))
                {
                    Bukkit.getPluginManager().getPlugin("PlayerListGUI").reloadConfig();
                    sender.sendMessage(ChatColor.GREEN + "Reloaded Config.");
                    return true;
                }
                sender.sendMessage(ChatColor.RED + "No Permission!");
                return true;
            }
            if(args[0].equalsIgnoreCase("showconfig"))
            {

                if(sender.hasPermission(Bukkit.getPluginManager().getPlugin("PlayerListGUI").getConfig().getString("permission")))
                {
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Menu Name: " + Bukkit.getPluginManager().getPlugin("PlayerListGUI").getConfig().getString("menuname")));
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Username Format: " + Bukkit.getPluginManager().getPlugin("PlayerListGUI").getConfig().getString("nameformat")));
                    // getBoolean renders as true or false, and a missing key reads as false.
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6Show Lore: &e" + Bukkit.getPluginManager().getPlugin("PlayerListGUI").getConfig().getBoolean("showlore")));
                    return true;
                }
                sender.sendMessage(ChatColor.RED + "No Permission!");
                return true;
            }
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6PlayerListGUI Commands >\n&e &e &e/lgui reload&6> &eReload the config.yml\n&e &e &e/lgui showconfig&6> &eShow the config.yml\nDon't forget to go to our spigot page for documentation http://plugin-docs.example/page"));
            return true;
        }
        // Returning false tells Bukkit this executor did not handle the command.
        return false;
    }
}
