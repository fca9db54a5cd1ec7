package net.fabricmc.fabric.api.networking.v1;

/** Stand-in for Fabric API's PacketSender; not the real code. Nothing sends packets here. */
public interface PacketSender {
}
