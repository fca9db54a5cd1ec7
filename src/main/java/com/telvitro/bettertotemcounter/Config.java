package com.telvitro.bettertotemcounter;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

/**
 * The mod's settings, kept as JSON in the game's config folder. {@link #get()} loads the file once
 * and hands out that same object; {@link #save()} writes it back.
 */
@Environment(EnvType.CLIENT)
public class Config {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static Config instance;

    public boolean enabled = true;
    public boolean hotbarCounterEnabled = true;
    public boolean nametagCounterEnabled = true;
    public boolean resetOnDeath = true;
    public boolean showOwnPops = true;
    public boolean dynamicXpPosition = true;
    public boolean nametagCounterAbove = false;
    public float hotbarScale = 1.0f;
    public float popAnimationScale = 1.0f;
    public int hotbarOffsetX = 0;
    public int hotbarOffsetY = 0;

    private static Path file() {
        return FabricLoader.getInstance().getConfigDir().resolve(BetterTotemCounter.MOD_ID + ".json");
    }

    /** The settings, read from disk on the first call; a missing or unreadable file gives the defaults. */
    public static Config get() {
        if (instance == null) {
            instance = new Config();
            Path file = file();
            if (Files.exists(file)) {
                try (Reader reader = Files.newBufferedReader(file)) {
                    Config loaded = GSON.fromJson(reader, Config.class);
                    if (loaded != null) instance = loaded;
                } catch (IOException | JsonParseException e) {
                    BetterTotemCounter.LOGGER.warn("Could not read {}, using the defaults", file, e);
                }
            }
        }
        return instance;
    }

    /** Writes the settings to the config file. */
    public void save() {
        Path file = file();
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, GSON.toJson(this));
        } catch (IOException e) {
            BetterTotemCounter.LOGGER.error("Could not save {}", file, e);
        }
    }
}
