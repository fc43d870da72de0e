// Bukkit stand-in
package org.bukkit.event.player;

import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;

/**
 * Keeps no item, hand or block face, unlike Bukkit's event.
 */
public class PlayerInteractEvent extends Event {
  Player player;
  Action action;

  public PlayerInteractEvent(Player player, Action action, Block clicked) {
    super(clicked);
    this.player = player;
    this.action = action;
  }

  public Player getPlayer() {
    return player;
  }

  public Action getAction() {
    return action;
  }

  public Block getClickedBlock() {
    return getBlock();
  }
}
