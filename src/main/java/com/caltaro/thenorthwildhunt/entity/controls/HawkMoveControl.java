package com.caltaro.thenorthwildhunt.entity.controls;

import com.caltaro.thenorthwildhunt.entity.custom.HawkEntity;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;

/**
 * Walks like a ground mob, flies straight at the wanted point, and holds still while perched.
 */
public class HawkMoveControl extends MoveControl {
    private final HawkEntity hawk;

    public HawkMoveControl(HawkEntity hawk) {
        super(hawk);
        this.hawk = hawk;
    }

    @Override
    public void tick() {
        switch (hawk.getHawkState()) {
            case PERCHED -> {
                operation = Operation.WAIT;
                hawk.setDeltaMovement(0, 0, 0);
            }
            case WALKING -> super.tick();
            case FLYING -> {
                if (operation != Operation.MOVE_TO) return;
                double dx = wantedX - hawk.getX();
                double dy = wantedY - hawk.getY();
                double dz = wantedZ - hawk.getZ();
                double dist = Math.sqrt(dx * dx + dy * dy + dz * dz);
                // Close enough: stop steering so the hawk does not jitter around the point.
                if (dist < 0.5) {
                    operation = Operation.WAIT;
                    return;
                }
                double speed = speedModifier * hawk.getAttributeValue(Attributes.FLYING_SPEED) / dist;
                hawk.setDeltaMovement(dx * speed, dy * speed, dz * speed);
                hawk.setYRot((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
            }
        }
    }
}
