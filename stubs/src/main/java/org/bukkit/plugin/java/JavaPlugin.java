// Stand-in for the Bukkit API (no registry here serves it): the base of a plug-in's main class,
// and the stand-in server's loader for it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	private static URLClassLoader nextLoader;
	private static PluginDescriptionFile nextDescription;
	private static File nextDataFolder;

	// Set before the subclass's field initialisers run, as they may call getServer() and getConfig().
	private final URLClassLoader loader = nextLoader;
	private final PluginDescriptionFile description = nextDescription;
	private final File configFile = new File(nextDataFolder, "config.yml");
	private FileConfiguration config;

	// The server's part: reads plugin.yml from a jar or class folder and creates the main class it
	// names, with pluginsFolder/NAME as its data folder.
	public static Plugin load(File file, File pluginsFolder) throws Exception {
		nextLoader = new URLClassLoader(new URL[] { file.toURI().toURL() }, JavaPlugin.class.getClassLoader());
		nextDescription = new PluginDescriptionFile(nextLoader.findResource("plugin.yml").openStream());
		nextDataFolder = new File(pluginsFolder, nextDescription.getName());
		return (Plugin) nextLoader.loadClass(nextDescription.getMain()).getDeclaredConstructor().newInstance();
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	// The data folder's config.yml over the jar's config.yml as defaults, read on first use.
	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		try {
			FileConfiguration defaults = new FileConfiguration(loader.findResource("config.yml"), null);
			config = new FileConfiguration(configFile.exists() ? configFile.toURI().toURL() : null, defaults);
		} catch (IOException e) {
			throw new IllegalStateException("Cannot load " + configFile, e);
		}
	}

	// Copies the jar's config.yml into the data folder unless a config.yml is there already.
	public void saveDefaultConfig() {
		if (configFile.exists()) {
			return;
		}
		configFile.getParentFile().mkdirs();
		try (InputStream in = loader.findResource("config.yml").openStream()) {
			Files.copy(in, configFile.toPath());
		} catch (IOException e) {
			throw new IllegalStateException("Cannot save " + configFile, e);
		}
	}
}
