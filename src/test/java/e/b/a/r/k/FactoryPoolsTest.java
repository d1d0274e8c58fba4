package e.b.a.r.k;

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
    static class Item implements a.d_2 {
        final d_2.b verifier = new d_2.b();

        @Override
        public d_2 m() {
            return verifier;
        }
    }

    @Test
    public void reusesReleasedInstanceAndMarksReleaseState() {
        int[] made = {0};
        Pools.Pool<Item> pool = a.a(2, () -> {
            made[0]++;
            return new Item();
        });
        Item first = pool.acquire();
        assertFalse(first.verifier.a);
        assertTrue(pool.release(first));
        assertTrue(first.verifier.a);
        assertSame(first, pool.acquire());
        assertFalse(first.verifier.a);
        assertNotSame(first, pool.acquire());
        assertEquals(2, made[0]);
    }
}
