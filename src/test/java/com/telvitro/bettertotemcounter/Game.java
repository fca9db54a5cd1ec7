package com.telvitro.bettertotemcounter;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/** Runs the stand-in game in a fresh JVM, in a new game folder under target/, fed typed commands. */
final class Game {
    final Path folder;

    Game(String name) throws Exception {
        folder = Files.createTempDirectory(Path.of("target"), name + "-");
        Files.createDirectories(folder.resolve("config"));
    }

    /** Starts the game, types the script's commands (split at ";"), and returns all it printed once the input ends. */
    String play(String script) throws Exception {
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "net.minecraft.client.main.Main")
                .directory(folder.toFile()).redirectErrorStream(true).start();
        game.getOutputStream().write((script.replace("; ", "\n") + "\n").getBytes(UTF_8));
        game.getOutputStream().close();
        String output = new String(game.getInputStream().readAllBytes(), UTF_8);
        game.waitFor();
        return output;
    }

    /** Every pop count that the printed name tags showed, in order. */
    static List<Integer> pops(String output) {
        return Pattern.compile("\"-(\\d+)\"").matcher(output).results()
                .map(count -> Integer.parseInt(count.group(1))).collect(Collectors.toList());
    }
}
