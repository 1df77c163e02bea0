// Stand-in for the Bukkit API (no registry here serves it): only what CustomJoin uses.
package org.bukkit;

public enum GameMode {
	SURVIVAL
}
