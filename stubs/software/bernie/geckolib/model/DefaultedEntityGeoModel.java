// Stand-in for GeckoLib 4: keeps controllers and animations, draws nothing.
package software.bernie.geckolib.model;

import net.minecraft.resources.*;
import software.bernie.geckolib.animatable.*;

// Assets by convention: geo/entity/<path>.geo.json, textures/entity/<path>.png, animations/entity/<path>.animation.json.
public class DefaultedEntityGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private final ResourceLocation path;

    public DefaultedEntityGeoModel(ResourceLocation assetSubpath) { this.path = assetSubpath; }

    private ResourceLocation asset(String prefix, String suffix) {
        return ResourceLocation.fromNamespaceAndPath(path.getNamespace(), prefix + path.getPath() + suffix);
    }
    @Override public ResourceLocation getModelResource(T animatable) { return asset("geo/entity/", ".geo.json"); }
    @Override public ResourceLocation getTextureResource(T animatable) { return asset("textures/entity/", ".png"); }
    @Override public ResourceLocation getAnimationResource(T animatable) { return asset("animations/entity/", ".animation.json"); }
}
