// Stand-in for Bukkit's API.
package org.bukkit;

import java.util.Collection;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    static Server server;

    public static Server getServer() { return server; }

    public static PluginManager getPluginManager() { return server.getPluginManager(); }

    public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }

    /**
     * The owner argument is ignored in this stub.
     */
    public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }
}
