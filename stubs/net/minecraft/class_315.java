package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** Stand-in for Minecraft's GameOptions; not the real code. Keeps the key bindings in options.txt. */
public class class_315 {
    private static final Path FILE = Path.of("options.txt");

    /** Whether the HUD is hidden (F1). */
    public boolean field_1842;
    /** The bindings that options.txt keeps. */
    public final List<class_304> keys = new ArrayList<>();

    /** Saves options.txt: one line a binding, "key_ID:CODE". */
    public void method_1640() {
        try {
            Files.write(FILE, keys.stream().map(key -> "key_" + key.id + ":" + key.code()).collect(Collectors.toList()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Reads the bindings back from options.txt, where it exists. */
    public void load() throws IOException {
        if (!Files.exists(FILE)) return;
        for (String line : Files.readAllLines(FILE)) {
            String[] parts = line.split(":");
            for (class_304 key : keys) {
                if (parts[0].equals("key_" + key.id)) key.method_1422(class_3675.method_15985(Integer.parseInt(parts[1]), -1));
            }
        }
        class_304.method_1426();
    }
}
