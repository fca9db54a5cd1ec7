/*
 * Keeps only font, colour and hover event, whereas Minecraft's Style also holds bold, italic,
 * click events and more.
 */
package net.minecraft;

/** Stand-in for Minecraft's Style; not the real code. Immutable: each "with" gives a new style. */
public final class class_2583 {
    public static final class_2583 field_24360 = new class_2583(null, null, null);

    public final class_2960 font;
    public final Integer color;
    private final class_2568 hoverEvent;

    private class_2583(class_2960 font, Integer color, class_2568 hoverEvent) {
        this.font = font;
        this.color = color;
        this.hoverEvent = hoverEvent;
    }

    public class_2583 method_27704(class_2960 font) {
        return new class_2583(font, color, hoverEvent);
    }

    public class_2583 method_36139(int rgb) {
        return new class_2583(font, rgb, hoverEvent);
    }

    public class_2583 method_27706(class_124 formatting) {
        return method_36139(formatting.color);
    }

    public class_2583 withHoverEvent(class_2568 hoverEvent) {
        return new class_2583(font, color, hoverEvent);
    }

    public class_2568 method_10969() {
        return hoverEvent;
    }
}
