// Paper API stand-in.
package org.bukkit.command;

public class PluginCommand extends Command {

    public final String usage;
    public CommandExecutor executor;
    public TabCompleter completer;

    public PluginCommand(String usage) { this.usage = usage; }
    /**
     * Keeps null; Bukkit substitutes the owning plugin.
     */
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
    public void setTabCompleter(TabCompleter completer) { this.completer = completer; }
}
