// Stand-in for the Bukkit server API (not served by any registry here): only what CreativeControl calls.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.inventory.ItemStack;

public interface HumanEntity {
    String getName();

    GameMode getGameMode();

    boolean isOp();

    boolean hasPermission(String name);

    void sendMessage(String message);

    ItemStack getItemInHand();
}
