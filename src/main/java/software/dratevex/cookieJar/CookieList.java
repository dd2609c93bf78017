/*
 * Keeps cookies in insertion order, built from an array or iterable, grown one text at a time from
 * a reader, and written out with a jar's delimiter.
 */
package software.dratevex.cookieJar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

final class CookieList implements MutableCookies {
    private final List<Cookie> cookies;
    
    static CookieList fromIterable(Iterable<Cookie> cookies) {
        var input = new ArrayList<Cookie>();
        // A null iterable or null element throws NullPointerException before any list is built.
        Objects.requireNonNull(cookies).forEach(c -> input.add(Objects.requireNonNull(c)));
        return new CookieList(input.toArray(new Cookie[0]));
    }
    
    CookieList(Cookie... galletas) {
        cookies = new ArrayList<>();
        Arrays.stream(Objects.requireNonNull(galletas)).forEach(c -> {
            cookies.add(Objects.requireNonNull(c));
        });
    }
    
    @Override public void addFrom(ReadableTo<String> lex) {
        // Takes the reader's current text whole as one new immutable cookie.
        cookies.add(new ImmutableCookie(lex.read()));
    }
    
    @Override public Iterator<Cookie> iterator() {
        return cookies.iterator();
    }
    
    @Override public String delimitedBy(CookieJar jar) {
        StringBuilder builder = new StringBuilder();
        for (Cookie c : cookies) {
            builder.append(c.toString());
            // The delimiter follows every cookie, the last too, so "a" and "b" with SINGLE give
            // "a\n%b\n%".
            builder.append(jar.toString());
        }
        return builder.toString();
    }
}
