// Bukkit stand-in
package org.bukkit;

import org.bukkit.plugin.*;

/**
 * Always returns one fixed static manager, unlike Bukkit, which asks the running server.
 */
public class Bukkit {
  private static final PluginManager PLUGIN_MANAGER = new PluginManager();

  public static PluginManager getPluginManager() {
    return PLUGIN_MANAGER;
  }
}
