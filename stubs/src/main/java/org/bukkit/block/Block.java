// Stand-in for the Bukkit server API (not served by any registry here): only what CreativeControl calls.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {
    Material getType();
}
