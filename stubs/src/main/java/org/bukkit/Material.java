// Stand-in for Bukkit's API.
package org.bukkit;

public enum Material {
    ARROW, COMMAND, SKULL_ITEM
}
