// Stand-in for Minecraft's Abilities: only handed to a dropped packet.
package net.minecraft.world.entity.player;

public class Abilities {
}
