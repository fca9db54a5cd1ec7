/*
 * Every press runs both hooks, even unchanged; the game's slider applies only changed values.
 */
package net.minecraft;

/** Stand-in for Minecraft's SliderWidget; not the real code. Takes its value, 0 to 1, from the pointer's x. */
public abstract class class_357 extends class_339 {
    protected double field_22753;

    public class_357(int x, int y, int width, int height, class_2561 text, double value) {
        super("slider", width, height, text);
        this.x = x;
        this.y = y;
        this.field_22753 = value;
    }

    @Override
    protected void onClick(double mouseX) {
        field_22753 = Math.max(0.0, Math.min(1.0, (mouseX - (x + 4)) / (width - 8)));
        method_25344();
        method_25346();
    }

    @Override
    public void mouseDragged(double mouseX) {
        onClick(mouseX);
    }

    @Override
    protected String state() {
        return String.format(" value %.2f", field_22753);
    }

    protected abstract void method_25346();

    protected abstract void method_25344();
}
