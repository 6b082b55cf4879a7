// Example: plays the host with the stand-ins. Arguments: start day, distance in blocks, ticks.
import com.lansania.entity.AnomalyEntity;
import com.lansania.init.EntityInit;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Example {
    public static void main(String[] args) {
        // Has to run before the entity type and renderer are used: it posts the registration,
        // attribute and client setup events that fill them.
        FMLJavaModLoadingContext.loadMod();
        ServerLevel level = new ServerLevel();
        // Both clocks start at the first tick of the given day, 24000 ticks a day; a start day of
        // 20 gives 480000.
        level.gameTime = level.dayTime = Long.parseLong(args[0]) * 24000;
        ServerPlayer player = new ServerPlayer(level);
        player.m_6021_(level.spawn.m_123341_(), level.spawn.m_123342_(), level.spawn.m_123343_());
        AnomalyEntity anomaly = EntityInit.ANOMALY.get().create(level);
        // The anomaly stands args[1] blocks along +x from the player at the same height; an
        // argument of 10 puts it at x = 10.
        anomaly.m_6021_(player.m_20185_() + Double.parseDouble(args[1]), player.m_20186_(), player.m_20189_());
        level.entities.add(player);
        level.entities.add(anomaly);
        EntityRenderer<AnomalyEntity> renderer = EntityRenderers.create(EntityInit.ANOMALY.get());
        // Counts the player messages already printed, so each is printed once, tagged with the
        // tick it arrived on.
        int messages = 0;
        // Holds the last status line printed; a line is printed only when it differs from this
        // one, so the output shows just the changes.
        String state = "";
        for (int tick = 1; tick <= Integer.parseInt(args[2]); tick++) {
            level.tick();
            for (; messages < player.messages.size(); messages++) {
                System.out.println("tick " + tick + ": message " + player.messages.get(messages).text());
            }
            String now = "the anomaly is " + (anomaly.m_20145_() ? "invisible " : "visible ") + anomaly.m_20270_(player)
                    + " blocks away, animation " + renderer.render(anomaly) + ", effects on the player "
                    + player.effects.values() + (player.health <= 0 ? ", the player is dead" : "");
            if (!now.equals(state)) {
                System.out.println("tick " + tick + ": " + (state = now));
            }
        }
        // Splits the final day time into whole days and ticks into the day; 498000 prints day 20,
        // time of day 18000.
        System.out.println("day " + level.m_46468_() / 24000 + ", time of day " + level.m_46468_() % 24000);
    }
}
