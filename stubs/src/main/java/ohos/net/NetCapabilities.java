/*
 * Stand-in for the HarmonyOS SDK (plain device stand-in): a network's capabilities and bearers, as
 * its creator gives them.
 */
package ohos.net;

import java.util.Arrays;

public class NetCapabilities {
    private final int[] mCaps;
    private final int[] mBearers;

    public NetCapabilities(int[] caps, int[] bearers) {
        mCaps = caps.clone();
        mBearers = bearers.clone();
    }

    public boolean hasCap(int cap) {
        return Arrays.stream(mCaps).anyMatch(c -> c == cap);
    }

    public boolean hasBearer(int bearer) {
        return Arrays.stream(mBearers).anyMatch(b -> b == bearer);
    }
}
