package net.fabricmc.api;

/** Stand-in for Fabric Loader's ClientModInitializer; not the real code. The `client` entrypoint. */
public interface ClientModInitializer {
    void onInitializeClient();
}
