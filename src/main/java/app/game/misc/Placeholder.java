/*
 * Declares an empty class with no fields or methods.
 */
package app.game.misc;

public class Placeholder {
}
