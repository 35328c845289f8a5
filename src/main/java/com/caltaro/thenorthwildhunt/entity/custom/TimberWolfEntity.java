/*
 * Defines a tameable wolf mob that replaces the vanilla wolf's behavior with its own. Wild wolves
 * hunt players and most other living things, and they become tame when fed meat. Goals are rebuilt
 * whenever the tame state changes, so targeting switches between wild hunting and defending the
 * owner. The owner can toggle a synced sitting flag that halts the AI, or start a tracking hunt
 * toward the nearest mob whose simulated loot roll yields the held item. Each server tick in
 * aiStep drives tracking, night howls and a one-time growl, while GeckoLib animations are picked
 * from the howl, sitting and movement state.
 */
package com.caltaro.thenorthwildhunt.entity.custom;

import com.caltaro.thenorthwildhunt.ModItems;
import com.caltaro.thenorthwildhunt.curios.backpack.BackpackEffectsHandler;
import com.caltaro.thenorthwildhunt.entity.ModEntities;
import com.caltaro.thenorthwildhunt.sound.ModSounds;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.SitWhenOrderedToGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.OwnerHurtTargetGoal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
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

public class TimberWolfEntity extends Wolf implements GeoEntity {
    /**
     * GeckoLib animation state for this entity, handed back by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Synced sitting flag, registered in defineSynchedData with a default of false and sent to
     * clients, so the animation predicate sees the same value the server sets.
     */
    private static final EntityDataAccessor<Boolean> DATA_SITTING = SynchedEntityData.defineId(TimberWolfEntity.class, EntityDataSerializers.BOOLEAN);
    /**
     * Howl and aggro state
     */
    private long nextHowlTime = 0;
    /**
     * Set once the current target streak has triggered the growl; aiStep clears it when the target
     * becomes null.
     */
    private boolean hasAggroed = false;
    /**
     * Plain field rather than synced data: aiStep sets and clears it on the server, and the attack
     * goal, the panic goal and doHurtTarget all refuse to act while it is set.
     */
    private boolean isHowling = false;
    /**
     * Game time at which the running howl ends, set 80 ticks after the howl starts.
     */
    private long howlEndTime = 0;
    /**
     * Taming logic
     */
    private int tamingProgress = 0;
    /**
     * With a threshold of 1, the first accepted meal tames the wolf; a higher value would require
     * meals on that many distinct in-game days.
     */
    private static final int TAMING_THRESHOLD = 1; // Changeable taming threshold
    /**
     * Starts at -1 so that day 0 counts as a new day for the very first meal.
     */
    private long lastFedDay = -1; // Track the last day the wolf was fed (in-game day)
    /**
     * Tracking system fields
     */
    private LivingEntity trackingTarget = null;
    /**
     * Copy of the stack the owner used to start tracking, taken before one item is removed from
     * the hand.
     */
    private ItemStack trackingItem = ItemStack.EMPTY;


    public TimberWolfEntity(EntityType<? extends Wolf> type, Level level) {
        super(type, level);
    }

    /**
     * Tracking system methods
     */
    public void clearTrackingTarget() {
        // Clears both tracking fields together; aiStep does the same when the target dies or moves
        // out of range.
        trackingTarget = null;
        trackingItem = ItemStack.EMPTY;
    }

