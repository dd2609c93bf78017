/*
 * Tests the SINGLE and DOUBLE jars: reading splits text into cookies at the jar's delimiter,
 * writing encodes cookies in a given charset, and a cookies collection can be rendered with
 * another jar's delimiter. The read and bytes helpers turn results into lists and arrays that
 * assertions can compare.
 */
package software.dratevex.cookieJar;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

final class CookieJarTest {

    static List<String> read(CookieJar jar, String text) {
        var texts = new ArrayList<String>();
        // ISO-8859-1 maps each char to one byte, so the buffer holds exactly the test text;
        // cookies are compared through toString.
        jar.readFrom(ByteBuffer.wrap(text.getBytes(ISO_8859_1))).forEach(c -> texts.add(c.toString()));
        return texts;
    }

    static byte[] bytes(ByteBuffer buffer) {
        // Sizing by remaining copies only the bytes between position and limit, and get advances
        // the buffer's position.
        var out = new byte[buffer.remaining()];
        buffer.get(out);
        return out;
    }

    @Test void readsSingleJar() {
        assertEquals(List.of("a", "b c"), read(CookieJar.SINGLE, "a\n%b c\n%"));
    }

    @Test void readsDoubleJar() {
        assertEquals(List.of("a", "b c"), read(CookieJar.DOUBLE, "a\n%%b c\n%%"));
    }

    @Test void writesJarInCharset() {
        List<Cookie> cookies = List.of(new ImmutableCookie("café"), new ImmutableCookie("b"));
        assertArrayEquals("café\n%b\n%".getBytes(UTF_8), bytes(CookieJar.SINGLE.writeAs(cookies, UTF_8)));
    }

    @Test void rendersCookiesDelimited() {
        Cookies cookies = CookieJar.SINGLE.readFrom(ByteBuffer.wrap("a\n%b".getBytes(ISO_8859_1)));
        assertEquals("a\n%%b\n%%", cookies.delimitedBy(CookieJar.DOUBLE));
    }

    @Test void whitespaceAfterDelimiterIsDropped() {
        // The space and tab after the delimiter are dropped, and the final newline yields no extra
        // empty cookie.
        assertEquals(List.of("a", "b"), read(CookieJar.SINGLE, "a\n% \t\nb\n%\n"));
    }

    @Test void onlyTheJarsDelimiterAtALineStartSplits() {
        assertEquals(List.of("50% off", "b"), read(CookieJar.SINGLE, "50% off\n%b"));
        // In a DOUBLE jar a line holding a single percent sign stays inside the cookie.
        assertEquals(List.of("a\n%\nb", "c"), read(CookieJar.DOUBLE, "a\n%\nb\n%%c"));
    }

    @Test void emptyBufferGivesOneEmptyCookie() {
        // Empty input still yields one cookie, an empty one, rather than none.
        assertEquals(List.of(""), read(CookieJar.SINGLE, ""));
    }

    @Test void writeAsRejectsNullCookie() {
        var cookies = Arrays.<Cookie>asList(new ImmutableCookie("a"), null);
        assertThrows(NullPointerException.class, () -> CookieJar.SINGLE.writeAs(cookies, UTF_8));
    }

    @Test void bytesAboveAsciiWriteBackUnchanged() {
        // The accented char becomes a single byte above 0x7F, which must survive the round trip
        // unchanged.
        byte[] jar = "caf\u00e9\n%b\n%".getBytes(ISO_8859_1);
        Cookies cookies = CookieJar.SINGLE.readFrom(ByteBuffer.wrap(jar));
        assertArrayEquals(jar, bytes(CookieJar.SINGLE.writeAs(cookies, ISO_8859_1)));
    }
}
