/*
 * Strips restricted items from a player's inventory and clears a jackpot effect, triggered at the
 * end of each player tick but acting only while the world variable Timer1s is 0. The tick handler
 * and the public two-argument entry both lead into the private execute. It walks every slot of the
 * entity's item-handler capability and compares each stack's item against registry lookups by id.
 * For each match it asks the player's inventory to remove that item, some items always and others
 * unless PlayerCurseTechnique2 holds a particular number. After the scan, an entity carrying both
 * JACKPOT and DOMAIN_EXPANSION gets a command run as itself that clears jackpot.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhcModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class RemoveObjectsProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Forge fires PlayerTickEvent in both START and END phases, so filtering on END makes the
		// body run once per player per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	/**
	 * Entry for callers without an event; it takes the same path as the tick handler, passing null
	 * for the event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Every removal and the jackpot clearing sit behind this gate; with any nonzero Timer1s
		// nothing happens on that tick.
		if (JujutsucraftUhcModVariables.WorldVariables.get(world).Timer1s == 0) {
			{
				// A lambda cannot assign a local variable, so the reference carries the capability
				// out of ifPresent; if the entity exposes none it stays null and the scan is
				// skipped.
				final AtomicReference<IItemHandler> _iti = new AtomicReference<IItemHandler>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _iti.set(capability));
				if (_iti.get() != null)
					for (int _idx = 0; _idx < _iti.get().getSlots(); _idx++) {
						ItemStack itemstackiterator = _iti.get().getStackInSlot(_idx).m_41777_();
						// team_invite is removed whatever the player's technique; the Player check
						// means other entities with an item handler are scanned but never changed.
						if (itemstackiterator.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("jjkf:team_invite"))) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = itemstackiterator;
								// Every removal uses this pattern: the predicate matches any stack
								// of this slot's item and 1 is passed as the count, once per
								// matching slot, so three slots holding the item trigger three
								// calls in one scan.
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						// The three distorted killing pieces are kept only when
						// PlayerCurseTechnique2 equals 15; with no player-variables capability the
						// check reads a fresh default PlayerVariables instead.
						if (itemstackiterator.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:armor_instant_spirit_bodyof_distorted_killing_chestplate"))
								&& !((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 15)) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = itemstackiterator;
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						if (itemstackiterator.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:armor_instant_spirit_bodyof_distorted_killing_helmet"))
								&& !((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 15)) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = itemstackiterator;
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						if (itemstackiterator.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:armor_instant_spirit_bodyof_distorted_killing_leggings"))
								&& !((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 15)) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = itemstackiterator;
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						// The angel helmet and chestplate are kept only for technique 28, the
						// dagon chestplate only for 8, the broom only for 36 and the three insect
						// armor pieces only for 39; for example technique 8 keeps the dagon
						// chestplate but loses an angel helmet.
						if (itemstackiterator.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:clothes_angel_helmet"))
								&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 != 28) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = itemstackiterator;
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						if (itemstackiterator.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:clothes_angel_chestplate"))
								&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 != 28) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = itemstackiterator;
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						if (itemstackiterator.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:clothes_dagon_chestplate"))
								&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 != 8) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = itemstackiterator;
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						// cursed_technique_changer, like sword_of_extermination below, is removed
						// with no technique condition.
						if (itemstackiterator.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:cursed_technique_changer"))) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = itemstackiterator;
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						if (itemstackiterator.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:broom"))
								&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 != 36) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = itemstackiterator;
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
						if (itemstackiterator.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:insect_armor_helmet"))
								|| itemstackiterator.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:insect_armor_chestplate"))
								|| itemstackiterator.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:insect_armor_leggings"))) {
							if (!((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique2 == 39)) {
								if (entity instanceof Player _player) {
									ItemStack _setstack = itemstackiterator;
									_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
								}
							}
						}
						if (itemstackiterator.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:sword_of_extermination"))) {
							if (entity instanceof Player _player) {
								ItemStack _setstack = itemstackiterator;
								_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
							}
						}
					}
			}
			// Both effects must be present at once; JACKPOT alone or DOMAIN_EXPANSION alone is
			// left untouched.
			if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsucraftModMobEffects.JACKPOT.get()))
					&& (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()))) {
				// The command is only issued when the m_5776_ check is false and m_20194_() is
				// non-null, since the call below goes through that object.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
					// The command source is built at the entity's position and rotation with
					// permission level 4 and the entity attached, so @s in "effect clear @s
					// jujutsucraft:jackpot" targets this entity.
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel _servl ? _servl : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
							"effect clear @s jujutsucraft:jackpot");
				}
			}
		}
	}
}
