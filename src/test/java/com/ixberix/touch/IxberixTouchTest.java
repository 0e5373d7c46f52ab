/*
 * Runs the plugin end to end on the console-driven server. Each test feeds lines of "player action
 * args" on standard input, captures standard output and checks the printed messages and team
 * changes. Lines run in order, so a player must join before acting.
 */
package com.ixberix.touch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class IxberixTouchTest {

    private static String run(String... lines) throws Exception {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Lines are joined with newlines so that the server's scanner reads back one action per
        // line.
        System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
        System.setOut(new PrintStream(output));
        // main clears the player map and builds a new server and scoreboard each time, so one
        // test's players and teams never reach another.
        Bukkit.main(lines);
        return output.toString();
    }

    @Test
    public void startAndStop() throws Exception {
        assertTrue(run("A join", "A /cheese give A").endsWith("!\n[team yellow] -A\n"));
    }

    @Test
    public void giveAndStatus() throws Exception {
        // The first two give lines fail, one with no name and one naming C, who is offline. This
        // gives the two error lines at the start of the pattern. The bare /cheese line is expected
        // to print the usage.
        assertTrue(run("B join", "B /cheese give", "B /cheese give C", "A join", "B /cheese give A", "A /cheese status", "B /cheese", "A quit", "B /cheese give B")
                .matches("(\\[B] That player is not online.\n){2}\\[team yellow] \\+A\n(?s).*You have.*/cheese <.*-A\n.*\\+B.*"));
    }

    @Test
    public void clear() throws Exception {
        assertTrue(run("A join", "A /cheese give A", "A /cheese clear", "A /cheese status").matches("(?s).*-A\n.*removed.\n.*deleted.\n.*Nobody.*"));
    }

    @Test
    public void tabCompletion() throws Exception {
        // A trailing space leaves an empty last word. So "give " lists both online players, and
        // "clear " offers nothing.
        assertEquals("[give]\n[A, B]\n[]\n", run("A join", "B join", "A tab cheese g", "A tab cheese give ", "A tab cheese clear "));
    }

    @Test
    public void passing() throws Exception {
        // With stone in hand, A's click on B is expected to move the yellow team from A to B. The
        // later click with an empty hand runs after that point.
        assertTrue(run("A join", "B join", "A /cheese give A", "A hold STONE", "A click B", "B /cheese status", "A hold AIR", "A click B")
                .contains("A has it.\n[team yellow] -A\n[team yellow] +B\n[A] You passed"));
    }

    @Test
    public void rejoin() throws Exception {
        // After A quits and rejoins, the output must end with A added to the yellow team and then
        // removed again.
        assertTrue(run("A join", "A /cheese give A", "A quit", "A join").endsWith("+A\n[team yellow] -A\n"));
    }
}
