package net.minecraft;

/** Stand-in for Minecraft's GameMessageS2CPacket; not the real code. */
public record class_7439(class_2561 comp_763) {
}
