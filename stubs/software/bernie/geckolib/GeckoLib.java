// Stand-in for GeckoLib.
package software.bernie.geckolib;

public class GeckoLib {
    public static void initialize() { }
}
