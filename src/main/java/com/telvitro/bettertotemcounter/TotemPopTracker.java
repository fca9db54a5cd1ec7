package com.telvitro.bettertotemcounter;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * Tracks totem pops for every observed player.
 * Counts are keyed by player UUID and backed by a thread-safe map.
 */
@Environment(EnvType.CLIENT)
public class TotemPopTracker {

    /**
     * Players never seen popping have no entry and read as 0. Resetting removes the entry instead
     * of storing 0.
     */
    private static final Map<UUID, Integer> POP_COUNTS = new ConcurrentHashMap<>();

    private TotemPopTracker() {}

    /** Increments the totem pop counter for the given player. */
    public static void recordPop(UUID playerUuid) {
        // merge increments atomically, and a missing key starts at 1.
        POP_COUNTS.merge(playerUuid, 1, Integer::sum);
    }

    /** Returns the current totem pop count for the given player. */
    public static int getPops(UUID playerUuid) {
        return POP_COUNTS.getOrDefault(playerUuid, 0);
    }

    /** Resets the pop count for a single player. */
    public static void reset(UUID playerUuid) {
        POP_COUNTS.remove(playerUuid);
    }

    /** Clears all tracked pop counts. */
    public static void resetAll() {
        POP_COUNTS.clear();
    }
}
