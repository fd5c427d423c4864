// Stand-in.
package net.minecraft.world.entity.npc;

public class Villager extends net.minecraft.world.entity.LivingEntity {
}
