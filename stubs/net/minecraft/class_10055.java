package net.minecraft;

/** Stand-in for Minecraft's PlayerEntityRenderState; not the real code. */
public class class_10055 {
    /** The name tag; null when none is shown. */
    public class_2561 field_53337;
}
