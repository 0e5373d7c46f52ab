// Paper API stand-in; main() plays the server from a console.
package org.bukkit;

import java.util.*;

import net.kyori.adventure.text.Component;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.*;
import org.yaml.snakeyaml.Yaml;

public final class Bukkit {

    private static final Map<String, Player> players = new LinkedHashMap<>();
    public static final Map<String, PluginCommand> commands = new HashMap<>();
    private static Server server;

    public static Server getServer() { return server; }
    public static ScoreboardManager getScoreboardManager() { return server.getScoreboardManager(); }

    public static Player getPlayer(UUID id) {
        return players.values().stream().filter(player -> player.getUniqueId().equals(id)).findFirst().orElse(null);
    }

    /**
     * This is a case-sensitive map lookup; Bukkit matches the name ignoring case.
     */
    public static Player getPlayerExact(String name) { return players.get(name); }
    public static Collection<Player> getOnlinePlayers() { return players.values(); }
    public static void broadcast(Component message) { players.values().forEach(player -> player.sendMessage(message)); }

    /**
     * This is not a Bukkit method. It reads "name action args" lines and plays them against a new
     * server.
     */
    public static void main(String[] args) throws Exception {
        players.clear();
        server = new Server(new PluginManager(new ArrayList<>()), new ScoreboardManager(new Scoreboard(new HashMap<>())));
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, command) -> commands.put(name, new PluginCommand(command.get("usage"))));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String[] words = in.nextLine().split(" ", -1);
            if (words[1].equals("join")) {
                players.put(words[0], new Player(words[0], new PlayerInventory()));
            }
            Player player = players.get(words[0]);
            PluginCommand command = commands.get(words[1].equals("tab") ? words[2] : words[1].substring(1));
            switch (words[1]) {
                case "join" -> server.getPluginManager().callEvent(new PlayerJoinEvent(player));
                // This only drops the player, and no quit event fires, unlike Bukkit.
                case "quit" -> players.remove(words[0]);
                case "hold" -> player.getInventory().itemInMainHand = new ItemStack(Material.valueOf(words[2]));
                case "click" -> server.getPluginManager().callEvent(new PlayerInteractEntityEvent(player, players.get(words[2]), EquipmentSlot.HAND));
                case "tab" -> System.out.println(command.completer.onTabComplete(player, command, words[2], Arrays.copyOfRange(words, 3, words.length)));
                default -> {
                    // The usage is sent as written, without Bukkit's replacement of <command> by
                    // the label.
                    if (!command.executor.onCommand(player, command, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length))) {
                        player.sendMessage(Component.text(command.usage));
                    }
                }
            }
        }
        plugin.onDisable();
    }
}
