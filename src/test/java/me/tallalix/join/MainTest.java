/*
 * Runs Server.main on a scripted standard input and compares what the plugin prints: default join
 * and quit lines, a refusal for a player without permission, usage replies, then custom messages
 * with & colours and %speler% filled in.
 */
package me.tallalix.join;
import static org.junit.Assert.assertEquals;
import java.io.*;
import org.bukkit.Server;
import org.junit.Test;
public class MainTest {
	@Test
	public void jobsThroughTheServer() throws Exception {
		System.setIn(new ByteArrayInputStream(("join Anna\nquit Anna\nPiet /joinmessage set &4stop\n/joinmessage\n/joinmessage reset\n/leavemessage\n\n"
				+ "/joinmessage set &bWelkom %speler%, veel plezier\n/leavemessage set &7Tot ziens %speler%\njoin Kees\nquit Kees\n").getBytes("UTF-8")));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(new String[0]);
		String printed = out.toString("UTF-8");
		// Output before the first join line is dropped, so anything printed while enabling is
		// ignored; the blank input line adds nothing.
		assertEquals("[§a+§r] §6De speler §6§lAnna §6is de server gejoind!\n[§c-§r] §6De speler §6§lAnna §6is de server geleaved!\n"
				+ "§cYou re not allowed to use this command!\n§c/JoinMessage set <message>\n§cJoinMessage set <message>\n§c/LeaveMessage set <message>\n"
				+ "§6Join message has been set to §bWelkom %speler%, veel plezier \n§6Leave message has been set to §7Tot ziens %speler% \n"
				+ "§bWelkom Kees, veel plezier \n§7Tot ziens Kees \n", printed.substring(printed.indexOf("[§a+")));
	}
}
