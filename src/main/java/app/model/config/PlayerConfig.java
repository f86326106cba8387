/*
 * Fixed tuning values: a progress fraction, a retry count and a page size.
 */
package app.model.config;

public class PlayerConfig {
    public static final float PROGRESS_THRESHOLD = 0.05f;

    public static final int RETRY_COUNT = 3;

    public static final int PAGE_SIZE = 40;
}
