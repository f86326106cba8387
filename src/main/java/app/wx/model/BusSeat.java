/*
 * Plain serializable value for one seat: bus id, price, seat number and status.
 * RoomInfo.loadFromJson builds these from its seatMap JSON but sets only the first three, leaving
 * status at 0.
 */
package app.wx.model;

import java.io.Serializable;

public class BusSeat implements Serializable {
    private int busId;
    private int price;
    private int seat;
    private int status;

    public void setBusId(int busId) {
        this.busId = busId;
    }

    public int getBusId() {
        return busId;
    }

    public int getSeat() {
        return seat;
    }

    public int getPrice() {
        return price;
    }

    public void setSeat(int seat) {
        this.seat = seat;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
