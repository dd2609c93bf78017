/*
 * A cookie holding fixed text, which toString returns unchanged.
 */
package software.dratevex.cookieJar;

public record ImmutableCookie(String data) implements Cookie {
    
    @Override
    public String toString() {
        return data;
    }
}
