// Stand-in for Bukkit's API.
package org.bukkit;

public enum Material {
    ARROW, SKULL_ITEM
}
