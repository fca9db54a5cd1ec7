package net.minecraft;

/** Stand-in for Minecraft's ClickableWidget, the base of the widgets; not the real code. */
public abstract class class_339 {
    private final String kind;
    protected int x;
    protected int y;
    protected int width;
    protected int height;
    private class_2561 message;

    protected class_339(String kind, int width, int height, class_2561 message) {
        this.kind = kind;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    /** Draws the widget as one line: kind, label, box and state. */
    public void render(class_332 context) {
        context.draw(kind + " \"" + message.getString() + "\"", x, y, width, height, state());
    }

    protected String state() {
        return "";
    }

    /** A left press on the widget acts on it. */
    public boolean mouseClicked(double mouseX, double mouseY, int button) {
        if (button != 0 || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
        onClick(mouseX);
        return true;
    }

    protected abstract void onClick(double mouseX);

    public void mouseDragged(double mouseX) {
    }
}
