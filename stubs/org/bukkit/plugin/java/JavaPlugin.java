// Paper API stand-in.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.*;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {

    public abstract void onEnable();
    public abstract void onDisable();

    public Server getServer() { return Bukkit.getServer(); }
    public PluginCommand getCommand(String name) { return Bukkit.commands.get(name); }
    /**
     * Shared global logger; Bukkit gives each plugin one.
     */
    public Logger getLogger() { return Logger.getGlobal(); }
}
