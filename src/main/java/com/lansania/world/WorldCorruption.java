/*
 * Ends a level's world in one call: it removes every non-player entity inside the world border,
 * then switches each server player to spectator mode and sends them a message.
 */
package com.lansania.world;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class WorldCorruption {

    public static void startCorruption(Level level) {
        // Everything inside the world border, over the full build height
        AABB region = new AABB(level.m_6857_().m_61955_(), level.m_141937_(), level.m_6857_().m_61956_(), level.m_6857_().m_61957_(), level.m_151558_(), level.m_6857_().m_61958_());

        // Players are excluded here so they stay in the world and are handled by the loop below;
        // everything else is removed with the KILLED reason.
        level.m_6443_(Entity.class, region, e -> !(e instanceof Player)).forEach(e -> e.m_142687_(Entity.RemovalReason.KILLED));

        level.m_6907_().forEach(player -> {
            // Only ServerPlayer instances go on to the game mode change; other players in the list
            // are skipped.
            if (player instanceof ServerPlayer serverPlayer) {
                permanentlyKillPlayer(serverPlayer);
            }
        });
    }

    private static void permanentlyKillPlayer(ServerPlayer player) {
        player.m_143403_(GameType.SPECTATOR);
        player.m_213846_(Component.m_237113_("You are permanently dead. The world is lost."));
    }
}
