/*
 * Turns a bare-handed right-click by the touch holder on another player into a handoff of the
 * touch, and restores the holder's team highlight when they rejoin.
 */
package com.ixberix.touch;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.EquipmentSlot;

public final class IxberixListener implements Listener {

    private final IxberixManager ixberixManager;

    public IxberixListener(IxberixManager ixberixManager) {
        this.ixberixManager = ixberixManager;
    }

    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    public void onPlayerInteractEntity(PlayerInteractEntityEvent event) {
        // Bukkit fires this event once per hand, so skipping the off-hand copy keeps a single
        // click from being handled twice.
        if (event.getHand() != EquipmentSlot.HAND) {
            return;
        }

        if (!(event.getRightClicked() instanceof Player target)) {
            return;
        }

        Player holder = event.getPlayer();
        if (!ixberixManager.hasTouch(holder)) {
            return;
        }

        if (holder.getInventory().getItemInMainHand().getType() != Material.AIR) {
            return;
        }

        // Cancelled only once every check passes, so the click's normal interaction is suppressed
        // only when the touch actually changes hands.
        event.setCancelled(true);
        ixberixManager.transferTouch(holder, target);
    }

    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        // The holder id survives logout but the team entry is only added for an online holder, so
        // rejoining re-adds it.
        ixberixManager.refreshTeamForHolder(event.getPlayer());
    }
}
