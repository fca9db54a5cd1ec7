package net.minecraft;

import java.util.List;

/** Stand-in for Minecraft's Text; not the real code. A tree of content, style and siblings. */
public interface class_2561 {
    class_7417 method_10851();

    List<class_2561> method_10855();

    class_2583 method_10866();

    static class_5250 method_43470(String string) {
        return new class_5250(new class_7417.Literal(string));
    }

    /** A copy with the same content and style, and its own list of the same siblings. */
    default class_5250 method_27661() {
        class_5250 copy = new class_5250(method_10851()).method_10862(method_10866());
        copy.method_10855().addAll(method_10855());
        return copy;
    }

    /** The text of the content and then of every sibling, depth first. */
    default String getString() {
        StringBuilder builder = new StringBuilder(method_10851().asString());
        for (class_2561 sibling : method_10855()) builder.append(sibling.getString());
        return builder.toString();
    }
}
