/*
 * A cookie is any value whose toString text gets written between delimiters.
 */
package software.dratevex.cookieJar;

public interface Cookie {
    @Override
    String toString();
}
