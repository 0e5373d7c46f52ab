/*
 * Wraps one scoreboard team on the server's main scoreboard, whose entries are player names and
 * which is coloured yellow to mark the touch holder.
 */
package com.ixberix.touch;

import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public final class IxberixTeamManager {

    private static final String TEAM_NAME = "ixberix";
    private final Team team;

    public IxberixTeamManager() {
        Scoreboard scoreboard = Bukkit.getScoreboardManager().getMainScoreboard();
        // Reuses a team left over from a previous load, since registering an existing name throws.
        Team existing = scoreboard.getTeam(TEAM_NAME);
        if (existing != null) {
            this.team = existing;
        } else {
            this.team = scoreboard.registerNewTeam(TEAM_NAME);
        }
        // Set on every construction, so a reused team gets yellow again as well.
        this.team.color(NamedTextColor.YELLOW);
    }

    public void addToTeam(Player player) {
        removeFromTeam(player);
        team.addEntry(player.getName());
    }

    public void removeFromTeam(Player player) {
        // Guarded so removing a player who is not on the team does nothing.
        if (team.hasEntry(player.getName())) {
            team.removeEntry(player.getName());
        }
    }

    public void clearTeam() {
        for (String entry : team.getEntries()) {
            team.removeEntry(entry);
        }
    }
}
