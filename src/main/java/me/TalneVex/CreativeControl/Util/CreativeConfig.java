package me.TalneVex.CreativeControl.Util;

import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;

/**
 * The settings that are read once, when the plug-in is enabled.
 */
public class CreativeConfig {

    private final List<String> blockedUse;

    public CreativeConfig(FileConfiguration config) {
        blockedUse = config.getStringList("BlackList.Use.Items");
    }

    /** Entries "ID" or "ID:DATA" of the items that creative players may not use. */
    public List<String> getBlockedUse() {
        return blockedUse;
    }
}
