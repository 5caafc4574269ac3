// Stand-in for the Bukkit API (Minecraft 1.15.2), which no registry here serves.
package org.bukkit.configuration.file;

import java.util.HashMap;
import java.util.Map;

public abstract class FileConfiguration {
    protected final Map<String, Object> values = new HashMap<>();

    public int getInt(String path) {
        // Bukkit falls back to set defaults; this stub has none.
        Object value = values.get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public boolean getBoolean(String path) {
        Object value = values.get(path);
        return value instanceof Boolean && (Boolean) value;
    }

    public String getString(String path) {
        Object value = values.get(path);
        return value == null ? null : value.toString();
    }
}
