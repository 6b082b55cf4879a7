// Stand-in for Minecraft.
package net.minecraft.world.effect;

public enum MobEffects { f_19610_ }
