/*
 * Creates the team manager first, because the touch manager needs it, then hands the one touch
 * manager to both the event listener and the command handler. On disable it clears the holder and
 * the team.
 */
package com.ixberix.touch;

import org.bukkit.plugin.java.JavaPlugin;

public final class IxberixTouchPlugin extends JavaPlugin {

    private IxberixManager ixberixManager;
    private IxberixTeamManager teamManager;

    @Override
    public void onEnable() {
        this.teamManager = new IxberixTeamManager();
        this.ixberixManager = new IxberixManager(this, teamManager);

        getServer().getPluginManager().registerEvents(new IxberixListener(ixberixManager), this);
        IxberixCommand command = new IxberixCommand(ixberixManager);
        // getCommand returns null when the command is not declared in the plugin descriptor, which
        // would make this line throw.
        getCommand("cheese").setExecutor(command);
        getCommand("cheese").setTabCompleter(command);

        getLogger().info("IxberixTouch enabled.");
    }

    @Override
    public void onDisable() {
        // Leaves no stale entry in the yellow team on the main scoreboard after shutdown.
        ixberixManager.cleanup();
        getLogger().info("IxberixTouch disabled.");
    }

    public IxberixManager getIxberixManager() {
        return ixberixManager;
    }
}
