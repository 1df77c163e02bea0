// Stand-in for the Bukkit API (no registry here serves it): a player on the stand-in server, who
// prints what is sent to it and each change made to it as "[NAME] ...".
package org.bukkit.entity;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final Set<String> permissions = new HashSet<String>();
	private final World world;
	private final Location location;
	private double health = 20;
	private int foodLevel = 20;

	public Player(String name, List<String> permissions, World world, Location location) {
		this.name = name;
		for (String node : permissions) {
			this.permissions.add(node.toLowerCase());
		}
		this.world = world;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public World getWorld() {
		return world;
	}

	public Location getLocation() {
		return location;
	}

	public double getHealth() {
		return health;
	}

	public float getExp() {
		return 0;
	}

	public GameMode getGameMode() {
		return GameMode.SURVIVAL;
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	// Permission nodes are matched without regard to case.
	public boolean hasPermission(String node) {
		return permissions.contains(node.toLowerCase());
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public void setHealth(double health) {
		this.health = health;
		sendMessage("health = " + health);
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
		sendMessage("food = " + foodLevel);
	}

	public void setFireTicks(int ticks) {
		sendMessage("fire ticks = " + ticks);
	}

	public void setFlying(boolean flying) {
		sendMessage("flying = " + flying);
	}
}
