package net.minecraft;

/** Stand-in for Minecraft's Item; not the real code. An item is known by its name. */
public class class_1792 {
    public final String name;

    public class_1792(String name) {
        this.name = name;
    }
}
