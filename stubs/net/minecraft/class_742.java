package net.minecraft;

import com.mojang.authlib.GameProfile;

/** Stand-in for Minecraft's AbstractClientPlayerEntity: a player the client sees; not the real code. */
public class class_742 extends class_1657 {
    public class_742(int id, GameProfile profile) {
        super(id, profile);
    }
}
