// Stand-in for the Bukkit server API (not served by any registry here): only what CreativeControl calls.
package org.bukkit.inventory;

import org.bukkit.material.MaterialData;

public class ItemStack {
    private final int type;
    private final int amount;
    private final short damage;

    public ItemStack(int type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.damage = damage;
    }

    public int getTypeId() {
        return type;
    }

    public MaterialData getData() {
        return new MaterialData(type, (byte) damage);
    }
}
