package net.minecraft;

import com.mojang.authlib.GameProfile;

/**
 * Stand-in for Minecraft's PlayerListEntry, one line of the tab list; not the real code. Its display
 * name (method_2971) is null unless the tab list shows another name than the profile's.
 */
public record class_640(GameProfile method_2966, class_2561 method_2971) {
}
