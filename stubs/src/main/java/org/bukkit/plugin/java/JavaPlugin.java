// Stand-in for Bukkit's API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements Plugin {
    public String name;
    private FileConfiguration config;

    public static <T extends JavaPlugin> T getPlugin(Class<T> clazz) {
        return clazz.cast(Bukkit.getPluginManager().plugins.values().stream().filter(clazz::isInstance).findFirst().orElse(null));
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() { return Bukkit.getServer(); }

    /**
     * Returns any server command of that name, unlike Bukkit, which returns only commands
     * belonging to this plugin.
     */
    public Command getCommand(String name) { return getServer().commands.get(name); }

    private File configFile() { return new File(new File("plugins", name), "config.yml"); }

    public FileConfiguration getConfig() {
        if (config == null) {
            reloadConfig();
        }
        return config;
    }

    public void reloadConfig() {
        Yaml yaml = new Yaml();
        try (InputStream defaults = getClass().getClassLoader().getResourceAsStream("config.yml");
             InputStream values = configFile().exists() ? new FileInputStream(configFile()) : new ByteArrayInputStream("{}".getBytes())) {
            config = new FileConfiguration(yaml.load(values), yaml.load(defaults));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void saveConfig() {
        configFile().getParentFile().mkdirs();
        // A failed write throws here, whereas Bukkit logs it.
        try {
            Files.write(configFile().toPath(), new Yaml().dumpAsMap(getConfig().values).getBytes("UTF-8"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
