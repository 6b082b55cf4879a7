// Stand-in for Minecraft: a block state tells only whether it is air.
package net.minecraft.world.level.block.state;

public record BlockState(boolean m_60795_) { }
