/*
 * Builds the mod's settings page, where checkboxes and sliders write straight into the object from
 * Config.get(). One button rebinds the reset key, another clears all pop counts, and another opens
 * PositionScreen with this screen as its parent. Changes stay in memory until this screen closes,
 * which saves the config and returns to the calling screen. Rebinding takes two steps: the button
 * sets a listening flag, and the next key press becomes the new key.
 */
package com.telvitro.bettertotemcounter.client;

import com.telvitro.bettertotemcounter.Config;
import com.telvitro.bettertotemcounter.TotemPopTracker;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_357;
import net.minecraft.class_3675;
import net.minecraft.class_4185;
import net.minecraft.class_4286;
import net.minecraft.class_437;

/**
 * Settings screen for Better Totem Counter.
 *
 * Exposes the enable toggles, sliders for the hotbar counter scale and pop size,
 * the rebindable reset keybind, and a button to reposition the counter on screen.
 */
@Environment(EnvType.CLIENT)
public class SettingsScreen extends class_437 {

    private final class_437 parent;
    /**
     * Every widget writes to this object, and the save on close persists it.
     */
    private final Config config = Config.get();

    /** The reset-keybind button, refreshed with the key's current name. */
    private class_4185 rebindButton;
    /** True while waiting for the player to press the new key. */
    private boolean listeningForKey = false;

