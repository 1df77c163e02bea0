/*
 * Customizes what happens when players join and leave a Bukkit server, driven entirely by keys in
 * the plugin's config. Each join runs several independent listeners. One replaces the join message
 * with the first matching permission group's template; others can spawn a firework, heal, feed,
 * put out or ground the player. A quit listener replaces the leave message. Every handler reads
 * the config at event time, so a reload through the admin command takes effect on the next event,
 * and all templates share one {token} scheme with & turned into the § color prefix last.
 */
package com.zallanix.CustomJoinJava7;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The class is both the plugin and the listener for its own events; onEnable registers it with
 * itself, so no handler fires before that call.
 */
public class CustomJoinJava7 extends JavaPlugin implements Listener {
	String CustomJoin = getConfig().getString("CustomJoinPrefix ");
	/**
	 * Sent in red to any player who lacks the CustomJoin.Admin node, whichever command they typed.
	 */
	String noPerm = ChatColor.RED + "You Don't Have Permission For This Command!";
	/**
	 * Captured when the plugin object is built; onCommand sends its console notice through the
	 * console field below, while onEnable and onDisable look the server up again into locals of
	 * the same names.
	 */
	Server server = getServer();
	ConsoleCommandSender console = server.getConsoleSender();
	ArrayList<String> Players = new ArrayList<String>();
	
	 //Time
	Date now = new Date();
	/**
	 * Renders the {time} placeholder as a 24-hour clock with seconds, so 2:05:09 in the afternoon
	 * shows as 14:05:09; each use formats a fresh Date, so the time is that of the event.
	 */
	SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");

	/**
	 * Writes the bundled default config to the data folder only when none exists, so the prefix
	 * and version lines below read real values on a first start; registering the listener comes
	 * last.
	 */
	public void onEnable() {
		// When the server enables it does this... Or send a message
		saveDefaultConfig();
		Server server = getServer();
		ConsoleCommandSender console = server.getConsoleSender();
		console.sendMessage(ChatColor.DARK_GREEN
				+ "=-------------------------------------------=");
		console.sendMessage(ChatColor.AQUA + "Loading Plugin "
				+ getConfig().getString("CustomJoinPrefix") + ChatColor.AQUA
				+ " Join By Alex");
		console.sendMessage(ChatColor.DARK_GREEN
				+ "=-------------------------------------------=");
		console.sendMessage(ChatColor.AQUA
				+ "Don't Hesitate to contact me about issues");
		console.sendMessage(ChatColor.AQUA + "Use Either support@customjoin.example");
		console.sendMessage(ChatColor.AQUA
				+ "Or my bukkit forum page. Post in comments");
		console.sendMessage(ChatColor.DARK_GREEN
				+ "=-------------------------------------------=");
		// The version comes from the description of the plugin registered as "CustomJoin", the
		// same lookup used by the {version} placeholder and the Version subcommand, so the plugin
		// must be loaded under that name.
		console.sendMessage(getConfig().getString("CustomJoinPrefix") + ChatColor.GREEN
				+ " Loading Version " + ChatColor.AQUA
				+ Bukkit.getServer().getPluginManager().getPlugin("CustomJoin").getDescription().getVersion());
		console.sendMessage(ChatColor.DARK_GREEN + "=-------------------------------------------=");
		
		// Without this registration none of the @EventHandler methods in the class would be
		// called.
		getServer().getPluginManager().registerEvents(this, this);
	} // onEnable

	/**
	 * Only prints a banner to the console; nothing is saved or released.
	 */
	public void onDisable() {
		// When the server disables it does this... Or send a message
		Server server = getServer();
		ConsoleCommandSender console = server.getConsoleSender();
		console.sendMessage(ChatColor.LIGHT_PURPLE
				+ "=------------------------------------=");
		console.sendMessage(ChatColor.DARK_RED + "Disabling Custom Join by Alex!");
		console.sendMessage(ChatColor.DARK_GREEN + "Disable Success!");
		console.sendMessage(ChatColor.LIGHT_PURPLE
				+ "=------------------------------------=");
		
	} // When shutdown

