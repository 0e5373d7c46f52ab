/*
 * Handles the give, clear and status subcommands and suggests completions for them. give looks up
 * an online player by exact name before handing them to the manager, while clear and status call
 * the manager directly. Unknown input, or status sent by a non-player, returns false so the server
 * shows the usage text.
 */
package com.ixberix.touch;

import java.util.List;
import java.util.stream.Stream;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;

public final class IxberixCommand implements CommandExecutor, TabCompleter {

    private final IxberixManager ixberixManager;

    public IxberixCommand(IxberixManager ixberixManager) {
        this.ixberixManager = ixberixManager;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // With no arguments this is the empty string, which matches no branch.
        String subcommand = args.length > 0 ? args[0] : "";
        if (subcommand.equals("give")) {
            // A missing name and an offline player both leave target null and get the same
            // message.
            Player target = args.length > 1 ? Bukkit.getPlayerExact(args[1]) : null;
            if (target == null) {
                sender.sendMessage(Component.text("That player is not online.", NamedTextColor.RED));
            } else {
                ixberixManager.giveTouch(target, true);
            }
        } else if (subcommand.equals("clear")) {
            ixberixManager.clearTouch(true);
        } else if (subcommand.equals("status") && sender instanceof Player player) {
            ixberixManager.sendStatus(player);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public List<String> onTabComplete(CommandSender sender, Command command, String label, String[] args) {
        Stream<String> options = args.length == 1 ? Stream.of("give", "clear", "status")
                : args.length == 2 && args[0].equals("give") ? Bukkit.getOnlinePlayers().stream().map(Player::getName)
                : Stream.empty();
        // Keeps the options that start with the last argument. For example, "g" gives [give], and
        // after "give " the empty last word keeps every online name. From a third word on, the
        // list is empty.
        return options.filter(option -> option.startsWith(args[args.length - 1])).toList();
    }
}
