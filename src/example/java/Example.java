import java.io.File;

import org.bukkit.Server;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Does the server's part on the stand-in in stubs/: enables the plug-in that plugin.yml names on the
 * data folder given first, then fires one target event per player:MOB argument and prints the outcome.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin.load(server, new File(args[0])).setEnabled();
		for (int i = 1; i < args.length; i++) {
			String[] target = args[i].split(":");
			Player player = () -> target[0];
			EntityTargetEvent event = new EntityTargetEvent(() -> EntityType.valueOf(target[1]), player);
			server.getPluginManager().callEvent(event);
			System.out.println(target[0] + " " + target[1] + (event.isCancelled() ? " cancelled" : " not cancelled"));
		}
	}
}
