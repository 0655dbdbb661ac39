// Stand-in for Minecraft's CompoundTag: just what this mod and its host call.
package net.minecraft.nbt;

import java.util.Map;
import java.util.TreeMap;

public class CompoundTag {
	private final Map<String, Object> values = new TreeMap<>();

	/** putBoolean */
	public void m_128379_(String key, boolean value) {
		values.put(key, value);
	}

	/** getBoolean: false when absent. */
	public boolean m_128471_(String key) {
		// Vanilla also reads a nonzero number tag as true.
		return values.get(key) instanceof Boolean b && b;
	}

	/** putDouble */
	public void m_128347_(String key, double value) {
		values.put(key, value);
	}

	/** getDouble: 0 when absent. */
	public double m_128459_(String key) {
		return values.get(key) instanceof Double d ? d : 0;
	}

	/** getString: "" when absent. */
	public String m_128461_(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
