/*
 * Sends a player one fixed role text chosen by their PlayerCurseTechnique2 value, read from the
 * JujutsucraftModVariables player capability. A single static method walks an if/else-if chain
 * over the values -1 through 39 and stops at the first match. Two of those values, -1 and 19,
 * choose further among boolean flags held in the separate JujutsucraftUhcModVariables capability.
 * The text reaches m_5661_ only when the entity is a Player whose m_9236_().m_5776_() is false.
 * Both capabilities are only read, and nothing is stored.
 */
package net.mcreator.jujutsucraftuhc.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraftuhc.network.JujutsucraftUhcModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Has no fields or constructor logic; all behaviour lives in the static execute, so it is used
 * without an instance.
 */
public class SendMessageProcedure {
  /**
   * Gets its result by comparing one capability value against literals in source order, and the
   * first == match wins. For example, a value of 6 fails the tests for -1 through 5, then matches
   * 6 and yields the Megumi text. A value of 40 or -2 falls through every branch and nothing is
   * sent.
   */
  public static void execute(LevelAccessor world, Entity entity) {
    // Guards the getCapability calls below, which need a non-null receiver; a null entity returns
    // before any lookup and no text is sent.
    if (entity == null)
      return;
    // The orElse fallback builds a fresh default PlayerVariables when the entity lacks the
    // capability. The chain therefore still runs, comparing against that default object's field
    // instead of stopping. Every else-if below repeats this same lookup and fallback rather than
    // reusing a saved value.
    if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == -1) {
      // For value -1 the role comes from the UHC flags, not from the number, and Maki is tested
      // before Toji. If both flags are true, only the Maki text is sent. If neither is true, this
      // matched -1 branch sends nothing, and no later value branch is tried because the outer
      // chain has already matched.
      if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
          .orElse(new JujutsucraftUhcModVariables.PlayerVariables())).Maki) {
        // Every send in this method sits behind this same pattern test. The entity must be a
        // Player, bound as _player, and m_9236_().m_5776_() must be false; otherwise the branch is
        // matched but silent. The literal false is passed as the second argument of m_5661_ in
        // every branch.
        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
          _player.m_5661_(Component.m_237113_("You are Maki, you are a sorcerer, but you have access to zenin chat, if you kill naoya you will unlock your perfect restriction"),
              (false));
      } else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
          .orElse(new JujutsucraftUhcModVariables.PlayerVariables())).Toji) {
        // Reached only when the value is -1, Maki is false and Toji is true. The UHC lookup here
        // builds its own default again when the capability is absent, so such an entity is judged
        // by that default's Toji field.
        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
          _player.m_5661_(Component.m_237113_("You are Toji, you need to kill everyone to win"), (false));
      }
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 0) {
      // Value 0 is tested only after the -1 check fails, since the chain compares in order, and it
      // is the only number sending the non-sorcerer text.
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are a non-sorcerer"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 1) {
      // Value 1's text names the roles sent for values 18 and 24, and both of those texts name
      // Sukuna back, so renumbering one of these roles leaves the other two texts pointing at it
      // by name.
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_(
            "You are Sukuna, the king of curses, found uraume and kenjaku, they will help you, i also heard that if you eat enough fingers you will be able to take the body of a player with a special ct by killing him"),
            (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 2) {
      // Value 2 sends a single fixed line with no flag checks, unlike the nested branches for -1
      // and 19.
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Gojo Satoru, no one can touch you so what bad could happens, right ?"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 3) {
      // Value 3 uses the plain sorcerer wording shared with 9, 11, 13, 17, 27, 28, 29, 30, 31, 33,
      // 34 and 36. These thirteen branches differ only in the name at the start of the text.
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Inumaki, you are a sorcerer"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 4) {
      // Value 4 shares the cursed spirit wording with values 8, 14, 15, 23 and 25.
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Jogo, you are a cursed spirit"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 5) {
      // Value 5's text refers by name to the role sent for value 2.
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Yuta, do not let Gojo be the only monster here"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 6) {
      // Value 6's text refers to the role sent for value 1.
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Megumi, i heard that Sukuna had interest in you, maybe for a date ?"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 7) {
      // Value 7 is one of five solo-win texts, together with values 12, 37, 38 and 39.
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Kashimo, you need to win alone"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 8) {
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Dagon, you are a cursed spirit"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 9) {
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Yuki, you are a sorcerer"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 10) {
      // Values 10 and 20 send the same closing phrase about a brother; only the name differs.
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Choso, your brother need your help"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 11) {
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Mei Mei, you are a sorcerer"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 12) {
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Ishigori, you need to win alone"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 13) {
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Nanami, you are a sorcerer"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 14) {
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Hanami, you are a cursed spirit"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 15) {
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Mahito, you are a cursed spirit"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 16) {
      // Value 16 sends only a name, with no team or goal after it.
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Mahoraga"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 17) {
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Takaba, you are a sorcerer"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 18) {
      // Value 18 states a shared win condition naming the roles for values 1 and 24.
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Kenjaku, you need to win with Sukuna and Uraume"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 19) {
      // Value 19 is the second number split by UHC flags, and Naoya is checked before Naobito. A
      // player with both flags true gets the Naoya text, and one with neither gets nothing. Trace:
      // value 19, Naoya false, Naobito true; the first inner test fails, the else-if passes, and
      // the Naobito text is sent.
      if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
          .orElse(new JujutsucraftUhcModVariables.PlayerVariables())).Naoya) {
        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
          _player.m_5661_(Component.m_237113_("You are Naoya, you are a Zenin"), (false));
      } else if ((entity.getCapability(JujutsucraftUhcModVariables.PLAYER_VARIABLES_CAPABILITY, null)
          .orElse(new JujutsucraftUhcModVariables.PlayerVariables())).Naobito) {
        // Both flag branches under value 19 end with the same Zenin wording, so they differ only
        // in the name.
        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
          _player.m_5661_(Component.m_237113_("You are Naobito, you are a Zenin"), (false));
      }
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 20) {
      // Value 20 repeats the brother phrase from value 10.
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Todo, your brother need your help"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 21) {
      // Value 21's goal refers to cursed spirits, the group that values 4, 8, 14, 15, 23 and 25
      // name in their texts.
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Itadori, you need to kill all curses"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 22) {
      // Value 22, like values 26 and 32, reuses the Zenin wording that the value 19 branch also
      // sends.
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Jinichi, you are a Zenin"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 23) {
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Kurourushi, you are a cursed spirit"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 24) {
      // Value 24's text names the role sent for value 1.
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Uraume, help Sukuna-sama to found all his fingers"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 25) {
      // Value 25 is the last of the six cursed spirit texts in the chain.
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are SmallPox Deity, you are a cursed spirit"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 26) {
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Ogi, you are a Zenin"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 27) {
      // Value 27 begins a run, 27 through 31, in which every branch sends the sorcerer wording.
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Higuruma, you are a sorcerer"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 28) {
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Angel, you are a sorcerer"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 29) {
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Hakari, you are a sorcerer"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 30) {
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Miguel, you are a sorcerer"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 31) {
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Kusakabe, you are a sorcerer"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 32) {
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Chojuro, you are a Zenin"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 33) {
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Yaga, you are a sorcerer"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 34) {
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Nobara, you are a sorcerer"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 35) {
      // Value 35 is the only text that places a role with the cursed spirits without calling that
      // role one.
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Junpei, you are with the cursed spirits"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 36) {
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Momo, you are a sorcerer"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 37) {
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Dhruv Lakdawalla, you need to win alone"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 38) {
      // Value 38 is the second of three consecutive solo-win values, 37 through 39.
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Uro, you need to win alone"), (false));
    } else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
        .PlayerCurseTechnique2 == 39) {
      // Value 39 is the last literal tested. Any value outside -1 to 39 ends the chain with no
      // branch taken, so nothing is sent.
      if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
        _player.m_5661_(Component.m_237113_("You are Yorozu, you need to win alone"), (false));
    }
  }
}
