// Stand-in for Minecraft's Scoreboard: just the teams this mod uses.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
	private final Map<String, PlayerTeam> teams = new HashMap<>();

	/** getPlayerTeam: null when there is no such team. */
	public PlayerTeam m_83489_(String name) {
		return teams.get(name);
	}

	/** addPlayerTeam: a name can be taken only once, as in the game. */
	public PlayerTeam m_83492_(String name) {
		if (teams.containsKey(name))
			throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
		PlayerTeam team = new PlayerTeam(name);
		teams.put(name, team);
		return team;
	}

	/** removePlayerTeam */
	public void m_83475_(PlayerTeam team) {
		teams.remove(team.getName());
	}

	/** addPlayerToTeam: a player is in one team at most. */
	public boolean m_6546_(String player, PlayerTeam team) {
		teams.values().forEach(other -> other.getPlayers().remove(player));
		return team.getPlayers().add(player);
	}
}
