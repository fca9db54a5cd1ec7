package net.minecraft;

/**
 * Stand-in for Minecraft's TranslatableTextContent; not the real code. No language is loaded, so it
 * reads as its key followed by its arguments in brackets.
 */
public class class_2588 implements class_7417 {
    private final String key;
    private final Object[] args;

    public class_2588(String key, Object... args) {
        this.key = key;
        this.args = args;
    }

    public String method_11022() {
        return key;
    }

    public Object[] method_11023() {
        return args;
    }

    @Override
    public String asString() {
        String string = key;
        for (int i = 0; i < args.length; i++) {
            string += (i == 0 ? "[" : ", ") + (args[i] instanceof class_2561 text ? text.getString() : args[i]);
        }
        return args.length == 0 ? string : string + "]";
    }
}
