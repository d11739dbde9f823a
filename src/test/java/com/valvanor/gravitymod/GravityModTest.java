/*
 * Runs the stub server end to end. A config file is seeded and a scripted console session is fed
 * through System.in to Main.main, which runs until input ends. The captured output and the config
 * file left behind are then compared with expected text.
 */
package com.valvanor.gravitymod;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.server.Main;
import org.junit.Test;

public class GravityModTest {
    @Test
    public void serverRunsTheJobs() throws Exception {
        Path config = Files.createDirectories(Path.of("config")).resolve("gravitymod.json");
        Files.writeString(config, "{\"minecraft:stone\":false,\"minecraft:nosuch\":false}");
        System.setIn(new ByteArrayInputStream(("setgravityradius 0\nsetgravityradius 3\nsetblock 0 2 0 sand\nsetblock 0 4 0 sand\n"
                + "setblock 1 0 0 stone\nsetblock 2 2 2 bedrock\nsetblock 2 3 2 sand\ntick\nallowblock nosuch true\n"
                + "allowblock sand false\nsetblock 0 2 0 sand\ntick").getBytes()));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        Main.main(null);
        // Only one block falls, on the first tick; the second tick, after gravity for sand is set
        // to false, prints nothing.
        assertEquals("Integer must be from 1 to 128\nGravity radius set to 3\nFalling block at BlockPos[x=0, y=2, z=0]\n"
                + "Block ID not found: nosuch\nGravity for sand set to false\n", out.toString());
        assertEquals("{\"minecraft:stone\":false,\"minecraft:sand\":false}", Files.readString(config));
    }
}
