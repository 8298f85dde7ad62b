// Stand-in for the Bukkit server API (not served by any registry here): only what CreativeControl calls.
package org.bukkit;

public enum ChatColor {
    DARK_RED('4'), GRAY('7');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
