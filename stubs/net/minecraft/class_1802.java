package net.minecraft;

/** Stand-in for Minecraft's Items; not the real code. */
public final class class_1802 {
    public static final class_1792 AIR = new class_1792("air");
    public static final class_1792 field_8288 = new class_1792("totem_of_undying");

    private class_1802() {}
}