	//Here When A Player Joins It Spawns a firework
	@SuppressWarnings("deprecation")
	@EventHandler
	public void fireworkOnJoin(PlayerJoinEvent event) {

		Player p = event.getPlayer();

		// Only the exact text "true" enables the firework; getString turns a YAML boolean into
		// that text, and a missing key gives null, which equals() rejects, so the feature stays
		// off.
		if ("true".equals(getConfig().getString("FireWorkOnJoin"))) {

			if ((p.hasPermission("CustomJoin.Firework"))) {

				// Spawns a plain firework entity at the player's location; the deprecated
				// EntityType constant is why the method suppresses deprecation warnings.
				p.getWorld().spawnEntity(
						p.getLocation(), EntityType.FIREWORK);

			}
		}

	}

	// Default join Message. It runs after disableDefaultMessage, so a group's message is not
	// replaced by JoinMessage.
	@EventHandler(priority = EventPriority.HIGH)
	public void defaultJoin(PlayerJoinEvent e) {
		// "true" keeps the server's join message, as onLeave keeps its quit message.
		if ("true".equals(getConfig().getString("DefaultMessages"))) {
			// Returning leaves whatever join message is already set in place. Any other value,
			// including a missing key, falls through to the custom messages below.
			return;
		}
		// Each template below is filled by chained replace calls: {player} is the account name,
		// {displayname} the display name, {health} a double such as 20.0, {gamemode} the enum name
		// such as SURVIVAL, {hunger} the food level 0 to 20. {exp} rounds getExp, the 0 to 1
		// progress toward the next level, so 0.7 prints 1. The & swap runs last, so "&e{player}
		// joined" becomes "§eSteve joined", and an & inside a substituted name is converted too.
		Player p = e.getPlayer();

		// Groups are tried in order 1 to 5 and the first permission the player holds wins, so a
		// player with both the #1 and #3 nodes gets message #1; players in no group get
		// JoinMessage.
		if (p.hasPermission(getConfig().getString("PermissionForJoin#1"))) {
			//First Permission Group
			e.setJoinMessage(getConfig().getString("PermissionJoinMessage#1")
					.replace("{player}", p.getName())
					.replace("{online}",String.valueOf(Bukkit.getOnlinePlayers().size()))
					.replace("{time}", String.valueOf(format.format(new Date())))
					.replace("{displayname}", p.getDisplayName())
					.replace("{plugins}",String.valueOf(getServer().getPluginManager().getPlugins().length))
					.replace("{health}",String.valueOf(p.getHealth()))
					.replace("{exp}", String.valueOf(Math.round(p.getExp())))
					.replace("{gamemode}",String.valueOf(p.getGameMode()))
					.replace("{hunger}",String.valueOf(Math.round(p.getFoodLevel())))
					.replace("{maxplayers}",String.valueOf(Bukkit.getServer().getMaxPlayers()))
					.replace("{version}",Bukkit.getServer().getPluginManager().getPlugin("CustomJoin").getDescription().getVersion())
					.replace("&", "§"));
		}
		else if (p.hasPermission(getConfig().getString("PermissionForJoin#2"))) {
			//Second Permission Group
			e.setJoinMessage(getConfig().getString("PermissionJoinMessage#2").replace("{player}", p.getName())
					.replace("{online}",String.valueOf(Bukkit.getOnlinePlayers().size()))
					.replace("{time}", String.valueOf(format.format(new Date())))
					.replace("{displayname}", p.getDisplayName())
					.replace("{plugins}",String.valueOf(getServer().getPluginManager().getPlugins().length))
					.replace("{health}",String.valueOf(p.getHealth()))
					.replace("{exp}", String.valueOf(Math.round(p.getExp())))
					.replace("{gamemode}",String.valueOf(p.getGameMode()))
					.replace("{hunger}",String.valueOf(Math.round(p.getFoodLevel())))
					.replace("{maxplayers}",String.valueOf(Bukkit.getServer().getMaxPlayers()))
					.replace("{version}",Bukkit.getServer().getPluginManager().getPlugin("CustomJoin").getDescription().getVersion())
					.replace("&", "§"));
		}
		else if (p.hasPermission(getConfig().getString("PermissionForJoin#3"))) {
			//Third Permission Group
			e.setJoinMessage(getConfig().getString("PermissionJoinMessage#3")
					.replace("{player}", p.getName())
					.replace("{online}",String.valueOf(Bukkit.getOnlinePlayers().size()))
					.replace("{time}", String.valueOf(format.format(new Date())))
					.replace("{displayname}", p.getDisplayName())
					.replace("{plugins}",String.valueOf(getServer().getPluginManager().getPlugins().length))
					.replace("{health}",String.valueOf(p.getHealth()))
					.replace("{exp}", String.valueOf(Math.round(p.getExp())))
					.replace("{gamemode}",String.valueOf(p.getGameMode()))
					.replace("{hunger}",String.valueOf(Math.round(p.getFoodLevel())))
					.replace("{maxplayers}",String.valueOf(Bukkit.getServer().getMaxPlayers()))
					.replace("{version}",Bukkit.getServer().getPluginManager().getPlugin("CustomJoin").getDescription().getVersion())
					.replace("&", "§"));
		}
		else if (p.hasPermission(getConfig().getString("PermissionForJoin#4"))) {
			//Fourth Permission Group
			e.setJoinMessage(getConfig().getString("PermissionJoinMessage#4").replace("{player}", p.getName())
					.replace("{online}",String.valueOf(Bukkit.getOnlinePlayers().size()))
					.replace("{time}", String.valueOf(format.format(new Date())))
					.replace("{displayname}", p.getDisplayName())
					.replace("{plugins}",String.valueOf(getServer().getPluginManager().getPlugins().length))
					.replace("{health}",String.valueOf(p.getHealth()))
					.replace("{exp}", String.valueOf(Math.round(p.getExp())))
					.replace("{gamemode}",String.valueOf(p.getGameMode()))
					.replace("{hunger}",String.valueOf(Math.round(p.getFoodLevel())))
					.replace("{maxplayers}",String.valueOf(Bukkit.getServer().getMaxPlayers()))
					.replace("{version}",Bukkit.getServer().getPluginManager().getPlugin("CustomJoin").getDescription().getVersion())
					.replace("&", "§"));
		}
		else if (p.hasPermission(getConfig().getString("PermissionForJoin#5"))) {
			//Fifth Permission Group
			e.setJoinMessage(getConfig().getString("PermissionJoinMessage#5")
					.replace("{player}", p.getName())
					.replace("{online}",String.valueOf(Bukkit.getOnlinePlayers().size()))
					.replace("{time}", String.valueOf(format.format(new Date())))
					.replace("{displayname}", p.getDisplayName())
					.replace("{plugins}",String.valueOf(getServer().getPluginManager().getPlugins().length))
					.replace("{health}",String.valueOf(p.getHealth()))
					.replace("{exp}", String.valueOf(Math.round(p.getExp())))
					.replace("{gamemode}",String.valueOf(p.getGameMode()))
					.replace("{hunger}",String.valueOf(Math.round(p.getFoodLevel())))
					.replace("{maxplayers}",String.valueOf(Bukkit.getServer().getMaxPlayers()))
					.replace("{version}",Bukkit.getServer().getPluginManager().getPlugin("CustomJoin").getDescription().getVersion())
					.replace("&", "§"));
		}
		else {
			//Default Join Message
			e.setJoinMessage(getConfig().getString("JoinMessage")
					.replace("{player}", p.getName())
					.replace("{online}",String.valueOf(Bukkit.getOnlinePlayers().size()))
					.replace("{time}", String.valueOf(format.format(new Date())))
					.replace("{displayname}", p.getDisplayName())
					.replace("{plugins}",String.valueOf(getServer().getPluginManager().getPlugins().length))
					.replace("{health}",String.valueOf(p.getHealth()))
					.replace("{exp}", String.valueOf(Math.round(p.getExp())))
					.replace("{gamemode}",String.valueOf(p.getGameMode()))
					.replace("{hunger}",String.valueOf(Math.round(p.getFoodLevel())))
					.replace("{maxplayers}",String.valueOf(Bukkit.getServer().getMaxPlayers()))
					.replace("{version}",Bukkit.getServer().getPluginManager().getPlugin("CustomJoin").getDescription().getVersion())
					.replace("&", "§"));
		}

		

	}

