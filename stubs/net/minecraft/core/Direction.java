// Stand-in for Minecraft.
package net.minecraft.core;

public enum Direction {
    /**
     * Only four here; Minecraft's Direction also has DOWN and UP.
     */
    NORTH(0, -1), SOUTH(0, 1), WEST(-1, 0), EAST(1, 0);

    public final int x, z;

    Direction(int x, int z) {
        this.x = x;
        this.z = z;
    }
}
