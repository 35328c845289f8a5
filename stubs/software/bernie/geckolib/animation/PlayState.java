// Stand-in for GeckoLib 4: keeps controllers and animations, draws nothing.
package software.bernie.geckolib.animation;

public enum PlayState { CONTINUE, STOP }
