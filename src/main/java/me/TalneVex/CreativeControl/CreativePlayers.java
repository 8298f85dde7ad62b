package me.TalneVex.CreativeControl;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

/**
 * One CreativePlayer a player, by name: made on the first get, the same one after.
 */
public class CreativePlayers {

    private static final Map<String, CreativePlayer> players = new HashMap<String, CreativePlayer>();

    public static CreativePlayer get(Player p) {
        CreativePlayer data = players.get(p.getName());
        if (data == null) {
            data = new CreativePlayer();
            players.put(p.getName(), data);
        }
        return data;
    }
}
