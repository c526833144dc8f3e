// Stand-in for Bukkit's API.
package org.bukkit;

public enum Statistic {
    DEATHS, MOB_KILLS, PLAYER_KILLS
}
