/*
 * Implements a chargeable spear that can be thrown. In the main hand it adds fixed attack damage,
 * attack speed and reach. Held with use, it charges like a bow and on release throws a
 * WolfFangSpearEntity whose speed grows with the charge time. Melee hits cost durability and count
 * wolf kills in the WOLF_KILLS component; at 25 kills the spear gains wolf_slayer at level 1. Each
 * level of wolf_slayer adds 12 damage against vanilla wolves and timber wolves. A client extension
 * supplies a custom item renderer.
 */
package com.caltaro.thenorthwildhunt.item;

import com.caltaro.thenorthwildhunt.entity.custom.TimberWolfEntity;
import com.caltaro.thenorthwildhunt.entity.custom.WolfFangSpearEntity;
import com.caltaro.thenorthwildhunt.item.client.WolfFangSpearItemRenderer;

import java.util.function.Consumer;

import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

public class WolfFangSpearItem extends Item {
    private final ItemAttributeModifiers defaultModifiers;

    /**
     * ADD_VALUE adds to the player's base values of 1 damage, 4.0 attack speed and 3.0 entity
     * reach. In the main hand that gives 7 damage, 5.1 attacks per second and 4 blocks of reach.
     */
    public WolfFangSpearItem(Properties props) {
        // Whatever properties are passed in, the spear stacks to 1 and has 250 durability.
        super(props.stacksTo(1).durability(250));

        // Default attributes: damage, speed, reach
        this.defaultModifiers = ItemAttributeModifiers.builder()
                .add(
                        Attributes.ATTACK_DAMAGE,
                        new AttributeModifier(id("spear_attack_damage"), 6.0, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND
                )
                .add(
                        Attributes.ATTACK_SPEED,
                        new AttributeModifier(id("spear_attack_speed"), 1.1, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND
                )
                // Entity Interaction Range controls melee reach
                .add(
                        Attributes.ENTITY_INTERACTION_RANGE,
                        new AttributeModifier(id("spear_attack_reach"), 1.0, AttributeModifier.Operation.ADD_VALUE),
                        EquipmentSlotGroup.MAINHAND
                )
                .build();
    }

    /**
     * Makes ids in the mod namespace, e.g. id("spear_attack_damage") gives
     * "thenorthwildhunt:spear_attack_damage".
     */
    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("thenorthwildhunt", path);
    }

    @Override
    public ItemAttributeModifiers getDefaultAttributeModifiers(ItemStack stack) {
        // The prebuilt modifiers are returned only for stacks of this item; any other stack gets
        // the parent's result.
        return stack.is(this) ? this.defaultModifiers : super.getDefaultAttributeModifiers(stack);
    }

    /* ---------- Use Animation ---------- */

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        // Shows the raised spear pose for as long as the use button is held.
        return UseAnim.SPEAR;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        // 72000 ticks is an hour of game time, so the use does not end on its own; releaseUsing
        // works out the charge from it.
        return 72000;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Use starts charging with no checks; the throw happens only on release.
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(stack);
    }

    @Override
    public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        if (!(entity instanceof Player player)) return;

        // timeLeft counts down from the use duration, so charge is the number of ticks held;
        // releasing with 71990 left gives 10.
        int charge = this.getUseDuration(stack, entity) - timeLeft;
        float velocity = getPowerForTime(charge);
        // Holds under 3 ticks are ignored: 2 ticks gives about 0.07 and 3 ticks about 0.1075, so 3
        // ticks is the shortest hold that throws.
        if (velocity < 0.1F) return;

        if (!level.isClientSide) {
            WolfFangSpearEntity spear = new WolfFangSpearEntity(level, player, stack);
            // Launch speed reaches 3.0 at full charge; a 10-tick hold gives about 0.42 × 3 ≈ 1.25.
            spear.shootFromPlayer(player, velocity * 3.0F, 1.0F);
            level.addFreshEntity(spear);

            level.playSound(null, player.getX(), player.getY(), player.getZ(),
                    SoundEvents.TRIDENT_THROW, SoundSource.PLAYERS, 1.0F, 0.5F);

            if (!player.getAbilities().instabuild) {
                // Creative players keep the spear; anyone else has this stack removed from the
                // inventory after the spear entity is built from it.
                player.getInventory().removeItem(stack);
            }
        }

