// Stand-in for Forge's Capability: a key compared by identity.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
