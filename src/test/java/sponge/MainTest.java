/*
 * Tests the sponge plugin against the Bukkit stubs. Before each test, Main is loaded from
 * target/classes into a fresh temporary plugins folder and enabled. After each test it is
 * disabled, which removes its listeners from the shared static plugin manager. Tests drive it
 * through the stub callEvent and the sponge command, then check the stub world, blocks, inventory
 * and Main's fields.
 */
package sponge;

import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.*;
import org.bukkit.block.*;
import org.bukkit.block.data.*;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.*;
import org.junit.*;
import org.junit.rules.*;

public class MainTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();
  World w = new World();
  Player p = new Player(new Location(w, 0, 0, 0), "sponge.one", "sponge.use", "sponge_admin.toggle");
  Main m;

  @Before
  public void enable() throws Exception {
    m = (Main) JavaPlugin.load(new File("target/classes"), tmp.getRoot());
    m.onEnable();
  }

  @After
  public void disable() {
    Bukkit.getPluginManager().disablePlugin(m);
  }

  void restart(String config) throws Exception {
    // Overwrites config.yml in the plugin's data folder (named after the plugin, here sponge) and
    // enables again so the new values are read.
    Files.writeString(tmp.getRoot().toPath().resolve("sponge/config.yml"), config);
    m.onEnable();
  }

  Block b(int x, int y, int z, Material type) {
    Block b = w.getBlockAt(x, y, z);
    b.setType(type);
    return b;
  }

  boolean cancelled(Event e) {
    Bukkit.getPluginManager().callEvent(e);
    return e.isCancelled();
  }

  boolean run(Player sender, String... args) {
    return m.getCommand("sponge").execute(sender, "sponge", args);
  }

  Material hit() {
    Block s = b(0, 0, 0, SPONGE);
    cancelled(new PlayerInteractEvent(p, Action.LEFT_CLICK_BLOCK, s));
    return s.getType();
  }

  @Test
  public void start() throws Exception {
    assertTrue(m.getConfig().getBoolean("one_hit.drop", false));
    // A radius of -3 is expected to give diameter 7, and a radius of 0 to give diameter 5.
    restart("radius: -3");
    assertEquals(7, m.diameter);
    restart("radius: 0");
    assertEquals(5, m.diameter);
  }

  @Test
  public void stop() {
    disable();
    assertNull(Main.plugin);
  }

  @Test
  public void command() {
    assertTrue(run(p, "off"));
    assertFalse(m.toggled);
    assertTrue(run(p));
    assertFalse(run(new Player(null), "off"));
    assertFalse(run(p, "x"));
    assertTrue(m.toggled);
  }

  @Test
  public void tabComplete() {
    assertTrue(m.getCommand("sponge").tabComplete(p, "", new String[1]).contains("off"));
  }

  @Test
  public void oneHit() {
    assertEquals(AIR, hit());
    assertEquals(SPONGE, p.getInventory().items.get(0).getType());
    // The stub inventory holds 36 items, so the first hit's sponge plus these 36 leaves one sponge
    // that cannot fit.
    for (int i = 0; i < 36; i++) {
      hit();
    }
    p.setGameMode(GameMode.CREATIVE);
    hit();
    // Across the overflowing hit and the creative-mode hit, exactly one item is expected in the
    // world drops.
    assertEquals(1, w.drops.size());
    Bukkit.getPluginManager().registerEvents(new Listener() {
      @EventHandler
      void veto(BlockBreakEvent e) {
        e.setCancelled(true);
      }
    }, m);
    assertEquals(SPONGE, hit());
  }

  @Test
  public void place() {
    Block water = b(2, -2, 2, WATER), lava = b(-2, 0, 0, LAVA), slab = b(0, 1, 0, OAK_SLAB);
    // Waterlogging is set after b(), since the stub's setType clears it.
    Waterlogged d = (Waterlogged) slab.getBlockData();
    d.setWaterlogged(true);
    slab.setBlockData(d);
    // Each target lies at most 2 blocks from the sponge on every axis.
    cancelled(new BlockPlaceEvent(b(0, 0, 0, SPONGE), p));
    assertEquals(AIR, water.getType());
    assertEquals(AIR, lava.getType());
    assertFalse(((Waterlogged) slab.getBlockData()).isWaterlogged());
  }

  @Test
  public void flow() {
    b(0, 0, 0, SPONGE);
    assertTrue(cancelled(new BlockFromToEvent(b(3, 0, 0, LAVA), b(2, 0, 0, AIR))));
  }

  @Test
  public void physics() {
    // The block is null, so this passes only if the handler decides without reading it.
    assertTrue(cancelled(new BlockPhysicsEvent(null, SPONGE)));
  }
}
