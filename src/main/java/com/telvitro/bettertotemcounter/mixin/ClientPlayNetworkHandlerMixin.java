/*
 * Feeds incoming server packets into pop and death tracking, hooking each handler at HEAD so the
 * mod sees the packet before the handler does. Entity status packets either record a pop or, when
 * resetOnDeath is set, reset that one player's count. Death-message packets clear every count when
 * resetOnDeath is set, and game messages are passed to DeathDetector. Each hook returns early
 * unless the client's method_18854 check passes.
 */
package com.telvitro.bettertotemcounter.mixin;

import com.telvitro.bettertotemcounter.Config;
import com.telvitro.bettertotemcounter.DeathDetector;
import com.telvitro.bettertotemcounter.TotemPopTracker;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2663;
import net.minecraft.class_310;
import net.minecraft.class_5892;
import net.minecraft.class_634;
import net.minecraft.class_7439;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_634.class)
public abstract class ClientPlayNetworkHandlerMixin {
    @Inject(method = "onEntityStatus", at = @At("HEAD"))
    private void btc$onEntityStatus(class_2663 packet, CallbackInfo ci) {
        var status = packet.method_11470();
        // 35 marks a totem pop, 3 a death
        if ((status != 35 && status != 3) || !class_310.method_1551().method_18854()
                || class_310.method_1551().field_1687 == null) {
            return;
        }
        class_1297 rawEntity = packet.method_11469(class_310.method_1551().field_1687);
        // The instanceof test skips both non-player entities and an entity that could not be
        // resolved.
        if (rawEntity instanceof class_1657 player) {
            if (status == 35) {
                TotemPopTracker.recordPop(player.method_5667());
            } else if (Config.get().resetOnDeath) {
                TotemPopTracker.reset(player.method_5667());
            }
        }
    }

    @Inject(method = "onDeathMessage", at = @At("HEAD"))
    private void btc$onDeathMessage(class_5892 packet, CallbackInfo ci) {
        // Unlike the per-player reset above, this clears every tracked count for any death
        // message.
        if (!Config.get().resetOnDeath || !class_310.method_1551().method_18854()) return;
        TotemPopTracker.resetAll();
    }

    @Inject(method = "onGameMessage", at = @At("HEAD"))
    private void btc$onGameMessage(class_7439 packet, CallbackInfo ci) {
        if (!class_310.method_1551().method_18854()) return;
        // The message content from comp_763 is handed on unchanged; no filtering happens here.
        DeathDetector.onChatMessage(packet.comp_763());
    }
}
