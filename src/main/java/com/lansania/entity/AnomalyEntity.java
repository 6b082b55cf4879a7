/*
 * A hostile mob whose server tick runs a day-driven script: it derives the day from the level
 * time, pins the clock at 18000 within each day from day 20 on, keeps or picks a target player
 * within 100 blocks, and changes its speed to suit the blocks around it. Attacks start once per
 * entry of ATTACK_DAYS and end after a 600-tick countdown, and the flags isAttacking, isCrawling
 * and isClimbing are read by animationPredicate to choose the animation. All player effects go
 * through targetPlayer, so handlePlayerInteraction runs only on ticks that have a target.
 */
package com.lansania.entity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class AnomalyEntity extends Monster implements GeoEntity {
    // Days on which an attack is started
    private static final int[] ATTACK_DAYS = {20, 23, 26, 29, 32, 35};
    
    // GeckoLib animations
    private static final RawAnimation IDLE_ANIM = RawAnimation.begin().thenLoop("animation.anomaly.idle");
    private static final RawAnimation STALK_ANIM = RawAnimation.begin().thenLoop("animation.anomaly.stalk");
    private static final RawAnimation ATTACK_ANIM = RawAnimation.begin().thenPlay("animation.anomaly.attack");
    private static final RawAnimation CRAWL_ANIM = RawAnimation.begin().thenLoop("animation.anomaly.crawl");
    private static final RawAnimation CLIMB_ANIM = RawAnimation.begin().thenLoop("animation.anomaly.climb");
    
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Index into ATTACK_DAYS of the next attack to start; after six attacks it equals the array
     * length and no further attack begins.
     */
    private int nextAttackIndex = 0;
    private boolean isAttacking = false;
    private boolean isCrawling = false;
    private boolean isClimbing = false;
    /**
     * Ticks left in the current attack; it counts down once per server tick, and the tick that
     * brings it to zero calls endAttack.
     */
    private int attackCooldown = 0;
    /**
     * Kept across ticks and replaced only once it fails the checks in updateTargetPlayer.
     */
    private Player targetPlayer = null;

    public AnomalyEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        this.m_6842_(true); // Invisible
        this.m_21557_(true); // No AI
        this.m_21530_(); // Persistent
    }

    /**
     * The second value, 0.4, goes to the same attribute that checkEnvironment rewrites each tick,
     * and it equals the open-ground speed used there.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, Double.MAX_VALUE)
                .m_22268_(Attributes.f_22279_, 0.4)
                .m_22268_(Attributes.f_22281_, 20.0)
                .m_22268_(Attributes.f_22277_, 100.0)
                .m_22268_(Attributes.f_22278_, 1.0);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A transition length of 0 ticks makes each change of state switch the animation
        // immediately.
        controllers.add(new AnimationController<>(this, "MainController", 0, this::animationPredicate));
    }

    /**
     * The checks run in order of priority, so when the entity is attacking while in a tight space
     * it still shows ATTACK_ANIM; the m_20145_ check chooses only between STALK_ANIM and
     * IDLE_ANIM.
     */
    private PlayState animationPredicate(AnimationState<AnomalyEntity> state) {
        if (isAttacking) return state.setAndContinue(ATTACK_ANIM);
        if (isCrawling) return state.setAndContinue(CRAWL_ANIM);
        if (isClimbing) return state.setAndContinue(CLIMB_ANIM);
        if (this.m_20145_()) return state.setAndContinue(STALK_ANIM);
        return state.setAndContinue(IDLE_ANIM);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        return false; // Immune to all damage
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        
        // Always full health and no damage
        this.m_21153_(this.m_21233_());

        // Only the server copy of the entity runs the script below; other copies stop after the
        // super tick and the health reset.
        if (!m_9236_().m_5776_()) {
            ServerLevel serverLevel = (ServerLevel) m_9236_();
            // Each day lasts 24000 ticks and integer division drops the remainder, so a time of
            // 490000 gives day 20 with 10000 ticks into it.
            int currentDay = (int) (serverLevel.m_46467_() / 24000L);

            // Enforce permanent night after day 20
            if (currentDay >= 20) {
                // The time of day is reset to 18000 every tick, keeping the day number, so from day
                // 20 on it never moves past that time.
                serverLevel.m_8615_(currentDay * 24000L + 18000L);
            }

            // Handle attack cooldown
            if (attackCooldown > 0) {
                attackCooldown--;
                if (attackCooldown <= 0) {
                    endAttack();
                }
            }

            // Update state and position
            updateTargetPlayer();
            checkEnvironment();
            
            if (targetPlayer != null) {
                handlePlayerInteraction(currentDay);
            }
        }
    }

    private void updateTargetPlayer() {
        // Searches for a new target only when there is none or the current one is dead, a spectator
        // or in creative. Otherwise it stays on the same player even when that player walks out of
        // range.
        if (targetPlayer == null || !targetPlayer.m_6084_() || targetPlayer.m_5833_() || targetPlayer.m_7500_()) {
            // Find new target if needed
            List<Player> nearbyPlayers = m_9236_().m_6443_(Player.class,
                    m_20191_().m_82400_(100.0),
                    player -> player.m_6084_() && !player.m_5833_() && !player.m_7500_());
            // Whichever player the search lists first is taken, and distance plays no part in the
            // choice; an empty list clears the target, which skips interaction.
            targetPlayer = nearbyPlayers.isEmpty() ? null : nearbyPlayers.get(0);
        }
    }

    private void checkEnvironment() {
        BlockPos pos = m_20183_();
        boolean tightSpace = !m_9236_().m_8055_(pos.m_6630_(2)).m_60795_();
        BlockPos frontPos = pos.m_121945_(m_6350_());
        boolean needsClimbing = !m_9236_().m_8055_(frontPos).m_60795_() && 
                               m_9236_().m_8055_(frontPos.m_7494_()).m_60795_();

        // Climbing wins: when both checks are true, isCrawling is forced to false, so at most one
        // of the two flags is set.
        isCrawling = tightSpace && !needsClimbing;
        isClimbing = needsClimbing;

        // Adjust movement based on environment
        double speed = isClimbing ? 0.15 : isCrawling ? 0.2 : 0.4;
        m_21051_(Attributes.f_22279_).m_22100_(speed);
    }

    private void handlePlayerInteraction(int currentDay) {
        // Measured once per tick and reused by all three range checks below.
        double distance = m_20270_(targetPlayer);
        
        // Check for attack day
        if (nextAttackIndex < ATTACK_DAYS.length && 
            currentDay >= ATTACK_DAYS[nextAttackIndex] && 
            !isAttacking && 
            attackCooldown <= 0) {
            initiateAttack();
        }

        // Handle stalking
        if (!isAttacking && distance > 20.0) {
            performStalkingBehavior();
        }

        // Handle attacks
        if (isAttacking && distance < 5.0) {
            performAttack();
        }

        // Handle final form
        if (currentDay >= 35 && distance < 3.0) {
            performFinalAttack();
        }
    }

    /**
     * Advancing nextAttackIndex here is what makes each entry of ATTACK_DAYS fire only once.
     */
    private void initiateAttack() {
        isAttacking = true;
        attackCooldown = 600; // 30 seconds cooldown
        m_6842_(false);
        nextAttackIndex++;

        // Effects to make it more terrifying
        if (targetPlayer != null) {
            targetPlayer.m_213846_(Component.m_237113_("\u00a74IT'S HERE..."));
            m_5496_(SoundEvents.f_215771_, 1.0F, 0.5F);
        }
    }

    private void performStalkingBehavior() {
        // There is a 1-in-200 chance per tick, which comes to about once every 10 seconds on
        // average at 20 ticks per second.
        if (f_19796_.m_188503_(200) == 0) { // Rare teleports
            // The new spot lies on a ring of radius 15 up to just under 20 around the target, at
            // the target's height; for example, angle 0 with dist 15 puts it 15 blocks along x
            // from the player with z unchanged.
            double angle = f_19796_.m_188500_() * Math.PI * 2;
            double dist = 15.0 + f_19796_.m_188500_() * 5.0;
            double x = targetPlayer.m_20185_() + Math.cos(angle) * dist;
            double z = targetPlayer.m_20189_() + Math.sin(angle) * dist;
            m_6021_(x, targetPlayer.m_20186_(), z);
            
            // Only about one teleport in three sends the message.
            if (f_19796_.m_188503_(3) == 0) {
                targetPlayer.m_213846_(Component.m_237113_("\u00a74It's watching..."));
            }
        }
    }

    private void performAttack() {
        // Apply blindness
        targetPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 60, 0)); // Blindness
        m_5496_(SoundEvents.f_215778_, 1.0F, 0.5F);
    }

    private void performFinalAttack() {
        // Kill the player
        targetPlayer.m_6074_();
    }

    /**
     * This is reached only from the tick countdown in m_8119_, once attackCooldown reaches zero.
     */
    private void endAttack() {
        isAttacking = false;
        m_6842_(true);
    }
}
