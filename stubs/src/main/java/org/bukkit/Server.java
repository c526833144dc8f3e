// Stand-in for the Spigot server: runs one plug-in on the lines typed at it.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    public final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final PluginManager pluginManager = new PluginManager();
    private final CommandSender console = new CommandSender("console");
    private final JavaPlugin plugin;

    @SuppressWarnings("unchecked")
    public Server(String jar) throws Exception {
        Bukkit.server = this;
        console.op = true;
        // Loads just the one plugin at the given path, where Spigot loads every jar in its plugins
        // folder.
        ClassLoader loader = new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, Server.class.getClassLoader());
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
        plugin.name = (String) description.get("name");
        pluginManager.plugins.put(plugin.name, plugin);
        ((Map<String, Map<String, Object>>) description.get("commands")).forEach((name, entry) -> {
            Command command = new Command(name, (String) entry.get("usage"));
            commands.put(name, command);
            for (Object alias : (List<?>) entry.getOrDefault("aliases", new ArrayList<>())) {
                commands.put((String) alias, command);
            }
        });
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(args[0]);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            server.handle(line.trim().split("\\s+"));
        }
        server.shutdown();
    }

    /** Takes the words of one line: join NAME [NODE...], NAME /COMMAND [ARGS...] or click NAME SLOT. */
    public void handle(String... words) throws Exception {
        CommandSender sender = words[0].equals("console") ? console : players.get(words[words[0].equals("click") ? 1 : 0]);
        if (words[0].equals("join")) {
            Player player = new Player(words[1]);
            player.permissions.addAll(Arrays.asList(words).subList(2, words.length));
            // Operator status comes from an op node given at join here, not from the server's ops
            // list.
            player.op = player.permissions.contains("op");
            players.put(words[1], player);
        } else if (words[0].equals("click")) {
            InventoryClickEvent event = new InventoryClickEvent((Player) sender, ((Player) sender).view, Integer.parseInt(words[2]));
            pluginManager.callEvent(event);
            // The clicker is told whether the click was cancelled; Spigot sends no such message.
            sender.sendMessage(event.isCancelled() ? "click cancelled" : "click");
        } else if (words.length > 1 && words[1].startsWith("/")) {
            String label = words[1].substring(1);
            Command command = commands.get(label.toLowerCase());
            if (!command.executor.onCommand(sender, command, label, Arrays.copyOfRange(words, 2, words.length))) {
                sender.sendMessage(command.usage.replace("<command>", label));
            }
        }
    }

    public void shutdown() { plugin.onDisable(); }

    public PluginManager getPluginManager() { return pluginManager; }

    public CommandSender getConsoleSender() { return console; }

    public Collection<? extends Player> getOnlinePlayers() { return players.values(); }
}
