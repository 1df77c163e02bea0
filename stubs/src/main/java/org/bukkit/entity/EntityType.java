// Stand-in for the Bukkit API (no registry here serves it): only what CustomJoin spawns.
package org.bukkit.entity;

public enum EntityType {
	FIREWORK
}
