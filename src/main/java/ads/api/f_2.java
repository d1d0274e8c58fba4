package ads.api;

/**
 * A task made by TaskFactory for values of type T.
 */
public interface f_2<T> {
}
