package net.minecraft;

import com.mojang.authlib.GameProfile;

/** Stand-in for Minecraft's ClientPlayerEntity: the local player; not the real code. */
public class class_746 extends class_742 {
    public class_746(int id, GameProfile profile) {
        super(id, profile);
    }
}
