// Paper API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {

    public ItemStack itemInMainHand = new ItemStack(Material.AIR);

    public ItemStack getItemInMainHand() { return itemInMainHand; }
}
