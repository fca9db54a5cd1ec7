package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft's ClientWorld; not the real code. Holds the players in the world. */
public class class_638 {
    private final List<class_742> players = new ArrayList<>();

    public List<class_742> method_18456() {
        return players;
    }

    /** The entity with that network id, or null. */
    public class_1297 entity(int id) {
        return players.stream().filter(player -> player.id == id).findFirst().orElse(null);
    }
}
