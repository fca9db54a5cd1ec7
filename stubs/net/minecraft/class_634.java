package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Minecraft's ClientPlayNetworkHandler; not the real code. Holds the tab list; its
 * packet handlers show the player what the real ones would.
 */
public class class_634 {
    private final List<class_640> playerList = new ArrayList<>();

    public List<class_640> method_2880() {
        return playerList;
    }

    public void onEntityStatus(class_2663 packet) {
        if (packet.method_11470() == 35 && packet.method_11469(class_310.method_1551().field_1687) instanceof class_1657 player) {
            System.out.println("* " + player.profile.getName() + " used a totem of undying");
        }
    }

    public void onDeathMessage(class_5892 packet) {
        System.out.println("You Died!");
    }

    public void onGameMessage(class_7439 packet) {
        System.out.println("[CHAT] " + packet.comp_763().getString());
    }
}
