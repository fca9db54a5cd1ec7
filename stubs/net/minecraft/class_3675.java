package net.minecraft;

/** Stand-in for Minecraft's InputUtil; not the real code. */
public final class class_3675 {
    public static final class_306 field_16237 = new class_306(-1, "Not bound"); // UNKNOWN_KEY

    private class_3675() {}

    /** The key of a GLFW key code; printable codes are named by their character. */
    public static class_306 method_15985(int keyCode, int scanCode) {
        if (keyCode == -1) return field_16237;
        return new class_306(keyCode, keyCode > 32 && keyCode < 127 ? String.valueOf((char) keyCode) : "Key " + keyCode);
    }

    /** InputUtil.Type. */
    public enum class_307 {
        field_1668 // KEYSYM
    }

    /** InputUtil.Key. */
    public record class_306(int code, String name) {
    }
}
