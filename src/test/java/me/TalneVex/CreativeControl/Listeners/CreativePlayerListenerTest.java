/*
 * Checks what CreativeControl's listener does to creative players, by driving the plug-in as the
 * server would. Before each test a new server and plug-in are enabled over an empty temporary data
 * folder, so the default config.yml and messages.yml are written and loaded. A test builds a
 * player with a game mode, an op flag and permission nodes, fires one event through the plugin
 * manager, and checks both the event's cancel flag and the messages the player got. Settings are
 * changed in two ways: by editing the written files and enabling again, which tests loading at
 * enable, or by setting values on plugin.getConfig() in memory, which the listener is expected to
 * see on the next event.
 */
package me.TalneVex.CreativeControl.Listeners;

import static org.bukkit.ChatColor.DARK_RED;
import static org.bukkit.ChatColor.GRAY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;

import me.TalneVex.CreativeControl.CreativeControl;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import standin.StandInPlayer;
import standin.StandInServer;

/** Each test enables CreativeControl as the stand-in server does and fires events through its plugin manager. */
public class CreativePlayerListenerTest {

    /**
     * The rule gives each test a fresh folder, so no edited file from an earlier test survives
     * into the next one.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private File dataFolder;
    private StandInServer server;
    private CreativeControl plugin;

    @Before
    public void enable() {
        // Calling this again from a test reuses the same dataFolder but makes a new plug-in, so
        // the edited files on disk are kept rather than overwritten, and getConfig() reads them
        // again because the new plug-in has no cached config.
        dataFolder = new File(folder.getRoot(), "CreativeControl");
        server = new StandInServer();
        plugin = new CreativeControl();
        server.enable(plugin, dataFolder);
    }

    /**
     * Every player is named Steve, and CreativePlayers keys its static map by name, so all of them
     * share one CreativePlayer for the whole run.
     */
    private static StandInPlayer player(GameMode mode, boolean op, String... nodes) {
        return new StandInPlayer("Steve", mode, op, nodes);
    }

    private static StandInPlayer creative(String... nodes) {
        return player(GameMode.CREATIVE, false, nodes);
    }

    /**
     * Every event passed here implements Cancellable. A result of true means a handler cancelled
     * the event.
     */
    private boolean fire(Event e) {
        server.getPluginManager().callEvent(e);
        return ((Cancellable) e).isCancelled();
    }

    /** Fires a click with the item ID:DATA in hand, 0 for an empty hand, on a block or in the air. */
    private boolean click(StandInPlayer p, Action action, int id, int data, Material block) {
        // The stack is built even for id 0, so the hand holds type 0 when it is empty. The event,
        // however, gets a null item for id 0, as it would for an empty hand. For example, click(p,
        // RIGHT_CLICK_BLOCK, 0, 0, CHEST) passes a null item and a block whose getType() is CHEST.
        ItemStack item = new ItemStack(id, 1, (short) data);
        p.setItemInHand(item);
        return fire(new PlayerInteractEvent(p, action, id == 0 ? null : item, block == null ? null : () -> block));
    }

    private static void assertTold(StandInPlayer p, String text) {
        // Expects exactly one message, made of the prefix and the text. The list is cleared
        // afterwards so that a test can check several clicks in a row.
        assertEquals(Collections.singletonList(DARK_RED + "[CreativeControl] " + GRAY + text), p.getMessages());
        p.getMessages().clear();
    }

    private static void assertSilent(StandInPlayer p) {
        assertEquals(Collections.emptyList(), p.getMessages());
    }

