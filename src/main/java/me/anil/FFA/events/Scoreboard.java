/*
 * Draws a sidebar for one player showing that teaming is forbidden, plus their kills, deaths, the
 * online count and a kill/death ratio. main calls it on join and then once per second.
 */
package me.anil.FFA.events;

import me.winterguardian.easyscoreboards.ScoreboardUtil;

import org.bukkit.Bukkit;
import org.bukkit.Statistic;
import org.bukkit.entity.Player;

public class Scoreboard {
	public static void Scoreboard(final Player player) {
		double k = player.getStatistic(Statistic.PLAYER_KILLS);
		double d = player.getStatistic(Statistic.DEATHS);
		// With no deaths the ratio is the kill count, so 5 kills and 0 deaths shows 5.0, while 6
		// kills and 4 deaths shows 1.5.
		double kd = d == 0 ? k : k/d;
        ScoreboardUtil.unrankedSidebarDisplay(player,
        		"§8| §3FFA §8|",
                "§6» §7Teaming§8:",
                "§6» §4Teaming verboten§8!",
                "§7 §8 §5", 
                "§6» §7Kills§8:", 
                "§6» §3"+player.getStatistic(Statistic.PLAYER_KILLS) + " §c §7 §4",
                "§b §c     ",
                "§6» §7Deaths§8:", 
                "§6» §3"+player.getStatistic(Statistic.DEATHS) + " §c §7 §5 §4",
                "§4 §5 §7 §1", 
                "§6» §7Online Spieler§8:", 
                "§6» §3"+ Bukkit.getOnlinePlayers().size() + "§6 §c §7 §4", 
                "§b          ", 
                "§6» §7Deine K/D§8:",
                "§6» §3" + kd + " §c §7 §6 §4");

    }
}
