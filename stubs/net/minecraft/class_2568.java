package net.minecraft;

import java.util.UUID;

/** Stand-in for Minecraft's HoverEvent; not the real code. */
public class class_2568 {
    private final class_5247<?> action;
    private final Object value;

    public <T> class_2568(class_5247<T> action, T value) {
        this.action = action;
        this.value = value;
    }

    public class_5247<?> method_10892() {
        return action;
    }

    /** The value when this event is of the given action, else null. */
    @SuppressWarnings("unchecked")
    public <T> T method_10891(class_5247<T> action) {
        return this.action == action ? (T) value : null;
    }

    /** HoverEvent.Action. */
    public static final class class_5247<T> {
        public static final class_5247<class_5248> field_24344 = new class_5247<>(); // SHOW_ENTITY

        private class_5247() {}
    }

    /** HoverEvent.EntityContent: the entity shown. */
    public static final class class_5248 {
        public final UUID field_24352;

        public class_5248(UUID uuid) {
            this.field_24352 = uuid;
        }
    }
}
