package me.TalneVex.CreativeControl.Util;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The message texts, read at enable from messages.yml in the data folder, which is written from
 * the plug-in's own copy when it is missing.
 */
public class CreativeLocale {

    private static FileConfiguration messages;

    public static void load(JavaPlugin plugin) {
        File file = new File(plugin.getDataFolder(), "messages.yml");
        if (!file.exists()) {
            plugin.saveResource("messages.yml", false);
        }
        messages = YamlConfiguration.loadConfiguration(file);
    }

    public static String L(String key) {
        return messages.getString(key);
    }
}
