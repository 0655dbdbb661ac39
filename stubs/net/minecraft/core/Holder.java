// Stand-in for Minecraft's Holder: just what this mod calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

public interface Holder<T> {
	/** is: whether the held value is registered under this id. */
	boolean m_203373_(ResourceLocation id);
}
