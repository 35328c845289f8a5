/*
 * Binds a player's own tamed animals to a whistle stack and brings them back on use. Binding
 * stores a full saved snapshot of the creature, plus its UUID and type id, in a list inside the
 * stack's custom data. Using the whistle walks that list; for each entry it prefers the live
 * entity found by UUID and otherwise spawns a new one from the snapshot. Each change to the list
 * reads a copy of the custom data, edits it and writes the whole tag back. All three interactions
 * do their work only on the server side.
 */
package com.caltaro.thenorthwildhunt.item;

import com.caltaro.thenorthwildhunt.entity.ModEntities;
import com.caltaro.thenorthwildhunt.entity.custom.HawkEntity;
import com.caltaro.thenorthwildhunt.entity.custom.TimberWolfEntity;
import com.caltaro.thenorthwildhunt.sound.ModSounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

public class WhistleItem extends Item {
    /**
     * Key of the compound list in custom data; each entry holds the entity's saved fields plus
     * "UUID" and "id".
     */
    private static final String KEY_ENTITIES = "BoundEntities";

    public WhistleItem(Properties props) { super(props); }

    /* Right-click an entity to bind it to the whistle */
    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity entity, InteractionHand hand) {
        Level level = player.level();
        // On the client the first test fails and PASS is returned, so only the server writes the
        // binding and sends the message.
        if (!level.isClientSide && entity instanceof TamableAnimal tamable && isOwnedByPlayer(tamable, player)) {
            addBoundEntity(stack, tamable);
            successMessage(player, level, tamable);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    /* Left-click (attack) to remove binding */
    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity target) {
        // Returning true stops the attack, so hitting your own pet with the whistle unbinds it
        // without hurting it. Any other target gets false and is attacked normally.
        if (!player.level().isClientSide && target instanceof TamableAnimal tamable && isOwnedByPlayer(tamable, player)) {
            removeBoundEntity(stack, tamable);
            player.displayClientMessage(Component.literal("Unbound " + tamable.getName().getString() + " from whistle."), true);
            // A null player argument sends the sound to everyone nearby, the player included.
            player.level().playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.ITEM_BREAK, SoundSource.PLAYERS, 0.8F, 1.2F);
            return true; // handled
        }
        return false;
    }

    /* Right-click in air to recall bound tamed creatures */
    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (!level.isClientSide && level instanceof ServerLevel serverLevel) {
            int count = 0;
            // The entries are copies of the stored tags, so loading from them never changes what
            // the stack holds. A stack with no bindings gives an empty list and ends at the "No
            // bound creatures." message.
            for (CompoundTag entry : getBoundEntries(stack)) {
                TamableAnimal creature = null;
                // The found entity is used only if it is a TamableAnimal and alive. Any other
                // result, including null for an unloaded creature, falls through to the snapshot
                // branch.
                if (serverLevel.getEntities().get(entry.getUUID("UUID")) instanceof TamableAnimal loaded && loaded.isAlive()) creature = loaded;
                else if (entry.contains("id")) {
                    // Not loaded: recreate the creature from its saved data
                    EntityType<?> type = EntityType.byString(entry.getString("id")).orElse(null);
                    // If the id names no entity type, or the type does not create a TamableAnimal,
                    // creature stays null and the entry is skipped and not counted.
                    if (type != null && type.create(serverLevel) instanceof TamableAnimal recreated) {
                        // load restores the fields saved at bind time, stored UUID and position
                        // included; the teleport below then moves the creature to the player.
                        recreated.load(entry);
                        serverLevel.addFreshEntity(recreated);
                        creature = recreated;
                    }
                }
                if (creature != null) {
                    creature.teleportTo(player.getX(), player.getY(), player.getZ());
                    // Teleporting does not end a fight, so timber wolves and hawks also drop their
                    // target and tracking target, and wolves also stop pathing and lose the
                    // aggressive flag. Other tamables keep their current target.
                    if (creature instanceof TimberWolfEntity wolf) {
                        wolf.setTarget(null);
                        wolf.getNavigation().stop();
                        wolf.setAggressive(false);
                        wolf.clearTrackingTarget();
                    }
                    if (creature instanceof HawkEntity hawk) {
                        hawk.setTarget(null);
                        hawk.clearTrackingTarget();
                    }
                    count++;
                }
            }
            // count includes both found and recreated creatures; the whistle sound plays only when
            // it is at least 1.
            if (count > 0) {
                level.playSound(null, player.getX(), player.getY(), player.getZ(), ModSounds.WHISTLE.get(), SoundSource.PLAYERS, 1.0F, 1.0F);
                player.displayClientMessage(Component.literal("Recalled " + count + " creature(s)."), true);
            } else {
                player.displayClientMessage(Component.literal("No bound creatures."), true);
            }
        }
        // sidedSuccess gives SUCCESS on the client and CONSUME on the server; the stack is
        // returned unchanged.
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }

                /* ---------- Utility Helpers ---------- */

                    private static CompoundTag getOrCreateCustomTag(ItemStack stack) {
                        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
                        // copyTag gives a copy, so edits to the result have no effect until passed
                        // to saveCustomTag. A stack with no custom data gets a fresh empty tag.
                        return (data != null) ? data.copyTag() : new CompoundTag();
                    }

                    private static void saveCustomTag(ItemStack stack, CompoundTag tag) {
                        // Replaces the whole custom data component with the given tag, so every
                        // key in it is written, not only the list.
                        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
                    }

                    private static void addBoundEntity(ItemStack stack, TamableAnimal entity) {
                        CompoundTag root = getOrCreateCustomTag(stack);
                        // getList returns an empty list when the key is missing or holds another
                        // tag type, so the first binding starts a new list.
                        ListTag list = root.getList(KEY_ENTITIES, Tag.TAG_COMPOUND);
                        UUID id = entity.getUUID();
                        // Binding a UUID that is already listed returns here without saving, so
                        // each creature appears in the list at most once.
                        for (Tag t : list) if (((CompoundTag) t).getUUID("UUID").equals(id)) return; // already

                        CompoundTag entityTag = new CompoundTag();
                        // saveAsPassenger writes nothing and returns false for an entity it will
                        // not save, such as one riding another; saveWithoutId still records its
                        // fields.
                        if (!entity.saveAsPassenger(entityTag)) entity.saveWithoutId(entityTag); // fallback
                        entityTag.putUUID("UUID", id);
                        // UUID and type id are written after either save path, so every entry has
                        // both keys; use() needs "id" to recreate the creature.
                        entityTag.putString("id", EntityType.getKey(entity.getType()).toString());
                        list.add(entityTag);
                        root.put(KEY_ENTITIES, list);
                        saveCustomTag(stack, root);
                    }

                    private static void removeBoundEntity(ItemStack stack, TamableAnimal entity) {
                        CompoundTag root = getOrCreateCustomTag(stack);
                        ListTag list = root.getList(KEY_ENTITIES, Tag.TAG_COMPOUND);
                        UUID id = entity.getUUID();
                        // Rebuilds the list without entries whose UUID matches. If none match, the
                        // same entries are written back, and a stack with no custom data gains an
                        // empty list.
                        ListTag newList = new ListTag();
                        for (Tag t : list) {
                            if (!((CompoundTag) t).getUUID("UUID").equals(id)) newList.add(t);
                        }
                        root.put(KEY_ENTITIES, newList);
                        saveCustomTag(stack, root);
                    }

                    private static List<CompoundTag> getBoundEntries(ItemStack stack) {
                        CustomData data = stack.get(DataComponents.CUSTOM_DATA);
                        if (data != null) {
                            CompoundTag root = data.copyTag();
                            // Without the key, the immutable empty list is returned, so callers
                            // must only read the result.
                            if (root.contains(KEY_ENTITIES)) {
                                ListTag list = root.getList(KEY_ENTITIES, Tag.TAG_COMPOUND);
                                List<CompoundTag> out = new ArrayList<>();
                                for (Tag t : list) if (t instanceof CompoundTag c) out.add(c);
                                return out;
                            }
                        }
                        return Collections.emptyList();
                    }

                    private static boolean isOwnedByPlayer(TamableAnimal tamable, Player player) {
                        if (tamable.isOwnedBy(player)) return true;
                        // Timber wolves may keep their owner only in saved data
                        if (tamable.getType() == ModEntities.TIMBER_WOLF.get()) {
                            CompoundTag nbt = new CompoundTag();
                            // The wolf is saved into a throwaway tag only to read its "Owner"
                            // UUID; with no such key it counts as not owned.
                            tamable.saveWithoutId(nbt);
                            if (nbt.hasUUID("Owner")) return nbt.getUUID("Owner").equals(player.getUUID());
                        }
                        return false;
                    }

                    private static void successMessage(Player player, Level level, LivingEntity entity) {
                        player.displayClientMessage(Component.literal("Bound " + entity.getName().getString() + " to whistle."), true);
                        // With true the message shows above the hotbar instead of in chat; the
                        // sound, like the unbind sound, is sent to everyone nearby.
                        level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.ALLAY_ITEM_GIVEN, SoundSource.PLAYERS, 1F, 1F);
                    }
                }
