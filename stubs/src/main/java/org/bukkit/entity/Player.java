// Stand-in for Bukkit's API.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Statistic;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

/** An online player with a fresh player's values; tests may set the level, max health and statistics. */
public class Player extends CommandSender {
    public int level;
    public double maxHealth = 20;
    public final int[] statistics = new int[Statistic.values().length];
    public Inventory view;

    public Player(String name) { super(name); }

    public String getDisplayName() { return name; }

    /**
     * Health is fixed at 20 here, whatever max health a test sets.
     */
    public double getHealth() { return 20; }

    public double getMaxHealth() { return maxHealth; }

    public int getFoodLevel() { return 20; }

    public boolean getAllowFlight() { return false; }

    public int getLevel() { return level; }

    public float getExp() { return 0; }

    public int getExpToLevel() { return level >= 31 ? 9 * level - 158 : level >= 16 ? 5 * level - 38 : 2 * level + 7; }

    public GameMode getGameMode() { return GameMode.SURVIVAL; }

    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }

    public World getWorld() { return new World(); }

    public float getWalkSpeed() { return 0.2f; }

    public float getFlySpeed() { return 0.1f; }

    public int getStatistic(Statistic statistic) { return statistics[statistic.ordinal()]; }

    /**
     * Prints the title and filled slots rather than showing a window; view keeps the page for
     * clicks.
     */
    public void openInventory(Inventory inventory) {
        view = inventory;
        String shown = "opens " + inventory.getTitle();
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            shown += inventory.getItem(slot) == null ? "" : "\n  " + slot + " " + inventory.getItem(slot);
        }
        sendMessage(shown);
    }
}
