/*
 * Sponges clear water, waterlogging and lava in a cube around where they are placed, stop those
 * fluids from flowing into any block within that cube distance of a sponge, and can be broken with
 * a single left click. onEnable reads the config into instance fields and registers this one
 * object as listener, command executor and tab completer, and the event handlers then read those
 * fields. Every block removal is first offered to other plugins as a synthetic BlockBreakEvent and
 * is skipped if that event is cancelled. The /sponge command sets the shared toggled flag, which
 * every handler except the physics one checks first.
 */
package sponge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.data.Waterlogged;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockFromToEvent;
import org.bukkit.event.block.BlockPhysicsEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements CommandExecutor, Listener, TabCompleter {
  /**
   * Set in onEnable and cleared in onDisable, so it is null while the plugin is disabled.
   */
  public static Main plugin;
  boolean dropSponge = true, directToInv = true, oneHit = true;
  boolean water = true, lava = true, wet = true;
  boolean toggled = true;
  /**
   * rad is the half-width of the scanned cube. diameter is derived from it in onEnable and is the
   * loop bound in onPlace and check, so it must be recomputed whenever rad changes.
   */
  int rad = 2, diameter;

  @Override
  public void onEnable() {
    plugin = this;
    saveDefaultConfig();
    FileConfiguration config = getConfig();
    if (config == null) {
      config = new YamlConfiguration();
    }
    dropSponge = config.getBoolean("one_hit.drop", true);
    directToInv = config.getBoolean("one_hit.direct_to_inv", true);
    oneHit = config.getBoolean("one_hit.enabled", true);
    water = config.getBoolean("water", true);
    lava = config.getBoolean("lava", true);
    wet = config.getBoolean("wet_toggle", true);

    // abs turns a negative radius positive, so -3 becomes 3 and only 0 reaches the fallback. A
    // radius above 8 only logs a warning and is kept.
    rad = Math.abs(config.getInt("radius", 2));
    if (rad < 1) {
      getLogger().severe("Illegal radius in config.yml: " + rad + ", setting to 2!");
      rad = 2;
    } else if (rad > 8) {
      getLogger().warning("EXTREMELY LARGE RADIUS " + rad + " , WILL LET YOUR PLAYERS LAG SERVER");
    }
    // With rad 2, diameter is 5, so each scan covers 5x5x5 = 125 blocks centred on the origin
    // block.
    diameter = rad * 2 + 1;

    Bukkit.getPluginManager().registerEvents(this, this);
    getCommand("sponge").setExecutor(this);
    getCommand("sponge").setTabCompleter(this);
    getLogger().info("Enabled. Plugin By QuietFox");
  }

  @Override
  public void onDisable() {
    plugin = null;
    getLogger().info("Disabled. Plugin By QuietFox.");
  }

  @Override
  public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    if (!sender.hasPermission("sponge_admin.toggle")) {
      sender.sendMessage("You don't have permission to run that command.");
      return false;
    }
    // With no argument or one of the switch words the current state is inverted. Only args[0] is
    // read.
    boolean changeTo = !toggled;
    if (args.length > 0) {
      switch (args[0].toLowerCase()) {
      case "true":
      case "enable":
      case "e":
      case "on":
      case "o":
      case "t":
        changeTo = true;
        break;
      case "false":
      case "disable":
      case "d":
      case "off":
      case "f":
      case "cancel":
      case "c":
      case "stop":
      case "s":
        changeTo = false;
        break;
      case "switch":
      case "toggle":
      case "flop":
      case "flip":
        break;
      default:
        sender.sendMessage("Invalid syntax. Try /sponge on/off");
        return false;
      }
    }
    toggled = changeTo;
    sender.sendMessage("Toggled sponge use to " + toggled);
    return true;
  }

  /**
   * The short aliases that onCommand accepts are not offered here.
   */
  private static final String[] TABS = { "true", "enable", "on", "false", "disable", "off", "cancel", "stop"};

  @Override
  public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
    // Suggestions are given only for the first argument and are not filtered by what was already
    // typed.
    if (sender.hasPermission("sponge_admin.toggle") && args.length == 1) {
      return Arrays.asList(TABS);
    } else {
      return new ArrayList<>();
    }
  }

  @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
  public void onHit(PlayerInteractEvent e) {
    if (!toggled || !oneHit) {
      return;
    }
    if (!e.getAction().equals(Action.LEFT_CLICK_BLOCK)) {
      return;
    }
    Block b = e.getClickedBlock();
    Material m = b.getType();
    Player p = e.getPlayer();

    if (m.equals(Material.SPONGE) || m.equals(Material.WET_SPONGE)) {
      if (!p.hasPermission("sponge.one")) {
        return;
      }
      // The synthetic break lets protection plugins veto the removal. Drops and exp are zeroed
      // because the item is handed out below instead.
      BlockBreakEvent be = new BlockBreakEvent(b, p);
      be.setDropItems(false);
      be.setExpToDrop(0);
      Bukkit.getPluginManager().callEvent(be);
      if (!be.isCancelled()) {
        e.setCancelled(true);
        b.setType(Material.AIR);
        if (dropSponge && !p.getGameMode().equals(GameMode.CREATIVE)) {
          if (directToInv) {
            // addItem returns the stacks that did not fit, and each one is dropped at the player's
            // feet so a full inventory loses nothing.
            for (ItemStack leftover : p.getInventory().addItem(new ItemStack(m)).values()) {
              p.getWorld().dropItem(p.getLocation(), leftover);
            }
          } else {
            // The 0.5 offsets centre the drop in the removed block.
            b.getWorld().dropItemNaturally(b.getLocation().add(0.5, 0.5, 0.5), new ItemStack(m));
          }
        }
      }
    }
  }

  @EventHandler(priority = EventPriority.LOW, ignoreCancelled = true)
  public void onPlace(BlockPlaceEvent e) {
    if (!toggled) {
      return;
    }
    // A dry sponge always qualifies, and a wet sponge only when wet_toggle is on.
    if (e.getBlock().getType().equals(Material.SPONGE) || (wet && e.getBlock().getType().equals(Material.WET_SPONGE))) {
      if (!e.getPlayer().hasPermission("sponge.use") || (!water && !lava)) {
        return;
      }
      // corner is the minimum corner of the cube, and the loops walk offsets 0 to diameter-1 on
      // each axis: with rad 2 and a sponge at x=10, x runs from 8 to 12. One Location is reused
      // for every block.
      Location corner = e.getBlock().getLocation().add(-rad, -rad, -rad);
      Location l = corner.clone();
      for (int x = 0; x < diameter; x++) {
        l.setX(corner.getBlockX() + x);
        for (int y = 0; y < diameter; y++) {
          l.setY(corner.getBlockY() + y);
          for (int z = 0; z < diameter; z++) {
            l.setZ(corner.getBlockZ() + z);
            Block b = l.getBlock();
            // Full water blocks come first, then blocks holding water as waterlogged state, then
            // lava; only enabled fluids are touched.
            if (water && b.getType().equals(Material.WATER)) {
              process(b, e.getPlayer());
            } else if (water && b.getBlockData() instanceof Waterlogged && ((Waterlogged) b.getBlockData()).isWaterlogged()) {
              process(b, e.getPlayer());
            } else if (lava && b.getType().equals(Material.LAVA)) {
              process(b, e.getPlayer());
            }
          }
        }
      }
    }
  }

  /**
   * Plain water and lava blocks become air. A block whose data is Waterlogged keeps its type and
   * only loses its water.
   */
  private void process(Block b, Player p) {
    BlockBreakEvent e = new BlockBreakEvent(b, p);
    e.setDropItems(false);
    e.setExpToDrop(0);
    Bukkit.getPluginManager().callEvent(e);
    if (!e.isCancelled()) {
      if (b.getBlockData() instanceof Waterlogged) {
        Waterlogged w = (Waterlogged) b.getBlockData();
        w.setWaterlogged(false);
        b.setBlockData(w);
      } else {
        b.setType(Material.AIR);
      }
    }
  }

  @EventHandler(priority = EventPriority.LOW, ignoreCancelled = true)
  public void onSpread(BlockFromToEvent e) {
    if (!toggled) {
      return;
    }
    Material m = e.getBlock().getType();
    // Only fluid types enabled in the config are held back. The test runs on the destination
    // block, so flow stops at the edge of each sponge's cube.
    if ((m.equals(Material.LAVA) && lava) || (m.equals(Material.WATER) && water)) {
      if (check(e.getToBlock().getLocation())) {
        e.setCancelled(true);
      }
    }
  }

  /**
   * Returns true at the first qualifying sponge in the cube centred on the given location. In the
   * worst case it reads all diameter cubed blocks, 125 at radius 2, on every flow event.
   */
  boolean check(Location check) {
    Location corner = check.clone().add(-rad, -rad, -rad);
    Location l = corner.clone();
    // x, y, z 0, rad*2+1
    for (int x = 0; x < diameter; x++) {
      l.setX(corner.getBlockX() + x);
      for (int y = 0; y < diameter; y++) {
        l.setY(corner.getBlockY() + y);
        for (int z = 0; z < diameter; z++) {
          l.setZ(corner.getBlockZ() + z);
          Material m = l.getBlock().getType();
          if (m.equals(Material.SPONGE) || (wet && m.equals(Material.WET_SPONGE))) {
            return true;
          }
        }
      }
    }
    return false;
  }

  // Cancel physics updates for sponge blocks
  @EventHandler(priority = EventPriority.HIGHEST, ignoreCancelled = true)
  public void onSponge(BlockPhysicsEvent e) {
    // This runs whether or not toggled is set, and it matches dry sponges only.
    if (e.getChangedType().equals(Material.SPONGE)) {
      e.setCancelled(true);
    }
  }
}
