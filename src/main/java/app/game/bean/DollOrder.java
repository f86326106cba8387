/*
 * Holds one doll order record as a serializable bean: doll id and name, order id, type, bus id,
 * time text, and the user's head, name and uid. Every field is set and read through plain
 * accessors with no checks, except that setting the time also parses it as a number.
 */
package app.game.bean;

import app.core.common.util.TimeFormatter;

import java.io.Serializable;

public class DollOrder implements Serializable {

	private int dollId;
	private int id;
	private int type;
	private int busId;
	private String time;
	private String head;
	private String name;
	private String dollName;
	private long uid;

	public void setDollName(String dollName) {
		this.dollName = dollName;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public long getUid() {
		return uid;
	}

	public void setDollId(int dollId) {
		this.dollId = dollId;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public int getId() {
		return id;
	}

	public int getBusId() {
		return busId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDollName() {
		return dollName;
	}

	public void setBusId(int busId) {
		this.busId = busId;
	}

	public int getDollId() {
		return dollId;
	}

	public String getTime() {
		return time;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getHead() {
		return head;
	}

	public String getName() {
		return name;
	}

	public void setTime(String time) {
		this.time = time;
		// The field is assigned first, so text that Long.valueOf cannot parse (null, empty or
		// non-numeric) throws NumberFormatException out of this setter with the new time already
		// stored.
		TimeFormatter.formatTime(Long.valueOf(time));
	}

}
