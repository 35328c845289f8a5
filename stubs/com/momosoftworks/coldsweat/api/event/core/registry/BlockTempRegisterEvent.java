// Stand-in for Cold Sweat's API.
package com.momosoftworks.coldsweat.api.event.core.registry;

import com.momosoftworks.coldsweat.api.registry.*;
import com.momosoftworks.coldsweat.api.temperature.block_temp.*;
import net.neoforged.bus.api.*;

public class BlockTempRegisterEvent extends Event {
    public void register(BlockTemp blockTemp) { BlockTempRegistry.register(blockTemp); }
}
