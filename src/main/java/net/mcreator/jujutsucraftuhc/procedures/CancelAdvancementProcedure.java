/*
 * Revokes listed jujutsucraft progression advancements from an entity when an advancement event
 * reaches it during a UHC, except inside a 200-unit window of the world's UHC_timer that opens at
 * timeForCt × 1200. The Forge event handler and the public execute both funnel into the private
 * execute. That method checks the entity's BypassAdvancement flag and the world UHC flag, then the
 * window, then whether the advancement is one of 13 ids. A match is undone by running an
 * advancement revoke command as the entity itself.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraftuhc.init.JujutsucraftUhc2ModGameRules;
import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhc2ModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.AdvancementEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class CancelAdvancementProcedure {

    @SubscribeEvent
    public static void onAdvancement(AdvancementEvent event) {
        // The level comes from the entity the event names, so the lookups and the revoke command
        // run against that entity's level.
        execute(event, event.getEntity().m_9236_(), event.getAdvancement(), event.getEntity());
    }

    /**
     * Lets other code apply the same check without an event; the event slot is filled with null.
     */
    public static void execute(LevelAccessor world, Advancement advancement, Entity entity) {
        execute(null, world, advancement, entity);
    }

    private static void execute(@Nullable Event event, LevelAccessor world, Advancement advancement, Entity entity) {
        // A null advancement or entity ends the check with nothing revoked.
        if (advancement == null || entity == null)
            return;
        String advName = "";
        boolean importadvancement = false;
        // An entity lacking the capability is judged by a fresh PlayerVariables default.
        // OnPlayerDeathProcedure holds BypassAdvancement true for 20 ticks around its own grant of
        // reverse_cursed_technique_1, so nothing is revoked here for that entity while the flag is
        // set.
        if (!(entity.getCapability(JujutsucraftUhc2ModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftUhc2ModVariables.PlayerVariables())).BypassAdvancement
                && JujutsucraftUhc2ModVariables.WorldVariables.get(world).UHC) {
            if (world instanceof Level _level) {
                if (_level.m_7654_() != null && _level.m_7654_().m_129889_()
                        .m_136041_(new ResourceLocation("minecraft:adventure/adventuring_time")).equals(advancement))
                    importadvancement = true;
            }
            // Outside the short period that starts at the CT unlock time, these progression advancements are revoked
            if (!((world.m_6106_().m_5470_().m_46215_(JujutsucraftUhc2ModGameRules.TIME_FOR_CT) * 1200) <= JujutsucraftUhc2ModVariables.WorldVariables.get(world).UHC_timer)
                    || !(JujutsucraftUhc2ModVariables.WorldVariables.get(world).UHC_timer < (world.m_6106_().m_5470_().m_46215_(JujutsucraftUhc2ModGameRules.TIME_FOR_CT) * 1200) + 200)) {
                // Reached when UHC_timer is below T or at least T + 200, with T = timeForCt ×
                // 1200; with the default 10, T is 12000, so timers 12000 to 12199 keep the
                // advancement while 11999 or 12200 lead here. advName is the advancement id as
                // text, the argument of the revoke command.
                advName = advancement.m_138327_().toString();
                // Each id is resolved through the level's server; if the level is not a Level or
                // has no server, every comparison fails and nothing is revoked. adventuring_time
                // is not in this list, so it is never revoked here.
                if (world instanceof Level _lvl1 && (_lvl1.m_7654_() != null && _lvl1.m_7654_().m_129889_()
                        .m_136041_(new ResourceLocation("jujutsucraft:reverse_cursed_technique_1")).equals(advancement))
                        || world instanceof Level _lvl2 && (_lvl2.m_7654_() != null && _lvl2.m_7654_().m_129889_()
                        .m_136041_(new ResourceLocation("jujutsucraft:reverse_cursed_technique_2")).equals(advancement))
                        || world instanceof Level _lvl3 && (_lvl3.m_7654_() != null && _lvl3.m_7654_().m_129889_()
                        .m_136041_(new ResourceLocation("jujutsucraft:mastery_domain_amplification")).equals(advancement))
                        || world instanceof Level _lvl4 && (_lvl4.m_7654_() != null && _lvl4.m_7654_().m_129889_()
                        .m_136041_(new ResourceLocation("jujutsucraft:mastery_domain_expansion")).equals(advancement))
                        || world instanceof Level _lvl5 && (_lvl5.m_7654_() != null && _lvl5.m_7654_().m_129889_()
                        .m_136041_(new ResourceLocation("jujutsucraft:mastery_falling_blossom_emotion")).equals(advancement))
                        || world instanceof Level _lvl6 && (_lvl6.m_7654_() != null && _lvl6.m_7654_().m_129889_()
                        .m_136041_(new ResourceLocation("jujutsucraft:mastery_simple_domain")).equals(advancement))
                        || world instanceof Level _lvl7 && (_lvl7.m_7654_() != null && _lvl7.m_7654_().m_129889_()
                        .m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_4")).equals(advancement))
                        || world instanceof Level _lvl8 && (_lvl8.m_7654_() != null && _lvl8.m_7654_().m_129889_()
                        .m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_3")).equals(advancement))
                        || world instanceof Level _lvl9 && (_lvl9.m_7654_() != null && _lvl9.m_7654_().m_129889_()
                        .m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_2_semi")).equals(advancement))
                        || world instanceof Level _lvl10 && (_lvl10.m_7654_() != null && _lvl10.m_7654_().m_129889_()
                        .m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_2")).equals(advancement))
                        || world instanceof Level _lvl11 && (_lvl11.m_7654_() != null && _lvl11.m_7654_().m_129889_()
                        .m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_1_semi")).equals(advancement))
                        || world instanceof Level _lvl12 && (_lvl12.m_7654_() != null && _lvl12.m_7654_().m_129889_()
                        .m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_1")).equals(advancement))
                        || world instanceof Level _lvl13 && (_lvl13.m_7654_() != null && _lvl13.m_7654_().m_129889_()
                        .m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_special")).equals(advancement))) {
                    {
                        Entity _ent = entity;
                        // The command only runs when m_5776_ on the entity's level is false and
                        // the entity has a server.
                        if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
                            // The source is built around the entity at permission level 4, so @s
                            // in the command resolves to this entity and only the one advancement
                            // named by advName is revoked.
                            _ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
                                            _ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(),
                                            _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
                                    ("advancement revoke @s only " + advName));
                        }
                    }
                }
            }
        }
    }
}
