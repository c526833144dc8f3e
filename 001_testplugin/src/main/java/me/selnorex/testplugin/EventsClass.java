/*
 * Cancels every click inside the scroller page a player is shown, and turns the page when slot 53
 * or 45 is clicked and a page lies that way.
 */
package me.selnorex.testplugin;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

/**
 * Keeps the heads in the player list and turns its pages.
 */
public class EventsClass implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent event) {
        ScrollerInventory inv = ScrollerInventory.users.get(event.getWhoClicked().getUniqueId());
        // Clicks in other inventories, or by players with no scroller, pass untouched.
        if (inv == null || event.getClickedInventory() != inv.pages.get(inv.currpage)) {
            return;
        }
        event.setCancelled(true);
        if (event.getSlot() == 53 && inv.currpage + 1 < inv.pages.size()) {
            event.getWhoClicked().openInventory(inv.pages.get(++inv.currpage));
        } else if (event.getSlot() == 45 && inv.currpage > 0) {
            event.getWhoClicked().openInventory(inv.pages.get(--inv.currpage));
        }
    }
}
