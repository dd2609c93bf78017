/*
 * Collects text up to a delimiter and drops the delimiter and the whitespace after it; read then
 * hands the text out and empties the buffer.
 */
package software.dratevex.cookieJar;

import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Reads a byte buffer one character at a time, collecting text up to a delimiter.
 */
final class Lexer implements ReadableTo<String> {
    public static final char END_OF_FILE = 0x1A;
    private final ByteBuffer src;
    private final StringBuilder built;

    Lexer(ByteBuffer in) {
        src = Objects.requireNonNull(in);
        built = new StringBuilder();
    }

    String next() {
        // Masking maps each byte to one char from 0 to 255, so multi-byte characters are not
        // combined.
        char next = hasMore() ? (char)(src.get() & 0xFF) : END_OF_FILE;
        return String.valueOf(next);
    }

    String peek() {
        // Returns END_OF_FILE at the end, which is not blank, so the whitespace loop in until
        // stops there; position is not advanced.
        char next = hasMore() ? (char)src.get(src.position()) : END_OF_FILE;
        return String.valueOf(next);
    }

    @Override public boolean hasMore() {
        return src.position() != src.limit();
    }

    @Override public void until(String limit) {
        while (hasMore() && !built.toString().endsWith(limit)) {
            built.append(next());
        }
        
        // swallow whitespace after the delimiter so it is dropped with it
        while (peek().isBlank()) {
            built.append(next());
        }
        
        // Cuts from the delimiter onward, which also drops the swallowed whitespace; if input
        // ended without a delimiter, nothing is cut.
        int delimiterAt = built.lastIndexOf(limit);
        if (delimiterAt >= 0) {
            built.delete(delimiterAt, built.length());
        }
    }

    @Override public String read() {
        String read = built.toString();
        built.delete(0, built.length());
        return read;
    }
}
