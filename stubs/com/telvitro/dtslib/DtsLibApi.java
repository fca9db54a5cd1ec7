package com.telvitro.dtslib;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.class_437;

/**
 * Stand-in for DtsLib's API, a library of the mod's maker that can't be had here; not the real code.
 * Keeps each module's name and screen factory, in order, for DtsLib's menu to open.
 */
public final class DtsLibApi {
    private static final Map<String, Function<class_437, class_437>> MODULES = new LinkedHashMap<>();

    private DtsLibApi() {}

    /** Lists a module in DtsLib's menu; picking it opens {@code factory.apply(parent)}. */
    public static void registerModule(String name, Function<class_437, class_437> factory) {
        MODULES.put(name, factory);
    }

    /** The registered modules, in order, as the menu shows them. */
    public static Map<String, Function<class_437, class_437>> modules() {
        return MODULES;
    }
}
