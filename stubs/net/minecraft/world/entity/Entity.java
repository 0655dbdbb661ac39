// Stand-in for Minecraft's Entity (with Forge's additions): just what this mod and its host call.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public class Entity {
	private static final AtomicInteger NEXT_ID = new AtomicInteger();
	private final int id = NEXT_ID.incrementAndGet();
	private final UUID uuid;
	private final CompoundTag persistentData = new CompoundTag();
	private final List<ICapabilityProvider> capabilities = new ArrayList<>();
	protected Level level;
	private double x;
	private double y;
	private double z;
	private float yRot;
	private float xRot;

	public Entity(Level level, UUID uuid) {
		this.level = level;
		this.uuid = uuid;
	}

	/** level */
	public Level m_9236_() {
		return level;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	/** position */
	public Vec3 m_20182_() {
		return new Vec3(x, y, z);
	}

	/** getRotationVector */
	public Vec2 m_20155_() {
		return new Vec2(xRot, yRot);
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	/** teleportTo */
	public void m_6021_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public void setRotation(float yRot, float xRot) {
		this.yRot = yRot;
		this.xRot = xRot;
	}

	/** getServer */
	public MinecraftServer m_20194_() {
		return level.m_7654_();
	}

	/** getName */
	public Component m_7755_() {
		// The name is always the fixed text "Entity" in this stub, whereas the game's Entity gives
		// its custom name when one is set and otherwise its type's name.
		return Component.m_237113_("Entity");
	}

	/** getDisplayName */
	public Component m_5446_() {
		// The plain name is returned unchanged here, without the team formatting and hover text
		// that the game's getDisplayName adds.
		return m_7755_();
	}

	/** getDirection */
	public Direction m_6350_() {
		return Direction.fromYRot(yRot);
	}

	/** getStringUUID */
	public String m_20149_() {
		return uuid.toString();
	}

	/** getId */
	public int m_19879_() {
		return id;
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	public void attachCapability(ICapabilityProvider provider) {
		capabilities.add(provider);
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(capability, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}
}
