package net.minecraft;

/**
 * Stand-in for Minecraft's CheckboxWidget; not the real code. A press flips it and calls its
 * callback. It is its own builder: method_54787 starts one, method_54788 ends it.
 */
public class class_4286 extends class_339 {
    private boolean checked;
    private Callback callback = (checkbox, checked) -> {};

    /** The box (17 wide), a gap of 4, then the label. */
    private class_4286(class_2561 message, class_327 textRenderer) {
        super("checkbox", 21 + textRenderer.method_1727(message.getString()), 17, message);
    }

    public static class_4286 method_54787(class_2561 message, class_327 textRenderer) {
        return new class_4286(message, textRenderer);
    }

    public class_4286 method_54789(int x, int y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public class_4286 method_54794(boolean checked) {
        this.checked = checked;
        return this;
    }

    public class_4286 method_54791(Callback callback) {
        this.callback = callback;
        return this;
    }

    public class_4286 method_54788() {
        return this;
    }

    @Override
    protected void onClick(double mouseX) {
        checked = !checked;
        callback.onValueChange(this, checked);
    }

    @Override
    protected String state() {
        return checked ? " [x]" : " [ ]";
    }

    public interface Callback {
        void onValueChange(class_4286 checkbox, boolean checked);
    }
}
