// Stand-in for Bukkit's API.
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
    public final Map<String, Object> values;
    private final Map<String, Object> defaults;

    public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
        this.values = values;
        this.defaults = defaults;
    }

    /**
     * Paths are matched as whole top-level keys here; Bukkit also follows dotted paths into nested
     * sections.
     */
    private Object get(String path) { return values.containsKey(path) ? values.get(path) : defaults.get(path); }

    public String getString(String path) { return Objects.toString(get(path), null); }

    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

    public List<String> getStringList(String path) {
        Object value = get(path);
        List<String> list = new ArrayList<>();
        for (Object item : value instanceof List ? (List<?>) value : Collections.emptyList()) {
            list.add(String.valueOf(item));
        }
        return list;
    }

    public FileConfiguration options() { return this; }

    public FileConfiguration copyDefaults(boolean value) {
        if (value) {
            defaults.forEach(values::putIfAbsent);
        }
        return this;
    }
}
