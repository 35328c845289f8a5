// Stand-in for GeckoLib 4: keeps controllers and animations, draws nothing.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.world.entity.*;
import software.bernie.geckolib.animatable.*;
import software.bernie.geckolib.animation.*;
import software.bernie.geckolib.model.*;

// Rendering runs the animatable's controllers, as GeckoLib does each frame, and draws nothing.
public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> {
    private final GeoModel<T> model;

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    public GeoModel<T> getGeoModel() { return model; }

    @Override
    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        model.checkFiles(entity);
        for (AnimationController<T> c : entity.getAnimatableInstanceCache().<T>getManagerForId(0).getAnimationControllers().values()) {
            // Limb swing is 0 and isMoving is always false; GeckoLib derives both from the
            // entity's motion.
            c.process(new AnimationState<>(entity, 0, 0, partialTick, false));
        }
    }
}
