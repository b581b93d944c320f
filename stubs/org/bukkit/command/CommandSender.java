// Stand-in for Bukkit's CommandSender: prints what it is sent.
package org.bukkit.command;

import java.util.Collection;

public class CommandSender {
	private final String name;
	private final Collection<String> permissions;

	public CommandSender(String name, Collection<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() { return name; }

	/**
	 * Only listed permissions count; Bukkit also applies op status and defaults.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
