/*
 * Defines a moose whose sex, synced to clients and saved as "IsFemale", decides its AI: females
 * flee players, while males fight back when hurt and attack whatever last hurt a nearby female.
 * Sex is rolled at spawn and at breeding. On the server, each call to setFemale rebuilds the goal
 * selectors, so spawning, loading and breeding all leave goals that match the current sex.
 * Horizontal speed picks the idle, walk or run loop, and a landed melee hit fires a one-shot
 * attack animation through the same controller.
 */
package com.caltaro.thenorthwildhunt.entity.custom;

import com.caltaro.thenorthwildhunt.entity.ModEntities;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.TargetGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.loot.LootTable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public class MooseEntity extends Animal implements GeoEntity {

    /**
     * Per-instance GeckoLib animation state, handed out by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    // female state sync
    private static final EntityDataAccessor<Boolean> IS_FEMALE =
            SynchedEntityData.defineId(MooseEntity.class, EntityDataSerializers.BOOLEAN);

    public MooseEntity(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Defaults to false, so a moose counts as male until setFemale runs.
        builder.define(IS_FEMALE, false);
    }

    public boolean isFemale() {
        return this.entityData.get(IS_FEMALE);
    }

    public void setFemale(boolean female) {
        // The value is written before the rebuild because registerGoals reads it back through
        // isFemale.
        this.entityData.set(IS_FEMALE, female);
        // Goals are picked by sex and were first built while every moose was male, so the server
        // rebuilds them whenever the sex is set.
        if (!this.level().isClientSide) {
            this.goalSelector.removeAllGoals(g -> true);
            this.targetSelector.removeAllGoals(g -> true);
            this.registerGoals();
        }
    }

    @Nullable
    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
                                        MobSpawnType reason, @Nullable SpawnGroupData spawnData) {
        SpawnGroupData data = super.finalizeSpawn(level, difficulty, reason, spawnData);
        // Rolls sex with even odds after the superclass spawn setup; the call also rebuilds goals
        // for that sex.
        this.setFemale(this.random.nextBoolean());
        return data;
    }

    // save/load
    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putBoolean("IsFemale", this.isFemale());
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // Without the key the moose stays male with the goals it was built with; with it,
        // setFemale swaps in the matching goal set.
        if (tag.contains("IsFemale")) {
            this.setFemale(tag.getBoolean("IsFemale"));
        }
    }

    /**
     * Follow range of 24 bounds how far target goals search; armor of 2 reduces incoming damage.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 40.0D)
                .add(Attributes.ATTACK_DAMAGE, 12.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.3D)
                .add(Attributes.FOLLOW_RANGE, 24.0D)
                .add(Attributes.ARMOR, 2.0D);
    }

    @Override
    protected ResourceKey<LootTable> getDefaultLootTable() {
        return ResourceKey.create(
                Registries.LOOT_TABLE,
                ResourceLocation.fromNamespaceAndPath("thenorthwildhunt", "entities/moose")
        );
    }

    @Override
    public boolean isFood(ItemStack stack) {
        // Returning false for every item means feeding never puts a moose into breeding mode.
        return false; // Moose don't breed by food
    }


    // goals
    @Override
    protected void registerGoals() {
        // FloatGoal at 0 outranks everything; the priority 1 slot holds exactly one of fleeing or
        // melee, depending on sex.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // Females flee players within 12 blocks at 1.6 times speed, or 2.0 when close; males chase
        // at 1.6 and, with true, keep chasing while the target is out of sight.
        if (this.isFemale()) {
            // females flee players
            this.goalSelector.addGoal(1, new AvoidEntityGoal<>(this, Player.class, 12.0F, 1.6, 2.0));
        } else {
            // males fight
            this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.6D, true));
        }

        this.goalSelector.addGoal(2, new RandomStrollGoal(this, 1.0D));
        this.goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 10.0F));
        this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));

        // Only males get target goals, so their melee goal gets targets from being hurt or from a
        // hurt female nearby; females get none.
        if (!this.isFemale()) {
            this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
            this.targetSelector.addGoal(2, new DefendFemalesGoal(this));
        }

    }


    @Override
    protected SoundEvent getAmbientSound() {
        return SoundEvents.COW_AMBIENT;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        // Females also play a goat scream at volume 2.0 and pitch 0.8 to 1.2 alongside the
        // returned cow sound; passing null as the player lets every nearby player hear it,
        // including one causing the hurt.
        if (this.isFemale()) {
            // females scream loudly when hurt
            this.level().playSound(
                    null,
                    this.getX(), this.getY(), this.getZ(),
                    SoundEvents.GOAT_SCREAMING_HURT,
                    this.getSoundSource(),
                    2.0F,
                    0.8F + this.random.nextFloat() * 0.4F
            );

        }
        return SoundEvents.COW_HURT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.COW_DEATH;
    }

    protected float getSoundVolume() {
        // Raises the volume of moose sounds above the default 1.0.
        return 1.2f;
    }

    public float getVoicePitch() {
        // A fixed 0.4 replaces the usual randomized pitch, lowering every sound that uses it.
        return 0.4f; // deep voice
    }
    /**
     * Only sex is compared: any other moose of the opposite sex passes, and no other condition is
     * checked here.
     */
    public boolean canMate(Animal other) {
        if (other == this) return false;

        if (other instanceof MooseEntity otherMoose) {
            return this.isFemale() != otherMoose.isFemale();
        }

        return false;
    }

    @Nullable
    @Override
    public AgeableMob getBreedOffspring(ServerLevel serverLevel, AgeableMob partner) {
        // create can return null, so sex is set only when a baby exists; setting it also rebuilds
        // the baby's goals on this server level.
        MooseEntity baby = ModEntities.MOOSE.get().create(serverLevel);
        if (baby != null) {
            baby.setFemale(serverLevel.random.nextBoolean());
        }
        return baby;
    }



    // ---------- GeckoLib ----------
    private static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.moose.idle");
    private static final RawAnimation WALK = RawAnimation.begin().thenLoop("animation.moose.walk");
    private static final RawAnimation RUN = RawAnimation.begin().thenLoop("animation.moose.run");
    /**
     * Plays once rather than looping, and starts only when triggered from doHurtTarget.
     */
    private static final RawAnimation ATTACK = RawAnimation.begin().thenPlay("animation.moose.attack");

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() { return cache; }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        AnimationController<MooseEntity> main = new AnimationController<>(
                this, "controller", 2, this::animationPredicate
        );
        // The key "attack" registered here, together with the controller name "controller", must
        // match the strings doHurtTarget passes to triggerAnim.
        main.triggerableAnim("attack", ATTACK);
        controllers.add(main);
    }

    private PlayState animationPredicate(AnimationState<MooseEntity> state) {
        // Squared horizontal speed: above 0.01 (0.1 blocks per tick) counts as moving, and above
        // 0.04 (0.2 blocks per tick) runs. At 0.15 blocks per tick the value is 0.0225, so the
        // walk loop plays; a moose following a path while standing still also walks.
        double horizontalSpeed = this.getDeltaMovement().horizontalDistanceSqr();
        boolean isMoving = horizontalSpeed > 0.01 || this.getNavigation().isInProgress();

        if (isMoving) {
            if (horizontalSpeed > 0.04) {
                state.setAndContinue(RUN);
            } else {
                state.setAndContinue(WALK);
            }
        } else {
            state.setAndContinue(IDLE);
        }
        return PlayState.CONTINUE;
    }

    // attack trigger
    @Override
    public boolean doHurtTarget(Entity target) {
        // The attack animation fires only when the hit lands and the target is a living entity.
        boolean hit = super.doHurtTarget(target);
        if (hit && target instanceof LivingEntity) {
            this.triggerAnim("controller", "attack");
        }
        return hit;
    }
    /**
     * Target goal that lets a male take on whatever last hurt a female moose nearby.
     */
    static class DefendFemalesGoal extends TargetGoal {
        private final MooseEntity moose;
        private LivingEntity target;

        public DefendFemalesGoal(MooseEntity moose) {
            // false lets the target be out of sight; true requires it to be reachable by path.
            super(moose, false, true);
            this.moose = moose;
        }

        @Override
        public boolean canUse() {
            if (this.moose.isFemale()) return false;

            double radius = 16.0D;
            // Scans every moose within 16 blocks, and the first female found with a recorded
            // attacker supplies the target; this moose is in the scan too but, being male, never
            // matches.
            for (MooseEntity nearby : this.moose.level().getEntitiesOfClass(
                    MooseEntity.class, this.moose.getBoundingBox().inflate(radius))) {

                if (nearby.isFemale() && nearby.getLastHurtByMob() != null) {
                    this.target = nearby.getLastHurtByMob();
                    return true;
                }
            }
            return false;
        }

        @Override
        public void start() {
            // The target chosen in canUse is handed to the mob before the base start runs.
            this.mob.setTarget(this.target);
            super.start();
        }

        @Override
        public boolean canContinueToUse() {
            // Stops once the attacker dies or the mob's target has been replaced by another goal.
            return this.target != null && this.target.isAlive() && this.mob.getTarget() == this.target;
        }
    }

    @Override
    protected boolean shouldDropLoot() {
        // Returning true lets the moose drop its loot on death regardless of the base rule.
        return true;
    }

}
