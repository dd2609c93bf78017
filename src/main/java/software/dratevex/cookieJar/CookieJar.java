/*
 * Each constant fixes a delimiter; readFrom splits a byte buffer into cookies at it through a
 * Lexer, and writeAs joins cookies with it into encoded bytes.
 */
package software.dratevex.cookieJar;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public enum CookieJar {
    SINGLE("\n%"), DOUBLE("\n%%");
    private final String delimiter;
    
    CookieJar(final String d) {
        delimiter = d;
    }
    
    public Cookies readFrom(ByteBuffer bytes) {
        CookieList cookies = new CookieList();
        Lexer in = new Lexer(bytes);
        // The do-while runs at least once, so an empty buffer yields one empty cookie.
        do {
            in.until(delimiter);
            cookies.addFrom(in);
        } while (in.hasMore());
        return cookies;
    }
    
    public ByteBuffer writeAs(Iterable<Cookie> cookies, Charset charset) {
        CookieList list = CookieList.fromIterable(cookies);
        String toWrite = list.delimitedBy(this);
        return ByteBuffer.wrap(toWrite.getBytes(charset));
    }
    
    @Override public String toString() {
        return delimiter;
    }
}
