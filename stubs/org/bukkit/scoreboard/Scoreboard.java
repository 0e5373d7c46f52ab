// Paper API stand-in.
package org.bukkit.scoreboard;

import java.util.*;

public record Scoreboard(Map<String, Team> teams) {

    public Team getTeam(String name) { return teams.get(name); }
    /**
     * Reuses an existing name; Bukkit throws instead.
     */
    public Team registerNewTeam(String name) { return teams.computeIfAbsent(name, key -> new Team()); }
}
