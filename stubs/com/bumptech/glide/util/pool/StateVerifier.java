// Stand-in for Glide StateVerifier; DefaultStateVerifier with isReleased.
package com.bumptech.glide.util.pool;

public abstract class StateVerifier {
    public static class DefaultStateVerifier extends StateVerifier {
        public volatile boolean isReleased;
    }
}
