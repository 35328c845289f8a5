/*
 * Defines a tameable flying hunting bird animated through GeckoLib. A synced state (flying,
 * walking or perched) sets the gravity flag, which of two navigators built at construction is
 * active, and the looping animation, all at once, so state changes should go through the three
 * setters. Goals depend on tame status and are rebuilt by refreshGoals, which the load path also
 * runs. Wild hawks hunt rabbits and squirrels, hold altitude while flying and, as nest guards,
 * target nearby players. A tame hawk follows its owner and can be handed an item to track the
 * nearest creature whose loot yields it, hovering above that creature and making it glow.
 */
package com.caltaro.thenorthwildhunt.entity.custom;

import com.caltaro.thenorthwildhunt.entity.controls.HawkMoveControl;
import com.caltaro.thenorthwildhunt.entity.goals.HawkPerchOnLeavesGoal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class HawkEntity extends TamableAnimal implements GeoEntity {

    /**
     * Per-instance GeckoLib animation state, handed out by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Holds a HawkState ordinal, so the enum's constant order is part of both client sync and the
     * saved "HawkState" value; reordering the constants changes what old saves load as.
     */
    private static final EntityDataAccessor<Integer> STATE =
            SynchedEntityData.defineId(HawkEntity.class, EntityDataSerializers.INT);

    /**
     * Both navigators are assigned in createNavigation, which runs inside the superclass
     * constructor; they must stay without field initializers, because an initializer would run
     * after that call and overwrite them.
     */
    private PathNavigation airNav;
    private PathNavigation groundNav;
    public enum HawkState { FLYING, WALKING, PERCHED }

    /**
     * Set only by a successful owner interaction; cleared when the target dies, gets farther than
     * 256 blocks, or clearTrackingTarget is called. The copied item is kept alongside and cleared
     * with it.
     */
    private LivingEntity trackingTarget = null;
    private ItemStack trackingItem = ItemStack.EMPTY;

    /**
     * Gravity starts off to match the FLYING default of STATE.
     */
    public HawkEntity(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
        moveControl = new HawkMoveControl(this);
        this.setNoGravity(true);
    }

    /**
     * Clearing both selectors first keeps registerGoals from adding a second copy of every goal;
     * call this after the tame state changes so the wild or tame goal set is swapped in.
     */
    public void refreshGoals() {
        this.goalSelector.removeAllGoals(g -> true);
        this.targetSelector.removeAllGoals(g -> true);
        this.registerGoals();
    }

    /**
     * Returning the flying navigator makes it active from spawn, matching the FLYING default; the
     * ground navigator is kept for the walking and perched setters.
     */
    @Override
    protected PathNavigation createNavigation(Level level) {
        this.groundNav = new GroundPathNavigation(this, level);
        this.airNav = new FlyingPathNavigation(this, level);

        this.airNav.setCanFloat(true);

        return this.airNav; // default at spawn
    }


    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // New hawks start as FLYING, stored as ordinal 0.
        builder.define(STATE, HawkState.FLYING.ordinal());
    }

    /**
     * Indexes values() by the synced ordinal; any value outside 0 to 2 throws
     * ArrayIndexOutOfBoundsException.
     */
    public HawkState getHawkState() {
        return HawkState.values()[this.entityData.get(STATE)];
    }

    /**
     * Each setter writes state, gravity and active navigator together; changing STATE alone would
     * leave the hawk animating one way while moving another.
     */
    public void setFlying() {
        this.entityData.set(STATE, HawkState.FLYING.ordinal());
        this.setNoGravity(true);
        this.navigation = this.airNav;
    }

    public void setWalking() {
        this.entityData.set(STATE, HawkState.WALKING.ordinal());
        this.setNoGravity(false);
        this.navigation = this.groundNav;
    }

    /**
     * Same as walking, but also zeroes motion so the hawk stops in place at once.
     */
    public void setPerched() {
        this.entityData.set(STATE, HawkState.PERCHED.ordinal());
        this.setNoGravity(false);
        this.navigation = this.groundNav;
        this.setDeltaMovement(0, 0, 0);
    }


    /**
     * Follow range of 64 bounds how far the target goals search for prey.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 16.0F)
                .add(Attributes.MOVEMENT_SPEED, 0.3D)
                .add(Attributes.FLYING_SPEED, 0.4D)
                .add(Attributes.FOLLOW_RANGE, 64.0D)
                .add(Attributes.ATTACK_DAMAGE, 4.0D);
    }

    @Override
    protected ResourceKey<LootTable> getDefaultLootTable() {
        return ResourceKey.create(
                Registries.LOOT_TABLE,
                ResourceLocation.fromNamespaceAndPath("thenorthwildhunt", "entities/hawk")
        );
    }

    @Override
    public boolean isFood(ItemStack stack) {
        return false; // Hawks dont breed
    }

    /**
     * Goals depend on isTame at the moment this runs; lower numbers win when goals compete, so
     * FloatGoal at 0 outranks hunting or following.
     */
    @Override
    protected void registerGoals() {
        // === Always first ===
        this.goalSelector.addGoal(0, new FloatGoal(this));

        // === Role-specific goals ===
        if (!this.isTame()) {
            // Speed modifier 4.0, and true keeps the chase going while the target is out of sight;
            // targets come only from the two goals below, with rabbits at priority 1 tried before
            // squirrels.
            this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 4.0D, true));
            this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Rabbit.class, true));
            this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, SquirrelEntity.class, true));
        } else {
            // Starts following when the owner is more than 8 blocks away and stops within 3, at
            // 1.4 times base speed.
            this.goalSelector.addGoal(1, new FollowOwnerGoal(this, 1.4D, 8.0F, 3.0F));
        }

        // === Shared behaviour ===
        this.goalSelector.addGoal(3, new WaterAvoidingRandomFlyingGoal(this, 1.0D));
        this.goalSelector.addGoal(4, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(5, new RandomLookAroundGoal(this));
        // Shares priority 4 with the look-at-player goal, so neither preempts the other by
        // priority alone.
        this.goalSelector.addGoal(4, new HawkPerchOnLeavesGoal(this));
    }


    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // Server only, tame, the owner sneaking, with a non-empty hand. Returning CONSUME on a
        // miss keeps super.mobInteract from also handling the click.
        if (!this.level().isClientSide && this.isTame() && this.isOwnedBy(player)
                && player.isCrouching() && !stack.isEmpty()) {
            // Searches a box reaching 96 blocks out on each axis, rolls each candidate's loot
            // table through hasItemInLootTable, and keeps the candidate with the smallest squared
            // distance to the hawk.
            LivingEntity nearest = this.level().getEntitiesOfClass(
                            LivingEntity.class,
                            this.getBoundingBox().inflate(96.0D),
                            e -> e != this && hasItemInLootTable(e, stack)
                    ).stream()
                    .min(Comparator.comparingDouble(this::distanceToSqr))
                    .orElse(null);

            if (nearest != null) {
                this.trackingTarget = nearest;
                // The copy is taken before shrink so the stored item is not emptied; only one item
                // leaves the hand, so a stack of 5 becomes 4.
                this.trackingItem = stack.copy();
                stack.shrink(1);
                player.displayClientMessage(Component.literal("Hawk is tracking: " + nearest.getName().getString()), true);
                return InteractionResult.SUCCESS;
            }
            player.displayClientMessage(Component.literal("No nearby tracks for that item."), true);
            return InteractionResult.CONSUME;
        }

        return super.mobInteract(player, hand);
    }

    /**
     * Rolls the entity's default loot table once and reports whether any generated stack is the
     * same item as the held one; count and components are not compared. Since the roll is random,
     * a drop that appears only by chance can be missed on one click and found on the next.
     */
    private boolean hasItemInLootTable(Entity entity, ItemStack stack) {
        if (!(entity instanceof LivingEntity)) return false;
        var lootKey = entity.getType().getDefaultLootTable();
        if (lootKey == null) return false;

        var server = this.level().getServer();
        if (server == null) return false;

        var lootTable = server.reloadableRegistries().getLootTable(lootKey);
        if (lootTable == null) return false;

        // The cast holds because mobInteract calls this only on the server side. The ENTITY
        // parameter set expects origin, this-entity and damage source, so all three are supplied,
        // with a generic damage source standing for the killing blow.
        LootParams params = new LootParams.Builder((ServerLevel) this.level())
                .withParameter(LootContextParams.ORIGIN, entity.position())
                .withOptionalParameter(LootContextParams.THIS_ENTITY, entity)
                .withParameter(LootContextParams.DAMAGE_SOURCE, this.damageSources().generic())
                .create(LootContextParamSets.ENTITY);

        List<ItemStack> drops = new ArrayList<>();
        // Each stack the table generates is passed to the consumer and gathered here for the check
        // below.
        lootTable.getRandomItemsRaw(params, drops::add);

        return drops.stream().anyMatch(item -> item.is(stack.getItem()));
    }



    /**
     * Tame hawks refuse every damage source by returning false before the superclass is reached;
     * wild hawks take damage normally.
     */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (this.isTame()) return false;
        return super.hurt(source, amount);
    }


    @Override
    public void aiStep() {
        super.aiStep();

        if (!this.level().isClientSide) {
            if (this.isTame()) {
                if (this.trackingTarget != null) {
                    // 256 * 256 = 65536 is compared with a squared distance, so tracking ends once
                    // the target is more than 256 blocks away or has died.
                    if (!this.trackingTarget.isAlive() || this.trackingTarget.distanceToSqr(this) > 256 * 256) {
                        this.trackingTarget = null;
                        this.trackingItem = ItemStack.EMPTY;
                    } else {
                        // Pathing each tick to a point 12 blocks above the target keeps the hawk
                        // hovering overhead at 1.4 times speed rather than landing on it.
                        this.getNavigation().moveTo(this.trackingTarget.getX(), this.trackingTarget.getY() + 12, this.trackingTarget.getZ(), 1.4D);
                        if (this.hasLineOfSight(this.trackingTarget)) {
                            // Glowing lasts 40 ticks (2 seconds) with no particles or icon and is
                            // reapplied every tick the hawk has sight of the target, so it fades
                            // about two seconds after sight is lost.
                            this.trackingTarget.addEffect(new MobEffectInstance(MobEffects.GLOWING, 40, 0, false, false));
                        }
                    }
                }
            } else {
                // Each qualifying player within 12 blocks is set as target in turn, so the last
                // one the search returns ends up targeted.
                if (!this.level().isClientSide && this.isNestGuard) {
                    // look for players inside the nest area
                    for (Player p : this.level().getEntitiesOfClass(Player.class, this.getBoundingBox().inflate(12.0D))) {
                        if (!p.isCreative() && !p.isSpectator()) {
                            this.setTarget(p);
                        }
                    }
                }
                if (this.getHawkState() == HawkState.FLYING) {
                    // climb back up if flying too low, unless chasing a target
                    double groundY = this.level().getHeightmapPos(Heightmap.Types.MOTION_BLOCKING, this.blockPosition()).getY();
                    // The goal height is re-rolled every tick: with the highest motion-blocking
                    // block at y 64 it lands between 84 and 93.
                    double desiredY = groundY + 20 + this.random.nextInt(10);
                    // Because any target blocks the climb, a chasing hawk is free to drop toward
                    // its prey.
                    if (this.getY() < desiredY && this.getTarget() == null) {
                        // Aims at a point up to 8 blocks off in x and z at the desired height, so
                        // the climb drifts sideways instead of going straight up.
                        this.getNavigation().moveTo(
                                this.getX() + (this.random.nextDouble() - 0.5D) * 16,
                                desiredY,
                                this.getZ() + (this.random.nextDouble() - 0.5D) * 16,
                                1.0D
                        );
                    }
                    // Unlike the check above, this uses a 10-block box.
                    if (!this.level().isClientSide && this.isNestGuard) {
                        for (Player p : this.level().getEntitiesOfClass(Player.class, this.getBoundingBox().inflate(10.0D))) {
                            if (!p.isCreative() && !p.isSpectator()) this.setTarget(p);
                        }
                    }
                }
            }
        }


    }



    /**
     * These names must match the keys in the hawk's GeckoLib animation file; each loops for as
     * long as its state holds.
     */
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.hawk.idle");
    private static final RawAnimation FLY = RawAnimation.begin().thenLoop("animation.hawk.fly");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("animation.hawk.walk");
    private static final RawAnimation PERCH = RawAnimation.begin().thenLoop("animation.hawk.perch");

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return cache; }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Animations blend over 2 ticks when the predicate switches between them.
        controllers.add(new AnimationController<>(this, "controller", 2, this::animationPredicate));
    }

    private PlayState animationPredicate(AnimationState<HawkEntity> state) {
        switch (this.getHawkState()) {
            case FLYING -> state.setAndContinue(FLY);
            case WALKING -> {
                // Walking shows the walk loop when squared horizontal speed exceeds 1.0E-6 or a
                // path is in progress, and the idle loop otherwise.
                boolean moving = this.getDeltaMovement().horizontalDistanceSqr() > 1.0E-6D || this.getNavigation().isInProgress();
                state.setAndContinue(moving ? WALK : IDLE);
            }
            case PERCHED -> state.setAndContinue(PERCH);
        }
        return PlayState.CONTINUE;
    }

    /**
     * Ends tracking from outside the class; from the next aiStep the hawk no longer paths above
     * the old target.
     */
    public void clearTrackingTarget() {
        this.trackingTarget = null;
        this.trackingItem = ItemStack.EMPTY;
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // Only the state ordinal is written here; tracking fields and the nest guard flag are not
        // part of the save.
        tag.putInt("HawkState", this.entityData.get(STATE));
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // Without the key, STATE keeps its FLYING default; the setters match gravity and navigation.
        if (tag.contains("HawkState")) {
            // Goes through the setters instead of writing STATE directly so gravity and navigator
            // follow the loaded state; an ordinal outside the enum throws.
            switch (HawkState.values()[tag.getInt("HawkState")]) {
                case FLYING -> this.setFlying();
                case WALKING -> this.setWalking();
                case PERCHED -> this.setPerched();
            }
        }
        if (!this.level().isClientSide) {
            // Runs after the superclass has restored ownership, so a loaded tame hawk swaps the
            // hunting goals built at construction for the follow-owner set.
            this.refreshGoals();
            if (this.trackingTarget != null && !this.trackingTarget.isAlive()) {
                this.trackingTarget = null;
                this.trackingItem = ItemStack.EMPTY;
            }
        }
    }


    /**
     * Always returns null, so no offspring is ever produced.
     */
    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel serverLevel, AgeableMob partner) {
        return null; // hawks don't breed
    }
    /**
     * Declared after the methods, but its initializer still sets it to false when the object is
     * built; aiStep reads it to decide whether a wild hawk targets nearby players.
     */
    private boolean isNestGuard = false;

    public void setNestGuard(boolean guard) {
        this.isNestGuard = guard;
    }

    public boolean isNestGuard() {
        return this.isNestGuard;
    }

}
