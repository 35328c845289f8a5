// Stand-in for GeckoLib 4: keeps controllers and animations, draws nothing.
package software.bernie.geckolib.animatable;

public interface GeoBlockEntity extends GeoAnimatable {}
