package net.minecraft;

import com.mojang.authlib.GameProfile;

/** Stand-in for Minecraft's PlayerEntity, with the LivingEntity members the project reads; not the real code. */
public class class_1657 extends class_1297 {
    public final GameProfile profile;
    public int field_7520;
    public int field_6213;
    public float health = 20.0f;
    public class_1799 offHand = class_1799.EMPTY;
    private final class_1661 inventory = new class_1661();

    public class_1657(int id, GameProfile profile) {
        super(id, profile.getId());
        this.profile = profile;
    }

    public float method_6032() {
        return health;
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1799 method_6079() {
        return offHand;
    }
}
