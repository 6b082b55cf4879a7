/*
 * Tests the mod by loading it, keeping one survival player at (0, 64, 0) in a new ServerLevel and
 * placing the anomaly a given distance along x on a given day. Each test steps the level with
 * level.tick() and checks what the mod changed: the anomaly's visibility, attributes, speed and
 * position, the player's health, effects, messages and game mode, the level's day time and
 * daylight rule, and the renderer's animation name. Loading happens once per run and fills static
 * registries, so every test shares one entity type and sound set while getting its own level and
 * player.
 */
package com.lansania;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.lansania.entity.AnomalyEntity;
import com.lansania.init.EntityInit;
import com.lansania.world.WorldCorruption;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** Levels start off a day boundary: only the day tracker's test counts days. */
class LansaNiaTest {
    /**
     * JUnit 5 makes a new instance for each test method, so no test sees another's level, entities
     * or blocks.
     */
    private final ServerLevel level = new ServerLevel();
    private final ServerPlayer player = new ServerPlayer(level);

    LansaNiaTest() {
        FMLJavaModLoadingContext.loadMod();
        level.gameTime = 1;
        player.m_6021_(0, 64, 0);
        // Added to the entity list so the level ticks the player and the mod's player lookups find
        // it.
        level.entities.add(player);
    }

    /**
     * Moves game time on by whole days but leaves day time unchanged, then places a new anomaly at
     * (distance, 64, 0); summon(4, 20) right after construction gives game time 480001.
     */
    private AnomalyEntity summon(double distance, long day) {
        level.gameTime += day * 24000;
        AnomalyEntity anomaly = EntityInit.ANOMALY.get().create(level);
        anomaly.m_6021_(distance, 64, 0);
        level.entities.add(anomaly);
        return anomaly;
    }

    private void tick(int ticks) {
        for (int tick = 0; tick < ticks; tick++) {
            level.tick();
        }
    }

    /**
     * Reads movement speed after one tick, so the value is whatever the anomaly set for the
     * terrain during that tick.
     */
    private double speedAfterTick(AnomalyEntity anomaly) {
        level.tick();
        return anomaly.m_21051_(Attributes.f_22279_).value;
    }

    @Test
    void loadingRegistersTheAnomalyAndItsSounds() {
        EntityType<?> type = ForgeRegistries.ENTITY_TYPES.get(LansaNia.resource("anomaly"));
        // The five properties are compared as one list, so a failure shows all of them at once.
        assertEquals(List.of(MobCategory.MONSTER, 0.6F, 1.8F, 64, 3),
                List.of(type.category(), type.width(), type.height(), type.trackingRange(), type.updateInterval()));
        // Each sound must be registered under the same id its event carries.
        for (String sound : List.of("ambient", "hurt", "death", "attack", "laugh", "scream", "ambient2")) {
            ResourceLocation id = LansaNia.resource("entity.anomaly." + sound);
            assertEquals(id, ForgeRegistries.SOUND_EVENTS.get(id).location());
        }
    }

    @Test
    void attributeEventGivesTheAnomalyItsAttributes() {
        AnomalyEntity anomaly = summon(10, 0);
        // The EnumMap yields values in Attributes order: max health, follow range, knockback
        // resistance, movement speed, attack damage.
        assertEquals(List.of(Double.MAX_VALUE, 100.0, 1.0, 0.4, 20.0),
                anomaly.attributes.values().stream().map(attribute -> attribute.value).toList());
    }

    @Test
    void rendererPlaysTheAnimationOfTheState() {
        AnomalyEntity anomaly = summon(10, 0);
        EntityRenderer<AnomalyEntity> renderer = EntityRenderers.create(EntityInit.ANOMALY.get());
        // A newly summoned anomaly is invisible and stalks; once made visible it idles.
        assertEquals("animation.anomaly.stalk", renderer.render(anomaly));
        anomaly.m_6842_(false);
        assertEquals("animation.anomaly.idle", renderer.render(anomaly));
        // A block two above the feet gives the crawl animation on the next tick; a further block
        // beside the feet in its facing direction gives climb.
        level.blocks.add(anomaly.m_20183_().m_6630_(2));
        level.tick();
        assertEquals("animation.anomaly.crawl", renderer.render(anomaly));
        level.blocks.add(anomaly.m_20183_().m_121945_(anomaly.m_6350_()));
        level.tick();
        assertEquals("animation.anomaly.climb", renderer.render(anomaly));
        // Twenty days later, with the player 10 blocks away, one tick switches it to attack.
        level.gameTime += 20 * 24000;
        level.tick();
        assertEquals("animation.anomaly.attack", renderer.render(anomaly));
    }

    @Test
    void summonedAnomalyStalksUnseenAndUnhurt() {
        AnomalyEntity anomaly = summon(40, 0);
        assertTrue(anomaly.m_20145_() && anomaly.persistent);
        // Damage is refused, so hurt must return false.
        assertFalse(anomaly.m_6469_(new DamageSource(), 5));
        // Lowered to 1 so the later equality shows health was restored to the maximum.
        anomaly.m_21153_(1);
        // Ticks until the anomaly first leaves x = 40, giving up after 5000 ticks.
        for (int tick = 0; tick < 5000 && anomaly.m_20185_() == 40; tick++) {
            level.tick();
        }
        assertEquals(anomaly.m_21233_(), anomaly.health);
        float distance = anomaly.m_20270_(player);
        // After its first move it must be 15 to 20 blocks from the player and still at y = 64.
        assertTrue(distance >= 15 && distance <= 20 && anomaly.m_20186_() == 64);
    }

