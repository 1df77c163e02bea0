// Stand-in for the Bukkit server (no registry here serves one). Its main takes a plugins folder and
// the plug-ins to load (jars or class folders), enables them, then reads console lines from standard
// input until "stop" or end of input:
//   join NAME [NODE...]      a player joins, holding those permission nodes
//   quit NAME                that player leaves
//   NAME /COMMAND [ARG...]   that player runs a command; /COMMAND [ARG...]: the console runs it
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final World world = new World("world");

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public int getMaxPlayers() {
		return 20;
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.server = server;
		for (int i = 1; i < args.length; i++) {
			server.pluginManager.loadPlugin(new File(args[i]), new File(args[0]));
		}
		for (Plugin plugin : server.pluginManager.getPlugins()) {
			plugin.onEnable();
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				server.run(line.trim().split("\\s+"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		for (Plugin plugin : server.pluginManager.getPlugins()) {
			plugin.onDisable();
		}
	}

	private void run(String[] words) throws Exception {
		if (words[0].equals("join")) {
			Player player = new Player(words[1], Arrays.asList(words).subList(2, words.length), world,
					new Location(0, 64, 0));
			players.put(player.getName(), player);
			PlayerJoinEvent event = new PlayerJoinEvent(player, player.getName() + " joined the game");
			pluginManager.callEvent(event);
			System.out.println(event.getJoinMessage());
		} else if (words[0].equals("quit") && players.containsKey(words[1])) {
			PlayerQuitEvent event = new PlayerQuitEvent(players.get(words[1]), words[1] + " left the game");
			pluginManager.callEvent(event);
			System.out.println(event.getQuitMessage());
			players.remove(words[1]);
		} else if (words[0].startsWith("/")) {
			dispatch(console, words, 0);
		} else if (players.containsKey(words[0]) && words.length > 1 && words[1].startsWith("/")) {
			dispatch(players.get(words[0]), words, 1);
		} else if (!words[0].isEmpty()) {
			System.out.println("Unknown command");
		}
	}

	// Hands the command to the plug-in whose plugin.yml declares it, with the label as typed.
	private void dispatch(CommandSender sender, String[] words, int at) {
		String label = words[at].substring(1);
		for (Plugin plugin : pluginManager.getPlugins()) {
			for (String name : plugin.getDescription().getCommands().keySet()) {
				if (name.equalsIgnoreCase(label)) {
					plugin.onCommand(sender, new Command(), label,
							Arrays.copyOfRange(words, at + 1, words.length));
					return;
				}
			}
		}
		System.out.println("Unknown command");
	}
}
