/*
 * Runs the game in fresh folders and checks, from the printed draw calls, the hotbar counter's
 * colour for each count, its place under experience levels, offsets and scale, and the frames
 * where it draws nothing.
 */
package com.telvitro.bettertotemcounter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class HotbarCounterTest {
    @Test
    void countsTotemsOverTheHotbarAndOverTheChatInTheirColourBand() throws Exception {
        String out = new Game("hotbar").play("join; give totem 2; give apple 5; frame; give totem 1; frame; offhand totem 2; frame; "
                + "give totem 1; chat; frame");
        // Two totems give red, 3 and 5 give yellow (the 5 counts the off hand's 2), and 6 gives
        // green, drawn right after the chat's fill and so over it.
        assertTrue(out.contains("""
                  fill at 2,226 size 316x12 colour #80000000
                  item totem_of_undying at 152,193 size 16x16
                  text "6" at 157,200 size 6x9 colour #55FF55
                """) && out.contains("\"2\" at 157,200 size 6x9 colour #FF5555")
                && out.contains("\"3\" at 157,200 size 6x9 colour #FFFF55") && out.contains("\"5\" at 157,200 size 6x9 colour #FFFF55"), out);
    }

    @Test
    void placeFollowsExperienceLevelsOffsetsAndScale() throws Exception {
        String out = new Game("hotbar-place").play("join; give totem 1; xp 5; frame; xp 0; "
                + "module Better Totem Counter; click 10 102; key 256; frame");
        // Level 5 lifts the item from y 193 to 187; once click 10 102 turns the XP tracking off,
        // it stays at 187 with no levels.
        assertEquals(2, out.split("item totem_of_undying at 152,187 size 16x16").length - 1, out);

        Game moved = new Game("hotbar-scale");
        Files.writeString(moved.folder.resolve("config/bettertotemcounter.json"),
                "{\"hotbarOffsetX\": 10, \"hotbarOffsetY\": -5, \"hotbarScale\": 2.0}");
        out = moved.play("join; give totem 1; frame");
        // Scale 2 grows about the centre: 160,201 plus 10,-5 is 170,196, less 16 is 154,180; the
        // text's 5,7 offset doubles to 164,194.
        assertTrue(out.contains("""
                  item totem_of_undying at 154,180 size 32x32
                  text "1" at 164,194 size 12x18 colour #FF5555
                """), out);
    }

    @Test
    void nothingDrawnWhenOffHiddenOrOutsideAWorld() throws Exception {
        String out = new Game("hotbar-hidden").play("frame; join; give totem 1; f1; frame; f1; "
                + "module Better Totem Counter; click 10 30; key 256; frame; "
                + "module Better Totem Counter; click 10 30; click 10 54; key 256; frame");
        // The four empty frames come before joining, under F1, with the mod off, and with it on
        // but the hotbar counter off.
        assertEquals(4, out.split("frame: 0 draws").length - 1, out);
    }
}