    /**
     * Sync sitting
     */
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        // Calls the parent first so the vanilla wolf data is defined too, then adds the sitting
        // flag.
        super.defineSynchedData(builder);
        builder.define(DATA_SITTING, false);
    }


    /**
     * Rebuilds every goal from scratch. Because registerGoals reads isTame, calling this after a
     * tame change swaps wild player and mob targeting for owner defense.
     */
    public void refreshGoals() {
        this.goalSelector.removeAllGoals(g -> true);
        this.targetSelector.removeAllGoals(g -> true);
        this.registerGoals();
    }

    /**
     * Runs refreshGoals only on the server, where the goal selectors drive the AI, so taming or
     * untaming changes which targets the wolf picks straight away.
     */
    @Override
    public void setTame(boolean tame, boolean updateAttributes) {
        super.setTame(tame, updateAttributes);
        if (!level().isClientSide()) {
            refreshGoals();
        }
    }

    public boolean isHowling() {
        return isHowling;
    }

    public void setHowling(boolean howling) {
        this.isHowling = howling;
    }

    public boolean isCustomSitting() {
        return this.entityData.get(DATA_SITTING);
    }

    public void setCustomSitting(boolean sitting) {
        this.entityData.set(DATA_SITTING, sitting);
    }


    /**
     * Core AI, stats, and loot table for Timber Wolf.
     */
    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the vanilla wolf attributes and overrides health, damage, speed and follow
        // range; the follow range of 32 also limits how far the target goals search.
        return Wolf.createAttributes()
                .add(Attributes.MAX_HEALTH, 24.0D)
                .add(Attributes.ATTACK_DAMAGE, 5.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.35D)
                .add(Attributes.FOLLOW_RANGE, 32.0D);
    }

    @Override
    protected ResourceKey<LootTable> getDefaultLootTable() {
        // Points to the mod's own timber_wolf loot table instead of the vanilla wolf one.
        return ResourceKey.create(
                Registries.LOOT_TABLE,
                ResourceLocation.fromNamespaceAndPath("thenorthwildhunt", "entities/timber_wolf")
        );
    }

    /**
     * Lower priority numbers win when goals compete for the same controls, so the attack at 1
     * outranks panic at 2 and sitting at 7 is lowest. Both selectors are cleared first, so
     * repeated calls through refreshGoals never stack duplicate goals.
     */
    @Override
    protected void registerGoals() {
        this.goalSelector.removeAllGoals(g -> true);
        this.targetSelector.removeAllGoals(g -> true);

        // Movement and idle behavior
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new TimberWolfAttackGoal(this, 1.6D, true));
        this.goalSelector.addGoal(2, new TimberWolfPanicGoal(this, 1.6D));
        this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.9D));
        this.goalSelector.addGoal(4, new LookAtPlayerGoal(this, LivingEntity.class, 8.0F));
        this.goalSelector.addGoal(5, new RandomLookAroundGoal(this));
        this.goalSelector.addGoal(6, new FollowOwnerGoal(this, 1.2D, 8.0F, 2.0F));
        this.goalSelector.addGoal(7, new SitWhenOrderedToGoal(this));

        // Target selection
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this).setAlertOthers());

        if (this.isTame()) {
            this.targetSelector.addGoal(2, new OwnerHurtByTargetGoal(this));
            this.targetSelector.addGoal(3, new OwnerHurtTargetGoal(this));
        } else {
            // Wild Timber Wolf behavior
            this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, 10, true, false, player -> {
                // At night every player is a valid target. By day a player is spared only when the
                // equipped backpack is the wolf backpack; having no backpack counts as not wearing
                // one.
                if (player instanceof Player p && p.level().isDay()) {
                    // Exclude players wearing a wolf backpack during the day
                    boolean hasWolfBackpack = BackpackEffectsHandler.getEquippedBackpack(p)
                            .map(stack -> stack.is(ModItems.WOLF_BACKPACK.get()))
                            .orElse(false);
                    return !hasWolfBackpack;
                }
                return true;
            }));

            // Second wild target set: any living entity except players (handled by the goal
            // above), other timber wolves, and types whose string form contains one of the listed
            // fish names. Like the player goal, it searches on roughly one tick in ten and needs
            // line of sight but not a reachable path.
            this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false,
                    e -> !(e instanceof Player)
                            && e.getType() != ModEntities.TIMBER_WOLF.get()
                            && !e.getType().toString().contains("squid")
                            && !e.getType().toString().contains("cod")
                            && !e.getType().toString().contains("salmon")
                            && !e.getType().toString().contains("pufferfish")
                            && !e.getType().toString().contains("tropical_fish")
            ));
        }
    }


    /**
     * Damage whose source entity is the owning player is dropped before the parent runs, so the
     * wolf loses no health and the method reports false; every other source goes to the parent.
     */
    @Override
    public boolean hurt(DamageSource source, float amount) {
        Entity attacker = source.getEntity();
        // Prevent the owner from hurting their tamed wolf
        if (this.isTame() && attacker instanceof Player player && this.isOwnedBy(player)) {
            return false;
        }
        return super.hurt(source, amount);
    }

    /**
     * Checks run in order and the first match returns: whistle, wild taming, the owner's sit
     * toggle with an empty hand, the owner's crouch tracking with an item, then vanilla wolf
     * handling. The sit toggle needs an empty hand and tracking needs a non-empty one, so the two
     * never both apply.
     */
    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // Prevent whistle from interacting
        if (stack.is(ModItems.WHISTLE.get())) {
            return InteractionResult.PASS;
        }

        // Taming Logic
        if (!this.level().isClientSide && !this.isTame()) {
            // Only wild wolves on the server reach this point. The item must be food and carry the
            // meat tag; anything else falls through to the later checks.
            FoodProperties props = stack.getFoodProperties(player);
            if (props != null && stack.is(ItemTags.MEAT)) {
                // Day index taken from day time; for example, a day time of 50000 divided by 24000
                // gives day 2.
                long currentDay = this.level().getDayTime() / Level.TICKS_PER_DAY;
                stack.shrink(1); // Always consume the item if it was valid

                // Only one meal per in-game day advances taming. A second meal on the same day
                // still uses up an item but only heals.
                if (currentDay > lastFedDay) {
                    // Progress fed that day
                    tamingProgress++;
                    lastFedDay = currentDay;
                    playSound(SoundEvents.GENERIC_EAT, 1.0F, 1.0F);
                    this.level().broadcastEntityEvent(this, EntityEvent.TAMING_SUCCEEDED); // Heart particles

                    if (tamingProgress >= TAMING_THRESHOLD) {
                        // Tames the wolf, sets the owner, and drops the current path and target,
                        // so a wolf that was chasing the feeder stops at once; setTame also
                        // rebuilds the goals into the tame set.
                        this.setTame(true, true);
                        this.setOwnerUUID(player.getUUID());
                        this.navigation.stop();
                        this.setTarget(null);
                        playSound(SoundEvents.WOLF_WHINE, 1.0F, 1.0F);
                    }
                } else {
                    // Already fed today
                    this.heal(2.0F);
                    playSound(SoundEvents.GENERIC_EAT, 1.0F, 1.0F);
                }

                return InteractionResult.SUCCESS;
            }
        }

        // Sit/unsit with empty hand; only the owner commands the wolf
        boolean isOwner = this.isOwnedBy(player);
        // Toggles the synced sitting flag and clears jumping, path and target so the wolf halts on
        // the same tick; aiStep then keeps it still while the flag is set.
        if (!this.level().isClientSide && this.isTame() && isOwner && stack.isEmpty()) {
            this.setCustomSitting(!this.isCustomSitting());
            this.jumping = false;
            this.navigation.stop();
            this.setTarget(null);
            return InteractionResult.SUCCESS;
        }

        // Tracking with crouch + item
        if (!this.level().isClientSide && this.isTame() && isOwner && player.isCrouching() && !stack.isEmpty()) {
            // Searches a box reaching 64 blocks each way from the wolf, keeps entities other than
            // the wolf whose simulated loot roll yields the held item, and picks the closest by
            // squared distance.
            LivingEntity nearest = this.level()
                    .getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(64), e ->
                            e != this && hasItemInLootTable(e, stack))
                    .stream()
                    .min(Comparator.comparingDouble(this::distanceToSqr))
                    .orElse(null);

            // One item is consumed only when a target is found; a miss returns CONSUME and keeps
            // the item. Both messages show in the action bar.
            if (nearest != null) {
                this.trackingTarget = nearest;
                this.trackingItem = stack.copy();
                stack.shrink(1);
                player.displayClientMessage(Component.literal("Timber Wolf is tracking: " + nearest.getName().getString()), true);
                return InteractionResult.SUCCESS;
            } else {
                player.displayClientMessage(Component.literal("No nearby tracks for that item."), true);
                return InteractionResult.CONSUME;
            }
        }

        return super.mobInteract(player, hand);
    }

    private boolean hasItemInLootTable(Entity entity, ItemStack stack) {
        if (!(entity instanceof LivingEntity)) {
            return false;
        }

        // Get the entity's loot table key
        ResourceKey<LootTable> lootKey = entity.getType().getDefaultLootTable();
        // Entities without a default loot table never match.
        if (lootKey == null) {
            return false;
        }

        // A null server means a client level, which cannot load loot tables, so this counts as no
        // match; it also guarantees that the ServerLevel cast below holds.
        MinecraftServer server = this.level().getServer();
        if (server == null) {
            return false;
        }

        // Get the loot table to drop from
        LootTable lootTable = server.reloadableRegistries().getLootTable(lootKey);
        if (lootTable == null) {
            return false;
        }

        // Create loot parameters (like a mob was killed)
        LootParams params = new LootParams.Builder((ServerLevel) this.level())
                .withParameter(LootContextParams.ORIGIN, entity.position())
                .withOptionalParameter(LootContextParams.THIS_ENTITY, entity)
                .withParameter(LootContextParams.DAMAGE_SOURCE, this.damageSources().generic())
                .create(LootContextParamSets.ENTITY);

        // Simulate one loot roll
        List<ItemStack> drops = new ArrayList<>();
        // One random roll per candidate: a mob whose table can drop the item but does not in this
        // roll is skipped, so repeated attempts can pick different targets.
        lootTable.getRandomItemsRaw(params, drops::add);

        // Check if the desired item was produced in that simulation
        return drops.stream().anyMatch(item -> item.is(stack.getItem()));
    }

    /**
     * Animation controllers
     */
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.timberwolf.idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("animation.timberwolf.walk");
    private static final RawAnimation RUN = RawAnimation.begin().thenLoop("animation.timberwolf.run");
    private static final RawAnimation ATTACK = RawAnimation.begin().thenPlay("animation.timberwolf.attack"); // no loop
    private static final RawAnimation HOWL = RawAnimation.begin().thenPlay("animation.timberwolf.howl");     // no loop
    private static final RawAnimation SITTING = RawAnimation.begin().thenLoop("animation.timberwolf.sitting");

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A single controller named "controller" with a 2-tick blend. aiStep and doHurtTarget
        // refer to it and its triggers by these names, so the names must match.
        AnimationController<TimberWolfEntity> main = new AnimationController<>(this, "controller", 2, this::animationPredicate);

        // One-shot animations
        main.triggerableAnim("attack", ATTACK);
        // Triggered one-shots play over whatever the predicate selects; the howl is also covered
        // by the predicate's own HOWL branch.
        main.triggerableAnim("howl", HOWL);

        controllers.add(main);
    }

    /**
     * Chosen in priority order: howl, then sitting, then movement. Every branch returns CONTINUE,
     * so some animation is always playing.
     */
    private PlayState animationPredicate(AnimationState<TimberWolfEntity> state) {
        if (this.isHowling()) {
            state.setAndContinue(HOWL);
            return PlayState.CONTINUE;
        }
        if (this.isCustomSitting()) {
            state.setAndContinue(SITTING);
            return PlayState.CONTINUE;
        }

        // Squared horizontal speed per tick, so 0.01 and 0.04 mean 0.1 and 0.2 blocks per tick.
        // For example, motion of 0.15 and 0.1 on the two axes gives 0.0225 + 0.01 = 0.0325, which
        // is moving but under 0.04, so WALK plays.
        double horizontalSpeed = this.getDeltaMovement().horizontalDistanceSqr();
        // An active path also counts as moving, so a wolf that has nearly stopped on its path
        // plays WALK rather than IDLE.
        boolean isMoving = horizontalSpeed > 0.01D || this.getNavigation().isInProgress();

        if (isMoving) {
            if (horizontalSpeed > 0.04D) {
                state.setAndContinue(RUN);
            } else {
                state.setAndContinue(WALK);
            }
        } else {
            state.setAndContinue(IDLE);
        }

        return PlayState.CONTINUE;
    }

    /**
     * Prevent pets from targeting their owner
     */
    @Override
    public boolean isAngryAt(LivingEntity target) {
        // A tamed wolf is never angry at its own owner, whatever the parent's anger state says.
        if (this.isTame() && target instanceof Player p && this.isOwnedBy(p)) {
            return false;
        }
        return super.isAngryAt(target);
    }

    @Override
    public boolean wantsToAttack(LivingEntity target, LivingEntity owner) {
        // Compares by UUID, so the owner is excluded even when two different Player objects stand
        // for the same player.
        if (this.isTame() && owner instanceof Player player && target instanceof Player p && p.getUUID().equals(player.getUUID())) {
            return false;
        }
        return super.wantsToAttack(target, owner);
    }

    /**
     * Sounds
     */
    protected SoundEvent getAmbientSound() {
        return SoundEvents.WOLF_AMBIENT;
    }

    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.WOLF_HURT;
    }

    protected SoundEvent getDeathSound() {
        return SoundEvents.WOLF_DEATH;
    }

    /**
     * Each play method asks the matching getter and skips a null sound, using the shared volume
     * and the lowered pitch below.
     */
    public void playAmbientSound() {
        SoundEvent sound = this.getAmbientSound();
        if (sound != null) {
            this.playSound(sound, this.getSoundVolume(), this.getVoicePitch());
        }
    }

    protected void playHurtSound(DamageSource source) {
        SoundEvent sound = this.getHurtSound(source);
        if (sound != null) {
            this.playSound(sound, this.getSoundVolume(), this.getVoicePitch());
        }
    }

    protected void playDeathSound() {
        SoundEvent sound = this.getDeathSound();
        if (sound != null) {
            this.playSound(sound, this.getSoundVolume(), this.getVoicePitch());
        }
    }

    public float getVoicePitch() {
        // Pitch falls between 0.5 and 0.7, so every call sounds deeper than normal pitch.
        return 0.5F + this.random.nextFloat() * 0.2F;
    }

    protected float getSoundVolume() {
        // Fixed volume, louder than the usual 1.0.
        return 1.2F;
    }


    /**
     * Breeding
     */
    @Override
    public Wolf getBreedOffspring(ServerLevel serverLevel, AgeableMob partner) {
        // The offspring is always a timber wolf, whatever the partner is.
        return ModEntities.TIMBER_WOLF.get().create(serverLevel);
    }


    /**
     * Tick logic for Timber Wolf.
     */
    @Override
    public void aiStep() {
        // Block all AI if sitting
        if (this.isCustomSitting()) {
            // Returning before super.aiStep skips the whole parent AI step, so movement, goals,
            // tracking, howls and growl checks all pause while sitting. Path, jump and target are
            // cleared every tick, so nothing resumes on its own.
            this.getNavigation().stop();
            this.jumping = false;
            this.setTarget(null);
            return;
        }

        super.aiStep();

        if (!this.level().isClientSide) {
            long gameTime = this.level().getGameTime();

            // Handle tracking system
            if (!this.isCustomSitting() && trackingTarget != null) {
                // A dead target, or one beyond the squared distance limit, ends tracking;
                // otherwise the wolf re-paths to it every tick at 1.2 times speed.
                if (!trackingTarget.isAlive() || trackingTarget.distanceToSqr(this) > 16384) { // 128 blocks
                    trackingTarget = null;
                    trackingItem = ItemStack.EMPTY;
                } else {
                    this.getNavigation().moveTo(trackingTarget, 1.2D);
                    if (this.hasLineOfSight(trackingTarget)) {
                        // Glowing lasts 40 ticks and is reapplied on every tick with line of
                        // sight, so it stays lit while the target is seen and fades about two
                        // seconds after sight is lost.
                        trackingTarget.addEffect(new MobEffectInstance(MobEffects.GLOWING, 40, 0, false, false));
                    }
                }
            }

            // Howl logic - night only
            if (this.level().isNight() && gameTime > nextHowlTime && this.getRandom().nextInt(200) == 0) {
                // Needs night, an expired cooldown and a 1-in-200 roll per tick, which averages
                // about ten seconds once the first two conditions hold.
                this.setHowling(true);
                this.playSound(ModSounds.TIMBER_WOLF_HOWL.get(), 1.0F, 1.0F);
                this.triggerAnim("controller", "howl");

                nextHowlTime = gameTime + 2400; // 2 minutes delay
                howlEndTime = gameTime + 80; // 4 seconds
            }

            // Howl end timing
            if (isHowling && gameTime >= howlEndTime) {
                // Clears the flag after 80 ticks, which frees the attack goal, the panic goal and
                // doHurtTarget again.
                this.setHowling(false);
            }

            // Growl once on aggro
            if (!hasAggroed && this.getTarget() != null) {
                // Growls once when a target appears. The flag stays set while any target is held,
                // so switching directly from one target to another does not growl again.
                this.playSound(ModSounds.TIMBER_WOLF_GROWL.get(), 1.0F, 1.0F);
                hasAggroed = true;
            } else if (this.getTarget() == null) {
                hasAggroed = false;
            }
        }
    }

    /**
     * Bites only when not howling or sitting. A hit on a living target also starts the attack
     * one-shot and plays the bite sound at the wolf's position for all nearby players.
     */
    @Override
    public boolean doHurtTarget(Entity target) {
        if (!isHowling && !isCustomSitting()) { // Avoid attacking while howling or sitting
            boolean hit = super.doHurtTarget(target);
            if (hit && target instanceof LivingEntity) {
                this.triggerAnim("controller", "attack");

                this.level().playSound(
                        null,
                        this.getX(),
                        this.getY(),
                        this.getZ(),
                        ModSounds.TIMBER_WOLF_BITE.get(),
                        this.getSoundSource(),
                        1.0F,
                        1.0F
                );
            }
            return hit;
        }
        return false;
    }
    /**
     * Goal classes
     */
    static class TimberWolfAttackGoal extends MeleeAttackGoal {
        /**
         * Melee goal that stands down while howling or sitting, and also requires a live target
         * with a path to it before the parent's own checks run.
         */
        private final TimberWolfEntity wolf;

        public TimberWolfAttackGoal(TimberWolfEntity wolf, double speedModifier, boolean useLongMemory) {
            super(wolf, speedModifier, useLongMemory);
            this.wolf = wolf;
        }

        @Override
        public boolean canUse() {
            if (wolf.isHowling() || wolf.isCustomSitting()) return false;
            LivingEntity target = this.mob.getTarget();
            if (target == null || !target.isAlive()) return false;
            // A path search with accuracy 0 returns null when the target cannot be reached, which
            // stops the goal from starting.
            if (this.mob.getNavigation().createPath(target, 0) == null) return false;
            return super.canUse();
        }

        @Override
        public boolean canContinueToUse() {
            return !wolf.isHowling() && !wolf.isCustomSitting() && super.canContinueToUse();
        }

        @Override
        public void start() {
            super.start();
            // The aggressive flag follows the goal's lifetime: set on start and cleared on stop.
            wolf.setAggressive(true);
        }

        @Override
        public void stop() {
            super.stop();
            wolf.setAggressive(false);
        }
    }

    /**
     * Panic goal that is blocked while howling or sitting, both when it starts and on every tick
     * after.
     */
    static class TimberWolfPanicGoal extends PanicGoal {
        private final TimberWolfEntity wolf;

        public TimberWolfPanicGoal(TimberWolfEntity wolf, double speedModifier) {
            super(wolf, speedModifier);
            this.wolf = wolf;
        }

        @Override
        public boolean canUse() {
            return !wolf.isHowling() && !wolf.isCustomSitting() && super.canUse();
        }

        @Override
        public boolean canContinueToUse() {
            return !wolf.isHowling() && !wolf.isCustomSitting() && super.canContinueToUse();
        }
    }


    @Override
    protected boolean shouldDropLoot() {
        // Always allows drops, so the custom table from getDefaultLootTable is rolled on death.
        return true;
    }

    /**
     * NBT. The parent class stores the basic wolf, owner and tame state.
     */
    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        // Besides the parent data only sitting is written. Taming progress, the last fed day,
        // tracking and howl timers start fresh after a reload.
        super.addAdditionalSaveData(tag);
        tag.putBoolean("CustomSitting", this.isCustomSitting());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        // The parent sets the owner and re-applies taming, keeping the loaded health.
        super.readAdditionalSaveData(tag);
        // A tag without this key reads as false, so such saves load the wolf standing.
        this.setCustomSitting(tag.getBoolean("CustomSitting"));
        // Always refresh goals after loading data
        if (!this.level().isClientSide) {
            // Goals are rebuilt from the loaded tame state and any target is dropped, so a loaded
            // wolf starts with the right target set and no stale target.
            this.refreshGoals();
            this.setTarget(null);
        }
    }
}
