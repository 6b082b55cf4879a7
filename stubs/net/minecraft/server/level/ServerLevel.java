// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerLevel extends Level {
    public ServerLevel() { super(false); }
    public void m_8615_(long dayTime) { this.dayTime = dayTime; }

    /**
     * Posts its own tick events; in Forge the server posts them around this call.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
        gameTime++;
        if (m_46469_().m_46170_(GameRules.f_46140_).value) { dayTime++; }
        List.copyOf(entities).forEach(Entity::m_8119_);
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
    }
}
