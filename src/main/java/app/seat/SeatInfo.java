/*
 * Mutable holder for one seat's drawing data: its place in a grid, its size, its visual state and
 * an optional icon. It has no constructor and no validation, so each field keeps Java's default
 * until it is set.
 */
package app.seat;

import android.graphics.Bitmap;

public class SeatInfo {

    private int state;
    private int padding;
    /**
     * Null until setDirection is called, so readers must handle null.
     */
    private Direction direction;

    /**
     * Alpha and scale start at 0f, not 1f, so set them explicitly.
     */
    private float alpha;
    private float scale;
    private float offsetX;
    private float offsetY;

    private int width;
    private int height;
    /**
     * Row and column are stored separately from seatIndex, and nothing here keeps them consistent.
     */
    private int row;
    private int col;
    private int sectionId;
    private int seatIndex;
    private int group;
    private int flag;
    /**
     * The setter stores the bitmap by reference; it neither copies nor recycles it.
     */
    private Bitmap icon;

    public int getState() {
        return state;
    }

    public int getPadding() {
        return padding;
    }

    public float getAlpha() {
        return alpha;
    }

    public float getScale() {
        return scale;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getRow() {
        return row;
    }

    public int getCol() {
        return col;
    }

    public int getSectionId() {
        return sectionId;
    }

    public int getSeatIndex() {
        return seatIndex;
    }

    public int getGroup() {
        return group;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public Direction getDirection() {
        return direction;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public float getOffsetY() {
        return offsetY;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public void setOffsetY(float offsetY) {
        this.offsetY = offsetY;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public void setSeatIndex(int seatIndex) {
        this.seatIndex = seatIndex;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public void setCol(int col) {
        this.col = col;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
