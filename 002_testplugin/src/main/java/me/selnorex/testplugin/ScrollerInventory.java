/*
 * Splits a list of items into 54-slot pages of at most 45 items and puts arrow items on the bottom
 * row where another page exists. It then stores itself in users under the player's UUID and opens
 * the first page, after which EventsClass moves currpage through pages.
 */
package me.selnorex.testplugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Pages of 45 items each, with arrows in slots 45 and 53 that EventsClass turns.
 */
public class ScrollerInventory
{
    /** The scroller that each player has open, by UUID. */
    public static HashMap<UUID, ScrollerInventory> users = new HashMap<UUID, ScrollerInventory>();
    public ArrayList<Inventory> pages = new ArrayList<Inventory>();
    public int currpage = 0;

    public ScrollerInventory(ArrayList<ItemStack> items, String name, Player p)
    {
        // Example: 46 items make two pages, the first with slots 0-44 and Next Page at 53, the
        // second with item 45 in slot 0 and Previous Page at 45; at least one item is needed for
        // page 0 to open.
        for(int first = 0; first < items.size(); first += 45)
        {
            Inventory page = Bukkit.createInventory(null, 54, name);
            for(int i = first; i < items.size() && i < first + 45; i++)
            {
                page.setItem(i - first, items.get(i));
            }
            if(first > 0)
            {
                page.setItem(45, arrow("Previous Page"));
            }
            if(first + 45 < items.size())
            {
                page.setItem(53, arrow("Next Page"));
            }
            pages.add(page);
        }
        users.put(p.getUniqueId(), this);
        p.openInventory(pages.get(currpage));
    }

    private static ItemStack arrow(String name)
    {
        ItemStack arrow = new ItemStack(Material.ARROW, 1);
        ItemMeta meta = arrow.getItemMeta();
        meta.setDisplayName(name);
        arrow.setItemMeta(meta);
        return arrow;
    }
}
