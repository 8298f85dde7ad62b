/*
 * Bukkit listener that limits what players in creative mode can do: opening inventories, picking
 * up and dropping items, and right-click use of certain held items, clicked blocks and spawn eggs.
 * Each handler checks the player's game mode and an exempting permission, and some also exempt
 * ops. It then reads a boolean from the plugin's config, cancels the event, and sends a locale
 * message unless Messages.Quiet is true. The plugin instance sits in a static field set by the
 * constructor, and every handler reads config through it, so the listener must be built before it
 * is registered. Config values are read fresh on every event; none are cached here.
 */
package me.TalneVex.CreativeControl.Listeners;

import me.TalneVex.CreativeControl.CreativeControl;
import me.TalneVex.CreativeControl.CreativePlayer;
import me.TalneVex.CreativeControl.CreativePlayers;
import me.TalneVex.CreativeControl.ItemBlackList.CreativeItemBlackList;
import me.TalneVex.CreativeControl.Util.CreativeLocale;

import static org.bukkit.ChatColor.DARK_RED;
import static org.bukkit.ChatColor.GRAY;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;

/**
 * Priorities differ by handler. Pickup and drop run at LOW, so listeners at NORMAL and above see
 * their cancel and can override it. Interact runs at NORMAL and inventory open at HIGH, so those
 * run after lower-priority listeners have decided.
 */
public class CreativePlayerListener implements Listener{

    /**
     * Static, so constructing a second listener replaces the plugin reference seen by every
     * instance; getConfig and the config wrapper used below are both reached through it.
     */
    public static CreativeControl plugin;
    private CreativePlayer _data;

    public CreativePlayerListener(CreativeControl instance) {
        plugin = instance;
    }

