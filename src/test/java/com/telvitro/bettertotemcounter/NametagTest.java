/*
 * Checks the counter appended to another player's name tag after a space, with its icon, bar and
 * coloured count, and that turning it off leaves only the name.
 */
package com.telvitro.bettertotemcounter;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class NametagTest {
    @Test
    void popsShowOnTheNameTagInTheirColourBand() throws Exception {
        String out = new Game("nametag").play("join; player Alex; status Alex 35; status Alex 35; nametag Alex; status Nobody 35; "
                + "status Alex 35; nametag Alex; nametag Player; status Alex 35; status Alex 35; nametag Alex; status Alex 35; nametag Alex");
        // Alex's count runs 2, 3, 5, 6: green, then yellow twice, then red; the local player gets
        // no tag, and the status for Nobody adds nothing.
        assertTrue(out.contains("""
                nametag Alex:
                  "Alex"
                  " "
                  "\\uE001" font bettertotemcounter:icons colour #FFFFFF
                  "|" font minecraft:default colour #FFFFFF
                  "-3" colour #FFFF55
                nametag Player: none
                """) && out.contains("\"-2\" colour #55FF55") && out.contains("\"-5\" colour #FFFF55")
                && out.contains("\"-6\" colour #FF5555") && !out.contains("cannot"), out);
    }

    @Test
    void togglesOffLeaveTheNameAsItIs() throws Exception {
        String out = new Game("nametag-toggles").play("join; player Alex; module Better Totem Counter; "
                + "click 170 55; nametag Alex; click 170 55; click 10 30; nametag Alex");
        // Click 170 55 turns the nametag counter off; with it back on, click 10 30 turns the whole
        // mod off; both times the tag is just the name.
        assertTrue(out.contains("nametag Alex:\n  \"Alex\"\nnametag Alex:\n  \"Alex\"\n"), out);
    }
}
