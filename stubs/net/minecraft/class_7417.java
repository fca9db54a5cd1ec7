package net.minecraft;

/** Stand-in for Minecraft's TextContent; not the real code. */
public interface class_7417 {
    /** The content as plain text. */
    String asString();

    /** Literal text. */
    record Literal(String string) implements class_7417 {
        @Override
        public String asString() {
            return string;
        }
    }
}
