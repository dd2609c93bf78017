package software.dratevex.cookieJar;

/**
 * @param <T> the type to be produced by .read()
 */
public interface ReadableTo<T> {
    /**
     * Delimits items, then hands back the collected text.
     */
    boolean hasMore();
    void until(T limit);
    T read();
}
