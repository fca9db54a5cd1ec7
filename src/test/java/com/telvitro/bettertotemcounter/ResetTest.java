/*
 * Checks, from the counts the printed name tags show, each event that clears a player's pops and
 * the cases that must leave them alone.
 */
package com.telvitro.bettertotemcounter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class ResetTest {
    @Test
    void everyResetClearsCounts() throws Exception {
        String out = new Game("reset").play("join; player Alex; player Bob; status Alex 35; status Bob 35; "
                + "status Alex 3; nametag Alex; nametag Bob; "
                + "deathscreen; nametag Bob; "
                + "status Bob 35; message death.attack.player Bob Alex; nametag Bob; "
                + "status Bob 35; health Bob 0; tick; nametag Bob; "
                + "status Alex 35; join; player Alex; nametag Alex; "
                + "status Alex 35; module Better Totem Counter; click 10 155; key 82; key 256; key 82; nametag Alex; tick; nametag Alex");
        // Status 3 clears Alex but not Bob's 1; the death screen, a message naming Bob, Bob's
        // health at 0 on a tick, and rejoining each clear; the bound key clears only on the next
        // tick, so Alex shows 1 and then 0.
        assertEquals(List.of(0, 1, 0, 0, 0, 0, 1, 0), Game.pops(out), out);
    }

    @Test
    void resetOnDeathOffKeepsCounts() throws Exception {
        String out = new Game("reset-off").play("join; player Alex; module Better Totem Counter; click 10 78; key 256; "
                + "status Alex 35; status Alex 3; message death.attack.generic Alex; deathscreen; health Alex 0; tick; nametag Alex");
        // After click 10 78 turns reset-on-death off, none of those events clear Alex's 1.
        assertEquals(List.of(1), Game.pops(out), out);
    }

    @Test
    void deathMessageFindsItsVictimByHoverThenByName() throws Exception {
        // Bob shows as "Alex" in the tab list, ahead of Alex: only the hover UUID finds Alex.
        String out = new Game("reset-message").play("join; player Bob Alex; player Alex; status Alex 35; status Bob 35; "
                + "message death.attack.generic Alex; nametag Alex; nametag Bob; "
                + "status Alex 35; message death.fell.accident.generic bob; nametag Alex; nametag Bob; "
                + "status Bob 35; message death.attack.generic ALEX; nametag Alex; nametag Bob; "
                + "message death.attack.generic Nobody; message chat.type.text Alex; message death.attack.generic; nametag Alex");
        // The hover clears Alex, "bob" clears Bob, "ALEX" clears Bob and not Alex; an unknown
        // name, a chat message and a message with no arguments leave Alex at 1.
        assertEquals(List.of(0, 1, 1, 0, 1, 0, 1), Game.pops(out), out);
        assertTrue(out.contains("[CHAT] death.attack.generic\n"), out);
    }

    @Test
    void deathWatchFiresOncePerDeath() throws Exception {
        String out = new Game("reset-watch").play("join; player Alex; player Bob; health Alex 0; tick; status Alex 35; tick; nametag Alex; "
                + "health Alex 20; tick; health Alex 0; tick; nametag Alex; "
                + "status Alex 35; status Bob 35; health Player 0; tick; nametag Alex; nametag Bob; "
                + "leave; tick; join; player Alex; status Alex 35; health Alex 0; tick; nametag Alex");
        // A pop while still dead stays at 1; dying again after healing, the local player's death
        // (clearing both), and a death after rejoining each give 0.
        assertEquals(List.of(1, 0, 0, 0, 0), Game.pops(out), out);
    }
}
