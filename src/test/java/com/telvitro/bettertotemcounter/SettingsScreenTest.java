/*
 * Drives the settings screen by clicks and keys, then checks what it writes to the config file and
 * options.txt and what the next run reads back.
 */
package com.telvitro.bettertotemcounter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

class SettingsScreenTest {
    @Test
    void aToggleIsSavedByDoneAndReadAtTheNextStart() throws Exception {
        Game game = new Game("settings");
        String out = game.play("join; player Alex; module Better Totem Counter; click 170 55; click 90 214; nametag Alex");
        // The checkbox at 165,52 size 135x17 holds click 170,55; click 90 214 closes the screen
        // and the tag is already plain.
        assertTrue(out.contains("screen: Better Totem Counter Settings\nback to the game\nnametag Alex:\n  \"Alex\"\n"), out);
        out = game.play("join; player Alex; nametag Alex; module Better Totem Counter; frame");
        // The next run in the same folder reads the saved toggle: a plain tag and an empty box.
        assertTrue(out.contains("nametag Alex:\n  \"Alex\"\n") && out.contains("checkbox \"Nametag pop counter\" at 165,52 size 135x17 [ ]"), out);
    }

    @Test
    void resetKeyIsReboundUnboundByEscapeAndKeptInOptions() throws Exception {
        Game game = new Game("settings-key");
        String out = game.play("module Better Totem Counter; click 10 155; key 82; frame; click 10 155; key 256; frame; "
                + "click 10 155; key 82; key 256");
        int bound = out.indexOf("button \"Reset key: R\""), unbound = out.indexOf("button \"Reset key: Not bound\"");
        // Click 10 155 waits for a key: 82 binds R, 256 unbinds it, and in the third round 256
        // after 82 leaves the screen.
        assertTrue(bound >= 0 && unbound > bound && out.indexOf("back to the game") > unbound, out);
        assertEquals(List.of("key_key.bettertotemcounter.reset:82"), Files.readAllLines(game.folder.resolve("options.txt")));
        out = game.play("join; player Alex; status Alex 35; key 82; tick; nametag Alex");
        // The next run reads code 82 back from options.txt, so pressing it and ticking clears
        // Alex.
        assertEquals(List.of(0), Game.pops(out), out);
    }

    @Test
    void slidersEndsResetCountsNowAndEscapeSavingLikeDone() throws Exception {
        Game game = new Game("settings-controls");
        String out = game.play("join; player Alex; status Alex 35; module Better Totem Counter; click 5 130; click 165 130; frame; "
                + "click 154 130; click 170 155; click 10 102; key 256; nametag Alex");
        // Left ends of the two sliders give 0.50x and 0.00x, and the first slider's right end
        // saves 2.0; click 170 155 clears Alex's 1 at once; key 256 saves as Done does.
        assertTrue(out.contains("slider \"Hotbar: 0.50x\"") && out.contains("slider \"Pop size: 0.00x\"")
                && out.contains("back to the game") && Game.pops(out).equals(List.of(0)), out);
        String saved = Files.readString(game.folder.resolve("config/bettertotemcounter.json"));
        assertTrue(saved.contains("\"hotbarScale\": 2.0") && saved.contains("\"dynamicXpPosition\": false"), saved);
    }

    @Test
    void anUnreadableSettingsFileGivesTheDefaults() throws Exception {
        Game game = new Game("settings-unreadable");
        Files.writeString(game.folder.resolve("config/bettertotemcounter.json"), "{");
        String out = game.play("join; give totem 1; frame");
        // A lone "{" fails to parse, so the warning prints and the counter sits at its default
        // 152,193.
        assertTrue(out.contains("Could not read") && out.contains("item totem_of_undying at 152,193 size 16x16"), out);
    }
}
