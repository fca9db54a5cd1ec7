package com.telvitro.bettertotemcounter.client;

import com.telvitro.bettertotemcounter.DeathDetector;
import com.telvitro.bettertotemcounter.HotbarTotemHud;
import com.telvitro.bettertotemcounter.TotemPopTracker;
import com.telvitro.dtslib.DtsLibApi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

/**
 * Client-side initializer for Better Totem Counter.
 *
 * Responsibilities:
 * - Keybind registration (totem count reset)
 * - Hotbar HUD element registration for the remaining totem count
 * - Resetting pop counters on world join, death, or keybind press
 */
@Environment(EnvType.CLIENT)
public class BetterTotemCounterClient implements ClientModInitializer {

    /**
     * The join reset keeps counts from a previous server out of the new session, because the
     * tracker's map is static and outlives the connection.
     */
    @Override
    public void onInitializeClient() {
        // Register the HUD element that shows remaining totems above the hotbar.
        HudRenderCallback.EVENT.register((drawContext, tickCounter) -> HotbarTotemHud.render(drawContext));

        // Reset the pop count map when the player joins a world.
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> TotemPopTracker.resetAll());

        // Register the reset keybinding and clear all counters when pressed.
        KeyBindings.register();
        // KeyBindings.register() runs first, so resetKey is set before any tick reads it.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Drains every queued press. Repeated resets in one tick are harmless because resetAll
            // only clears the map.
            while (KeyBindings.resetKey.method_1436()) {
                TotemPopTracker.resetAll();
            }
            // Reset pop counts of players who die (detected via death animation/health).
            DeathDetector.tick(client);
        });

        // Register the settings screen as a DtsLib module.
        DtsLibApi.registerModule("Better Totem Counter", parent -> new SettingsScreen(parent));
    }
}
