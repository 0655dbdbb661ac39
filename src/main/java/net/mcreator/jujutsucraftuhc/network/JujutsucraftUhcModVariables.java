/*
 * Holds a second, separate set of round state. WorldVariables is stored per server level under its
 * own DATA_NAME, and PlayerVariables is attached under the player_variables key. Both keys share
 * JujutsucraftUhc2Mod's mod id, and the paths and data names differ from the other holder's.
 * Because of that, a player carries both capabilities side by side, and a level keeps both saved
 * records without either replacing the other.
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
 * State of the /start_uhc round: one WorldVariables per level and one PlayerVariables per player.
 * The mod runs on the server only, so nothing is sent to clients.
 */
@Mod.EventBusSubscriber
public class JujutsucraftUhcModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void attachPlayerVariables(AttachCapabilitiesEvent<Entity> event) {
		// FakePlayer extends Player, so the second test is what keeps it from getting the
		// capability.
		if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
			event.addCapability(new ResourceLocation(JujutsucraftUhc2Mod.MODID, "player_variables"), new PlayerVariablesProvider());
	}

	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "jujutsucraft_uhc_worldvars";
		/**
		 * All fields start at false, 0 or an empty string for a newly created instance.
		 */
		public boolean UHC_In_Progress = false;
		public boolean UHC_Starting = false;
		public boolean UHC_Ready = false;
		public boolean FirstHourDone = false;
		public boolean CtGived = false;
		public boolean NaoyaKilled = false;
		public boolean KenjakuChangedBody = false;
		public boolean GojoDie = false;
		public double UHCnumber = 0;
		public double NumbersOfPlayers = 0;
		public double ZeninKilled = 0;
		public double Timer1s = 0;
		public double timer10seconds = 0;
		public double timer1hour = 0;
		public double x = 0;
		public double z = 0;
		public String CtList = "";

		public void syncData(LevelAccessor world) {
			// The world argument is not used; only this object is acted on.
			this.m_77762_();
		}

		/**
		 * Shared by every level that is not a ServerLevel, so writes made there are seen by all
		 * such callers and are never stored in a level.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// The loader ignores the data it is given and returns defaults, while
				// WorldVariables::new is used when nothing is stored yet. Each server level has
				// its own storage, so values differ between dimensions.
				return level.m_8895_().m_164861_(e -> new WorldVariables(), WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		/**
		 * Built once per provider, so repeated lookups on one player share a single
		 * PlayerVariables.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(PlayerVariables::new);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty result, so only this mod's lookups see the
			// fields.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		public boolean AdvancementUnlocking = false;
		public boolean Sorcerer = false;
		public boolean CursedSpirit = false;
		public boolean Solo = false;
		public boolean SukunaTeam = false;
		public boolean Zenin = false;
		public boolean Maki = false;
		public boolean Toji = false;
		public boolean Naoya = false;
		public boolean Naobito = false;
		public double CtNumber = 0;
		public String CtName = "";
		public double startX = 0;
		public double startY = 0;
		public double startZ = 0;

		/**
		 * Empty body: sync calls in the procedures have no effect beyond the field they set.
		 */
		public void syncPlayerVariables(Entity entity) {
		}
	}
}
