/*
 * Holds display data for one owner record, filled either field by field through setters or in one
 * pass by parseJson from a JSON object, then read back through getters. parseJson never sets the
 * webp width and height, so those come only from their setters.
 */
package app.wx.model;

import java.io.Serializable;

import org.json.JSONObject;

public class BusOwner implements Serializable {


	private long uid;
	private String name;
	private String head;
	private String nameContent;

	private String busContent;

	private String webpUrl;
	/**
	 * Defaults to 3000, the same fallback parseJson uses when the webpTime key is absent.
	 */
	private int webpTime = 3000;
	private int webpWidth;
	private int webpHeight;

	public void setHead(String head) {
		this.head = head;
	}

	public void setWebpUrl(String webpUrl) {
		this.webpUrl = webpUrl;
	}

	public int getWebpWidth() {
		return webpWidth;
	}

	public void setBusContent(String busContent) {
		this.busContent = busContent;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setWebpWidth(int webpWidth) {
		this.webpWidth = webpWidth;
	}

	public long getUid() {
		return uid;
	}

	public String getBusContent() {
		return busContent;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public String getName() {
		return name;
	}

	/**
	 * Keys map to differently named fields: welcomeDesc fills nameContent, roomNumDesc fills
	 * busContent and webp fills webpUrl; absent keys give 0, an empty string or 3000. A null
	 * argument throws on the first call, and the catch leaves every field as it was.
	 */
	public void parseJson(JSONObject jsonObject) {
		try {
			this.uid = jsonObject.optLong("uid", 0L);
			this.name = jsonObject.optString("name", "");
			this.head = jsonObject.optString("head", "");
			this.nameContent = jsonObject.optString("welcomeDesc", "");
			this.busContent = jsonObject.optString("roomNumDesc", "");
			this.webpUrl = jsonObject.optString("webp", "");
			this.webpTime = jsonObject.optInt("webpTime", 3000);
		} catch (Exception e) {
		}
	}

	public String getHead() {
		return head;
	}

	public int getWebpTime() {
		return webpTime;
	}

	public void setNameContent(String nameContent) {
		this.nameContent = nameContent;
	}

	public String getWebpUrl() {
		return webpUrl;
	}

	public void setWebpTime(int webpTime) {
		this.webpTime = webpTime;
	}

	public String getNameContent() {
		return nameContent;
	}

	public int getWebpHeight() {
		return webpHeight;
	}

	public void setWebpHeight(int webpHeight) {
		this.webpHeight = webpHeight;
	}
}
