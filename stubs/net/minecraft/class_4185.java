package net.minecraft;

/**
 * Stand-in for Minecraft's ButtonWidget; not the real code. A press calls its action. It is its own
 * builder: method_46430 starts one, method_46431 ends it.
 */
public class class_4185 extends class_339 {
    private final PressAction onPress;

    private class_4185(class_2561 message, PressAction onPress) {
        super("button", 150, 20, message);
        this.onPress = onPress;
    }

    public static class_4185 method_46430(class_2561 message, PressAction onPress) {
        return new class_4185(message, onPress);
    }

    public class_4185 method_46433(int x, int y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public class_4185 method_46437(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public class_4185 method_46431() {
        return this;
    }

    @Override
    protected void onClick(double mouseX) {
        onPress.onPress(this);
    }

    public interface PressAction {
        void onPress(class_4185 button);
    }
}
