/**
 * Exports the cookieJar package as this module's public API.
 */
module software.dratevex.cookieJar {
    exports software.dratevex.cookieJar;
}
