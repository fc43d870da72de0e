// Bukkit stand-in
package org.bukkit.plugin;

import java.lang.reflect.*;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.*;

public class PluginManager {
  Map<Listener, JavaPlugin> listeners = new LinkedHashMap<>();

  public void registerEvents(Listener listener, JavaPlugin plugin) {
    listeners.put(listener, plugin);
  }

  /**
   * Unlike Bukkit, ignores priority and ignoreCancelled, runs handlers in registration order, and
   * rethrows handler errors.
   */
  public void callEvent(Event event) {
    for (Listener listener : listeners.keySet()) {
      for (Method method : listener.getClass().getDeclaredMethods()) {
        if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
          try {
            method.setAccessible(true);
            method.invoke(listener, event);
          } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
          }
        }
      }
    }
  }

  public void disablePlugin(JavaPlugin plugin) {
    plugin.onDisable();
    listeners.values().removeIf(plugin::equals);
  }
}
