// Stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Squid;

public class GlowSquid extends Squid {
}
