// Bukkit stand-in
package org.bukkit.command;

import java.util.*;

public class Command {
  CommandExecutor executor;
  TabCompleter completer;

  public void setExecutor(CommandExecutor executor) {
    this.executor = executor;
  }

  public void setTabCompleter(TabCompleter completer) {
    this.completer = completer;
  }

  /**
   * Skips Bukkit's permission test and usage message and delegates straight to the executor.
   */
  public boolean execute(CommandSender sender, String label, String[] args) {
    return executor.onCommand(sender, this, label, args);
  }

  public List<String> tabComplete(CommandSender sender, String label, String[] args) {
    return completer.onTabComplete(sender, this, label, args);
  }
}
