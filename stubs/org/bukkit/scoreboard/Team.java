// Paper API stand-in.
package org.bukkit.scoreboard;

import java.util.*;

import net.kyori.adventure.text.format.NamedTextColor;

public class Team {

    private final Set<String> entries = new HashSet<>();
    private NamedTextColor color;

    public void color(NamedTextColor color) { this.color = color; }

    /**
     * Prints the change; unlike Bukkit, other teams keep the entry.
     */
    public void addEntry(String entry) {
        entries.add(entry);
        System.out.println("[team " + color + "] +" + entry);
    }

    public void removeEntry(String entry) {
        entries.remove(entry);
        System.out.println("[team " + color + "] -" + entry);
    }

    public boolean hasEntry(String entry) { return entries.contains(entry); }
    public Set<String> getEntries() { return Set.copyOf(entries); }
}
