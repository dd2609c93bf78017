/*
 * A read-only cookie sequence that can render itself joined by a jar's delimiter.
 */
package software.dratevex.cookieJar;

public interface Cookies extends Iterable<Cookie> {
    String delimitedBy(CookieJar jar);
}