	// Heal player on join
	@EventHandler
	public void healOnJoin(PlayerJoinEvent Event) {
		// Heals Player
		if ("true".equals(getConfig().getString("HealOnJoin"))) {
			Player p = Event.getPlayer();

			// Healing needs both the HealOnJoin option and the CustomJoin.HealOnJoin node; either
			// alone does nothing.
			if (p.hasPermission("CustomJoin.HealOnJoin")) {

				// Sets health to 20, ten hearts, as a fixed number rather than the player's own
				// maximum.
				p.setHealth(20);
				// The message is built after healing, so {health} shows 20.0 rather than the
				// health the player joined with.
				p.sendMessage(getConfig().getString("OnJoinHealMessage")
						.replace("{player}", p.getName())
						.replace("{online}",String.valueOf(Bukkit.getOnlinePlayers().size()))
						.replace("{time}", String.valueOf(format.format(new Date())))
						.replace("{displayname}", p.getDisplayName())
						.replace("{plugins}",String.valueOf(getServer().getPluginManager().getPlugins().length))
						.replace("{health}",String.valueOf(p.getHealth()))
						.replace("{exp}", String.valueOf(Math.round(p.getExp())))
						.replace("{gamemode}",String.valueOf(p.getGameMode()))
						.replace("{hunger}",String.valueOf(Math.round(p.getFoodLevel())))
						.replace("{maxplayers}",String.valueOf(Bukkit.getServer().getMaxPlayers()))
						.replace("{version}",Bukkit.getServer().getPluginManager().getPlugin("CustomJoin").getDescription().getVersion())
						.replace("&", "§"));
			}
		}
		else {
			getConfig().getString("HealOnJoin");

		}
	}

