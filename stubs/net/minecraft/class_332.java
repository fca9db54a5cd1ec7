package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's DrawContext; not the real code. Records each draw as a readable line. */
public class class_332 {
    /** What was drawn, in order. */
    public final List<String> draws = new ArrayList<>();
    private final int width;
    private final int height;
    private final class_4587 matrices = new class_4587();

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_51421() {
        return width;
    }

    public int method_51443() {
        return height;
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_51428(class_1799 stack, int x, int y, int seed) {
        draw("item " + stack.method_7909().name, x, y, 16, 16, "");
    }

    public void method_25303(class_327 textRenderer, String text, int x, int y, int color) {
        draw("text \"" + text + "\"", x, y, textRenderer.method_1727(text), 9, String.format(" colour #%06X", color & 0xFFFFFF));
    }

    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        method_25303(textRenderer, text, centerX - textRenderer.method_1727(text) / 2, y, color);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        draw("fill", x1, y1, x2 - x1, y2 - y1, String.format(" colour #%08X", color));
    }

    /** Records one draw: what, where on screen after the matrix stack, its size, and anything more. */
    public void draw(String what, float x, float y, float width, float height, String more) {
        draws.add(what + " " + matrices.place(x, y, width, height) + more);
    }
}
