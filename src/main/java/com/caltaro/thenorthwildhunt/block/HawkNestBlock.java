/*
 * A nest block with an outline that also serves as its collision box, a fixed break speed, and a
 * drop of one or two hawk eggs when a player breaks it. When it is placed by anything other than a
 * creative-mode player, it spawns two persistent hawks set to guard the nest just above it.
 */
package com.caltaro.thenorthwildhunt.block;

import com.caltaro.thenorthwildhunt.ModItems;
import com.caltaro.thenorthwildhunt.entity.ModEntities;
import com.caltaro.thenorthwildhunt.entity.custom.HawkEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A nest block that spawns guarding hawks when placed
 * and drops hawk eggs when broken.
 */
public class HawkNestBlock extends Block {

    /**
     * Measured in block units, the box runs from -0.1 to 1.1 on x and z, so it is 1.2 wide and
     * overhangs each side by 0.1, and it is half a block tall.
     */
    private static final VoxelShape NEST_SHAPE = Shapes.box(-0.1, 0.0, -0.1, 1.1, 0.5, 1.1);

    public HawkNestBlock() {
        super(BlockBehaviour.Properties.of()
                .strength(1.0F)
                .noOcclusion()
                .sound(SoundType.WOOD));
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return NEST_SHAPE;
    }

    /**
     * Uses the same box as the outline, so entities stand on the nest at half a block high and
     * brush its overhanging rim.
     */
    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return NEST_SHAPE;
    }

    @Override
    public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state, BlockEntity blockEntity, ItemStack tool) {
        // The parent call handles the normal loot-table drops and player exhaustion; the eggs
        // below come on top of those.
        super.playerDestroy(level, player, pos, state, blockEntity, tool);

        // Drops happen only on the server, so the client does not create item entities of its own.
        if (!level.isClientSide) {
            // Drop one or two hawk eggs when the nest is broken
            int eggCount = 1 + level.random.nextInt(2);
            // nextInt(2) gives 0 or 1, so the loop runs once or twice, and each egg is popped as
            // its own one-item stack.
            for (int i = 0; i < eggCount; i++) {
                popResource(level, pos, new ItemStack(ModItems.HAWK_EGG.get()));
            }
        }
    }

    /**
     * At 0.5 per tick the nest breaks after two ticks, so the strength(1.0F) set in the
     * constructor has no effect on mining time.
     */
    @Override
    public float getDestroyProgress(BlockState state, Player player, BlockGetter level, BlockPos pos) {
        // Fixed break progress per tick, regardless of tool
        return 0.5F;
    }
    
    @Override
    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
        super.setPlacedBy(level, pos, state, placer, stack);
        
        // Spawn hawks near any placed nest (unless it's creative mode)
        if (!level.isClientSide && !(placer instanceof Player player && player.isCreative())) {
            // Spawn two hawks around the nest
            for (int i = 0; i < 2; i++) {
                // create may return null, in which case that hawk is skipped and the loop goes on.
                HawkEntity hawk = ModEntities.HAWK.get().create(level);
                if (hawk != null) {
                    // Each horizontal offset is nextInt(3)-1, one of -1, 0 or 1, and the hawk
                    // spawns two blocks up; for example, draws of 0 and 2 give an offset of (-1,
                    // 2, 1).
                    BlockPos spawnPos = pos.offset(
                        level.random.nextInt(3) - 1, 
                        2, 
                        level.random.nextInt(3) - 1
                    );
                    // Places the hawk at the centre of the chosen block, facing a random direction
                    // between 0 and 360 degrees, with level pitch.
                    hawk.moveTo(spawnPos, level.random.nextFloat() * 360F, 0.0F);
                    // Make hawks stick around the nest
                    hawk.setNestGuard(true);
                    // Marking the hawk as requiring persistence keeps it from despawning when
                    // players move away, so the guards stay with the nest.
                    hawk.setPersistenceRequired();
                    level.addFreshEntity(hawk);
                }
            }
        }
    }
}
