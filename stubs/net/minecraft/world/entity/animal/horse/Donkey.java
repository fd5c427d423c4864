// Stand-in.
package net.minecraft.world.entity.animal.horse;

public class Donkey extends net.minecraft.world.entity.LivingEntity {
}
