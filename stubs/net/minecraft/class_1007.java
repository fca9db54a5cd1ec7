package net.minecraft;

/** Stand-in for Minecraft's PlayerEntityRenderer; not the real code. */
public class class_1007 {
    /** Fills the state: the player's name as its name tag, shown for every player but the local one. */
    public void updateRenderState(class_742 player, class_10055 state, float tickDelta) {
        state.field_53337 = player == class_310.method_1551().field_1724 ? null
                : class_2561.method_43470(player.profile.getName());
    }
}
