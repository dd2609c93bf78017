import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.charset.StandardCharsets;
import software.dratevex.cookieJar.CookieJar;
import software.dratevex.cookieJar.Cookies;

/**
 * Reads a jar from standard input and writes it back with another delimiter, e.g. SINGLE DOUBLE.
 */
final class ConvertJar {
    public static void main(String[] args) throws IOException {
        // Both arguments must name CookieJar constants, such as SINGLE or DOUBLE; an unknown name
        // or a missing argument throws before any input is read.
        CookieJar from = CookieJar.valueOf(args[0]);
        CookieJar to = CookieJar.valueOf(args[1]);
        Cookies cookies = from.readFrom(ByteBuffer.wrap(System.in.readAllBytes()));
        int count = 0;
        for (var c : cookies) {
            count++;
        }
        System.err.println(count + " cookies read");
        // The cookies are iterated twice, once for the count and once here for writing.
        Channels.newChannel(System.out).write(to.writeAs(cookies, StandardCharsets.UTF_8));
        // The channel writes through System.out, so flushing makes the bytes appear before exit.
        System.out.flush();
    }
}
