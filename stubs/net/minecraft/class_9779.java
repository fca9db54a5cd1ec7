package net.minecraft;

/** Stand-in for Minecraft's RenderTickCounter; not the real code. Nothing reads it here. */
public class class_9779 {
}