	// Feed Player on join
	@EventHandler
	public void replenishHungerOnJoin(PlayerJoinEvent Event) {
		// Feeds Player
		if ("true".equals(getConfig().getString("ReplenishHungerOnJoin"))) {
			Player p = Event.getPlayer();

			// Like healing, this needs both the ReplenishHungerOnJoin option and the
			// CustomJoin.ReplenishHungerOnJoin node.
			if (p.hasPermission("CustomJoin.ReplenishHungerOnJoin")) {

				// 20 is a full food bar; the message below is filled afterwards, so {hunger}
				// prints 20.
				p.setFoodLevel(20);
				p.sendMessage(getConfig().getString("OnJoinHungerMessage")
						.replace("{player}", p.getName())
						.replace("{online}",String.valueOf(Bukkit.getOnlinePlayers().size()))
						.replace("{time}", String.valueOf(format.format(new Date())))
						.replace("{displayname}", p.getDisplayName())
						.replace("{plugins}",String.valueOf(getServer().getPluginManager().getPlugins().length))
						.replace("{health}",String.valueOf(p.getHealth()))
						.replace("{exp}", String.valueOf(Math.round(p.getExp())))
						.replace("{gamemode}",String.valueOf(p.getGameMode()))
						.replace("{hunger}",String.valueOf(Math.round(p.getFoodLevel())))
						.replace("{maxplayers}",String.valueOf(Bukkit.getServer().getMaxPlayers()))
						.replace("{version}",Bukkit.getServer().getPluginManager().getPlugin("CustomJoin").getDescription().getVersion())
						.replace("&", "§"));

			}
		}
		else {
			getConfig().getString("ReplenishHungerOnJoin");

		}
	}

	// On Join Make A Player Not On Fire.
	@EventHandler
	public void noFire(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// Needs the NoFireOnJoin option to be "true" and the player to hold
		// CustomJoin.NoFireOnReJoin, a node whose name differs from the config key.
		if ("true".equals(getConfig().getString("NoFireOnJoin"))) {
			if (p.hasPermission("CustomJoin.NoFireOnReJoin")) {
				// Zero remaining fire ticks puts the player out at once.
				p.setFireTicks(0);
			}
		}

		else {
			getConfig().getString("NoFireOnJoin");
		}

	}

	// Here a listener that checks if default join messages are enabled
	@EventHandler
	public void disableDefaultMessage(PlayerJoinEvent event) {
		// Check for default messages
		if ("true".equals(getConfig().getString("DefaultMessages"))) {

		} else if ("false".equals(getConfig().getString("DefaultMessages"))) {
			// Only the exact value "false" sets JoinMessage here; a missing key leaves the message
			// alone in this handler, yet defaultJoin still replaces it for that case.
			Player p = event.getPlayer();
			event.setJoinMessage(getConfig().getString("JoinMessage")
					.replace("{player}", p.getName())
					.replace("{online}",String.valueOf(Bukkit.getOnlinePlayers().size()))
					.replace("{time}", String.valueOf(format.format(new Date())))
					.replace("{displayname}", p.getDisplayName())
					.replace("{plugins}",String.valueOf(getServer().getPluginManager().getPlugins().length))
					.replace("{health}",String.valueOf(p.getHealth()))
					.replace("{exp}", String.valueOf(Math.round(p.getExp())))
					.replace("{gamemode}",String.valueOf(p.getGameMode()))
					.replace("{hunger}",String.valueOf(Math.round(p.getFoodLevel())))
					.replace("{maxplayers}",String.valueOf(Bukkit.getServer().getMaxPlayers()))
					.replace("{version}",Bukkit.getServer().getPluginManager().getPlugin("CustomJoin").getDescription().getVersion())
					.replace("&", "§"));
		}
		// The flight reset is independent of the message settings and checks no permission, so
		// with DisableFlightOnReJoin set to "true" every joining player stops flying.
		if ("true".equals(getConfig().getString("DisableFlightOnReJoin"))) {
			Player p = event.getPlayer();

			// setFlying only stops current flight; whether the player is allowed to fly is left as
			// it was.
			p.setFlying(false);
		} else {
			getConfig().getString("DisableFlightOnReJoin");

		}
	}

