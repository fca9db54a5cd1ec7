package net.fabricmc.api;

/** Stand-in for Fabric Loader's ModInitializer; not the real code. The `main` entrypoint. */
public interface ModInitializer {
    void onInitialize();
}
