// Stand-in for Minecraft 1.21.1's client: only what this mod calls; it draws nothing.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public class TridentModel extends Model {
    public TridentModel(ModelPart root) {}
}
