package ads.api;

/**
 * Converts a value of type T into a U.
 */
public interface Transformer<T, U> {
    U e(T t);
}
