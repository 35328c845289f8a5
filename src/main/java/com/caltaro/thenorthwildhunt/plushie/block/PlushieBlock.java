/*
 * A block backed by a PlushieBlockEntity that keeps the plushie's id and shape. Placement copies
 * the item id into the entity, an empty-hand click hands the item over and removes the block, and
 * any other removal drops it. onRemove, reached through removeBlock, skips the drop only when
 * wasPickedUp reports true, so pickupToPlayer has to run before the block is removed.
 */
package com.caltaro.thenorthwildhunt.plushie.block;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * An empty-hand click picks the plushie up; breaking it any other way drops it. Either way the
 * item carries the block entity's plushie id.
 */
public class PlushieBlock extends Block implements EntityBlock {

    public PlushieBlock(Properties props) {
        super(props);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each placed plushie gets its own entity, which setPlacedBy then fills from the item.
        return new PlushieBlockEntity(pos, state);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Uses the entity's shape when one exists; while the entity is missing, the parent's shape
        // is used instead.
        return level.getBlockEntity(pos) instanceof PlushieBlockEntity be
                ? be.getShapeOverride()
                : super.getShape(state, level, pos, context);
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        // No baked model: GeckoLib draws the plushie through the block entity renderer.
        return RenderShape.ENTITYBLOCK_ANIMATED;
    }

    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // The parent call comes first, then the item's registry id, for example
        // "thenorthwildhunt:wolf_plushie", is stored with the stack.
        super.setPlacedBy(level, pos, state, placer, stack);
        if (level.getBlockEntity(pos) instanceof PlushieBlockEntity be) {
            be.initFromItem(stack, BuiltInRegistries.ITEM.getKey(stack.getItem()).toString());
        }
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // The client only reports success; the server hands over the item and removes the block.
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof PlushieBlockEntity be) {
            be.pickupToPlayer(player);
            // The false flag removes the block without marking it as moving.
            level.removeBlock(pos, false);
        }
        // Gives success on both sides, so the client swings the arm and the server consumes the
        // click.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    public void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // A plushie already handed to the player must not drop a second copy.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof PlushieBlockEntity be
                && !be.wasPickedUp()) {
            // This drop is reached only when the block really changes and the entity was not
            // already picked up; a state change within the same block keeps the entity and drops
            // nothing.
            be.dropAsItem();
        }
        // Called last, because the parent removes the block entity that the checks above still
        // read.
        super.onRemove(state, level, pos, newState, movedByPiston);
    }
}
