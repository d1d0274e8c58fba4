/*
 * Checks FactoryPools.threadSafe with a pool of two Items. The first acquire builds an Item, and
 * release marks it released and pools it. The next acquire hands back that same Item, now
 * unreleased, and a further acquire on the empty pool builds a second one.
 */
package com.bumptech.glide.util.pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.core.util.Pools;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {
    static class Item implements FactoryPools.Poolable {
        final StateVerifier.DefaultStateVerifier verifier = new StateVerifier.DefaultStateVerifier();

        @Override
        public StateVerifier getVerifier() {
            return verifier;
        }
    }

    @Test
    public void reusesReleasedInstanceAndMarksReleaseState() {
        // A one-element array lets the lambda count factory calls; a final count of 2 shows the
        // reused Item was not rebuilt.
        int[] made = {0};
        Pools.Pool<Item> pool = FactoryPools.threadSafe(2, () -> {
            made[0]++;
            return new Item();
        });
        Item first = pool.acquire();
        assertFalse(first.verifier.isReleased);
        assertTrue(pool.release(first));
        assertTrue(first.verifier.isReleased);
        assertSame(first, pool.acquire());
        assertFalse(first.verifier.isReleased);
        assertNotSame(first, pool.acquire());
        assertEquals(2, made[0]);
    }
}
