package e.b.a.r.k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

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
        d.i.i.c_2<Item> pool = a.a(2, () -> {
            made[0]++;
            return new Item();
        });
        Item first = pool.b();
        assertFalse(first.verifier.a);
        assertTrue(pool.a(first));
        assertTrue(first.verifier.a);
        assertSame(first, pool.b());
        assertFalse(first.verifier.a);
        assertNotSame(first, pool.b());
        assertEquals(2, made[0]);
    }
}
