// Stand-in for Bukkit's API.
package org.bukkit;

public class World {
    public String getName() { return "world"; }
}
