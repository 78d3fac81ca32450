// Stand-in for the server API, which cannot be had here.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/** Fired when the entity (a mob) takes the target. */
public class EntityTargetEvent {
	private final Entity entity;
	private final Entity target;
	private boolean cancelled;

	public EntityTargetEvent(Entity entity, Entity target) {
		this.entity = entity;
		this.target = target;
	}

	public Entity getEntity() {
		return entity;
	}

	public Entity getTarget() {
		return target;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}
}
