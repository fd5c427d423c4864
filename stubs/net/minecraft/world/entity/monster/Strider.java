// Stand-in.
package net.minecraft.world.entity.monster;

public class Strider extends net.minecraft.world.entity.LivingEntity {
}
