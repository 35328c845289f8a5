/*
 * This block entity sits behind each plushie block and records which plushie item it stands for as
 * a registry id string. It saves and syncs that id, and turns it back into an item stack when the
 * plushie is picked up or broken. initFromItem sets the id, preferring one stored in the placed
 * stack's custom data. The id travels under the PlushieItemId key in both directions, so a
 * picked-up plushie keeps its kind when placed again. The GeckoLib cache lets the client model
 * read the id and choose geometry and texture.
 */
package com.caltaro.thenorthwildhunt.plushie.block;

import com.caltaro.thenorthwildhunt.ModItems;
import com.caltaro.thenorthwildhunt.plushie.registry.ModPlushieBlockEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Containers;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class PlushieBlockEntity extends BlockEntity implements GeoBlockEntity {

    public static final String NBT_ITEM = "PlushieItemId";

    // Empty until bound to an item; getItemRegistryId() falls back to the bear
    private String itemRegistryId = "";

    // Track if this plushie was picked up by a player
    private boolean pickedUp = false;

    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public PlushieBlockEntity(BlockPos pos, BlockState state) {
        super(ModPlushieBlockEntities.PLUSHIE_BE.get(), pos, state);
    }

    /* ======================================================
       Item binding
       ====================================================== */

    public String getItemRegistryId() {
        // This covers both an unbound entity and a load where the key was absent, so the model and
        // getDisplayName always get a non-empty id.
        if (itemRegistryId == null || itemRegistryId.isEmpty()) {
            return "thenorthwildhunt:bear_plushie";
        }
        return itemRegistryId;
    }

    public void initFromItem(ItemStack sourceStack, String itemId) {
        this.itemRegistryId = itemId;

        // Copy from source stack CustomData if it has one
        if (sourceStack.has(DataComponents.CUSTOM_DATA)) {
            CompoundTag root = sourceStack.get(DataComponents.CUSTOM_DATA).copyTag();
            // An id in the stack's custom data overrides the itemId argument. For example, a stack
            // carrying thenorthwildhunt:wolf_plushie yields a wolf even if itemId names the bear.
            if (root.contains(NBT_ITEM)) {
                this.itemRegistryId = root.getString(NBT_ITEM);
            }
        }

        setChanged();
        // Only the server pushes the change; UPDATE_CLIENTS sends clients the update packet so
        // their copy picks up the new id.
        if (level != null && !level.isClientSide) {
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_CLIENTS);
        }
    }

    /* ======================================================
       Drops / pickup
       ====================================================== */

    public void pickupToPlayer(Player player) {
        ItemStack stack = ModItems.fromId(getItemRegistryId());
        writeToStack(stack);

        // addItem returns false when the stack does not fit, and the stack is then dropped at the
        // block's centre.
        if (!player.addItem(stack)) {
            Containers.dropItemStack(level,
                    worldPosition.getX() + 0.5,
                    worldPosition.getY() + 0.5,
                    worldPosition.getZ() + 0.5,
                    stack);
        }

        // Mark as picked up
        pickedUp = true;
    }

    public void dropAsItem() {
        // Client-side calls return at once, so the item is spawned only on the server.
        if (!(level instanceof ServerLevel)) return;

        ItemStack stack = ModItems.fromId(getItemRegistryId());
        writeToStack(stack);

        Containers.dropItemStack(level,
                worldPosition.getX() + 0.5,
                worldPosition.getY() + 0.5,
                worldPosition.getZ() + 0.5,
                stack);
    }

    /** Write this plushie’s NBT into an ItemStack. */
    private void writeToStack(ItemStack stack) {
        CompoundTag root = new CompoundTag();
        // This writes the raw field, not getItemRegistryId, so an unbound entity stores an empty
        // id. When that stack is placed again, getItemRegistryId treats the empty id as the bear.
        root.putString(NBT_ITEM, itemRegistryId);
        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(root));
    }

    /* ======================================================
       State queries
       ====================================================== */

    public boolean wasPickedUp() {
        return this.pickedUp;
    }

    /* ======================================================
       Persistence
       ====================================================== */

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider provider) {
        tag.putString(NBT_ITEM, itemRegistryId);
        super.saveAdditional(tag, provider);
    }

    @Override
    public void loadAdditional(CompoundTag tag, HolderLookup.Provider provider) {
        // A tag without the key leaves the current id in place rather than clearing it.
        if (tag.contains(NBT_ITEM)) {
            itemRegistryId = tag.getString(NBT_ITEM);
        }
        super.loadAdditional(tag, provider);
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider provider) {
        CompoundTag tag = super.getUpdateTag(provider);
        // The item id is added to the sync tag so that chunk data and update packets carry it to
        // the client.
        saveAdditional(tag, provider);
        return tag;
    }

    @Override
    public void handleUpdateTag(CompoundTag tag, HolderLookup.Provider provider) {
        loadAdditional(tag, provider);
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        // create(this) builds the packet from getUpdateTag, so it carries the same item id.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    /* ======================================================
       GeckoLib hooks
       ====================================================== */

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // No animation controllers for static plushie
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    public Component getDisplayName() {
        // The id must be in namespace:path form. For example, thenorthwildhunt:wolf_plushie gives
        // the key block.thenorthwildhunt.wolf_plushie, while an id with no colon makes index 1
        // throw.
        return Component.translatable("block." + "thenorthwildhunt." + getItemRegistryId().split(":")[1]);
    }
    public VoxelShape getShapeOverride() {
        // The shape is the same for every plushie kind: a half-block square footprint centred in
        // the cell (0.25 to 0.75) that rises to 0.6 of a block.
        return Shapes.box(0.25, 0.0, 0.25, 0.75, 0.6, 0.75);
    }
}
