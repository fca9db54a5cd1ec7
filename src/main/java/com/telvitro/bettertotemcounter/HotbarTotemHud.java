package com.telvitro.bettertotemcounter;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_310;
import net.minecraft.class_332;

/**
 * Draws the remaining totem count on a totem icon above the hotbar.
 * Counts every totem in the player's main inventory plus the offhand slot.
 */
@Environment(EnvType.CLIENT)
public class HotbarTotemHud {

    private HotbarTotemHud() {}

    public static void render(class_332 context) {
        if (!Config.get().enabled || !Config.get().hotbarCounterEnabled) return;

        class_310 client = class_310.method_1551();
        // Without a player there is nothing to count, and countTotems reads field_1724 without a
        // null check.
        if (client.field_1724 == null) return;

        // Hidden while the HUD is hidden (F1).
        if (client.field_1690.field_1842) return;

        int totemCount = countTotems(client);

        Config config = Config.get();
        int screenWidth = context.method_51421();
        int screenHeight = context.method_51443();

        String text = String.valueOf(totemCount);
        int textWidth = client.field_1772.method_1727(text);

        // Without XP levels the counter may sit lower; otherwise it clears the level number.
        // Own offsets move the icon; the text follows the icon.
        int iconY;
        // The two baselines are 6 pixels apart. On a 240-high screen with zero offset the icon top
        // is at 193 or 187.
        if (config.dynamicXpPosition && client.field_1724.field_7520 == 0) {
            iconY = screenHeight - 47 + config.hotbarOffsetY;
        } else {
            iconY = screenHeight - 53 + config.hotbarOffsetY;
        }
        // Centres the 16-wide icon. On a 320-wide screen with zero offset iconX is 152.
        int iconX = screenWidth / 2 - 8 + config.hotbarOffsetX;

        // Color the number: green when well stocked, yellow when getting low, red at 0-2.
        int color = totemCount >= 6 ? 0x55FF55 : (totemCount >= 3 ? 0xFFFF55 : 0xFF5555);

        // The text is centred on the icon's middle column and starts 7 pixels below its top, so it
        // overlaps the icon's lower half.
        int textX = iconX + 8 - textWidth / 2;
        int textY = iconY + 7;

        float pivotX = iconX + 8f;
        float pivotY = iconY + 8f;

        // Translating to the icon centre, scaling, then translating back grows the element in
        // place instead of toward the screen origin. The matching pop at the end keeps the scale
        // out of later HUD drawing.
        context.method_51448().method_22903();
        context.method_51448().method_46416(pivotX, pivotY, 0f);
        context.method_51448().method_22905(config.hotbarScale, config.hotbarScale, 1f);
        context.method_51448().method_46416(-pivotX, -pivotY, 0f);

        context.method_51428(new class_1799(class_1802.field_8288), iconX, iconY, 1);
        context.method_25303(client.field_1772, text, textX, textY, color);

        context.method_51448().method_22909();
    }

    private static int countTotems(class_310 client) {
        int count = 0;
        // Only field_7547 and the offhand are summed. Stacks add their full count, so two stacks
        // of 3 and 4 give 7.
        for (class_1799 stack : client.field_1724.method_31548().field_7547) {
            if (stack.method_7909() == class_1802.field_8288) count += stack.method_7947();
        }
        class_1799 offhand = client.field_1724.method_6079();
        if (offhand.method_7909() == class_1802.field_8288) count += offhand.method_7947();
        return count;
    }
}
