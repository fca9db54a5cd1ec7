package net.minecraft;

/** Stand-in for Minecraft's MinecraftClient; not the real code. */
public class class_310 {
    private static class_310 instance;

    private final Thread thread = Thread.currentThread();
    public final int width;
    public final int height;
    public class_638 field_1687;
    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public class_634 networkHandler;
    /** The open screen; null while the game itself is shown. */
    public class_437 screen;

    /** The client, with its scaled window size; the thread that creates it is the client's. */
    public class_310(int width, int height) {
        this.width = width;
        this.height = height;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public boolean method_18854() {
        return Thread.currentThread() == thread;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, width, height);
    }
}
