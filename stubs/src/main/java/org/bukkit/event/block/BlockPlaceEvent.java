// Bukkit stand-in
package org.bukkit.event.block;

import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;

/**
 * Keeps no item, hand or block placed against, unlike Bukkit.
 */
public class BlockPlaceEvent extends Event {
  Player player;

  public BlockPlaceEvent(Block placed, Player player) {
    super(placed);
    this.player = player;
  }

  public Player getPlayer() {
    return player;
  }
}
