// Stand-in for GeckoLib 4: keeps controllers and animations, draws nothing.
package software.bernie.geckolib.model;

import java.util.*;
import net.minecraft.resources.*;
import software.bernie.geckolib.animatable.*;

public abstract class GeoModel<T extends GeoAnimatable> {
    public abstract ResourceLocation getModelResource(T animatable);
    public abstract ResourceLocation getTextureResource(T animatable);
    public abstract ResourceLocation getAnimationResource(T animatable);

    /**
     * Throws when the model or animation file is absent from the class path; textures are not
     * looked up.
     */
    public void checkFiles(T animatable) {
        for (ResourceLocation file : List.of(getModelResource(animatable), getAnimationResource(animatable))) {
            if (GeoModel.class.getResource("/assets/" + file.getNamespace() + "/" + file.getPath()) == null) throw new IllegalStateException("Unable to find " + file);
        }
    }
}
