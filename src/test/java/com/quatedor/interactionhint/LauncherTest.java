package com.quatedor.interactionhint;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.Launcher;
import org.junit.jupiter.api.BeforeEach;

/** Each test starts the launcher with an empty block list, an empty world and no screen open. */
public abstract class LauncherTest {
    protected static final Path CONFIG = Path.of("run", "config", "interactionhint", "custom_blocks.json");

    @BeforeEach
    void start() throws Exception {
        // Without this, a file left by an earlier test would refill the block list on load().
        Files.deleteIfExists(CONFIG);
        Launcher.start();
        CustomBlocksConfig.load();
    }

    protected static String run(String... commands) {
        return Launcher.run(commands);
    }

    protected static String config() throws Exception {
        return Files.readString(CONFIG);
    }
}
