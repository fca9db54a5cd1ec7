package net.minecraft;

/** Stand-in for Minecraft's Formatting; not the real code. The colours the project uses. */
public enum class_124 {
    field_1060(0x55FF55), // GREEN
    field_1054(0xFFFF55), // YELLOW
    field_1061(0xFF5555); // RED

    public final int color;

    class_124(int color) {
        this.color = color;
    }
}
