// Paper API stand-in.
package org.bukkit.entity;

import java.util.UUID;

import net.kyori.adventure.text.*;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public record Player(String getName, PlayerInventory getInventory) implements Entity, CommandSender {

    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + getName).getBytes()); }
    public boolean isOnline() { return Bukkit.getPlayerExact(getName) == this; }
    /**
     * Prints plain content only; colour and children are dropped.
     */
    public void sendMessage(Component message) { System.out.println("[" + getName + "] " + ((TextComponent) message).content()); }
}
