/*
 * Lists four directions in the order down, right, up, left.
 */
package app.game.arcade.model;

public enum Direction {
    DOWN,
    RIGHT,
    UP,
    LEFT,
}