	// On Player Leave
	@EventHandler
	public void onLeave(PlayerQuitEvent event) {

		// Quit messages have no permission groups: "true" keeps the server's quit message, "false"
		// uses LeaveMessage, and any other value or a missing key leaves it untouched.
		if ("true".equals(getConfig().getString("DefaultMessages"))) {
		}

		else if ("false".equals(getConfig().getString("DefaultMessages"))) {
			Player p = event.getPlayer();
			// The placeholders and the final & swap work exactly as in the join templates.
			event.setQuitMessage(getConfig().getString("LeaveMessage")
					.replace("{player}", p.getName())
					.replace("{online}",String.valueOf(Bukkit.getOnlinePlayers().size()))
					.replace("{time}", String.valueOf(format.format(new Date())))
					.replace("{displayname}", p.getDisplayName())
					.replace("{plugins}",String.valueOf(getServer().getPluginManager().getPlugins().length))
					.replace("{health}",String.valueOf(p.getHealth()))
					.replace("{exp}", String.valueOf(Math.round(p.getExp())))
					.replace("{gamemode}",String.valueOf(p.getGameMode()))
					.replace("{hunger}",String.valueOf(Math.round(p.getFoodLevel())))
					.replace("{maxplayers}",String.valueOf(Bukkit.getServer().getMaxPlayers()))
					.replace("{version}",Bukkit.getServer().getPluginManager().getPlugin("CustomJoin").getDescription().getVersion())
					.replace("&", "§"));
		}
	}

