// Stand-in for Bukkit's API.
package org.bukkit.inventory.meta;

import org.bukkit.entity.Player;

public class SkullMeta extends ItemMeta {
    private Player owner;

    public Player getOwningPlayer() { return owner; }

    public boolean setOwningPlayer(Player owner) { return (this.owner = owner) != null; }
}
