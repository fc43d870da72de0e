// Bukkit stand-in
package org.bukkit.event.block;

import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;

public class BlockBreakEvent extends Event {
  /**
   * The player is ignored, and the setters below are no-ops.
   */
  public BlockBreakEvent(Block block, Player player) {
    super(block);
  }

  public void setDropItems(boolean dropItems) {
  }

  public void setExpToDrop(int exp) {
  }
}
