// Stand-in for the Bukkit API (no registry here serves it): CustomJoin reads it and sets nothing.
package org.bukkit.inventory.meta;

public class FireworkMeta {
}
