package com.telvitro.bettertotemcounter;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_2568;
import net.minecraft.class_2588;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_640;

/**
 * Detects deaths (locally and for other players) using two signals:
 * <ul>
 *     <li>Vanilla death messages in chat (translation keys starting with {@code death.}).</li>
 *     <li>A watchdog tick that resets a player's pop count the first time they are
 *         observed with death animation running or non-positive health, which also
 *         covers deaths without a chat message.</li>
 * </ul>
 */
@Environment(EnvType.CLIENT)
public final class DeathDetector {

    /** Players currently observed dead, so the reset only fires at death onset. */
    private static final Set<UUID> OBSERVED_DEAD = new HashSet<>();

    /**
     * Private constructor: this class holds only static members and is never instantiated.
     */
    private DeathDetector() {}

    /** Handles an incoming chat message and resets the victim's pops on a death message. */
    public static void onChatMessage(class_2561 message) {
        // Null messages are ignored. With resetOnDeath off, chat never resets anything.
        if (message == null || !Config.get().resetOnDeath) return;

        class_2588 death = findDeathContent(message);
        if (death == null) return;

        Object[] args = death.method_11023();
        // A death message with no arguments names no victim, so it is dropped.
        if (args.length == 0) return;

        // Prefer the UUID from the victim's hover event; fall back to looking up
        // the plain name in the player list.
        Object victimArg = args[0];
        // The first argument is taken as the victim. Only a component can carry a hover event, so
        // any other argument type goes straight to the name lookup.
        UUID uuid = victimArg instanceof class_2561 victim ? findEntityUuid(victim) : null;
        if (uuid == null) {
            // A non-component argument is turned into text with String.valueOf. An empty name is
            // never looked up.
            String plainName = victimArg instanceof class_2561 victim
                    ? victim.getString() : String.valueOf(victimArg);
            class_634 handler = class_310.method_1551().method_1562();
            if (handler != null && !plainName.isEmpty()) {
                uuid = resolveUuid(handler, plainName);
            }
        }
        // If neither the hover id nor the player list identifies the victim, this message resets
        // nothing.
        if (uuid != null) {
            TotemPopTracker.reset(uuid);
        }
    }

    /** Finds the first {@code death.*} translatable anywhere in the component tree. */
    private static class_2588 findDeathContent(class_2561 component) {
        // Depth-first: the component is checked before its siblings, so the outermost death key
        // wins.
        if (component.method_10851() instanceof class_2588 translatable
                && translatable.method_11022().startsWith("death.")) {
            return translatable;
        }
        for (class_2561 sibling : component.method_10855()) {
            class_2588 found = findDeathContent(sibling);
            if (found != null) return found;
        }
        return null;
    }

    /** Digs hover-entity ids out of the component tree (siblings carry the events). */
    private static UUID findEntityUuid(class_2561 component) {
        class_2568 hover = component.method_10866().method_10969();
        // Only hover events of this one kind are read for an id. Other kinds fall through to the
        // sibling search.
        if (hover != null && hover.method_10892() == class_2568.class_5247.field_24344) {
            class_2568.class_5248 entity = hover.method_10891(class_2568.class_5247.field_24344);
            if (entity != null) return entity.field_24352;
        }
        for (class_2561 sibling : component.method_10855()) {
            UUID found = findEntityUuid(sibling);
            if (found != null) return found;
        }
        return null;
    }

    /** Resolves the UUID of an online player by name, or {@code null} if unknown. */
    private static UUID resolveUuid(class_634 handler, String name) {
        // Matching ignores case and tries the profile name before the display name. The first
        // matching entry wins, so two players sharing a display name resolve to whichever is
        // listed first.
        for (class_640 entry : handler.method_2880()) {
            if (name.equalsIgnoreCase(entry.method_2966().getName())) return entry.method_2966().getId();
            class_2561 displayName = entry.method_2971();
            if (displayName != null && name.equalsIgnoreCase(displayName.getString())) return entry.method_2966().getId();
        }
        return null;
    }

    /** Called every client tick; resets pops on death onset (alive→dead transition). */
    public static void tick(class_310 client) {
        class_638 world = client.field_1687;
        // Leaving the world forgets who was dead, so a player seen dead in the next world counts
        // as a fresh death.
        if (world == null) {
            OBSERVED_DEAD.clear();
            return;
        }
        // While disabled the set is not updated, so re-enabling fires one reset for each player
        // who is already dead.
        if (!Config.get().resetOnDeath) return;

        for (class_1657 player : world.method_18456()) {
            UUID uuid = player.method_5667();
            // Either signal counts: death animation time above zero, or health at or below zero.
            boolean dead = player.field_6213 > 0 || player.method_6032() <= 0.0f;
            if (dead) {
                // add returns false while the player stays dead, so each death resets only once
                // until the player is seen alive again.
                if (OBSERVED_DEAD.add(uuid)) {
                    if (player == client.field_1724) {
                        // The local player died; wipe everything.
                        TotemPopTracker.resetAll();
                    } else {
                        TotemPopTracker.reset(uuid);
                    }
                }
            } else {
                // Seeing the player alive re-arms the reset for their next death.
                OBSERVED_DEAD.remove(uuid);
            }
        }
    }
}
