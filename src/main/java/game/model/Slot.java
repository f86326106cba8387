/*
 * Holds one public integer index and nothing else.
 */
package game.model;

public class Slot {
    public int index;
}
