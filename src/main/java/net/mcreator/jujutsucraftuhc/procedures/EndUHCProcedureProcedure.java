/*
 * Returns a running UHC game to its idle state, acting only while UHC_In_Progress is true, so a
 * second call does nothing. The world flags are cleared first, with a syncData after each write.
 * Then, for each entity from world.m_6907_(), the role flags in this mod's player capability are
 * cleared and synced, and a ServerPlayer is put back into survival. Last, the counters and
 * coordinates are reset and the Zenin scoreboard team is removed.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import java.util.ArrayList;

import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhcModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.scores.PlayerTeam;

public class EndUHCProcedureProcedure {
	public static void execute(LevelAccessor world) {
		// This guard is what makes the reset happen once; the flag is cleared on the next line,
		// before any other work.
		if (JujutsucraftUhcModVariables.WorldVariables.get(world).UHC_In_Progress) {
			JujutsucraftUhcModVariables.WorldVariables.get(world).UHC_In_Progress = false;
			JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			JujutsucraftUhcModVariables.WorldVariables.get(world).UHC_Ready = false;
			JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			JujutsucraftUhcModVariables.WorldVariables.get(world).UHC_Starting = false;
			JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			JujutsucraftUhcModVariables.WorldVariables.get(world).FirstHourDone = false;
			JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			JujutsucraftUhcModVariables.WorldVariables.get(world).CtGived = false;
			JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			JujutsucraftUhcModVariables.WorldVariables.get(world).NaoyaKilled = false;
			JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			JujutsucraftUhcModVariables.WorldVariables.get(world).GojoDie = false;
			JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			// The loop runs over a copy of the list, so changes to the world's list during the
			// loop cannot disturb it.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				{
					// Each block declares its own _setval because the lambda can capture only an
					// effectively final local. ifPresent skips entities without the capability,
					// and each write is synced to that entity at once.
					boolean _setval = false;
					entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Maki = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					boolean _setval = false;
					entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Toji = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					boolean _setval = false;
					entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Naoya = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					boolean _setval = false;
					entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Naobito = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					boolean _setval = false;
					entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Sorcerer = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					boolean _setval = false;
					entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.CursedSpirit = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				{
					boolean _setval = false;
					entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Solo = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				JujutsucraftUhcModVariables.WorldVariables.get(world).UHC_In_Progress = false;
				JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
				{
					boolean _setval = false;
					entityiterator.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Zenin = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				// Only ServerPlayer entries have their game type set; other entries keep their
				// mode.
				if (entityiterator instanceof ServerPlayer _player)
					_player.m_143403_(GameType.SURVIVAL);
			}
			// Counters return to fixed starting values: timer10seconds to 200, and ZeninKilled, x,
			// z and NumbersOfPlayers to 0, each followed by its own sync.
			JujutsucraftUhcModVariables.WorldVariables.get(world).timer10seconds = 200;
			JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			JujutsucraftUhcModVariables.WorldVariables.get(world).ZeninKilled = 0;
			JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			JujutsucraftUhcModVariables.WorldVariables.get(world).x = 0;
			JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			JujutsucraftUhcModVariables.WorldVariables.get(world).z = 0;
			JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			JujutsucraftUhcModVariables.WorldVariables.get(world).NumbersOfPlayers = 0;
			JujutsucraftUhcModVariables.WorldVariables.get(world).syncData(world);
			// The team is looked up by name through a Level. When the lookup gives null, as when
			// no Zenin team exists, nothing is removed.
			if (world instanceof Level _lvl) {
				PlayerTeam _pt = _lvl.m_6188_().m_83489_("Zenin");
				if (_pt != null)
					_lvl.m_6188_().m_83475_(_pt);
			}
		}
	}
}
