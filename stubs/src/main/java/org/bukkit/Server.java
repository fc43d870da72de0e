// Bukkit stand-in
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.plugin.java.*;

public class Server {
  /**
   * Bukkit's Server is an interface; here a main loop feeds stdin commands.
   */
  public static void main(String[] args) throws Exception {
    JavaPlugin plugin = JavaPlugin.load(new File(args[0]), new File("plugins"));
    plugin.onEnable();
    CommandSender console = new CommandSender() {
      @Override
      public boolean hasPermission(String permission) {
        return true;
      }
    };
    Scanner in = new Scanner(System.in);
    while (in.hasNextLine()) {
      String[] words = in.nextLine().split(" ");
      plugin.getCommand(words[0]).execute(console, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
    Bukkit.getPluginManager().disablePlugin(plugin);
  }
}
