// Stand-in for the Bukkit server API (not served by any registry here): only what CreativeControl calls.
package org.bukkit.entity;

public interface Player extends HumanEntity {
}
