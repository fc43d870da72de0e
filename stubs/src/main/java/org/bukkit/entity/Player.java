// Bukkit stand-in
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.inventory.*;

/**
 * A concrete class built from a location and permission names, unlike Bukkit's Player interface.
 */
public class Player extends CommandSender {
  Location location;
  PlayerInventory inventory = new PlayerInventory();
  GameMode gameMode = GameMode.SURVIVAL;

  public Player(Location location, String... permissions) {
    super(permissions);
    this.location = location;
  }

  public GameMode getGameMode() {
    return gameMode;
  }

  public void setGameMode(GameMode gameMode) {
    this.gameMode = gameMode;
  }

  public PlayerInventory getInventory() {
    return inventory;
  }

  public World getWorld() {
    return location.getWorld();
  }

  public Location getLocation() {
    return location.clone();
  }
}
