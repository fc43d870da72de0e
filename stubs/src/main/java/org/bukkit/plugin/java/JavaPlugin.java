// Bukkit stand-in
package org.bukkit.plugin.java;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.*;
import org.yaml.snakeyaml.*;

public class JavaPlugin {
  File dataFolder;
  Map<String, Command> commands = new HashMap<>();

  /**
   * Not Bukkit API: builds a plugin from plugin.yml's main, name and commands.
   */
  public static JavaPlugin load(File jarOrClassesFolder, File pluginsFolder) throws Exception {
    ClassLoader loader = new URLClassLoader(new URL[] { jarOrClassesFolder.toURI().toURL() }, JavaPlugin.class.getClassLoader());
    Map<String, Object> description;
    try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
      description = new Yaml().load(in);
    }
    JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
    plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
    for (Object command : ((Map<?, ?>) description.get("commands")).keySet()) {
      plugin.commands.put((String) command, new Command());
    }
    return plugin;
  }

  public void onEnable() {
  }

  public void onDisable() {
  }

  public void saveDefaultConfig() {
    File file = new File(dataFolder, "config.yml");
    if (!file.exists()) {
      dataFolder.mkdirs();
      try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
        Files.copy(in, file.toPath());
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
  }

  /**
   * Rereads the file on each call, while Bukkit caches the config until reloadConfig.
   */
  public FileConfiguration getConfig() {
    FileConfiguration config = new YamlConfiguration();
    try (Reader reader = new FileReader(new File(dataFolder, "config.yml"))) {
      config.values = new Yaml().load(reader);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
    return config;
  }

  public Logger getLogger() {
    return Logger.getLogger(dataFolder.getName());
  }

  public Command getCommand(String name) {
    return commands.get(name);
  }
}
