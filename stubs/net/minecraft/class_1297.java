package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft's Entity; not the real code. */
public class class_1297 {
    public final int id;
    private final UUID uuid;

    public class_1297(int id, UUID uuid) {
        this.id = id;
        this.uuid = uuid;
    }

    public UUID method_5667() {
        return uuid;
    }
}
