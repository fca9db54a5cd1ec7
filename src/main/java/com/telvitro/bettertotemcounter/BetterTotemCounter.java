package com.telvitro.bettertotemcounter;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Better Totem Counter — shows remaining totems near the hotbar, tracks totem pops
 * of players, and resets the pop counts when someone dies.
 */
public class BetterTotemCounter implements ModInitializer {

    /**
     * MOD_ID also names the logger, so every log line from this mod carries the mod id.
     */
    public static final String MOD_ID = "bettertotemcounter";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // All gameplay logic is client-side; see BetterTotemCounterClient.
        LOGGER.info("Better Totem Counter initialized");
    }
}
