// Bukkit stand-in
package org.bukkit.event;

import org.bukkit.block.*;

public class Event {
  /**
   * Bukkit keeps these in BlockEvent and Cancellable.
   */
  Block block;
  boolean cancelled;

  public Event(Block block) {
    this.block = block;
  }

  public Block getBlock() {
    return block;
  }

  public boolean isCancelled() {
    return cancelled;
  }

  public void setCancelled(boolean cancelled) {
    this.cancelled = cancelled;
  }
}
