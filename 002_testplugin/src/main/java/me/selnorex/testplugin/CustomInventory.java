/*
 * Builds one player-head item for each online player, named from the "nameformat" setting with
 * %name% replaced. When "showlore" is true, the head also gets the "lores" lines with placeholders
 * filled from that player's current stats. The heads and the colour-translated "menuname" title go
 * to ScrollerInventory together with the viewing player. Settings are read from the Main plugin's
 * config on every call.
 */
package me.selnorex.testplugin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.Statistic;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.Plugin;

@SuppressWarnings("ALL")
public class CustomInventory
{
    /**
     * Looked up when the object is constructed, so Main must already be loaded.
     */
    private Plugin plugin = org.bukkit.plugin.java.JavaPlugin.getPlugin(Main.class);

    public void newInventory(Player player)
    {
        ArrayList heads = new ArrayList();
        int position = 0;

        for(Player p : Bukkit.getOnlinePlayers())
        {
            // The ordinal of SkullType.PLAYER, used as the damage value, selects the player-head
            // variant of SKULL_ITEM.
            ItemStack skull = new ItemStack(Material.SKULL_ITEM, 1, (short)SkullType.PLAYER.ordinal());
            SkullMeta meta = (SkullMeta)skull.getItemMeta();

            meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("nameformat").replace("%name%", "" + p.getName())));

            if(plugin.getConfig().getBoolean("showlore") == true)
            {
                // Lines are rewritten in place with lore.set; set keeps the size unchanged, so the
                // for-each iterator stays valid.
                List<String> lore = plugin.getConfig().getStringList("lores");

                // 1-based position of the current line in the lore list
                position = 0;
                for(String line : lore)
                {
                    // The counter is raised first so that position-1 is this line's index. For
                    // example, the third line gives position = 3 and is stored at index 2.
                    position = position+1;
                    line = line.replace("%name%", p.getName());
                    line = line.replace("%displayname%", p.getDisplayName());
                    // Health is rounded to a whole number, for example 19.5 becomes 20, while max
                    // health keeps its decimal form, such as 20.0.
                    line = line.replace("%health%", Math.round(p.getHealth())+"");
                    line = line.replace("%maxhealth%", p.getMaxHealth()+"");
                    line = line.replace("%hunger%", p.getFoodLevel()+"");
                    line = line.replace("%op%", p.isOp() +"");
                    line = line.replace("%canfly%",  p.getAllowFlight()+"");
                    line = line.replace("%level%", p.getLevel()+"");
                    line = line.replace("%xp%", p.getExp()+"");
                    line = line.replace("%xptolevel%", p.getExpToLevel()+"");
                    line = line.replace("%gamemode%", p.getGameMode()+"");
                    line = line.replace("%uuid%", p.getUniqueId()+"");
                    line = line.replace("%world%", p.getWorld().getName()+"");
                    line = line.replace("%walkspeed%", p.getWalkSpeed()+"");
                    line = line.replace("%flyspeed%", p.getFlySpeed()+"");
                    line = line.replace("%deaths%", p.getStatistic(Statistic.DEATHS)+"");
                    line = line.replace("%playerkills%", p.getStatistic(Statistic.PLAYER_KILLS)+"");
                    line = line.replace("%mobkills%", p.getStatistic(Statistic.MOB_KILLS)+"");
                    // Evaluated left to right, so the two int statistics are added before the
                    // string is appended: 3 mob kills and 2 player kills give "5".
                    line = line.replace("%kills%", p.getStatistic(Statistic.MOB_KILLS)+p.getStatistic(Statistic.PLAYER_KILLS)+"");

                    System.out.println(line);

                    // Colour codes are translated after substitution, so & sequences inside
                    // inserted player values are converted too.
                    line = ChatColor.translateAlternateColorCodes('&', line);
                    lore.set(position-1, line);
                }

                meta.setLore(lore);
            }



            // Ties the head to this player, so it shows their skin.
            meta.setOwningPlayer(p);
            skull.setItemMeta(meta);


            heads.add(skull);
        }

        new ScrollerInventory(heads, ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("menuname")), player);
    }
}