    private void edit(String file, String from, String to) throws IOException {
        Path path = new File(dataFolder, file).toPath();
        String text = new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
        // Fails if the default file no longer holds the text, instead of quietly editing nothing.
        assertTrue(text.contains(from));
        Files.write(path, text.replace(from, to).getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void startWritesDefaultsOnceAndLoadsThemFromTheDataFolder() throws IOException {
        assertTrue(new File(dataFolder, "messages.yml").isFile());
        // The default list holds a plain id ("46") and an ID:DATA entry ("35:14"), and dropping is
        // blocked by default.
        assertEquals(Arrays.asList("46", "35:14"), plugin.config.getBlockedUse());
        assertTrue(fire(new PlayerDropItemEvent(creative())));

        // After Drop is set to false on disk, a restart must let drops through and send no
        // message.
        edit("config.yml", "Drop: true", "Drop: false");
        enable();
        StandInPlayer p = creative();
        assertFalse(fire(new PlayerDropItemEvent(p)));
        assertSilent(p);
    }

    @Test
    public void inventoryOpenIsBlocked() {
        StandInPlayer p = creative();
        assertTrue(fire(new InventoryOpenEvent(p)));
        assertTold(p, "You may not open inventories in creative mode.");
    }

    @Test
    public void pickupIsBlockedWithoutMessage() {
        StandInPlayer p = creative();
        assertTrue(fire(new PlayerPickupItemEvent(p)));
        assertSilent(p);
    }

    @Test
    public void dropIsBlocked() {
        StandInPlayer p = creative();
        assertTrue(fire(new PlayerDropItemEvent(p)));
        assertTold(p, "You may not drop items in creative mode.");
    }

    @Test
    public void blockedUseListItemIsBlocked() {
        StandInPlayer p = creative();
        assertTrue(click(p, Action.RIGHT_CLICK_AIR, 46, 0, null));
        assertTold(p, "You may not use this item in creative mode.");
        // With the Chest check off, clicking a chest with item 46 is still cancelled by the use
        // list, with the item message.
        plugin.getConfig().set("BlackList.Use.Chest", false);
        assertTrue(click(p, Action.RIGHT_CLICK_BLOCK, 46, 0, Material.CHEST));
        assertTold(p, "You may not use this item in creative mode.");
    }

    @Test
    public void bucketsAndLighterAreBlocked() {
        StandInPlayer p = creative();
        assertTrue(click(p, Action.RIGHT_CLICK_AIR, 326, 0, null));
        assertTold(p, "You may not use water buckets in creative mode.");
        assertTrue(click(p, Action.RIGHT_CLICK_BLOCK, 327, 0, Material.STONE));
        assertTold(p, "You may not use lava buckets in creative mode.");
        assertTrue(click(p, Action.RIGHT_CLICK_AIR, 259, 0, null));
        assertTold(p, "You may not use flint and steel in creative mode.");
        // With the Workbench check off, the water bucket is still caught by its own rule.
        plugin.getConfig().set("BlackList.Use.Workbench", false);
        assertTrue(click(p, Action.RIGHT_CLICK_BLOCK, 326, 0, Material.WORKBENCH));
        assertTold(p, "You may not use water buckets in creative mode.");
    }

    @Test
    public void workbenchDispenserChestAndFurnaceAreBlocked() {
        StandInPlayer p = creative();
        for (Material block : new Material[] {Material.WORKBENCH, Material.DISPENSER, Material.CHEST, Material.FURNACE}) {
            assertTrue(click(p, Action.RIGHT_CLICK_BLOCK, 0, 0, block));
            // The expected text uses the block's name in lower case, so WORKBENCH gives "You may
            // not use a workbench in creative mode."
            assertTold(p, "You may not use a " + block.name().toLowerCase() + " in creative mode.");
        }
        plugin.getConfig().set("Remove.ChickenEGG", false);
        // With the egg rule off, holding egg 344 on a furnace gives only the furnace message,
        // since assertTold expects a single message.
        assertTrue(click(p, Action.RIGHT_CLICK_BLOCK, 344, 0, Material.FURNACE));
        assertTold(p, "You may not use a furnace in creative mode.");
    }

    @Test
    public void chickenEggIsBlockedOnAnyClick() {
        StandInPlayer p = creative();
        // The egg is blocked even on a left click in the air. The use list only blocks right
        // clicks (see blockedUseListMatchesIdOrIdAndDataOnRightClicksOnly).
        assertTrue(click(p, Action.LEFT_CLICK_AIR, 344, 0, null));
        assertTold(p, "You may not throw eggs in creative mode.");
    }

    @Test
    public void spawnEggIsBlockedWithItsCreaturesMessage() {
        StandInPlayer p = creative();
        // The spawn egg's data value picks the creature named in the message: 50 is expected to
        // give creeper, and 62 magma cube.
        assertTrue(click(p, Action.RIGHT_CLICK_AIR, 383, 50, null));
        assertTold(p, "You may not spawn a creeper in creative mode.");
        assertTrue(click(p, Action.LEFT_CLICK_BLOCK, 383, 62, Material.STONE));
        assertTold(p, "You may not spawn a magma cube in creative mode.");
    }

    @Test
    public void editedMessageShowsAfterRestart() throws IOException {
        // Both the prefix and a text are changed. Messages are read only at load, so the change
        // shows only after enable() runs again.
        edit("messages.yml", "[CreativeControl] ", "[CC] ");
        edit("messages.yml", "You may not drop items in creative mode.", "No dropping here.");
        enable();
        StandInPlayer p = creative();
        fire(new PlayerDropItemEvent(p));
        assertEquals(Collections.singletonList(DARK_RED + "[CC] " + GRAY + "No dropping here."), p.getMessages());
    }

    @Test
    public void quietKeepsTheCancelButSendsNothing() {
        // Set in memory only, with no restart.
        plugin.getConfig().set("Messages.Quiet", true);
        StandInPlayer p = creative();
        assertTrue(fire(new InventoryOpenEvent(p)));
        assertTrue(fire(new PlayerDropItemEvent(p)));
        assertTrue(click(p, Action.RIGHT_CLICK_AIR, 46, 0, null));
        assertTrue(click(p, Action.RIGHT_CLICK_BLOCK, 0, 0, Material.CHEST));
        assertTrue(click(p, Action.RIGHT_CLICK_AIR, 383, 51, null));
        assertSilent(p);
    }

    @Test
    public void permissionHoldersAndOpsAreLetThroughButOpsStillCannotPickUp() {
        // An op gets through every check but pickup, which stays cancelled, silently.
        StandInPlayer op = player(GameMode.CREATIVE, true);
        assertFalse(fire(new InventoryOpenEvent(op)));
        assertFalse(fire(new PlayerDropItemEvent(op)));
        assertFalse(click(op, Action.RIGHT_CLICK_AIR, 326, 0, null));
        assertFalse(click(op, Action.RIGHT_CLICK_BLOCK, 0, 0, Material.FURNACE));
        assertTrue(fire(new PlayerPickupItemEvent(op)));
        assertSilent(op);

        // Each granted node is expected to let its own action through: Prevent.Full for opening
        // inventories, Prevent.Pickup, Prevent.Drop, use.LavaBucket for bucket 327, and use.Chest.
        StandInPlayer allowed = creative("CreativeControl.Prevent.Full", "CreativeControl.Prevent.Pickup",
                "CreativeControl.Prevent.Drop", "CreativeControl.use.LavaBucket", "CreativeControl.use.Chest");
        assertFalse(fire(new InventoryOpenEvent(allowed)));
        assertFalse(fire(new PlayerPickupItemEvent(allowed)));
        assertFalse(fire(new PlayerDropItemEvent(allowed)));
        assertFalse(click(allowed, Action.RIGHT_CLICK_AIR, 327, 0, null));
        assertFalse(click(allowed, Action.RIGHT_CLICK_BLOCK, 0, 0, Material.CHEST));
        assertSilent(allowed);
    }

    @Test
    public void survivalPlayerIsNeverTouched() {
        // In survival nothing is cancelled, not even a listed item, a bucket on a workbench, or an
        // egg.
        StandInPlayer p = player(GameMode.SURVIVAL, false);
        assertFalse(fire(new InventoryOpenEvent(p)));
        assertFalse(fire(new PlayerPickupItemEvent(p)));
        assertFalse(fire(new PlayerDropItemEvent(p)));
        assertFalse(click(p, Action.RIGHT_CLICK_AIR, 46, 0, null));
        assertFalse(click(p, Action.RIGHT_CLICK_BLOCK, 326, 0, Material.WORKBENCH));
        assertFalse(click(p, Action.LEFT_CLICK_AIR, 344, 0, null));
        assertSilent(p);
    }

    @Test
    public void blockedUseListMatchesIdOrIdAndDataOnRightClicksOnly() {
        StandInPlayer p = creative();
        // An empty hand matches nothing. 35:13 is not listed, because the list holds only 35:14
        // and no plain 35. A left click with listed item 46 on a chest is also let through.
        assertFalse(click(p, Action.RIGHT_CLICK_AIR, 0, 0, null));
        assertFalse(click(p, Action.RIGHT_CLICK_BLOCK, 35, 13, Material.STONE));
        assertFalse(click(p, Action.LEFT_CLICK_BLOCK, 46, 0, Material.CHEST));
        assertSilent(p);
        // 35:14 matches through the ID:DATA form.
        assertTrue(click(p, Action.RIGHT_CLICK_BLOCK, 35, 14, Material.STONE));
        assertTold(p, "You may not use this item in creative mode.");
    }

    @Test
    public void spawnEggWithoutBranchOrWithCreaturePermissionIsLeftAlone() {
        StandInPlayer p = creative("CreativeControl.EGG.Hostile.Creeper", "CreativeControl.EGG.Passive.Chicken");
        // Data 1 is expected to pass with no creature rule. 50 and 93 pass under the two granted
        // nodes, and so does egg 344. Data 54 is not covered, so it is blocked.
        assertFalse(click(p, Action.RIGHT_CLICK_AIR, 383, 1, null));
        assertFalse(click(p, Action.RIGHT_CLICK_AIR, 383, 50, null));
        assertFalse(click(p, Action.RIGHT_CLICK_AIR, 383, 93, null));
        assertFalse(click(p, Action.RIGHT_CLICK_AIR, 344, 0, null));
        assertSilent(p);
        assertTrue(click(p, Action.RIGHT_CLICK_AIR, 383, 54, null));
        assertTold(p, "You may not spawn a zombie in creative mode.");
    }
}
