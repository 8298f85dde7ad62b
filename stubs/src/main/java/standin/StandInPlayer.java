// Stand-in for a player on the server (the Bukkit server is not rebuilt): a name, a game mode, an op
// flag, the permission nodes granted to it, the item in its hand, and the messages it was sent.
package standin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class StandInPlayer implements Player {
    private final String name;
    private final GameMode gameMode;
    private final boolean op;
    private final Set<String> permissions;
    private ItemStack itemInHand = new ItemStack(0, 0, (short) 0);
    private final List<String> messages = new ArrayList<>();

    public StandInPlayer(String name, GameMode gameMode, boolean op, String... permissions) {
        this.name = name;
        this.gameMode = gameMode;
        this.op = op;
        this.permissions = new HashSet<>(Arrays.asList(permissions));
    }

    public String getName() {
        return name;
    }

    public GameMode getGameMode() {
        return gameMode;
    }

    public boolean isOp() {
        return op;
    }

    /** True for the granted nodes alone. */
    public boolean hasPermission(String node) {
        return permissions.contains(node);
    }

    public void sendMessage(String message) {
        messages.add(message);
    }

    public List<String> getMessages() {
        return messages;
    }

    /** AIR, type 0, when the hand is empty. */
    public ItemStack getItemInHand() {
        return itemInHand;
    }

    public void setItemInHand(ItemStack item) {
        itemInHand = item;
    }
}
