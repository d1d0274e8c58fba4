package ads.api;

import ads.api.b;
import ads.api.f_2;

/**
 * Creates tasks that turn values into bytes with the given Transformer.
 */
public interface TaskFactory {
    /**
     * Prefer createTaskWithPolicy, which also takes a policy.
     */
    @Deprecated
    <T> f_2<T> createTask(String str, Class<T> cls, Transformer<T, byte[]> transformer);

    <T> f_2<T> createTaskWithPolicy(String str, Class<T> cls, b policy, Transformer<T, byte[]> transformer);
}
