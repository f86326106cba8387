package app.seat;

/**
 * Four facing directions; the declaration order fixes each ordinal value.
 */
public enum Direction {
    DOWN,  // 下
    RIGHT, // 右
    UP,    // 上
    LEFT;  // 左
}
