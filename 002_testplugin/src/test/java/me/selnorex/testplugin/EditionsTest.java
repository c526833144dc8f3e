/*
 * Loads each build of the player-list plugin into a Server from its compiled classes, feeds it the
 * lines a console would type and checks the text players and the console receive. start returns
 * the enable output, and run returns only the output of its own lines.
 */
package me.selnorex.testplugin;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.junit.Test;

/** Runs each edition from its part's target/classes on the stand-in server, as the start command does. */
public class EditionsTest {
    /**
     * A fresh player's lore: 20 of 20.0 health, no kills, and 7 to the next level, as level 0
     * needs 2 * 0 + 7.
     */
    private static final String LORE = " lore [§7Health: 20/20.0, §7Kills: 0, to next level: 7]\n";
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Server server;

    private String start(String name) throws Exception {
        // Deleting the config makes each start write fresh defaults, which the enable test reads
        // back.
        Files.deleteIfExists(Paths.get("plugins", name, "config.yml"));
        // Output must be redirected before the Server is built, since its constructor runs
        // onEnable and the plugin's load message.
        System.setOut(new PrintStream(out, true, "UTF-8"));
        server = new Server(name.equals("ListGUI") ? "../001_testplugin/target/classes" : "target/classes");
        return out.toString("UTF-8");
    }

    private String run(String... lines) throws Exception {
        out.reset();
        for (String line : lines) {
            // Lines are split on single spaces, so a line must not hold doubled spaces.
            server.handle(line.split(" "));
        }
        return out.toString("UTF-8");
    }

    @Test
    public void editionsEnableAndDisable() throws Exception {
        for (String name : new String[] {"ListGUI", "PlayerListGUI"}) {
            assertTrue(start(name).contains("[console] §aListGUI Plugin Loaded!"));
            assertTrue(new String(Files.readAllBytes(Paths.get("plugins", name, "config.yml"))).contains("showlore: true"));
            server.shutdown();
            assertTrue(out.toString("UTF-8").endsWith("[console] §cPlugin un-loaded!\n"));
        }
    }

    @Test
    public void bothEditionsListEachOnlinePlayersHead() throws Exception {
        for (String name : new String[] {"ListGUI", "PlayerListGUI"}) {
            start(name);
            run("join a", "join b");
            // Index 1 is b because the server keeps players in join order.
            Player b = (Player) Bukkit.getOnlinePlayers().toArray()[1];
            b.level = 16;
            b.maxHealth = 40;
            b.statistics[Statistic.MOB_KILLS.ordinal()] = 4;
            b.statistics[Statistic.PLAYER_KILLS.ordinal()] = 2;
            // b's lore: kills are 4 + 2 = 6, and level 16 needs 5 * 16 - 38 = 42.
            assertTrue(run("b /playerlist").endsWith("[b] opens §6Online Players\n  0 SKULL_ITEM §ea owner a" + LORE
                    + "  1 SKULL_ITEM §eb owner b lore [§7Health: 20/40.0, §7Kills: 6, to next level: 42]\n"));
        }
    }

    @Test
    public void pagesTurnAndClicksAreCancelled() throws Exception {
        start("PlayerListGUI");
        // 46 heads overflow one 45-item page, so p45 lands alone in slot 0 of page two.
        for (int i = 0; i < 46; i++) {
            run("join p" + i);
        }
        String first = run("p0 /playerlist");
        assertTrue(first.endsWith("  44 SKULL_ITEM §ep44 owner p44" + LORE + "  53 ARROW Next Page\n"));
        // Slot 53 opens page two, and the server then reports the click cancelled.
        assertEquals("[p0] opens §6Online Players\n  0 SKULL_ITEM §ep45 owner p45" + LORE + "  45 ARROW Previous Page\n[p0] click cancelled\n", run("click p0 53"));
        assertTrue(run("click p0 45").endsWith("  53 ARROW Next Page\n[p0] click cancelled\n"));
        // A click off the arrows is still cancelled but opens nothing.
        assertEquals("[p0] click cancelled\n", run("click p0 0"));
    }

    @Test
    public void listGuiReloadReadsTheEditedConfig() throws Exception {
        start("ListGUI");
        // The op node makes a an operator, so every permission check passes.
        run("join a op");
        Files.write(Paths.get("plugins/ListGUI/config.yml"), "menuname: Players\nshowlore: false\n".getBytes());
        assertEquals("[a] §cReloading Config...\n[a] §aReloaded Config.\n[a] §6Menu Name: Players\n[a] §6Username Format: §e%name%\n"
                + "[a] §6Show Lore: §efalse\n[a] opens Players\n  0 SKULL_ITEM §ea owner a\n", run("a /lgui reload", "a /lgui showconfig", "a /playerlist"));
    }

    @Test
    public void listGuiCommandsNeedTheirNodesAndAPlayer() throws Exception {
        start("ListGUI");
        run("join a", "join b listgui.admin", "join c listgui.admin listgui.showconfig");
        assertEquals("[a] §cNo Permission\n", run("a /lgui"));
        assertTrue(run("b /lgui").startsWith("[b] §6ListGUI Commands >"));
        assertEquals("[b] §cNo Permission!\n[b] §cNo Permission!\n", run("b /lgui reload", "b /lgui showconfig"));
        assertTrue(run("c /lgui showconfig").startsWith("[c] §6Menu Name: §6Online Players\n"));
        // The console is an operator, so this message comes from the player check, not from a
        // permission.
        assertEquals("[console] §cOnly players can use this command!\n", run("console /lgui reload"));
    }

    @Test
    public void playerListGuiCommandsNeedTheConfiguredNodeAndPlayerListAPlayer() throws Exception {
        start("PlayerListGUI");
        run("join a listgui.admin", "join b other.node");
        assertEquals("[console] §4You can only execute this in game.\n[console] /playerlist\n", run("console /playerlist"));
        assertEquals("[b] §cNo Permission\n", run("b /lgui showconfig"));
        String help = run("a /lgui");
        assertTrue(help.startsWith("[a] §6PlayerListGUI Commands >"));
        assertEquals(help, run("a /lgui bogus"));
        // Moving the required node to other.node takes rights from a and gives them to b.
        Files.write(Paths.get("plugins/PlayerListGUI/config.yml"), "permission: other.node\n".getBytes());
        assertEquals("[a] §aReloaded Config.\n[a] §cNo Permission\n", run("a /lgui reload", "a /lgui"));
        assertTrue(run("b /lgui showconfig").startsWith("[b] §6Menu Name: §6Online Players\n"));
    }
}
