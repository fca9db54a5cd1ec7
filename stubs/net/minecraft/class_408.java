package net.minecraft;

/** Stand-in for Minecraft's ChatScreen; not the real code. Draws the chat's input line. */
public class class_408 extends class_437 {
    public class_408(String text) {
        super(class_2561.method_43470("Chat"));
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        context.method_25294(2, field_22790 - 14, field_22789 - 2, field_22790 - 2, 0x80000000);
    }
}
