// Stand-in for the GMS Tasks implementation (shrunk name e.d.b.b.k.d0): a(result) completes it; g = continueWith, b = addOnCompleteListener.
package e.d.b.b.k;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class d0<T> extends i_2<T> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean done;
    private T result;

    @Override
    public boolean n() {
        return done;
    }

    @Override
    public T j() {
        return result;
    }

    public void a(T value) {
        result = value;
        done = true;
        for (Runnable r : waiting) {
            r.run();
        }
        waiting.clear();
    }

    public <R> i_2<R> g(Executor executor, a<T, R> continuation) {
        d0<R> next = new d0<>();
        whenDone(() -> executor.execute(() -> next.a(continuation.a(this))));
        return next;
    }

    public i_2<T> b(Executor executor, d_2<T> listener) {
        whenDone(() -> executor.execute(() -> listener.a(this)));
        return this;
    }

    private void whenDone(Runnable r) {
        if (done) {
            r.run();
        } else {
            waiting.add(r);
        }
    }
}
