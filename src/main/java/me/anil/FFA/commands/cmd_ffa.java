/*
 * Answers /ffa from any sender with three fixed info lines under the shared prefix, and always
 * reports the command as handled.
 */
package me.anil.FFA.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class cmd_ffa implements CommandExecutor {
	/**
	 * The same prefix text as cmd_setspawn's; the § codes are Minecraft chat colour codes.
	 */
	public String prefix = "§8| §3FFA §8| §7";

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		sender.sendMessage(prefix + "§3FFA §7von §3ExampleDev");
		sender.sendMessage(prefix + "§3/ffa §8» §7Zeigt diese Infos");
		sender.sendMessage(prefix + "§3/setspawn §8» §7Setzt den Spawn");
		return true;
	}
}
