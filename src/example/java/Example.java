import java.io.File;
import java.util.List;

import net.milkbowl.vault.Vault;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Server;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Does the server's part on the stand-in in stubs/: installs Vault for --vault, enables the plug-in that
 * plugin.yml names on the data folder given first, puts each player@group in that group, then fires one
 * target event per player:MOB argument and prints the outcome.
 */
public class Example {
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		List<String> rest = List.of(args).subList(1, args.length);
		Permission permission = new Permission();
		if (rest.contains("--vault")) {
			Vault.install(server, permission);
		}
		JavaPlugin.load(server, new File(args[0])).setEnabled();
		for (String arg : rest) {
			String[] member = arg.split("@");
			String[] target = arg.split(":");
			if (member.length == 2) {
				permission.playerAddGroup(() -> member[0], member[1]);
			} else if (target.length == 2) {
				Player player = () -> target[0];
				EntityTargetEvent event = new EntityTargetEvent(() -> EntityType.valueOf(target[1]), player);
				server.getPluginManager().callEvent(event);
				System.out.println(arg + (event.isCancelled() ? " cancelled" : " not cancelled"));
			}
		}
	}
}
