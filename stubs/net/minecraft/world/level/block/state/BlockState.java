// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

public record BlockState(boolean m_60795_) { }
