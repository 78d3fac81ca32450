package com.lantetro.mobcontrol;

import java.util.Map;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityTargetEvent;

public class EventListener implements Listener {
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onTargetChange(EntityTargetEvent event)
	{
		// Any exception ends handling and leaves the event as it was. This includes unboxing null
		// for a mob type that has no entry in a map.
		try
		{
			Entity target = event.getTarget();
			Entity attacker = event.getEntity();
			if (target instanceof Player) // Make sure the target is a player.
			{
				Player targetplayer = (Player) target;
				// Groups are checked first. The first group that blocks this mob type cancels the
				// event and skips the player's own entry.
				if (MobControl.useGroups)
				{
					// Loop Through all player groups
					for (String group : MobControl.permission.getPlayerGroups(targetplayer))
					{
						Map<EntityType, Boolean> moblist = MobControl.groupTargets.get(group); // Get the block value for every mob type
						if (moblist != null) { // Make sure it didn't return null
							if (moblist.get(attacker.getType())) { // If the result is true block the mobs target event and stop processing this individual event
								event.setCancelled(true);
								return;
							}
						}
					}
				}
				// Entries are looked up by lowercased player name.
				Map<EntityType, Boolean> moblist = MobControl.playerTargets.get(targetplayer.getName().toLowerCase()); // Get the block value for every mob type
				if (moblist == null) return; // Tell the program to stop processing the individual event if they don't have mobs blocked
				if (moblist.get(attacker.getType())) event.setCancelled(true); // If the result is true block the mobs target event and stop processing this individual event
				return;
			} else {
				return; // Tell the program to stop processing the individual event because the target is not a player
			}
		} catch (Exception e) {return;} // Tell the program to stop processing the individual event if there is an error of any type.
	}
}
