// Stand-in for Minecraft's Packet: there is no client, so packets are only built and dropped.
package net.minecraft.network.protocol;

public interface Packet {
}
