// Paper API stand-in.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

public record Server(PluginManager getPluginManager, ScoreboardManager getScoreboardManager) {}
