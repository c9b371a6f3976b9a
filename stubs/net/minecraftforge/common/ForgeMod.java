/* Stand-in for Forge 1.20.1: Forge's own attributes; entity reach is 3.0 by default. */
package net.minecraftforge.common;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraftforge.registries.RegistryObject;

public class ForgeMod {
    public static final RegistryObject<Attribute> ENTITY_REACH = new RegistryObject<>(new Attribute(3.0));
}
