package net.minecraft;

/** Stand-in for Minecraft's ItemStack: an item and a count; not the real code. */
public record class_1799(class_1792 method_7909, int method_7947) {
    public static final class_1799 EMPTY = new class_1799(class_1802.AIR, 0);

    public class_1799(class_1792 item) {
        this(item, 1);
    }
}
