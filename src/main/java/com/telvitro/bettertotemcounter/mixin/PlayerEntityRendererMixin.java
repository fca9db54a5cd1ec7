/*
 * Appends a totem-pop counter to a player's name label while the renderer fills in its render
 * state. After updateRenderState finishes, the label is rebuilt from method_27661 and extended
 * with a space, a glyph in the mod's icons font, a bar in the default font, and the
 * TotemPopTracker count colored by threshold. Nothing changes when the mod or the nametag counter
 * is disabled in Config, or when the label is null.
 */
package com.telvitro.bettertotemcounter.mixin;

import com.telvitro.bettertotemcounter.Config;
import com.telvitro.bettertotemcounter.TotemPopTracker;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10055;
import net.minecraft.class_1007;
import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_2960;
import net.minecraft.class_742;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_1007.class)
public abstract class PlayerEntityRendererMixin {
    /**
     * TOTEM_GLYPH is drawn with this font rather than the default one.
     */
    private static final class_2960 ICONS_FONT = class_2960.method_60655("bettertotemcounter", "icons");
    private static final class_2960 DEFAULT_FONT = class_2960.method_60655("minecraft", "default");
    private static final String TOTEM_GLYPH = "\uE001";

    @Inject(method = "updateRenderState(Lnet/minecraft/client/network/AbstractClientPlayerEntity;Lnet/minecraft/client/render/entity/state/PlayerEntityRenderState;F)V", at = @At("TAIL"))
    private void btc$appendPopCount(class_742 entity, class_10055 state, float tickDelta, CallbackInfo ci) {
        // With a null label there is nothing to extend, so the render state is left as it is.
        if (!Config.get().enabled || !Config.get().nametagCounterEnabled || state.field_53337 == null) {
            return;
        }

        int pops = TotemPopTracker.getPops(entity.method_5667());
        // There are three bands: below 3 pops gives field_1060, 3 to 5 gives field_1054, and 6 or
        // more gives field_1061. For example, 4 pops falls in the middle band.
        class_124 color = pops >= 6 ? class_124.field_1061 : pops >= 3 ? class_124.field_1054 : class_124.field_1060;
        // The glyph and the bar are forced to white (0xFFFFFF), and only the dash and count take
        // the band color. For 4 pops, the label ends with a space, the glyph, then "|-4".
        state.field_53337 = state.field_53337.method_27661().method_10852(class_2561.method_43470(" "))
                .method_10852(class_2561.method_43470(TOTEM_GLYPH)
                        .method_10862(class_2583.field_24360.method_27704(ICONS_FONT).method_36139(0xFFFFFF)))
                .method_10852(class_2561.method_43470("|")
                        .method_10862(class_2583.field_24360.method_27704(DEFAULT_FONT).method_36139(0xFFFFFF)))
                .method_10852(class_2561.method_43470("-" + pops)
                        .method_10862(class_2583.field_24360.method_27706(color)));
    }
}
