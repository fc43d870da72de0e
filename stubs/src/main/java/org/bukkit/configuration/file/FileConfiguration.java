// Bukkit stand-in
package org.bukkit.configuration.file;

import java.util.*;

public class FileConfiguration {
  public Object values;

  private Object get(String path) {
    Object value = values;
    for (String key : path.split("\\.")) {
      value = value instanceof Map<?, ?> map ? map.get(key) : null;
    }
    return value;
  }

  public boolean getBoolean(String path, boolean def) {
    return get(path) instanceof Boolean value ? value : def;
  }

  /**
   * Non-Integer numbers give def here, while Bukkit converts them.
   */
  public int getInt(String path, int def) {
    return get(path) instanceof Integer value ? value : def;
  }
}
