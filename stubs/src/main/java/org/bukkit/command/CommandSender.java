// Stand-in for Bukkit's API.
package org.bukkit.command;

import java.util.HashSet;
import java.util.Set;

/** Holds the permission nodes it was given; an operator holds every node. */
public class CommandSender {
    protected final String name;
    public boolean op;
    public final Set<String> permissions = new HashSet<>();

    public CommandSender(String name) { this.name = name; }

    public String getName() { return name; }

    public boolean isOp() { return op; }

    public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }

    public boolean hasPermission(String name) { return op || permissions.contains(name); }
}
