// Bukkit stand-in
package org.bukkit.command;

import java.util.*;

public class CommandSender {
  List<String> permissions;

  public CommandSender(String... permissions) {
    this.permissions = List.of(permissions);
  }

  /**
   * Checks only listed nodes, with no op or default permissions.
   */
  public boolean hasPermission(String permission) {
    return permissions.contains(permission);
  }

  public void sendMessage(String message) {
    System.out.println(message);
  }
}
