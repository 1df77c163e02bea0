// Stand-in for the Bukkit API (no registry here serves it): a world that prints what spawns in it.
package org.bukkit;

import org.bukkit.entity.EntityType;

public class World {
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public void spawnEntity(Location location, EntityType type) {
		System.out.println("[" + name + "] " + type + " spawned at " + location);
	}
}
