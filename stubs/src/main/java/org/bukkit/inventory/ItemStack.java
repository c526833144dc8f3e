// Stand-in for Bukkit's API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {
    private final Material type;
    private ItemMeta meta;

    /**
     * The amount is dropped in this stub.
     */
    public ItemStack(Material type, int amount) {
        this.type = type;
        meta = type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
    }

    /**
     * Damage is ignored here, unlike Bukkit.
     */
    public ItemStack(Material type, int amount, short damage) { this(type, amount); }

    public ItemMeta getItemMeta() { return meta; }

    public boolean setItemMeta(ItemMeta itemMeta) { return (meta = itemMeta) != null; }

    @Override
    public String toString() {
        String owner = meta instanceof SkullMeta ? " owner " + ((SkullMeta) meta).getOwningPlayer().getName() : "";
        return type + " " + meta.getDisplayName() + owner + (meta.getLore() == null ? "" : " lore " + meta.getLore());
    }
}