        // Runs on both sides for any release that passes the charge check.
        player.awardStat(Stats.ITEM_USED.get(this));
    }

    public static float getPowerForTime(int charge) {
        // Examples: 10 ticks gives power = 0.5, then (0.25 + 1) / 3 ≈ 0.42. At 20 ticks the result
        // is (1 + 2) / 3 = 1, and it stays clamped at 1.0 after that.
        float power = charge / 20.0F;
        power = (power * power + power * 2.0F) / 3.0F;
        return Math.min(power, 1.0F);
    }

    /* ---------- Mechanics ---------- */

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (attacker instanceof Player player) {
            // Each hit by a player costs one durability. Hits by non-players skip everything
            // below, kill counting included, and return false.
            stack.hurtAndBreak(1, player, EquipmentSlot.MAINHAND);

            // Count wolf kills; at 25 the spear gains Wolf Slayer
            if ((target instanceof Wolf || target instanceof TimberWolfEntity) && target.isDeadOrDying()) {
                // Runs after the hit, so a wolf counts only if this hit left it dead or dying; a
                // missing component counts as 0 before the increment.
                int kills = stack.getOrDefault(WolfFangDataComponents.WOLF_KILLS, 0) + 1;
                stack.set(WolfFangDataComponents.WOLF_KILLS, kills);

                // If wolf_slayer is missing from the registry nothing happens, and the counter
                // keeps rising past 25 on later kills.
                if (kills >= 25) {
                    var wolfSlayerKey = ResourceKey.create(
                            Registries.ENCHANTMENT,
                            ResourceLocation.fromNamespaceAndPath("thenorthwildhunt", "wolf_slayer")
                    );
                    player.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                            .get(wolfSlayerKey)
                            .ifPresent(holder -> {
                                // Sets the level to 1, replacing any higher level already there,
                                // and resets the counter so the next grant needs another 25 kills.
                                EnchantmentHelper.updateEnchantments(stack, ench -> ench.set(holder, 1));
                                stack.set(WolfFangDataComponents.WOLF_KILLS, 0);
                                player.displayClientMessage(Component.literal("Your spear gained Wolf Slayer!"), true);
                            });
                }
            }

            // Extra damage vs wolves if level > 0
            var wolfSlayerKey = ResourceKey.create(
                    Registries.ENCHANTMENT,
                    ResourceLocation.fromNamespaceAndPath("thenorthwildhunt", "wolf_slayer")
            );
            // Read after the kill step, so the hit that grants wolf_slayer also gets the bonus; a
            // missing registry entry gives level 0.
            int level = player.level().registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                    .get(wolfSlayerKey)
                    .map(holder -> EnchantmentHelper.getItemEnchantmentLevel(holder, stack))
                    .orElse(0);

            // The target test is repeated here because the level alone would apply the bonus to
            // any target.
            if (level > 0 && (target instanceof Wolf || target instanceof TimberWolfEntity)) {
                // 12 extra damage per Wolf Slayer level, dealt as a separate player attack after
                // the normal hit, whose invulnerability is cleared so that all of it lands.
                float extraDamage = 12.0F * level;
                target.invulnerableTime = 0;
                target.hurt(player.damageSources().playerAttack(player), extraDamage);
            }

            return true;
        }
        return false;
    }

    @Override
    public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        // Blocks with a destroy speed of 0 cost no durability, and the method returns true either
        // way.
        if (state.getDestroySpeed(level, pos) != 0.0F && entity instanceof Player player) {
            stack.hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
        }
        return true;
    }

    /* ---------- Enchantments ---------- */

    @Override
    public boolean isPrimaryItemFor(ItemStack stack, Holder<Enchantment> enchantment) {
        // Enchantments this spear accepts as its primary item
        return enchantment.is(Enchantments.LOYALTY)
                || enchantment.is(Enchantments.PIERCING)
                || enchantment.is(Enchantments.UNBREAKING)
                || enchantment.is(Enchantments.MENDING)
                || enchantment.is(Enchantments.SHARPNESS);
    }

    /* ---------- Client Renderer ---------- */

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        // The renderer is created once per extension object, and every getCustomRenderer call
        // returns that same instance.
        consumer.accept(new IClientItemExtensions() {
            private final BlockEntityWithoutLevelRenderer renderer = new WolfFangSpearItemRenderer();

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                return renderer;
            }
        });
    }
}
