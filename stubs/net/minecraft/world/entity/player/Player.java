// Stand-in for Minecraft's Player: just what this mod and its host call.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandler;

public class Player extends LivingEntity {
	private final GameProfile gameProfile;
	private final Inventory inventory = new Inventory();
	private final Abilities abilities = new Abilities();
	public final InventoryMenu f_36095_ = new InventoryMenu();
	private final IItemHandler itemHandler = new IItemHandler() {
		@Override
		public int getSlots() {
			return inventory.getContainerSize();
		}

		@Override
		public ItemStack getStackInSlot(int slot) {
			return inventory.getItem(slot);
		}
	};

	public Player(Level level, GameProfile gameProfile) {
		super(level, gameProfile.getId());
		this.gameProfile = gameProfile;
	}

	/** displayClientMessage: the line is written to the server log. */
	public void m_5661_(Component message, boolean actionBar) {
		if (m_20194_() != null)
			m_20194_().log("[to " + gameProfile.getName() + "] " + message.getString());
	}

	/** getInventory */
	public Inventory m_150109_() {
		return inventory;
	}

	/** getGameProfile */
	public GameProfile m_36316_() {
		return gameProfile;
	}

	/** getAbilities */
	public Abilities m_150110_() {
		return abilities;
	}

	/** closeContainer: no container is ever open in the stand-in, so there is nothing to close. */
	public void m_6915_() {
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(gameProfile.getName());
	}

	@Override
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		// The side argument is ignored and the handler covers only the 36 main slots, while
		// Forge's Player picks a handler by side, and a null side gives the joined inventory with
		// armour and offhand.
		if (capability == ForgeCapabilities.ITEM_HANDLER)
			return LazyOptional.of(() -> itemHandler).cast();
		return super.getCapability(capability, side);
	}
}
