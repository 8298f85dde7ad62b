// Stand-in for the Bukkit server (a Minecraft server is not rebuilt): loads one plug-in jar by its
// plugin.yml, enables it with the data folder plugins/<name>/, then reads console commands that make
// players and fire events, and prints what the plug-in's listeners decided.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryOpenEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.SimplePluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server {
    private final PluginManager pluginManager = new SimplePluginManager();
    private final Map<String, StandInPlayer> players = new HashMap<>();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Gives the plug-in this server and its data folder, then enables it. */
    public void enable(JavaPlugin plugin, File dataFolder) {
        // Only init and onEnable run here. The Bukkit server also calls onLoad at load time and
        // marks the plug-in as enabled.
        plugin.init(this, dataFolder);
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        URLClassLoader loader = new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()},
                StandInServer.class.getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream()) {
            description = new Yaml().load(in);
        }
        String name = (String) description.get("name");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        StandInServer server = new StandInServer();
        server.enable(plugin, new File("plugins", name));
        System.out.println("Enabled " + name + " " + description.get("version")
                + "; commands: player, hold, open, pickup, drop, click");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                server.run(line.trim().split("\\s+"));
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }

    /**
     * One console line:
     * player NAME MODE [op] [NODE ...] | hold NAME ID[:DATA] | open NAME | pickup NAME | drop NAME
     * | click NAME ACTION [BLOCK]
     */
    private void run(String[] words) {
        if (words[0].isEmpty()) {
            return;
        }
        if (!Arrays.asList("player", "hold", "open", "pickup", "drop", "click").contains(words[0])) {
            throw new IllegalArgumentException("unknown command " + words[0]);
        }
        if (words.length < 2) {
            throw new IllegalArgumentException("no NAME after " + words[0]);
        }
        StandInPlayer player = players.get(words[1]);
        if (words[0].equals("player")) {
            boolean op = words.length > 3 && words[3].equals("op");
            StandInPlayer joined = new StandInPlayer(words[1], GameMode.valueOf(words[2]), op,
                    Arrays.copyOfRange(words, op ? 4 : 3, words.length));
            if (player != null) {
                joined.setItemInHand(player.getItemInHand());
            }
            players.put(words[1], joined);
            return;
        }
        if (player == null) {
            throw new IllegalArgumentException("no player " + words[1]);
        }
        Event event;
        switch (words[0]) {
            case "hold":
                String[] item = words[2].split(":");
                // The data value is parsed as a short with no range check, so a value above 32767
                // fails with NumberFormatException.
                player.setItemInHand(new ItemStack(Integer.parseInt(item[0]), 1, item.length > 1 ? Short.parseShort(item[1]) : 0));
                return;
            case "open":
                event = new InventoryOpenEvent(player);
                break;
            case "pickup":
                event = new PlayerPickupItemEvent(player);
                break;
            case "drop":
                event = new PlayerDropItemEvent(player);
                break;
            default: // click
                Action action = Action.valueOf(words[2]);
                Material block = action.name().endsWith("_BLOCK") ? Material.valueOf(words[3]) : null;
                ItemStack hand = player.getItemInHand();
                event = new PlayerInteractEvent(player, action, hand.getTypeId() == 0 ? null : hand,
                        block == null ? null : () -> block);
        }
        // Handler exceptions come back as IllegalStateException, which main prints as "error". The
        // Bukkit server would log them and go on to the other handlers.
        pluginManager.callEvent(event);
        for (String message : player.getMessages()) {
            System.out.println(player.getName() + " <- " + message);
        }
        player.getMessages().clear();
        System.out.println(((Cancellable) event).isCancelled() ? "cancelled" : "allowed");
    }
}
