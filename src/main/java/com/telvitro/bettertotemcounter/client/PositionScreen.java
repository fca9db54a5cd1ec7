/*
 * Lets the player move the hotbar totem counter by dragging a live preview of it. A left press
 * inside an approximate hit box records the mouse position and the current offsets. Dragging
 * rewrites the offsets from those recorded values, and release ends the drag. Offsets are edited
 * on the object from Config.get(), which HotbarTotemHud.render also reads, so the preview follows
 * the mouse; they reach disk only when the screen closes.
 */
package com.telvitro.bettertotemcounter.client;

import com.telvitro.bettertotemcounter.Config;
import com.telvitro.bettertotemcounter.HotbarTotemHud;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Allows the player to position the totem HUD by dragging it on screen.
 *
 * Uses hotbar offsets from {@link Config} to shift the rendered element.
 * Press Escape or Done to save and return.
 */
@Environment(EnvType.CLIENT)
public class PositionScreen extends class_437 {

    private final class_437 parent;
    private final Config config = Config.get();

    /**
     * The press records these start values. Drag positions are measured against them rather than
     * summed from per-event deltas, so integer truncation cannot make the counter drift.
     */
    private boolean dragging = false;
    private int dragStartMouseX;
    private int dragStartMouseY;
    private int dragStartOffsetX;
    private int dragStartOffsetY;

    public PositionScreen(class_437 parent) {
        super(class_2561.method_43470("Position Totem Counter"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        // Reset button to restore default position.
        method_37063(class_4185.method_46430(class_2561.method_43470("Reset"), b -> {
            // Only zeroes the in-memory offsets; they are saved with everything else when the
            // screen closes.
            config.hotbarOffsetX = 0;
            config.hotbarOffsetY = 0;
        }).method_46433(field_22789 / 2 - 76, 8).method_46437(72, 16).method_46431());

        method_37063(class_4185.method_46430(class_2561.method_43470("Done"), b -> method_25419())
                .method_46433(field_22789 / 2 + 4, 8).method_46437(72, 16).method_46431());
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        // No background, so the game world stays visible behind.
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        // Half-transparent black strip (alpha 0x80) behind the two buttons, which sit at y 8 with
        // height 16.
        ctx.method_25294(0, 0, field_22789, 32, 0x80000000);
        ctx.method_25300(field_22793, "Drag the counter to reposition it", field_22789 / 2, 36, 0xAAAAAA);

        // Render the HUD element at the current offsets for preview.
        HotbarTotemHud.render(ctx);

        // Drawn after the preview, so the buttons stay on top of it.
        super.method_25394(ctx, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Only a left press inside the hit box starts a drag and is consumed; other presses fall
        // through so the buttons still work.
        if (button == 0 && isOverHud((int) mouseX, (int) mouseY)) {
            dragging = true;
            dragStartMouseX = (int) mouseX;
            dragStartMouseY = (int) mouseY;
            dragStartOffsetX = config.hotbarOffsetX;
            dragStartOffsetY = config.hotbarOffsetY;
            return true;
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25403(double mouseX, double mouseY, int button, double deltaX, double deltaY) {
        if (dragging && button == 0) {
            // Example: offset 10 at a press on x 100 and the mouse now at x 130 gives 10 + 130 -
            // 100 = 40.
            config.hotbarOffsetX = dragStartOffsetX + (int) mouseX - dragStartMouseX;
            config.hotbarOffsetY = dragStartOffsetY + (int) mouseY - dragStartMouseY;
            return true;
        }
        return super.method_25403(mouseX, mouseY, button, deltaX, deltaY);
    }

    @Override
    public boolean method_25406(double mouseX, double mouseY, int button) {
        if (button == 0) dragging = false;
        return super.method_25406(mouseX, mouseY, button);
    }

    /**
     * The box scales with the icon and gets 2 px of slack on the left and top. At width 320, scale
     * 1 and no offset, it spans x 150 to 168 and y from height-51 to height-31.
     */
    private boolean isOverHud(int mouseX, int mouseY) {
        // Approximate the totem icon bounds.
        int baseX = field_22789 / 2 - (int) (8.0f * config.hotbarScale) + config.hotbarOffsetX;
        int elementWidth = 16;
        int baseY = field_22790 - 49 + config.hotbarOffsetY;
        int w = (int) (elementWidth * config.hotbarScale);
        int h = (int) (18.0f * config.hotbarScale);
        return mouseX >= baseX - 2 && mouseX <= baseX + w
                && mouseY >= baseY - 2 && mouseY <= baseY + h;
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    /**
     * Saves the config and shows the screen that opened this one; the Done button takes the same
     * path.
     */
    public void method_25419() {
        config.save();
        field_22787.method_1507(parent);
    }
}