    public SettingsScreen(class_437 parent) {
        super(class_2561.method_43470("Better Totem Counter Settings"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Two 150-wide columns with a 10 px gap, centred on the screen: at width 400, leftX is 45
        // and rightX is 205. Rows step down by 24 from y 28.
        int leftX = field_22789 / 2 - 155;
        int rightX = field_22789 / 2 + 5;
        int row = 28;

        // -- Feature toggles (checkboxes, two columns to keep the screen short) --
        method_37063(class_4286.method_54787(class_2561.method_43470("Better Totem Counter enabled"), this.field_22793)
                .method_54789(leftX, row)
                .method_54794(config.enabled)
                .method_54791((cb, value) -> config.enabled = value)
                .method_54788());

        method_37063(class_4286.method_54787(class_2561.method_43470("Hotbar totem counter"), this.field_22793)
                .method_54789(leftX, row + 24)
                .method_54794(config.hotbarCounterEnabled)
                .method_54791((cb, value) -> config.hotbarCounterEnabled = value)
                .method_54788());

        method_37063(class_4286.method_54787(class_2561.method_43470("Nametag pop counter"), this.field_22793)
                .method_54789(rightX, row + 24)
                .method_54794(config.nametagCounterEnabled)
                .method_54791((cb, value) -> config.nametagCounterEnabled = value)
                .method_54788());

        method_37063(class_4286.method_54787(class_2561.method_43470("Reset pops on death"), this.field_22793)
                .method_54789(leftX, row + 48)
                .method_54794(config.resetOnDeath)
                .method_54791((cb, value) -> config.resetOnDeath = value)
                .method_54788());

        method_37063(class_4286.method_54787(class_2561.method_43470("Show own pops"), this.field_22793)
                .method_54789(rightX, row + 48)
                .method_54794(config.showOwnPops)
                .method_54791((cb, value) -> config.showOwnPops = value)
                .method_54788());

        method_37063(class_4286.method_54787(class_2561.method_43470("Dynamic XP position"), this.field_22793)
                .method_54789(leftX, row + 72)
                .method_54794(config.dynamicXpPosition)
                .method_54791((cb, value) -> config.dynamicXpPosition = value)
                .method_54788());

        method_37063(class_4286.method_54787(class_2561.method_43470("Pop count above name"), this.field_22793)
                .method_54789(rightX, row + 72)
                .method_54794(config.nametagCounterAbove)
                .method_54791((cb, value) -> config.nametagCounterAbove = value)
                .method_54788());

        // -- Sliders --
        method_37063(hotbarScaleSlider(leftX, row + 100));
        method_37063(popSizeSlider(rightX, row + 100));

        // -- Rebindable reset keybind --
        rebindButton = class_4185.method_46430(rebindLabel(), b -> {
            // The next key press goes to the key handler below instead of the screen, and the
            // label shows a prompt until then.
            listeningForKey = true;
            b.method_25355(class_2561.method_43470("Reset key: > press a key <"));
        }).method_46433(leftX, row + 124).method_46437(150, 20).method_46431();
        method_37063(rebindButton);

        // -- Actions --
        method_37063(class_4185.method_46430(class_2561.method_43470("Reset counts now"), b -> TotemPopTracker.resetAll())
                .method_46433(rightX, row + 124).method_46437(150, 20).method_46431());

        // Passing this screen as parent makes PositionScreen's Done and close return here.
        method_37063(class_4185.method_46430(class_2561.method_43470("Position on Screen\u2026"),
                b -> this.field_22787.method_1507(new PositionScreen(this)))
                .method_46433(field_22789 / 2 - 75, row + 148).method_46437(150, 20).method_46431());

        // Anchored 28 px above the bottom edge, so it follows the window height while the rows
        // above stay at fixed y values.
        method_37063(class_4185.method_46430(class_2561.method_43470("Done"), b -> method_25419())
                .method_46433(field_22789 / 2 - 75, field_22790 - 28).method_46437(150, 20).method_46431());
    }

    private class_2561 rebindLabel() {
        // Rebuilt after each rebind, so the label always shows the binding's current key text.
        return class_2561.method_43470("Reset key: ").method_10852(KeyBindings.resetKey.method_16007());
    }

    /** Captures the next key press while listening for a rebind. */
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // While listening, every key is consumed here, so Escape unbinds the key instead of
        // closing the screen.
        if (listeningForKey) {
            // 256 is the GLFW key code for Escape.
            if (keyCode == 256) {
                // Esc unbinds the key.
                KeyBindings.resetKey.method_1422(class_3675.field_16237);
            } else {
                // Any other key becomes the binding, built from both its key code and its scan
                // code.
                KeyBindings.resetKey.method_1422(class_3675.method_15985(keyCode, scanCode));
            }
            // Refreshes the shared key lookup after the change and before the options are written.
            class_304.method_1426();
            this.field_22787.field_1690.method_1640(); // persist options.txt
            // Listening ends after a single key, and the button shows the bound key again.
            listeningForKey = false;
            rebindButton.method_25355(rebindLabel());
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    /**
     * Slider position v in 0..1 maps to scale 0.5 + 1.5v, giving a range of 0.5..2.0. The start
     * position inverts this, so a scale of 1.0 opens the slider at about 0.333.
     */
    private class_357 hotbarScaleSlider(int x, int y) {
        return new class_357(x, y, 150, 20,
                class_2561.method_43470("Hotbar: " + String.format("%.2fx", config.hotbarScale)),
                (config.hotbarScale - 0.5f) / 1.5f) {
            @Override
            protected void method_25346() {
                // Two decimals with an x suffix, e.g. "Hotbar: 1.25x".
                this.method_25355(class_2561.method_43470("Hotbar: " + String.format("%.2fx", config.hotbarScale)));
            }

            @Override
            protected void method_25344() {
                // Example: slider at 0.5 gives 0.5 + 0.75 = 1.25.
                config.hotbarScale = 0.5f + (float) this.field_22753 * 1.5f;
            }
        };
    }

    /**
     * Slider position maps linearly to a pop size of 0..3, so a stored size of 1.5 opens the
     * slider at the middle.
     */
    private class_357 popSizeSlider(int x, int y) {
        return new class_357(x, y, 150, 20,
                class_2561.method_43470("Pop size: " + String.format("%.2fx", config.popAnimationScale)),
                config.popAnimationScale / 3.0f) {
            @Override
            protected void method_25346() {
                this.method_25355(class_2561.method_43470("Pop size: " + String.format("%.2fx", config.popAnimationScale)));
            }

            @Override
            protected void method_25344() {
                // Slider at 1.0 gives 3.0, and slider at 0 gives a size of 0.
                config.popAnimationScale = (float) this.field_22753 * 3.0f;
            }
        };
    }

    /**
     * Saves every edited setting, then shows the screen that opened this one; the Done button
     * calls this too.
     */
    public void method_25419() {
        config.save();
        this.field_22787.method_1507(parent);
    }
}
