// Stand-in for Minecraft 1.21.1's client: draws nothing.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;

public class TridentModel extends Model {
    public TridentModel(ModelPart root) {}
}
