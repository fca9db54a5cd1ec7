/*
 * Draws the totem HUD over the chat screen by passing the screen's drawing context to
 * HotbarTotemHud.render once the screen's own render has finished, on the client only.
 */
package com.telvitro.bettertotemcounter.mixin;

import com.telvitro.bettertotemcounter.HotbarTotemHud;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_332;
import net.minecraft.class_408;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_408.class)
public abstract class ChatScreenMixin {
    /**
     * Injecting at TAIL runs the HUD after the chat screen has drawn, so the HUD is layered above
     * it.
     */
    @Inject(method = "render", at = @At("TAIL"))
    private void bettertotemcounter$renderOverChat(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci) {
        HotbarTotemHud.render(context);
    }
}
