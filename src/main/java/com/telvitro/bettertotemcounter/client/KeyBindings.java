package com.telvitro.bettertotemcounter.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

/**
 * Client-side keybinding registrations.
 *
 * Registers an initially unbound keybind the player can use to manually
 * reset all totem pop counts.
 */
@Environment(EnvType.CLIENT)
public final class KeyBindings {

    /**
     * Null until register() runs. The tick handler and the settings screen both assume it has been
     * called.
     */
    public static class_304 resetKey;

    private KeyBindings() {}

    public static void register() {
        resetKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.bettertotemcounter.reset",
                class_3675.class_307.field_1668,
                -1, // GLFW_KEY_UNKNOWN; user binds it in Controls
                "category.bettertotemcounter.general"));
    }
}
