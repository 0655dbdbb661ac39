/*
 * Holds round state in two forms. WorldVariables is kept in each server level's data storage under
 * DATA_NAME. PlayerVariables is a capability that attachPlayerVariables adds, under the
 * player_variables_2 key, to every Player that is not a FakePlayer. Callers read and write the
 * public fields directly and then call the sync methods.
 */
package net.mcreator.jujutsucraftuhc.network;

import net.mcreator.jujutsucraftuhc.JujutsucraftUhc2Mod;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * State of the second version's round: one WorldVariables per level and one PlayerVariables per
 * player. The mod runs on the server only, so nothing is sent to clients.
 */
@Mod.EventBusSubscriber
public class JujutsucraftUhc2ModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void attachPlayerVariables(AttachCapabilitiesEvent<Entity> event) {
		// FakePlayer is a Player subtype, so it needs a separate test to be left out.
		if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
			event.addCapability(new ResourceLocation(JujutsucraftUhc2Mod.MODID, "player_variables_2"), new PlayerVariablesProvider());
	}

	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "jujutsucraft_uhc_2_worldvars";
		/**
		 * A newly created instance starts with every flag false, every number 0 and Ct_list empty.
		 */
		public boolean UHC = false;
		public boolean Ct_gived = false;
		public double UHC_timer = 0;
		public double Team1 = 0;
		public double Team2 = 0;
		public double Team3 = 0;
		public double Team4 = 0;
		public double Team5 = 0;
		public double Start_x = 0;
		public double Start_y = 0;
		public double Start_z = 0;
		public String Ct_list = "";

		public void syncData(LevelAccessor world) {
			// The world argument is unused; the call acts on this instance only.
			this.m_77762_();
		}

		/**
		 * One shared instance answers every level that is not a ServerLevel, so values written
		 * there never reach any level's storage.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// The first function gets the loaded data but ignores it and returns fresh
				// defaults. The second builds the instance when none exists yet. Each server level
				// has its own storage, so each dimension keeps separate values.
				return level.m_8895_().m_164861_(e -> new WorldVariables(), WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * Created once per provider, so every lookup on the same player returns the same
		 * PlayerVariables object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PlayerVariables::new);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// A request for any other capability gets an empty result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		public boolean UHC_player = false;
		public boolean BypassAdvancement = false;
		public boolean Gone = false;
		public double Ct_Number = 0;
		public double Team = 0;

		/**
		 * The body is empty, so a caller's sync call changes nothing beyond the field it already
		 * set.
		 */
		public void syncPlayerVariables(Entity entity) {
		}
	}
}
