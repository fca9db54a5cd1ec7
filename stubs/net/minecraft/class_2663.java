package net.minecraft;

/** Stand-in for Minecraft's EntityStatusS2CPacket; not the real code. */
public record class_2663(int entityId, byte method_11470) {
    /** The entity in that world, or null when the id is not in it. */
    public class_1297 method_11469(class_638 world) {
        return world.entity(entityId);
    }
}
