package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

/** Stand-in for Minecraft's MatrixStack, in two dimensions; not the real code. */
public class class_4587 {
    private final Deque<float[]> stack = new ArrayDeque<>();
    /** Scale x, scale y, translation x, translation y. */
    private float[] top = {1f, 1f, 0f, 0f};

    public void method_22903() {
        stack.push(top.clone());
    }

    public void method_22909() {
        top = stack.pop();
    }

    public void method_46416(float x, float y, float z) {
        top[2] += top[0] * x;
        top[3] += top[1] * y;
    }

    public void method_22905(float x, float y, float z) {
        top[0] *= x;
        top[1] *= y;
    }

    /** Where a box drawn now lands on screen: "at X,Y size WxH", in whole pixels. */
    public String place(float x, float y, float width, float height) {
        return "at " + Math.round(top[0] * x + top[2]) + "," + Math.round(top[1] * y + top[3])
                + " size " + Math.round(top[0] * width) + "x" + Math.round(top[1] * height);
    }
}
