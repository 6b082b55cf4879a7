/*
 * Counts in-game days from level ticks on the Forge bus and acts at three milestones. On the fifth
 * and fifteenth counted days it messages a player near the spawn point, and on the tenth it turns
 * off a game rule and sets the clock to 18000 ticks into the current day.
 */
package com.lansania.events;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DayTracker {
    /**
     * Held only in this object and shared by every level whose tick passes the check, so each new
     * DayTracker starts counting from 0.
     */
    private int dayCounter = 0;

    public DayTracker(IEventBus modEventBus) {
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onWorldTick(TickEvent.LevelTickEvent event) {
        Level level = event.level;
        // The counter goes up once per START-phase tick on a server level whose time is an exact
        // multiple of 24000, such as 48000 but not 48001.
        if (event.phase == TickEvent.Phase.START && !level.f_46443_ && level.m_46467_() % 24000 == 0) {
            dayCounter++;

            // Day milestones: warnings on days 5 and 15, eternal night on day 10
            if (dayCounter == 5) {
                warnPlayerNearSpawn(level, "day5");
            } else if (dayCounter == 10) {
                startEternalNight(level);
            } else if (dayCounter == 15) {
                warnPlayerNearSpawn(level, "day15");
            }
        }
    }

    private void warnPlayerNearSpawn(Level level, String milestone) {
        // The search is centred on the spawn coordinates with a radius of 50 and returns null when
        // no player is in range, so a message is sent only if someone is near spawn.
        Player player = level.m_45924_(level.m_220360_().m_123341_(), level.m_220360_().m_123342_(), level.m_220360_().m_123343_(), 50.0, false);
        if (player != null) {
            player.m_213846_(Component.m_237113_("You feel like someone is watching you..."));
        }
    }

    /**
     * The clock is rounded down to the start of the current day and moved 18000 ticks in, so
     * 250000 becomes 240000 + 18000 = 258000; the cast holds because this is called only for
     * non-client levels.
     */
    private void startEternalNight(Level level) {
        // Stops the daylight cycle at night
        level.m_46469_().m_46170_(GameRules.f_46140_).m_46246_(false, level.m_7654_());
        ((ServerLevel) level).m_8615_(level.m_46468_() / 24000L * 24000L + 18000L);
    }
}
