// Stand-in for Minecraft 1.21.1.
package net.minecraft.world.entity;

import java.util.*;
import javax.annotation.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public abstract class TamableAnimal extends Animal {
    // No initializers: registerGoals reads these from Mob's constructor, before they would run.
    private boolean tame;
    /**
     * Plain fields here, unlike Minecraft, which keeps tameness and owner in synced entity data.
     */
    private UUID ownerUUID;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    public boolean isTame() { return tame; }
    public void setTame(boolean tame, boolean applyTamingSideEffects) { this.tame = tame; if (applyTamingSideEffects) applyTamingSideEffects(); }
    protected void applyTamingSideEffects() {}
    public void tame(Player player) {
        setTame(true, true);
        setOwnerUUID(player.getUUID());
    }
    @Nullable public UUID getOwnerUUID() { return ownerUUID; }
    public void setOwnerUUID(@Nullable UUID uuid) { this.ownerUUID = uuid; }
    @Nullable public LivingEntity getOwner() { return ownerUUID == null ? null : level().getPlayerByUUID(ownerUUID); }
    public boolean isOwnedBy(LivingEntity entity) { return entity == getOwner(); }
    public boolean wantsToAttack(LivingEntity target, LivingEntity owner) { return true; }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // Unlike Minecraft, the sitting order is not saved or read back.
        if (ownerUUID != null) tag.putUUID("Owner", ownerUUID);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        if (tag.hasUUID("Owner")) {
            setOwnerUUID(tag.getUUID("Owner"));
            setTame(true, false);
        }
    }
}
