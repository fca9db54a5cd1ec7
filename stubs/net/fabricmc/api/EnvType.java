package net.fabricmc.api;

/** Stand-in for Fabric Loader's EnvType; not the real code. */
public enum EnvType {
    CLIENT, SERVER
}