	/**
	 * Dispatch is by the label the sender typed, compared ignoring case, so each name below must
	 * match it; the method returns true on every path, so Bukkit never prints a usage message.
	 */
	public boolean onCommand(CommandSender sender, Command cmd,String commandLabel, String[] args) {

		// Every command from a non-player, console included, gets only this notice and nothing
		// else runs.
		if (!(sender instanceof Player)) {
			
			
			console.sendMessage(ChatColor.DARK_RED+"CustomJoin Commands Are Disabled By Console. "
					+ "This Will Be Updated Soon.");
		}

		else if (sender.hasPermission("CustomJoin.Admin")) {

			// Test joins command
			if (commandLabel.equalsIgnoreCase("TestJoins")) {
				// The cast cannot fail because non-player senders took the first branch; every
				// later cast in this method rests on the same check.
				Player p = (Player) sender;
				p.sendMessage(ChatColor.BLUE +"=------------------------------------------=");
				// Values are printed raw, with no placeholder or & substitution, so the templates
				// show exactly as written, tokens and & codes included.
				p.sendMessage(ChatColor.AQUA + "Welcome Msg - " + getConfig().getString("WelcomeMessage"));
				p.sendMessage(ChatColor.AQUA + "Join Msg - " + getConfig().getString("JoinMessage"));
				p.sendMessage(ChatColor.AQUA + "Leave Msg - "+ getConfig().getString("LeaveMessage"));
				p.sendMessage(ChatColor.BLUE +"=------------------------------------------=");
			}

			// Reload config
			if (commandLabel.equalsIgnoreCase("CustomJoinReload")) {
				// Always true at this point, since non-players took the first branch.
				if (sender instanceof Player) {
					Player p = (Player) sender;
					// reloadConfig rereads the file from disk; because every handler calls
					// getConfig per event, new values apply from the next join or quit without a
					// restart.
					reloadConfig();
					p.sendMessage(ChatColor.GREEN +"Reloaded "+ ChatColor.DARK_AQUA +"CustomJoin"+ ChatColor.GREEN +" Config!");
				}
			}

			// CustomJoin Commands
			if (commandLabel.equalsIgnoreCase("CustomJoin")) {
				// No arguments shows help; exactly one argument equal to Version, in any case,
				// shows the version, and anything else prints nothing.
				if (args.length == 0) {
					// The Status Or Help Command
					if (sender instanceof Player) {
						Player p = (Player) sender;
						p.sendMessage(ChatColor.LIGHT_PURPLE + "Displaying Help For "+ ChatColor.BOLD + ChatColor.GREEN + "CustomJoin "+ ChatColor.DARK_RED + "By " + ChatColor.DARK_PURPLE + "Alex");
						p.sendMessage(ChatColor.BLUE +"=---------------------------------------------------=");
						p.sendMessage(ChatColor.DARK_AQUA + "/CustomJoin [Version] - "+ ChatColor.GOLD + "Displays Help For The Plugin Or Gets Plugin Version");
						p.sendMessage(ChatColor.DARK_AQUA + "/CustomJoinReload - "+ ChatColor.GOLD + "Reloads The Configuration for CustomJoin");
						p.sendMessage(ChatColor.DARK_AQUA+ "/TestJoins - "+ ChatColor.GOLD + "Tests The Messages From The Configuration");
						p.sendMessage(ChatColor.DARK_AQUA+ "/CustomJoinStatus - "+ ChatColor.GOLD + "Shows Operators Enabled/Disabled OnJoin");
						p.sendMessage(ChatColor.DARK_AQUA+ "/OperatorMessages - "+ ChatColor.GOLD + "Reviews The Operator Messages");
						p.sendMessage(ChatColor.BLUE+ "=---------------------------------------------------=");
						p.sendMessage(ChatColor.GREEN + "" +ChatColor.BOLD + "Contact Me with issues at " + ChatColor.DARK_GREEN +ChatColor.BOLD+"support@customjoin.example");
						p.sendMessage(ChatColor.BLUE +"=---------------------------------------------------=");
					}

				}
				if (args.length == 1) {
					if (args[0].equalsIgnoreCase("Version")) {
						// Sent through sender rather than a cast, and the prefix comes from
						// CustomJoinPrefix as written, with no & translation.
						sender.sendMessage(getConfig().getString("CustomJoinPrefix")+ ""+ ChatColor.GREEN
								+" Running Version "+ ChatColor.AQUA
								+ Bukkit.getServer().getPluginManager().getPlugin("CustomJoin").getDescription().getVersion());
					}
				}

			}

			if (commandLabel.equalsIgnoreCase("CustomJoinStatus")) {
				// Shows the raw text of the four feature toggles; a missing key prints as "null".
				Player p = (Player) sender;
				p.sendMessage(ChatColor.BLUE +"=------------------------------=");
				p.sendMessage(ChatColor.DARK_AQUA+ "ReplenishHungerOnJoin: "+ ChatColor.GOLD
						+ getConfig().getString("ReplenishHungerOnJoin"));
				p.sendMessage(ChatColor.DARK_AQUA + "HealOnJoin: "+ ChatColor.GOLD+ getConfig().getString("HealOnJoin"));
				// The label says DisableFlightOnJoin, but the value shown is the
				// DisableFlightOnReJoin key that disableDefaultMessage reads.
				p.sendMessage(ChatColor.DARK_AQUA + "DisableFlightOnJoin: "+ ChatColor.GOLD+ getConfig().getString("DisableFlightOnReJoin"));
				p.sendMessage(ChatColor.DARK_AQUA + "NoFireOnJoin: "
						+ ChatColor.GOLD+ getConfig().getString("NoFireOnJoin"));
				p.sendMessage(ChatColor.GOLD + "/OperatorMessages To View Messages");
				p.sendMessage(ChatColor.BLUE +"=------------------------------=");
			}

			if (commandLabel.equalsIgnoreCase("OperatorMessages")) {
				// Lists the heal and hunger message templates as stored, before any substitution.
				Player p = (Player) sender;
				p.sendMessage(ChatColor.BLUE+"=-----------------------------------=");
				p.sendMessage(ChatColor.DARK_AQUA+ "ReplenishHungerMsg: "+ ChatColor.GOLD
						+ getConfig().getString("OnJoinHungerMessage"));
				p.sendMessage(ChatColor.DARK_AQUA + "OnJoinHealMsg: "
						+ ChatColor.GOLD+ getConfig().getString("OnJoinHealMessage"));
				p.sendMessage(ChatColor.BLUE+"=-----------------------------------=");
			}

		}

		else {
			// Players lacking CustomJoin.Admin reach this for every command handled above.
			sender.sendMessage(noPerm);
		}
		return true;
	}

}