    /**
     * At HIGH this handler runs after LOWEST, LOW and NORMAL listeners. It only ever sets cancel
     * to true and never clears a cancel set by another listener.
     */
    @EventHandler(priority = EventPriority.HIGH)
    public void onInventoryOpenEvent(InventoryOpenEvent e) {
        if (plugin.getConfig().getBoolean("Prevent.Full")) {
            // InventoryOpenEvent.getPlayer returns a HumanEntity; the cast gives access to the
            // permission, op and message calls below.
            Player p = (Player) e.getPlayer();
            final boolean creative = p.getGameMode().equals(GameMode.CREATIVE);
            final String perm = "CreativeControl.Prevent.Full";
            // The permission named Prevent.Full exempts rather than restricts. A creative player
            // who holds it, or who is op, opens inventories normally. A non-op creative player
            // without it has every inventory open cancelled while the config key is true.
            if (creative && !p.hasPermission(perm) && !p.isOp()) {
                e.setCancelled(true);
                // Messages.Quiet suppresses only the chat notice; the cancel above still applies.
                if (!plugin.getConfig().getBoolean("Messages.Quiet")) {
                    // Each notice is the Prefix locale entry in dark red followed by the case's
                    // own entry in gray; every message in this class uses the same layout.
                    p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("Prevent.Full"));
                }
            }
        }
    }

    //Prevent Pickup
    @EventHandler(priority = EventPriority.LOW)
    public void onPlayerPickupItem(PlayerPickupItemEvent e) {
        // This handler has no separate isOp test and sends no message, so a blocked pickup is
        // silent whatever Messages.Quiet says.
        Player p = e.getPlayer();
        if (!p.hasPermission("CreativeControl.Prevent.Pickup")) {
            if (p.getGameMode().equals(GameMode.CREATIVE)) {
                // The config is consulted last, only for creative players without the pickup
                // permission; with Prevent.Pickup false nothing is changed.
                if (plugin.getConfig().getBoolean("Prevent.Pickup")) {
                    e.setCancelled(true);
                }
            }
        }
    }

    //Prevent Drop
    @EventHandler(priority = EventPriority.LOW)
    public void onPlayerDropItem(PlayerDropItemEvent e) {
        Player p = e.getPlayer();
        // Survival and adventure players, holders of CreativeControl.Prevent.Drop, and ops all
        // drop freely; only the remaining creative players reach the config test.
        boolean creative = p.getGameMode().equals(GameMode.CREATIVE);
        boolean hasperm = p.hasPermission("CreativeControl.Prevent.Drop");
        if (creative && !hasperm && !p.isOp()) {
            if (plugin.getConfig().getBoolean("Prevent.Drop")) {
                e.setCancelled(true);
            }
            // Repeats the Prevent.Drop test, so the notice is sent exactly when the drop was
            // cancelled just above and Messages.Quiet is false.
            if (plugin.getConfig().getBoolean("Prevent.Drop") && !plugin.getConfig().getBoolean("Messages.Quiet")) {
                p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("Prevent.Drop"));
            }
        }
    }

    /**
     * At NORMAL, listeners at LOWEST and LOW have already run. The else branches below that call
     * setCancelled(false) replace any cancel they set, while HIGH and later listeners still get
     * the last word.
     */
    @EventHandler(priority = EventPriority.NORMAL)
    public void onPlayerInteract(PlayerInteractEvent e){
        // Three groups act on the same event one after another: right-click items, right-clicked
        // blocks, then spawn items. Each block writes the cancelled flag both ways, so a cancel by
        // the blacklist check or on a right-clicked block ends the handler before a later block
        // whose config key is false could clear it. Check this before reordering or merging blocks.
        Player p = e.getPlayer();
        // Only right-clicks enter the first group. Left clicks and PHYSICAL actions go straight to
        // the item group at the end.
        if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {

            // The blacklist test depends only on creative mode; unlike the per-item checks below,
            // it has no permission or op exemption.
            if(p.getGameMode() == GameMode.CREATIVE) {
                CreativePlayers.get(e.getPlayer());
                // The held item from the event is matched against the blocked-use list taken from
                // the plugin's config wrapper.
                if (CreativeItemBlackList.isBlackListed(plugin.config.getBlockedUse(), e.getItem())) {
                    e.setCancelled(true);
                    if(!plugin.getConfig().getBoolean("Messages.Quiet")) {
                        p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("BlackList.Use.Other"));
                    }
                    return;
                }
            }

            //WaterBucket
            if( p.getItemInHand().getTypeId() == 326 && p.getGameMode().equals(GameMode.CREATIVE) && !p.hasPermission("CreativeControl.use.WaterBucket") && !p.isOp() ) { 
                // Reached only by creative players whose held item has numeric type ID 326 and who
                // have neither the WaterBucket use permission nor op. A true key cancels; a false
                // key explicitly uncancels.
                if (plugin.getConfig().getBoolean("BlackList.Use.WaterBucket")) { 
                    e.setCancelled(true);
                } else {
                    // Example: with BlackList.Use.WaterBucket false, an event that a LOW-priority
                    // listener cancelled is set back to uncancelled here. On a right-clicked
                    // block, the isCancelled test in the Blocks group then lets it through.
                    e.setCancelled(false);
                }

                // The message condition repeats the cancel condition, so the notice appears only
                // when the use was blocked.
                if(plugin.getConfig().getBoolean("BlackList.Use.WaterBucket") && !plugin.getConfig().getBoolean("Messages.Quiet")){
                    p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("BlackList.Use.WaterBucket"));
                }
            }

            //LavaBucket
            if( p.getItemInHand().getTypeId() == 327 && p.getGameMode().equals(GameMode.CREATIVE) && !p.hasPermission("CreativeControl.use.LavaBucket") && !p.isOp() ) { 
                // Same pattern as the previous branch, with type ID 327 and the LavaBucket keys.
                // The held item has a single type, so at most one branch of this group runs per
                // event.
                if (plugin.getConfig().getBoolean("BlackList.Use.LavaBucket")) { 
                    e.setCancelled(true);
                } else {
                    e.setCancelled(false);
                }

                if(plugin.getConfig().getBoolean("BlackList.Use.LavaBucket") && !plugin.getConfig().getBoolean("Messages.Quiet")){
                    p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("BlackList.Use.LavaBucket"));
                }
            }

            //FlintNSteel
            if( p.getItemInHand().getTypeId() == 259 && p.getGameMode().equals(GameMode.CREATIVE) && !p.hasPermission("CreativeControl.use.FlintNSteel") && !p.isOp() ) { 
                // Type ID 259 with the FlintNSteel keys. For RIGHT_CLICK_AIR a cancel here falls
                // through to the item group, which cannot change it because the held type is
                // neither 344 nor 383.
                if (plugin.getConfig().getBoolean("BlackList.Use.FlintNSteel")) { 
                    e.setCancelled(true);
                } else {
                    e.setCancelled(false);
                }

                if(plugin.getConfig().getBoolean("BlackList.Use.FlintNSteel") && !plugin.getConfig().getBoolean("Messages.Quiet")){
                    p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("BlackList.Use.FlintNSteel"));
                }
            }
        }

        //Blocks
        if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            // A click the item group or another listener already cancelled stays cancelled.
            if (e.isCancelled()) {
                return;
            }

            //Workbench
            if(e.getClickedBlock().getType() == Material.WORKBENCH && p.getGameMode().equals(GameMode.CREATIVE) && !p.hasPermission("CreativeControl.use.Workbench") && !p.isOp()) {
                // getClickedBlock is read without a null test; this group only runs for
                // RIGHT_CLICK_BLOCK. The four material tests are exclusive, so at most one block
                // branch runs.
                if (plugin.getConfig().getBoolean("BlackList.Use.Workbench")) { 
                    e.setCancelled(true);
                } else {
                    // The return above has already left on any earlier cancel, so the event is
                    // uncancelled at this point and the false branch leaves it as it is.
                    e.setCancelled(false);
                }

                if(plugin.getConfig().getBoolean("BlackList.Use.Workbench") && !plugin.getConfig().getBoolean("Messages.Quiet")){
                    p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("BlackList.Use.Workbench"));
                }
            }

            //Dispenser
            if(e.getClickedBlock().getType() == Material.DISPENSER && p.getGameMode().equals(GameMode.CREATIVE) && !p.hasPermission("CreativeControl.use.Dispenser") && !p.isOp()) {
                // Mirrors the Workbench branch with the Dispenser permission and BlackList.Use
                // key.
                if (plugin.getConfig().getBoolean("BlackList.Use.Dispenser")) { 
                    e.setCancelled(true);
                } else {
                    e.setCancelled(false);
                }

                if(plugin.getConfig().getBoolean("BlackList.Use.Dispenser") && !plugin.getConfig().getBoolean("Messages.Quiet")){
                    p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("BlackList.Use.Dispenser"));
                }
            }

            //Chest
            if(e.getClickedBlock().getType() == Material.CHEST && p.getGameMode().equals(GameMode.CREATIVE) && !p.hasPermission("CreativeControl.use.Chest") && !p.isOp()) {
                // Matches Material.CHEST only, so any other container block reaches none of these
                // branches and is not blocked by this group.
                if (plugin.getConfig().getBoolean("BlackList.Use.Chest")) { 
                    e.setCancelled(true);
                } else {
                    e.setCancelled(false);
                }

                if(plugin.getConfig().getBoolean("BlackList.Use.Chest") && !plugin.getConfig().getBoolean("Messages.Quiet")){
                    p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("BlackList.Use.Chest"));
                }
            }

            //Furnace
            if(e.getClickedBlock().getType() == Material.FURNACE && p.getGameMode().equals(GameMode.CREATIVE) && !p.hasPermission("CreativeControl.use.Furnace") && !p.isOp()) {
                // With all four BlackList.Use block keys false, this group never changes the event
                // and the handler continues to the item group.
                if (plugin.getConfig().getBoolean("BlackList.Use.Furnace")) { 
                    e.setCancelled(true);
                } else {
                    e.setCancelled(false);
                }

                if(plugin.getConfig().getBoolean("BlackList.Use.Furnace") && !plugin.getConfig().getBoolean("Messages.Quiet")){
                    p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("BlackList.Use.Furnace"));
                }
            }

            // A blocked block use stays cancelled whatever item is held.
            if (e.isCancelled()) {
                return;
            }
        }

        //Items
        if( p.getGameMode().equals(GameMode.CREATIVE) ) {
            //Chicken EGG
            if( p.getItemInHand().getTypeId() == 344 ) { 
                // This group sits outside both action guards, so it also runs for left clicks and
                // PHYSICAL actions. Example: a creative player holding type 344 who left-clicks
                // air is cancelled when Remove.ChickenEGG is true. Only the permission exempts
                // here; there is no op test.
                if (p.hasPermission("CreativeControl.EGG.Passive.Chicken")) {
                    // This is the last group, so returning leaves the cancel state exactly as the
                    // earlier groups or other listeners set it.
                    return;
                }

                // Remove.ChickenEGG governs type 344 alone; every type 383 branch below reads
                // Remove.CreatureEGG instead.
                if (plugin.getConfig().getBoolean("Remove.ChickenEGG")) { 
                    e.setCancelled(true);
                } else {
                    e.setCancelled(false);
                }

                if (plugin.getConfig().getBoolean("Remove.ChickenEGG") && !plugin.getConfig().getBoolean("Messages.Quiet")) {
                    p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("Remove.ChickenEGG"));
                }

            }

            //Other EGG
            if( p.getItemInHand().getTypeId() == 383 ) { 
                // Mooshroom egg
                if ( p.getItemInHand().getData().getData() == 96 ) {
                    // The type 383 branches select on the item's data byte. It is signed, and
                    // every literal compared is below 128, so the comparisons work directly. A
                    // data value matching none of them leaves the event untouched.
                    if (p.hasPermission("CreativeControl.EGG.Passive.Mooshroom")) {
                        return;
                    }

                    // Example: creative player without the Mooshroom permission, data 96,
                    // Remove.CreatureEGG true, Messages.Quiet false. The event is cancelled and
                    // the Remove.CreatureEGG.Mooshroom message is sent.
                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG")) { 
                        e.setCancelled(true);
                    } else {
                        e.setCancelled(false);
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG") && !plugin.getConfig().getBoolean("Messages.Quiet")) {
                        p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("Remove.CreatureEGG.Mooshroom"));
                    }
                    // Skeleton egg
                } else if (p.getItemInHand().getData().getData() == 51) {
                    if (p.hasPermission("CreativeControl.EGG.Hostile.Skeleton")) {
                        return;
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG")) { 
                        e.setCancelled(true);
                    } else {
                        e.setCancelled(false);
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG") && !plugin.getConfig().getBoolean("Messages.Quiet")) {
                        p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("Remove.CreatureEGG.Skeleton"));
                    }
                    // Creeper egg
                } else if (p.getItemInHand().getData().getData() == 50) {
                    if (p.hasPermission("CreativeControl.EGG.Hostile.Creeper")) {
                        return;
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG")) { 
                        e.setCancelled(true);
                    } else {
                        e.setCancelled(false);
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG") && !plugin.getConfig().getBoolean("Messages.Quiet")) {
                        p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("Remove.CreatureEGG.Creeper"));
                    }
                    // Slime egg
                } else if (p.getItemInHand().getData().getData() == 55) {
                    if (p.hasPermission("CreativeControl.EGG.Hostile.Slime")) {
                        return;
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG")) { 
                        e.setCancelled(true);
                    } else {
                        e.setCancelled(false);
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG") && !plugin.getConfig().getBoolean("Messages.Quiet")) {
                        p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("Remove.CreatureEGG.Slime"));
                    }
                    // Zombie egg
                } else if (p.getItemInHand().getData().getData() == 54) {
                    if (p.hasPermission("CreativeControl.EGG.Hostile.Zombie")) {
                        return;
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG")) { 
                        e.setCancelled(true);
                    } else {
                        e.setCancelled(false);
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG") && !plugin.getConfig().getBoolean("Messages.Quiet")) {
                        p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("Remove.CreatureEGG.Zombie"));
                    }
                } else if (p.getItemInHand().getData().getData() == 52) {
                    // Data 52 uses the Hostile.Spider permission and the Remove.CreatureEGG.Spider
                    // message key.
                    if (p.hasPermission("CreativeControl.EGG.Hostile.Spider")) {
                        return;
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG")) { 
                        e.setCancelled(true);
                    } else {
                        e.setCancelled(false);
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG") && !plugin.getConfig().getBoolean("Messages.Quiet")) {
                        p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("Remove.CreatureEGG.Spider"));
                    }
                    // Chicken egg
                } else if (p.getItemInHand().getData().getData() == 93) {
                    // Data 93 is exempted by the same Passive.Chicken permission as the type 344
                    // branch, so one permission covers both items. Here, though, the cancel comes
                    // from Remove.CreatureEGG rather than Remove.ChickenEGG.
                    if (p.hasPermission("CreativeControl.EGG.Passive.Chicken")) {
                        return;
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG")) { 
                        e.setCancelled(true);
                    } else {
                        e.setCancelled(false);
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG") && !plugin.getConfig().getBoolean("Messages.Quiet")) {
                        p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("Remove.CreatureEGG.Chicken"));
                    }
                } else if (p.getItemInHand().getData().getData() == 59) {
                    // Data 59 uses the Hostile.CaveSpider permission and message key.
                    if (p.hasPermission("CreativeControl.EGG.Hostile.CaveSpider")) {
                        return;
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG")) { 
                        e.setCancelled(true);
                    } else {
                        e.setCancelled(false);
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG") && !plugin.getConfig().getBoolean("Messages.Quiet")) {
                        p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("Remove.CreatureEGG.CaveSpider"));
                    }
                    // Cow egg
                } else if (p.getItemInHand().getData().getData() == 92) {
                    if (p.hasPermission("CreativeControl.EGG.Passive.Cow")) {
                        return;
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG")) { 
                        e.setCancelled(true);
                    } else {
                        e.setCancelled(false);
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG") && !plugin.getConfig().getBoolean("Messages.Quiet")) {
                        p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("Remove.CreatureEGG.Cow"));
                    }
                    // Enderman egg
                } else if (p.getItemInHand().getData().getData() == 58) {
                    // The Neutral permissions, like the Passive and Hostile ones, only exempt
                    // single players; the config cannot treat groups differently.
                    if (p.hasPermission("CreativeControl.EGG.Neutral.Enderman")) {
                        return;
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG")) { 
                        e.setCancelled(true);
                    } else {
                        e.setCancelled(false);
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG") && !plugin.getConfig().getBoolean("Messages.Quiet")) {
                        p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("Remove.CreatureEGG.Enderman"));
                    }
                    // Wolf egg
                } else if (p.getItemInHand().getData().getData() == 95) {
                    if (p.hasPermission("CreativeControl.EGG.Neutral.Wolf")) {
                        return;
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG")) { 
                        e.setCancelled(true);
                    } else {
                        e.setCancelled(false);
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG") && !plugin.getConfig().getBoolean("Messages.Quiet")) {
                        p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("Remove.CreatureEGG.Wolf"));
                    }
                    // Zombie Pigman egg
                } else if (p.getItemInHand().getData().getData() == 57) {
                    if (p.hasPermission("CreativeControl.EGG.Neutral.PigZombie")) {
                        return;
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG")) { 
                        e.setCancelled(true);
                    } else {
                        e.setCancelled(false);
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG") && !plugin.getConfig().getBoolean("Messages.Quiet")) {
                        p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("Remove.CreatureEGG.PigZombie"));
                    }
                    // Squid egg
                } else if (p.getItemInHand().getData().getData() == 94) {
                    if (p.hasPermission("CreativeControl.EGG.Passive.Squid")) {
                        return;
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG")) { 
                        e.setCancelled(true);
                    } else {
                        e.setCancelled(false);
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG") && !plugin.getConfig().getBoolean("Messages.Quiet")) {
                        p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("Remove.CreatureEGG.Squid"));
                    }
                    // Ghast egg
                } else if (p.getItemInHand().getData().getData() == 56) {
                    if (p.hasPermission("CreativeControl.EGG.Hostile.Ghast")) {
                        return;
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG")) { 
                        e.setCancelled(true);
                    } else {
                        e.setCancelled(false);
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG") && !plugin.getConfig().getBoolean("Messages.Quiet")) {
                        p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("Remove.CreatureEGG.Ghast"));
                    }
                    // Magma cube egg
                } else if (p.getItemInHand().getData().getData() == 62) {
                    if (p.hasPermission("CreativeControl.EGG.Hostile.Magmacube")) {
                        return;
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG")) { 
                        e.setCancelled(true);
                    } else {
                        e.setCancelled(false);
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG") && !plugin.getConfig().getBoolean("Messages.Quiet")) {
                        p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("Remove.CreatureEGG.Magmacube"));
                    }
                    // Sheep egg
                } else if (p.getItemInHand().getData().getData() == 91) {
                    if (p.hasPermission("CreativeControl.EGG.Passive.Sheep")) {
                        return;
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG")) { 
                        e.setCancelled(true);
                    } else {
                        e.setCancelled(false);
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG") && !plugin.getConfig().getBoolean("Messages.Quiet")) {
                        p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("Remove.CreatureEGG.Sheep"));
                    }
                    // Blaze egg
                } else if (p.getItemInHand().getData().getData() == 61) {
                    if (p.hasPermission("CreativeControl.EGG.Hostile.Blaze")) {
                        return;
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG")) { 
                        e.setCancelled(true);
                    } else {
                        e.setCancelled(false);
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG") && !plugin.getConfig().getBoolean("Messages.Quiet")) {
                        p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("Remove.CreatureEGG.Blaze"));
                    }
                    // Villager egg
                } else if (p.getItemInHand().getData().getData() == 120) {
                    // Data 120 is the largest value tested in this chain, still within the signed
                    // byte range.
                    if (p.hasPermission("CreativeControl.EGG.Passive.Villager")) {
                        return;
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG")) { 
                        e.setCancelled(true);
                    } else {
                        e.setCancelled(false);
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG") && !plugin.getConfig().getBoolean("Messages.Quiet")) {
                        p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("Remove.CreatureEGG.Villager"));
                    }
                    // Silverfish egg
                } else if (p.getItemInHand().getData().getData() == 60) {
                    if (p.hasPermission("CreativeControl.EGG.Hostile.Silverfish")) {
                        return;
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG")) { 
                        e.setCancelled(true);
                    } else {
                        e.setCancelled(false);
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG") && !plugin.getConfig().getBoolean("Messages.Quiet")) {
                        p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("Remove.CreatureEGG.Silverfish"));
                    }
                    // Pig egg
                } else if (p.getItemInHand().getData().getData() == 90) {
                    // Last branch of the chain. Passive, Hostile and Neutral eggs all share the
                    // single Remove.CreatureEGG key, so turning it off allows every egg type for
                    // every creative player.
                    if (p.hasPermission("CreativeControl.EGG.Passive.Pig")) {
                        return;
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG")) { 
                        e.setCancelled(true);
                    } else {
                        e.setCancelled(false);
                    }

                    if (plugin.getConfig().getBoolean("Remove.CreatureEGG") && !plugin.getConfig().getBoolean("Messages.Quiet")) {
                        p.sendMessage(DARK_RED + CreativeLocale.L("Prefix") + GRAY + CreativeLocale.L("Remove.CreatureEGG.Pig"));
                    }
                }
            }
        }
    }
}
