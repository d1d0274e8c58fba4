// Stand-in for the GMS Tasks Task implementation (shrunk name e.d.b.b.k.d0; obfuscated in the library too): a(result) completes it; continueWith, addOnCompleteListener.
package e.d.b.b.k;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class d0<T> extends Task<T> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean done;
    private T result;

    @Override
    public boolean isSuccessful() {
        return done;
    }

    @Override
    public T getResult() {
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

    public <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation) {
        d0<R> next = new d0<>();
        // A continuation that throws does not fail the next task, as in GMS Tasks; the exception
        // escapes into the executor.
        whenDone(() -> executor.execute(() -> next.a(continuation.then(this))));
        return next;
    }

    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        whenDone(() -> executor.execute(() -> listener.onComplete(this)));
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
