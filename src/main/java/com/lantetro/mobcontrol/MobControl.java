package com.lantetro.mobcontrol;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.EntityType;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Builds the per-player and per-group mob block lists from config.yml and registers the listener
 * that applies them.
 */
public final class MobControl extends JavaPlugin {
	// Plugin object which can be referenced by other classes
	public static MobControl plugin;
	
	// Permissions implementation
	public static Permission permission = null;
	
	// A map containing each player who is being blocked from getting targeted by certain mobs as well as what mobs are blocked
	public static Map<String, Map<EntityType, Boolean>> playerTargets;
	
	// A map containing each group that is being blocked from getting target from certain mobs as well as what mobs are blocked
	public static HashMap<String, Map<EntityType, Boolean>> groupTargets;
	
	/**
	 * Set true only in onEnable, when settings.usePermGroups is on, Vault is enabled and a
	 * Permission provider is registered. The listener checks groups only then.
	 */
	public static Boolean useGroups = false;
	
	/**
	 * plugin must be set first because Config and vaultAvailable read MobControl.plugin.
	 */
	public void onEnable(){
		// Load the MobControl plugin object before any other code is run.
		plugin = this;
		// Setup permissions
		setupPermissions();
		// Initialize the hash map
		playerTargets = new HashMap<String, Map<EntityType, Boolean>>();
		
		// Initialize group list
		groupTargets = new HashMap<String, Map<EntityType, Boolean>>();
		
		// Load the config file
		Config config = new Config();
		
		// Player keys are stored exactly as written in the config. The listener looks players up
		// by lowercased name, so only lowercase keys match.
		ConfigurationSection playerSection = config.getConfig().getConfigurationSection("players"); // Null when missing or left blank
		Set<String> configplayers = playerSection == null ? new HashSet<String>() : playerSection.getKeys(false); // Get every key
		
		// Loop through config creating keys, hash maps, and adding the mobs
		for (String player : configplayers)
		{
			// Only the nineteen types below get entries, and other mob types stay absent from the
			// map. The config key zombie_pigman maps to PIG_ZOMBIE.
			Map<EntityType, Boolean> mobs = new HashMap<EntityType, Boolean>();
			// "all" only sets the default for each mob key, and an explicit key still wins. For
			// example, all: true with creeper: false blocks every listed mob except creepers.
			Boolean defaultvalue = false;
			// Check and see whether the block value for all mobs is set to true
			if (config.getConfig().getBoolean("players." + player + ".all"))
			{
				defaultvalue = true; // If true make the default value true
			}
			// Add the mob with the true value if all is true or based on the config value
			mobs.put(EntityType.BLAZE, config.getConfig().getBoolean("players." + player + ".blaze", defaultvalue));
			mobs.put(EntityType.CAVE_SPIDER, config.getConfig().getBoolean("players." + player + ".cave_spider", defaultvalue));
			mobs.put(EntityType.CREEPER, config.getConfig().getBoolean("players." + player + ".creeper", defaultvalue));
			mobs.put(EntityType.ENDER_DRAGON, config.getConfig().getBoolean("players." + player + ".ender_dragon", defaultvalue));
			mobs.put(EntityType.ENDERMAN, config.getConfig().getBoolean("players." + player + ".enderman", defaultvalue));
			mobs.put(EntityType.GHAST, config.getConfig().getBoolean("players." + player + ".ghast", defaultvalue));
			mobs.put(EntityType.GIANT, config.getConfig().getBoolean("players." + player + ".giant", defaultvalue));
			mobs.put(EntityType.IRON_GOLEM, config.getConfig().getBoolean("players." + player + ".iron_golem", defaultvalue));
			mobs.put(EntityType.MAGMA_CUBE, config.getConfig().getBoolean("players." + player + ".magma_cube", defaultvalue));
			mobs.put(EntityType.PIG_ZOMBIE, config.getConfig().getBoolean("players." + player + ".zombie_pigman", defaultvalue));
			mobs.put(EntityType.SILVERFISH, config.getConfig().getBoolean("players." + player + ".silverfish", defaultvalue));
			mobs.put(EntityType.SKELETON, config.getConfig().getBoolean("players." + player + ".skeleton", defaultvalue));
			mobs.put(EntityType.SLIME, config.getConfig().getBoolean("players." + player + ".slime", defaultvalue));
			mobs.put(EntityType.SNOWMAN, config.getConfig().getBoolean("players." + player + ".snowman", defaultvalue));
			mobs.put(EntityType.SPIDER, config.getConfig().getBoolean("players." + player + ".spider", defaultvalue));
			mobs.put(EntityType.WITCH, config.getConfig().getBoolean("players." + player + ".witch", defaultvalue));
			mobs.put(EntityType.WITHER, config.getConfig().getBoolean("players." + player + ".wither", defaultvalue));
			mobs.put(EntityType.WOLF, config.getConfig().getBoolean("players." + player + ".wolf", defaultvalue));
			mobs.put(EntityType.ZOMBIE, config.getConfig().getBoolean("players." + player + ".zombie", defaultvalue));
			
			// Create a key with the user's name as the key and the mob hash map as the value
			playerTargets.put(player, mobs);
		}
		
		// If this setting is on but Vault is not enabled, groups are not loaded and useGroups
		// stays false.
		if (config.getConfig().getBoolean("settings.usePermGroups"))
		{
			if (vaultAvailable())
			{
				useGroups = permission != null;
				// Groups use the same per-mob keys and "all" default as players, under
				// groups.<name>.
				ConfigurationSection groupSection = config.getConfig().getConfigurationSection("groups"); // Null when missing or left blank
				Set<String> configGroups = groupSection == null ? new HashSet<String>() : groupSection.getKeys(false); // Get every key
				
				for (String group : configGroups)
				{
					Map<EntityType, Boolean> mobs = new HashMap<EntityType, Boolean>();
					Boolean defaultvalue = false;
					// Check and see whether the block value for all mobs is set to true
					if (config.getConfig().getBoolean("groups." + group + ".all"))
					{
						defaultvalue = true; // If true make the default value true
					}
					
					// Add the mob with the true value if all is true or based on the config value
					mobs.put(EntityType.BLAZE, config.getConfig().getBoolean("groups." + group + ".blaze", defaultvalue));
					mobs.put(EntityType.CAVE_SPIDER, config.getConfig().getBoolean("groups." + group + ".cave_spider", defaultvalue));
					mobs.put(EntityType.CREEPER, config.getConfig().getBoolean("groups." + group + ".creeper", defaultvalue));
					mobs.put(EntityType.ENDER_DRAGON, config.getConfig().getBoolean("groups." + group + ".ender_dragon", defaultvalue));
					mobs.put(EntityType.ENDERMAN, config.getConfig().getBoolean("groups." + group + ".enderman", defaultvalue));
					mobs.put(EntityType.GHAST, config.getConfig().getBoolean("groups." + group + ".ghast", defaultvalue));
					mobs.put(EntityType.GIANT, config.getConfig().getBoolean("groups." + group + ".giant", defaultvalue));
					mobs.put(EntityType.IRON_GOLEM, config.getConfig().getBoolean("groups." + group + ".iron_golem", defaultvalue));
					mobs.put(EntityType.MAGMA_CUBE, config.getConfig().getBoolean("groups." + group + ".magma_cube", defaultvalue));
					mobs.put(EntityType.PIG_ZOMBIE, config.getConfig().getBoolean("groups." + group + ".zombie_pigman", defaultvalue));
					mobs.put(EntityType.SILVERFISH, config.getConfig().getBoolean("groups." + group + ".silverfish", defaultvalue));
					mobs.put(EntityType.SKELETON, config.getConfig().getBoolean("groups." + group + ".skeleton", defaultvalue));
					mobs.put(EntityType.SLIME, config.getConfig().getBoolean("groups." + group + ".slime", defaultvalue));
					mobs.put(EntityType.SNOWMAN, config.getConfig().getBoolean("groups." + group + ".snowman", defaultvalue));
					mobs.put(EntityType.SPIDER, config.getConfig().getBoolean("groups." + group + ".spider", defaultvalue));
					mobs.put(EntityType.WITCH, config.getConfig().getBoolean("groups." + group + ".witch", defaultvalue));
					mobs.put(EntityType.WITHER, config.getConfig().getBoolean("groups." + group + ".wither", defaultvalue));
					mobs.put(EntityType.WOLF, config.getConfig().getBoolean("groups." + group + ".wolf", defaultvalue));
					mobs.put(EntityType.ZOMBIE, config.getConfig().getBoolean("groups." + group + ".zombie", defaultvalue));
					
					// Create a key with the group's name as the key and the mob hash map as the value
					groupTargets.put(group, mobs);
					plugin.getLogger().log(Level.INFO, "Added Group " + group + " to the mob block list");
				}
			} else {
				plugin.getLogger().log(Level.WARNING, "Vault is required in-order to use permission groups. Please install Vault and restart the server");
			}
		}
		
		// Registered last, so events are handled only after both maps are filled.
		getServer().getPluginManager().registerEvents(new EventListener(), this);
	}
	
	/**
	 * Returns true only when a plugin named Vault is installed and enabled. plugin must already be
	 * set.
	 */
	public static boolean vaultAvailable()
	{
		Plugin vault = plugin.getServer().getPluginManager().getPlugin("Vault");
		if (vault == null)
		{
			return false;
		}
		if (!vault.isEnabled())
		{
			return false;
		}
		return true;
	}
	
	/**
	 * Leaves permission null when no Permission provider is registered. Returns whether a provider
	 * was found.
	 */
	private boolean setupPermissions() {
		RegisteredServiceProvider<Permission> rsp = getServer()
		        .getServicesManager().getRegistration(Permission.class);
		// No permission provider registered
		if (rsp == null)
			return false;
		permission = rsp.getProvider();
		if (permission != null)
			return true;
		else
			return false;
	}
}
