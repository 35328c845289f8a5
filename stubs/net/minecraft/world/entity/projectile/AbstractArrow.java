// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class AbstractArrow extends Projectile {
    private ItemStack pickupItemStack = ItemStack.EMPTY;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickup) {
        this(type, level);
        setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
        this.pickupItemStack = pickup.copy();
    }

    protected ItemStack getPickupItem() { return pickupItemStack.copy(); }

    @Override
    public void playerTouch(Player player) {
        // Picks up at any time; Minecraft needs the arrow grounded and pickup allowed.
        if (!level().isClientSide && player.getInventory().add(getPickupItem())) discard();
    }
}
