/*
 * Declares three custom game-rule keys as static constants, created when the class is first
 * initialized: weakSpawn in the spawning category built from false, uhcTime in misc built from 20,
 * and noChatMessage in chat built from true.
 */
package net.mcreator.jujutsucraftuhc.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsucraftUhcModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> WEAK_SPAWN = GameRules.m_46189_("weakSpawn",
			GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.IntegerValue> UHC_TIME = GameRules.m_46189_("uhcTime", GameRules.Category.MISC,
			GameRules.IntegerValue.m_46312_(20));
	public static final GameRules.Key<GameRules.BooleanValue> NO_CHAT_MESSAGE = GameRules.m_46189_("noChatMessage",
			GameRules.Category.CHAT, GameRules.BooleanValue.m_46250_(true));
}
