package me.TalneVex.CreativeControl.ItemBlackList;

import java.util.List;

import org.bukkit.inventory.ItemStack;

public class CreativeItemBlackList {

    /**
     * True when the item's "ID" or "ID:DATA" (type id and data byte) is on the list. A null item,
     * an empty hand, is never on it.
     */
    public static boolean isBlackListed(List<String> list, ItemStack item) {
        if (item == null) {
            return false;
        }
        int id = item.getTypeId();
        return list.contains(String.valueOf(id)) || list.contains(id + ":" + item.getData().getData());
    }
}
