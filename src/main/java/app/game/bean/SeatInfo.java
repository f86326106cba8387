/*
 * Serializable holder for a seat's bus id, seat number and price, with plain accessors and no
 * validation.
 */
package app.game.bean;

import java.io.Serializable;

public class SeatInfo implements Serializable {
  private int busId;
  private int seat;
  private int price;

  public void setPrice(int price) {
    this.price = price;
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

  public void setBusId(int busId) {
    this.busId = busId;
  }

  public void setSeat(int seat) {
    this.seat = seat;
  }
}
