/*
 * Names the player back-ends a caller can choose between.
 */
package app.player.control;

public enum PlayerType {

    TYPE_DA_NIU, TYPE_ANY_LIVE, TYPE_WEB_RTC, TYPE_FLUTTER, TYPE_IJK
}
