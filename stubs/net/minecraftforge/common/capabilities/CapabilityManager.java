// Stand-in for Forge's CapabilityManager: just what this mod calls.
package net.minecraftforge.common.capabilities;

public class CapabilityManager {
	/** Each call makes a new capability; callers keep it in a static field. */
	public static <T> Capability<T> get(CapabilityToken<T> type) {
		return new Capability<>();
	}
}
