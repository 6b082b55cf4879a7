// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.phys.AABB;

public class Level {
    public final boolean f_46443_;
    public final List<Entity> entities = new ArrayList<>();
    public final Set<BlockPos> blocks = new HashSet<>();
    public WorldBorder border = new WorldBorder(-3e7, -3e7, 3e7, 3e7);
    public BlockPos spawn = new BlockPos(0, 64, 0);
    public long gameTime, dayTime;
    private final GameRules rules = new GameRules();
    private final MinecraftServer server = new MinecraftServer();

    protected Level(boolean clientSide) { f_46443_ = clientSide; }
    public boolean m_5776_() { return f_46443_; }
    public long m_46467_() { return gameTime; }
    public long m_46468_() { return dayTime; }
    public GameRules m_46469_() { return rules; }
    public MinecraftServer m_7654_() { return server; }
    public BlockPos m_220360_() { return spawn; }
    public WorldBorder m_6857_() { return border; }
    public int m_141937_() { return -64; }
    public int m_151558_() { return 320; }
    /**
     * Tells only air from not-air; Minecraft returns the actual block.
     */
    public BlockState m_8055_(BlockPos pos) { return new BlockState(!blocks.contains(pos)); }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.m_20191_().intersects(box) && filter.test(entity)).toList();
    }

    public List<Player> m_6907_() {
        return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
    }

    /**
     * Ignores creativePlayers and negative distances; Minecraft's skips creative players when it
     * is false and treats a negative distance as no limit.
     */
    public Player m_45924_(double x, double y, double z, double distance, boolean creativePlayers) {
        return m_6907_().stream().filter(player -> !player.m_5833_() && player.distanceToSqr(x, y, z) <= distance * distance)
                .min(Comparator.comparingDouble(player -> player.distanceToSqr(x, y, z))).orElse(null);
    }
}
