/*
 * Tests mod setup. The client config spec is registered and 80 registry entries exist under the
 * mod namespace. Each creature type can spawn. Only a fixed index range of mod items exposes a
 * Curios capability. The creative tab lists every mod item in registration order. The Geo entity
 * renderers and the plushie block renderer run and pick the expected animation and model.
 */
package com.caltaro.thenorthwildhunt;

import static com.caltaro.thenorthwildhunt.ModItems.*;
import static com.caltaro.thenorthwildhunt.entity.ModEntities.*;
import static net.minecraft.core.registries.BuiltInRegistries.*;
import static org.junit.jupiter.api.Assertions.*;
import com.caltaro.thenorthwildhunt.config.*;
import com.caltaro.thenorthwildhunt.plushie.block.*;
import com.caltaro.thenorthwildhunt.plushie.client.*;
import com.caltaro.thenorthwildhunt.plushie.registry.*;
import java.util.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.neoforged.fml.config.*;
import org.junit.jupiter.api.*;
import software.bernie.geckolib.animation.*;
import software.bernie.geckolib.renderer.*;
import top.theillusivec4.curios.api.*;

class ModSetupTest {
    TestWorld w = new TestWorld();

    @Test
    void constructorRegistersConfigAndRegisters() {
        assertSame(TimberwolfConfig.SPEC, TestWorld.MOD.getConfig(ModConfig.Type.CLIENT));
        // Counts keys across every registry whose namespace is the mod id, so adding or removing
        // any registered object changes the expected 80.
        assertEquals(80, REGISTRY.keySet().stream().flatMap(r -> REGISTRY.get(r).keySet().stream())
                .filter(k -> k.getNamespace().equals("thenorthwildhunt")).count());
    }

    @Test
    void attributesLetEachCreatureSpawn() {
        // Spawning is itself the check, since each creature must be created and added without
        // failing; only the timber wolf's max health, 24, is compared.
        for (var t : List.of(BEAR, MOOSE, DEER, SQUIRREL, OWL, HAWK)) w.spawn(t.get(), 0, 64, 0);
        assertEquals(24, w.spawn(TIMBER_WOLF.get(), 0, 64, 0).getMaxHealth());
    }

    @Test
    void onlyListedItemsAreCurios() {
        // Depends on the registration order of ITEMS; the first 48 entries are checked.
        var items = List.copyOf(ITEMS.getEntries());
        for (int i = 0; i < 48; i++) {
            var s = new ItemStack(items.get(i).get());
            var c = s.getCapability(CuriosCapability.ITEM);
            // Items at indices 7 to 18, except 13, must expose a Curios capability that wraps the
            // same stack. Index 13 and index 19, for example, must not.
            assertEquals(i > 6 && i < 19 && i != 13, c != null && c.getStack() == s);
        }
    }

    @Test
    void creativeTabListsEveryModItem() {
        var tab = CREATIVE_MODE_TAB.get(ResourceLocation.parse("thenorthwildhunt:main"));
        // Contents are built with a null argument before the display items are read.
        tab.buildContents(null);
        assertEquals(ITEMS.getEntries().stream().map(h -> h.get()).toList(),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void renderersAnimateWithGeoModels() {
        var wolf = w.spawn(TIMBER_WOLF.get(), 0, 64, 0);
        // Sitting is set before rendering so the controller picks the sitting loop.
        wolf.setCustomSitting(true);
        var renderers = EntityRenderers.createEntityRenderers(null);
        // Bear, deer, owl and squirrel get no-op renderers. Hawk and moose are rendered only to
        // show that rendering runs without failing.
        for (var t : List.of(BEAR, DEER, OWL, SQUIRREL)) assertInstanceOf(NoopRenderer.class, renderers.get(t.get()));
        for (var t : List.of(HAWK, MOOSE)) ((GeoEntityRenderer) renderers.get(t.get())).render(w.spawn(t.get(), 0, 64, 0), 0, 0, null, null, 0);
        ((GeoEntityRenderer) renderers.get(TIMBER_WOLF.get())).render(wolf, 0, 0, null, null, 0);
        assertEquals(RawAnimation.begin().thenLoop("animation.timberwolf.sitting"), wolf.getAnimatableInstanceCache()
                .getManagerForId(0).getAnimationControllers().get("controller").getCurrentRawAnimation());
        var plushies = (GeoBlockRenderer) BlockEntityRenderers.createEntityRenderers(null).get(ModPlushieBlockEntities.PLUSHIE_BE.get());
        assertInstanceOf(PlushieModel.class, plushies.getGeoModel());
        // Each plushie kind is set from its item id and rendered once with the shared renderer.
        for (var kind : List.of("wolf", "deer", "moose", "bear")) {
            var plushie = new PlushieBlockEntity(null, null);
            plushie.initFromItem(ItemStack.EMPTY, "thenorthwildhunt:" + kind + "_plushie");
            plushies.render(plushie, 0, null, null, 0, 0);
        }
    }
}
