/*
 * Privately tells players holding certain PlayerCurseTechnique2 values who holds a related
 * technique, but only when the world's CtList text shows both were handed out. Three independent
 * pairs are checked: the holder of 1 is named to holders of 24, 21 to 10, and 2 to 18. Each pair
 * scans the player list twice, first to capture the holder's display name and then to message the
 * recipients.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import java.util.ArrayList;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhcModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class AnnoncePlayersProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String GojoName = "";
		String SukunaName = "";
		String ItadoriName = "";
		// CtList is tested as text. The leading space stops " 1.0 ; " from matching inside another
		// number: " 1.0 ; 24.0 ; " matches, but " 21.0 ; " does not.
		if (JujutsucraftUhcModVariables.WorldVariables.get(world).CtList.contains("24")
				&& (" " + JujutsucraftUhcModVariables.WorldVariables.get(world).CtList).contains(" 1.0 ; ")) {
			// If several players have technique 1, the last one in the copied list supplies the
			// name. If none has it, SukunaName stays empty.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// A player without that capability is read through a new default PlayerVariables
				// instead of causing an error.
				if ((entityiterator.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 1) {
					SukunaName = entityiterator.m_5446_().getString();
				}
			}
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				// Each player with technique 24 is told, on the server side.
				if ((entityiterator.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 24
						&& entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Sukuna Sama is " + SukunaName)), false);
			}
		}
		if (JujutsucraftUhcModVariables.WorldVariables.get(world).CtList.contains("21")
				&& JujutsucraftUhcModVariables.WorldVariables.get(world).CtList.contains("10")) {
			// This is the same two-pass pattern: the holder of 21 is named to every player with
			// technique 10.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if ((entityiterator.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 21) {
					ItadoriName = entityiterator.m_5446_().getString();
				}
			}
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if ((entityiterator.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 10
						&& entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Itadori is " + ItadoriName)), false);
			}
		}
		// The 2.0 check uses the space-prefixed token, as for 1.0, while 18 is a plain substring
		// test.
		if ((" " + JujutsucraftUhcModVariables.WorldVariables.get(world).CtList).contains(" 2.0 ; ") && JujutsucraftUhcModVariables.WorldVariables.get(world).CtList.contains("18")) {
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if ((entityiterator.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 2) {
					GojoName = entityiterator.m_5446_().getString();
				}
			}
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if ((entityiterator.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 18
						&& entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_(("Gojo is " + GojoName)), false);
			}
		}
	}
}
