package net.fabricmc.api;

/** Stand-in for Fabric Loader's Environment annotation; not the real code. Marks client-only code. */
public @interface Environment {
    EnvType value();
}
