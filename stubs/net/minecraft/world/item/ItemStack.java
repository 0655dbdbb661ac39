// Stand-in for Minecraft's ItemStack: just what this mod and its host call.
package net.minecraft.world.item;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count;

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	/** copy */
	public ItemStack m_41777_() {
		return isEmpty() ? EMPTY : new ItemStack(item, count);
	}

	/** setCount */
	public void m_41764_(int count) {
		this.count = count;
	}

	/** getItem */
	public Item m_41720_() {
		// Null for EMPTY, where the game gives air.
		return item;
	}

	public int getCount() {
		return count;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	@Override
	public String toString() {
		return count + " " + item;
	}
}
