/*
 * Tracks which player holds the touch as a UUID, sends the chat messages for each change, and
 * keeps the yellow scoreboard team in step with the holder. Every change of holder goes through
 * setHolder, which empties the team and then adds the new holder only if they are online. The id
 * is kept while the holder is offline: hasTouch still matches them, getHolder reports empty, and
 * refreshTeamForHolder restores their team entry when they join again. Nothing stores the id, so
 * it lasts only while the plugin stays enabled.
 */
package com.ixberix.touch;

import java.util.Optional;
import java.util.UUID;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class IxberixManager {

    private final JavaPlugin plugin;
    private final IxberixTeamManager teamManager;
    /**
     * Null means nobody holds the touch.
     */
    private UUID holderId;

    public IxberixManager(JavaPlugin plugin, IxberixTeamManager teamManager) {
        this.plugin = plugin;
        this.teamManager = teamManager;
    }

    public boolean hasTouch(Player player) {
        return holderId != null && holderId.equals(player.getUniqueId());
    }

    public Optional<Player> getHolder() {
        if (holderId == null) {
            return Optional.empty();
        }
        Player player = Bukkit.getPlayer(holderId);
        // An offline or unknown holder yields empty even though holderId is still set, so
        // hasActiveHolder can be false while hasTouch is true for that player.
        if (player != null && player.isOnline()) {
            return Optional.of(player);
        }
        return Optional.empty();
    }

    public boolean hasActiveHolder() {
        return getHolder().isPresent();
    }

    public void giveTouch(Player player, boolean announce) {
        // Read before setHolder replaces the id, otherwise getHolder would already return the new
        // player and the old holder would get no message.
        Optional<Player> previous = getHolder();
        setHolder(player.getUniqueId());

        previous.ifPresent(previousHolder -> {
            // Giving the touch to its current holder sends only the gain message, not a loss
            // message.
            if (!previousHolder.getUniqueId().equals(player.getUniqueId())) {
                previousHolder.sendMessage(Component.text("You lost the ixberix touch!", NamedTextColor.RED));
            }
        });

        player.sendMessage(Component.text("You now have the ixberix touch!", NamedTextColor.GOLD));

        if (announce) {
            Bukkit.broadcast(Component.text(player.getName() + " received the ixberix touch!", NamedTextColor.YELLOW));
        }
    }

    public void transferTouch(Player from, Player to) {
        // If from is not the holder, nothing changes and no message is sent.
        if (!hasTouch(from)) {
            return;
        }

        // Passing to oneself is refused before setHolder, so the team is not cleared and rebuilt.
        if (from.getUniqueId().equals(to.getUniqueId())) {
            from.sendMessage(Component.text("You cannot pass the ixberix touch to yourself.", NamedTextColor.RED));
            return;
        }

        setHolder(to.getUniqueId());
        from.sendMessage(Component.text("You passed the ixberix touch to " + to.getName() + ".", NamedTextColor.YELLOW));
        to.sendMessage(Component.text("You received the ixberix touch from " + from.getName() + "!", NamedTextColor.GOLD));
        Bukkit.broadcast(Component.text(from.getName() + " passed the ixberix touch to " + to.getName() + "!", NamedTextColor.YELLOW));
    }

    public void clearTouch(boolean announce) {
        Optional<Player> holder = getHolder();
        // Empties the team too, since setHolder(null) clears it and adds nobody.
        setHolder(null);
        holder.ifPresent(player -> player.sendMessage(Component.text("The ixberix touch was removed.", NamedTextColor.RED)));

        if (announce) {
            Bukkit.broadcast(Component.text("The ixberix touch has been deleted.", NamedTextColor.GRAY));
        }
    }

    public void refreshTeamForHolder(Player player) {
        // Only adds the team entry for the matching holder; other players joining leave the team
        // untouched.
        if (hasTouch(player)) {
            teamManager.addToTeam(player);
        }
    }

    public void sendStatus(Player player) {
        if (hasTouch(player)) {
            player.sendMessage(Component.text("You have the ixberix touch!", NamedTextColor.GREEN));
            return;
        }

        Optional<Player> holder = getHolder();
        if (holder.isPresent()) {
            player.sendMessage(Component.text("You do not have the ixberix touch. " + holder.get().getName() + " has it.", NamedTextColor.GRAY));
        } else {
            player.sendMessage(Component.text("You do not have the ixberix touch. Nobody has it right now.", NamedTextColor.GRAY));
        }
    }

    public void cleanup() {
        setHolder(null);
        teamManager.clearTeam();
    }

    /**
     * Clearing first removes the old holder's name even when they are offline, because entries are
     * stored by name; e.g. A holding, then setHolder(B) with B offline leaves the team empty until
     * B joins.
     */
    private void setHolder(UUID newHolderId) {
        teamManager.clearTeam();
        this.holderId = newHolderId;

        if (newHolderId != null) {
            Player newHolder = Bukkit.getPlayer(newHolderId);
            if (newHolder != null && newHolder.isOnline()) {
                teamManager.addToTeam(newHolder);
            }
        }
    }
}
