// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public interface SoundEvents {
    SoundEvent f_215771_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "f_215771_"));
    SoundEvent f_215778_ = SoundEvent.m_262824_(new ResourceLocation("minecraft", "f_215778_"));
}
