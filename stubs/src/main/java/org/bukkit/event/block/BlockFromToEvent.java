// Bukkit stand-in
package org.bukkit.event.block;

import org.bukkit.block.*;
import org.bukkit.event.*;

/**
 * Keeps no block face, unlike Bukkit's event.
 */
public class BlockFromToEvent extends Event {
  Block to;

  public BlockFromToEvent(Block from, Block to) {
    super(from);
    this.to = to;
  }

  public Block getToBlock() {
    return to;
  }
}
