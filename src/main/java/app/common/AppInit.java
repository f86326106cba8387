/*
 * Exposes a static init hook whose body is empty, so calling it has no effect.
 */
package app.common;

public class AppInit {
    public static void init() {
    }
}
