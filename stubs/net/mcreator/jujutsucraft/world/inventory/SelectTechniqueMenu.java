// Stand-in for the base mod's technique selection screen: only its shared state map.
package net.mcreator.jujutsucraft.world.inventory;

import java.util.HashMap;

public class SelectTechniqueMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();
}
