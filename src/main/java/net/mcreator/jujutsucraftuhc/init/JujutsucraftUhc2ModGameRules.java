/*
 * Holds four game rule keys in the MISC category, each built once in a static initialiser when the
 * class loads; CancelAdvancementProcedure reads TIME_FOR_CT through its key.
 */
package net.mcreator.jujutsucraftuhc.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsucraftUhc2ModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> AUTO_GAMERULES = GameRules.m_46189_("autoGamerules", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
	/**
	 * Integer default 10; CancelAdvancementProcedure multiplies it by 1200, so the default places
	 * the window start at UHC_timer 12000.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> TIME_FOR_CT = GameRules.m_46189_("timeForCt", GameRules.Category.MISC, GameRules.IntegerValue.m_46312_(10));
	public static final GameRules.Key<GameRules.BooleanValue> EVERYONE_HAVE_SIMPLE_DOMAIN = GameRules.m_46189_("everyoneHaveSimpleDomain", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> EVERYONE_SPECIAL_GRADE = GameRules.m_46189_("everyoneSpecialGrade", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(false));
}
