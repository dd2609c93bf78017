/*
 * Cookies that can also grow by taking a new cookie from a reader.
 */
package software.dratevex.cookieJar;

public interface MutableCookies extends Cookies {
    void addFrom(ReadableTo<String> reader);
}
