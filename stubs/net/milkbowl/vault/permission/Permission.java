// Stand-in for Vault's permission API, which cannot be had here: it keeps each player's groups.
package net.milkbowl.vault.permission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;

public class Permission {
	private final Map<String, List<String>> groups = new HashMap<>();

	public void playerAddGroup(Player player, String group) {
		groups.computeIfAbsent(player.getName(), name -> new ArrayList<>()).add(group);
	}

	public String[] getPlayerGroups(Player player) {
		return groups.getOrDefault(player.getName(), List.of()).toArray(new String[0]);
	}
}
