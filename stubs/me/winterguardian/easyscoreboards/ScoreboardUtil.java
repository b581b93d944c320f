// Stand-in for EasyScoreboards' ScoreboardUtil.
package me.winterguardian.easyscoreboards;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

import org.bukkit.entity.Player;

public class ScoreboardUtil {
	/** Equal lines merge, as sidebar entries do. */
	public static void unrankedSidebarDisplay(Player player, String... elements) {
		player.sidebar = new ArrayList<>(new LinkedHashSet<>(Arrays.asList(elements)));
	}
}