    @Test
    void creativeAndSpectatorPlayersAreNeverTargeted() {
        // Four blocks away on day 20, the setting in which the next test sees it appear and warn
        // the player.
        AnomalyEntity anomaly = summon(4, 20);
        for (GameType mode : List.of(GameType.CREATIVE, GameType.SPECTATOR)) {
            player.m_143403_(mode);
            level.tick();
            assertTrue(anomaly.m_20145_() && player.messages.isEmpty());
        }
    }

    @Test
    void attackDayBringsItOutOnceFor600Ticks() {
        AnomalyEntity anomaly = summon(4, 20);
        // After 600 ticks it is still out, the player carries a 60-tick effect and it has played
        // sounds.
        tick(600);
        assertFalse(anomaly.m_20145_());
        assertEquals(60, player.effects.get(MobEffects.f_19610_).duration());
        assertFalse(anomaly.sounds.isEmpty());
        // The 601st tick hides it again, ending the 600-tick appearance.
        level.tick();
        assertTrue(anomaly.m_20145_());
        // A thousand more ticks on the same day leave only the one warning.
        tick(1000);
        assertEquals(List.of(Component.m_237113_("\u00a74IT'S HERE...")), player.messages);
        // Three days on, one tick adds a second message.
        level.gameTime += 3 * 24000;
        level.tick();
        assertEquals(2, player.messages.size());
    }

    @Test
    void nightIsHeldFromDayTwenty() {
        summon(10, 20);
        tick(3000);
        // Day time started at 0, since summon moves only game time; 498000 means it was set to
        // 18000 into day 20 and held there.
        assertEquals(20 * 24000 + 18000, level.m_46468_());
    }

    @Test
    void finalFormKillsWithinThreeBlocks() {
        // On day 35 the anomaly stands 2 blocks from the first player and 1 block from a second
        // player placed at x = 1.
        summon(2, 35);
        ServerPlayer next = new ServerPlayer(level);
        next.m_6021_(1, 64, 0);
        level.entities.add(next);
        level.tick();
        // The first tick kills the first player; the second is dead after the next tick.
        assertEquals(0, player.health);
        level.tick();
        assertEquals(0, next.health);
    }

    @Test
    void terrainMakesItCrawlOrClimb() {
        AnomalyEntity anomaly = summon(10, 0);
        BlockPos feet = anomaly.m_20183_(), front = feet.m_121945_(anomaly.m_6350_());
        level.blocks.add(feet.m_6630_(2));
        // A block two above the feet alone cuts the 0.4 speed to 0.2.
        assertEquals(0.2, speedAfterTick(anomaly));
        level.blocks.add(front);
        // Adding a block in front lowers it to 0.15, a block above that one raises it back to 0.2,
        // and with no blocks it returns to 0.4.
        assertEquals(0.15, speedAfterTick(anomaly));
        level.blocks.add(front.m_7494_());
        assertEquals(0.2, speedAfterTick(anomaly));
        level.blocks.clear();
        assertEquals(0.4, speedAfterTick(anomaly));
    }

    @Test
    void dayTrackerWarnsOnItsFifthAndFifteenthDayAndStopsDaylightOnItsTenth() {
        // Game time 0 aligns the count with day boundaries: 4 × 24000 + 1 ticks reach game time
        // 96001, inside the fifth day.
        level.gameTime = 0;
        GameRules.BooleanValue daylight = level.m_46469_().m_46170_(GameRules.f_46140_);
        tick(4 * 24000 + 1);
        assertEquals(List.of(Component.m_237113_("You feel like someone is watching you...")), player.messages);
        assertTrue(daylight.value);
        // Five more days reach the tenth: the daylight cycle is off and day time stays at 18000
        // into the day.
        tick(5 * 24000);
        assertFalse(daylight.value);
        assertEquals(1, player.messages.size());
        assertEquals(18000, level.m_46468_() % 24000);
        // Five more days reach the fifteenth, which brings the second warning.
        tick(5 * 24000);
        assertEquals(2, player.messages.size());
    }

    @Test
    void corruptionClearsInsideTheBorderAndMakesPlayersSpectators() {
        // The border spans -100 to 100 on both x and z.
        level.border = new WorldBorder(-100, -100, 100, 100);
        // At x = 500 this anomaly is outside the border; the next one, at x = 10, is inside.
        AnomalyEntity outside = summon(500, 0);
        summon(10, 0);
        WorldCorruption.startCorruption(level);
        // Only the anomaly inside is removed; the player and the outside anomaly stay in their
        // order.
        assertEquals(List.of(player, outside), level.entities);
        assertTrue(player.m_5833_());
        assertEquals(List.of(Component.m_237113_("You are permanently dead. The world is lost.")), player.messages);
    }
}
