package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's KeyBinding; not the real code. Counts the presses of its bound key. */
public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    private static final Map<Integer, class_304> BY_CODE = new HashMap<>();

    public final String id;
    private class_3675.class_306 boundKey;
    private int timesPressed;

    public class_304(String id, class_3675.class_307 type, int code, String category) {
        this.id = id;
        this.boundKey = class_3675.method_15985(code, -1);
        ALL.add(this);
        method_1426();
    }

    /** Takes one queued press. */
    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public class_2561 method_16007() {
        return class_2561.method_43470(boundKey.name());
    }

    public void method_1422(class_3675.class_306 key) {
        boundKey = key;
    }

    public int code() {
        return boundKey.code();
    }

    /** Rebuilds the lookup from key code to binding after bindings change. */
    public static void method_1426() {
        BY_CODE.clear();
        for (class_304 binding : ALL) {
            if (binding.boundKey != class_3675.field_16237) BY_CODE.put(binding.code(), binding);
        }
    }

    /** A key press in the game (no screen open): queues a press on the binding of that key. */
    public static void onKeyPressed(int keyCode) {
        class_304 binding = BY_CODE.get(keyCode);
        if (binding != null) binding.timesPressed++;
    }
}
