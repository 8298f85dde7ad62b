package me.TalneVex.CreativeControl;

import me.TalneVex.CreativeControl.Listeners.CreativePlayerListener;
import me.TalneVex.CreativeControl.Util.CreativeConfig;
import me.TalneVex.CreativeControl.Util.CreativeLocale;

import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's main class, named in plugin.yml. On enable it writes the default config.yml and
 * messages.yml into the data folder when they are missing, loads both and registers the listener.
 */
public class CreativeControl extends JavaPlugin {

    /** Settings read once at enable, unlike the flags that the listener reads from getConfig(). */
    public CreativeConfig config;

    @Override
    public void onEnable() {
        saveDefaultConfig();
        CreativeLocale.load(this);
        config = new CreativeConfig(getConfig());
        getServer().getPluginManager().registerEvents(new CreativePlayerListener(this), this);
    }
}
