package net.minecraft;

/** Stand-in for Minecraft's DeathMessageS2CPacket, sent to the local player when it dies; not the real code. */
public class class_5892 {
}
