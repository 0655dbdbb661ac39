// Stand-in for the base mod's player variables: the fields this mod reads and writes, on every real player.
package net.mcreator.jujutsucraft.network;

import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class JujutsucraftModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void attachPlayerVariables(AttachCapabilitiesEvent<Entity> event) {
		if (!(event.getObject() instanceof Player) || event.getObject() instanceof FakePlayer)
			return;
		LazyOptional<PlayerVariables> variables = LazyOptional.of(PlayerVariables::new);
		// This provider keeps no NBT, so the values go with the entity, unlike the base mod's
		// serializable provider.
		event.addCapability(new ResourceLocation("jujutsucraft", "player_variables"), new ICapabilityProvider() {
			@Override
			public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
				return cap == PLAYER_VARIABLES_CAPABILITY ? variables.cast() : LazyOptional.empty();
			}
		});
	}

	public static class PlayerVariables {
		public double PlayerCurseTechnique = 0;
		public double PlayerCurseTechnique2 = 0;
		public double PlayerSelectCurseTechnique = 0;
		public boolean FlagSixEyes = false;
		public double PlayerCursePowerFormer = 0;
		public double PlayerCursePowerMAX = 0;

		/** There is no client, so there is nothing to send. */
		public void syncPlayerVariables(Entity entity) {
		}
	}
}
