/*
 * Drags the counter on the position screen, then checks that Done saves the offsets and that reset
 * draws it back at home.
 */
package com.telvitro.bettertotemcounter;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class PositionScreenTest {
    @Test
    void draggingTheCounterMovesItDoneSavesAndResetPutsItBack() throws Exception {
        Game game = new Game("position");
        String out = game.play("join; give totem 1; module Better Totem Counter; click 90 178; drag 160 195 170 185; "
                + "drag 20 100 60 120; frame; click 170 12; click 90 178; click 90 12; frame");
        String home = "item totem_of_undying at 152,193", moved = "item totem_of_undying at 162,183";
        // A drag from 160,195 to 170,185 moves the item from 152,193 to 162,183; the drag from
        // 20,100, off the counter, leaves it there.
        assertTrue(out.contains("screen: Position Totem Counter\n") && out.contains("screen: Better Totem Counter Settings\n")
                && out.indexOf(moved) >= 0 && out.lastIndexOf(home) > out.indexOf(moved), out);
        // The reset is not followed by Done, so the file keeps 10 and -10.
        String saved = Files.readString(game.folder.resolve("config/bettertotemcounter.json"));
        assertTrue(saved.contains("\"hotbarOffsetX\": 10") && saved.contains("\"hotbarOffsetY\": -10"), saved);
    }
}
