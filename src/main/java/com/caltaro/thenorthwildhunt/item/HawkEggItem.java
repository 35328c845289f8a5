package com.caltaro.thenorthwildhunt.item;

import com.caltaro.thenorthwildhunt.entity.ModEntities;
import com.caltaro.thenorthwildhunt.entity.custom.HawkEntity;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * Hatches a hawk on the clicked block, already tamed to the player.
 */
public class HawkEggItem extends Item {

    public HawkEggItem(Properties props) { super(props); }

    @Override
    public InteractionResult useOn(UseOnContext ctx) {
        Level level = ctx.getLevel();
        Player player = ctx.getPlayer();
        // The player becomes the owner, so there is nothing to hatch for without one.
        if (player == null) return InteractionResult.PASS;

        if (!level.isClientSide) {
            HawkEntity hawk = ModEntities.HAWK.get().create(level);
            if (hawk != null) {
                hawk.moveTo(ctx.getClickedPos().above(), 0.0F, 0.0F);
                hawk.tame(player);
                // The goals were built for a wild hawk; rebuild them now that it is tame.
                hawk.refreshGoals();
                level.addFreshEntity(hawk);
                ctx.getItemInHand().shrink(1);
            }
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
