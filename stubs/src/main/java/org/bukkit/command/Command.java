// Stand-in for the Bukkit API (no registry here serves it): a command that a plugin.yml declares.
// CustomJoin reads nothing from it.
package org.bukkit.command;

public class Command {
}
