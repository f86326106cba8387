/*
 * Holds a single mutable float, ratio, as a public field with no accessors or checks.
 */
package app.rank.api;

public class RankMetrics {

    public float ratio;

}
