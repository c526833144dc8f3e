// Stand-in for Bukkit's API.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FileConfiguration {
    public final Map<String, Object> values;
    private final Map<String, Object> defaults;

    public FileConfiguration(Map<String, Object> values, Map<String, Object> defaults) {
        this.values = values;
        this.defaults = defaults;
    }

    private Object get(String path) { return values.containsKey(path) ? values.get(path) : defaults.get(path); }

    public String getString(String path) { return get(path) == null ? null : get(path).toString(); }

    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        for (Object item : get(path) instanceof List ? (List<?>) get(path) : list) {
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
