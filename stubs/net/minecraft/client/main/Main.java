/*
 * Reads commands from standard input and drives the client with them, where the game's main class
 * parses launch options and starts the client's own loop.
 */
package net.minecraft.client.main;

import java.io.*;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import com.telvitro.dtslib.DtsLibApi;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.*;

import org.objectweb.asm.*;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Stand-in for the game's main class; not the real game. It plays the host's part: loads the mod
 * through fabric.mod.json as Fabric Loader does, calls each mixin handler where Mixin would put it,
 * and turns typed lines into the game's packets, ticks, frames, screens and key presses (README).
 */
public final class Main {
    /** Mixin handlers by target method and point, as "onEntityStatus@HEAD". */
    private static final Map<String, List<Object[]>> HOOKS = new HashMap<>();
    private static class_310 client;
    private static int nextEntityId = 1;

    private Main() {}

    public static void main(String[] args) throws Exception {
        client = new class_310(320, 240);
        JsonObject mod = json("fabric.mod.json");
        // Only each config's "client" list is read; Mixin on the client also applies the config's
        // "mixins" list.
        for (JsonElement config : mod.getAsJsonArray("mixins")) applyMixins(json(config.getAsString()));
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Entrypoints here must be class names with a no-argument constructor; Fabric Loader also
        // accepts "Class::member" references.
        for (JsonElement main : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(main.getAsString())).onInitialize();
        for (JsonElement main : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(main.getAsString())).onInitializeClient();
        client.field_1690.load();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty()) continue;
            class_437 before = client.screen;
            try {
                run(words);
            } catch (RuntimeException e) {
                System.out.println("cannot do \"" + line.trim() + "\": " + e.getMessage());
            }
            if (client.screen != before) {
                System.out.println(client.screen == null ? "back to the game" : "screen: " + client.screen.title.getString());
            }
        }
    }

    private static void run(String[] w) {
        if (List.of("status", "message", "deathscreen").contains(w[0])) need(client.networkHandler, "not in a world");
        switch (w[0]) {
            case "join" -> {
                client.field_1687 = new class_638();
                client.networkHandler = new class_634();
                client.field_1724 = new class_746(nextEntityId++, profile("Player"));
                enter(client.field_1724, null);
                ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(client.networkHandler, new PacketSender() {}, client);
            }
            case "leave" -> {
                client.field_1687 = null;
                client.field_1724 = null;
                client.networkHandler = null;
            }
            case "player" -> enter(new class_742(nextEntityId++, profile(w[1])), w.length > 2 ? w[2] : null);
            case "status" -> {
                class_1657 player = find(w[1]);
                class_2663 packet = new class_2663(player == null ? -1 : player.id, Byte.parseByte(w[2]));
                inject("onEntityStatus@HEAD", packet);
                client.networkHandler.onEntityStatus(packet);
            }
            case "health" -> player(w[1]).health = Float.parseFloat(w[2]);
            case "message" -> {
                Object[] args = new Object[w.length - 2];
                for (int i = 0; i < args.length; i++) {
                    class_1657 named = find(w[i + 2]);
                    args[i] = class_2561.method_43470(w[i + 2]).method_10862(named == null ? class_2583.field_24360 : class_2583.field_24360
                            .withHoverEvent(new class_2568(class_2568.class_5247.field_24344, new class_2568.class_5248(named.method_5667()))));
                }
                class_7439 packet = new class_7439(new class_5250(new class_2588(w[1], args)));
                inject("onGameMessage@HEAD", packet);
                client.networkHandler.onGameMessage(packet);
            }
            case "deathscreen" -> {
                class_5892 packet = new class_5892();
                inject("onDeathMessage@HEAD", packet);
                client.networkHandler.onDeathMessage(packet);
            }
            case "tick" -> {
                for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0; i--) ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
            }
            case "give" -> {
                List<class_1799> slots = need(client.field_1724, "not in a world").method_31548().field_7547;
                slots.set(slots.indexOf(class_1799.EMPTY), stack(w));
            }
            case "offhand" -> need(client.field_1724, "not in a world").offHand = stack(w);
            case "xp" -> need(client.field_1724, "not in a world").field_7520 = Integer.parseInt(w[1]);
            case "f1" -> client.field_1690.field_1842 = !client.field_1690.field_1842;
            case "frame" -> frame();
            case "nametag" -> nametag(player(w[1]));
            case "chat" -> client.method_1507(new class_408(""));
            case "module" -> {
                String name = String.join(" ", Arrays.copyOfRange(w, 1, w.length));
                client.method_1507(need(DtsLibApi.modules().get(name), "no module " + name).apply(null));
            }
            case "click", "drag" -> {
                double[] at = Arrays.stream(w, 1, w.length).mapToDouble(Double::parseDouble).toArray();
                double x = at[at.length - 2], y = at[at.length - 1];
                need(client.screen, "no screen is open").method_25402(at[0], at[1], 0);
                if (at.length > 2) client.screen.method_25403(x, y, 0, x - at[0], y - at[1]);
                if (client.screen != null) client.screen.method_25406(x, y, 0);
            }
            case "key" -> {
                if (client.screen != null) client.screen.method_25404(Integer.parseInt(w[1]), 0, 0);
                else class_304.onKeyPressed(Integer.parseInt(w[1]));
            }
            default -> throw new IllegalArgumentException("unknown command");
        }
    }

    /** Draws one frame, the HUD and then the open screen, and prints each draw. */
    private static void frame() {
        class_332 context = new class_332(client.width, client.height);
        HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779());
        if (client.screen != null) {
            client.screen.method_25394(context, 0, 0, 0f);
            if (client.screen instanceof class_408) inject("render@TAIL", context, 0, 0, 0f);
        }
        System.out.println("frame: " + context.draws.size() + " draws");
        context.draws.forEach(draw -> System.out.println("  " + draw));
    }

    /** The player renderer fills the name tag, then the mixin's TAIL handler runs; prints each part. */
    private static void nametag(class_742 player) {
        class_10055 state = new class_10055();
        new class_1007().updateRenderState(player, state, 0f);
        inject("updateRenderState@TAIL", player, state, 0f);
        if (state.field_53337 == null) {
            System.out.println("nametag " + player.profile.getName() + ": none");
            return;
        }
        System.out.println("nametag " + player.profile.getName() + ":");
        List<class_2561> parts = new ArrayList<>(List.of(state.field_53337));
        for (int i = 0; i < parts.size(); i++) {
            class_2561 part = parts.get(i);
            parts.addAll(i + 1, part.method_10855());
            class_2583 style = part.method_10866();
            StringBuilder text = new StringBuilder();
            part.method_10851().asString().chars().forEach(c -> text.append(c < 127 ? String.valueOf((char) c) : String.format("\\u%04X", c)));
            System.out.println("  \"" + text + "\""
                    + (style.font == null ? "" : " font " + style.font)
                    + (style.color == null ? "" : String.format(" colour #%06X", style.color)));
        }
    }

    private static void enter(class_742 player, String displayName) {
        need(client.field_1687, "not in a world").method_18456().add(player);
        client.networkHandler.method_2880().add(new class_640(player.profile, displayName == null ? null : class_2561.method_43470(displayName)));
    }

    private static GameProfile profile(String name) {
        return new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
    }

    /** The player of that name in the world, or null. */
    private static class_742 find(String name) {
        return need(client.field_1687, "not in a world").method_18456().stream()
                .filter(player -> player.profile.getName().equals(name)).findFirst().orElse(null);
    }

    private static class_742 player(String name) {
        return need(find(name), "no player " + name + " in the world");
    }

    private static <T> T need(T value, String complaint) {
        if (value == null) throw new IllegalStateException(complaint);
        return value;
    }

    private static class_1799 stack(String[] w) {
        return new class_1799(w[1].equals("totem") ? class_1802.field_8288 : new class_1792(w[1]), Integer.parseInt(w[2]));
    }

    private static JsonObject json(String resource) throws Exception {
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    private static Object create(String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    /** Keeps each @Inject handler of a mixin config's client classes, on an instance of an empty subclass. */
    private static void applyMixins(JsonObject config) throws Exception {
        for (JsonElement name : config.getAsJsonArray("client")) {
            Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + name.getAsString());
            // Handlers run on this one shared instance, not on the target object as under Mixin,
            // so any field the mixin reads is its own.
            Object instance = emptySubclass(mixin).getDeclaredConstructor().newInstance();
            for (Method handler : mixin.getDeclaredMethods()) {
                Inject inject = handler.getAnnotation(Inject.class);
                if (inject == null) continue;
                handler.setAccessible(true);
                // Only the first method selector and first @At are kept, and the descriptor after
                // "(" is dropped, so every overload of that name shares the hook; Mixin honours
                // them all.
                String target = inject.method()[0].split("\\(")[0] + "@" + inject.at()[0].value();
                HOOKS.computeIfAbsent(target, key -> new ArrayList<>()).add(new Object[] {instance, handler});
            }
        }
    }

    /** Defines a concrete, empty subclass of an abstract mixin class beside it. */
    private static Class<?> emptySubclass(Class<?> mixin) throws Exception {
        String superName = Type.getInternalName(mixin);
        ClassWriter writer = new ClassWriter(0);
        writer.visit(Opcodes.V17, Opcodes.ACC_PUBLIC, superName + "$Applied", null, superName, null);
        MethodVisitor constructor = writer.visitMethod(Opcodes.ACC_PUBLIC, "<init>", "()V", null, null);
        constructor.visitVarInsn(Opcodes.ALOAD, 0);
        constructor.visitMethodInsn(Opcodes.INVOKESPECIAL, superName, "<init>", "()V", false);
        constructor.visitInsn(Opcodes.RETURN);
        constructor.visitMaxs(1, 1);
        constructor.visitEnd();
        writer.visitEnd();
        return MethodHandles.privateLookupIn(mixin, MethodHandles.lookup()).defineClass(writer.toByteArray());
    }

    /** Calls every handler injected at that point, with the target's arguments and a CallbackInfo. */
    private static void inject(String target, Object... args) {
        for (Object[] hook : HOOKS.getOrDefault(target, List.of())) {
            Object[] withInfo = Arrays.copyOf(args, args.length + 1);
            // The CallbackInfo is not cancellable and the caller runs the target afterwards
            // regardless, so a handler cannot cancel it as a cancellable Mixin injection can.
            withInfo[args.length] = new CallbackInfo(target, false);
            try {
                ((Method) hook[1]).invoke(hook[0], withInfo);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e.getCause() == null ? e : e.getCause());
            }
        }
    }
}
