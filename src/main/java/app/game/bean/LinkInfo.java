/*
 * Holds a link to a target: a target code, an id, a URL, a share code, a title, display flags, and
 * for the full form a body and head. It can be filled through setters or from a JSONObject by one
 * of two readers. The full reader also fixes the display type, while the short reader leaves
 * display fields untouched.
 */
package app.game.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 有目标跳转链接
 */
public class LinkInfo implements Serializable {

	private String name;
	private String head;

	private int target;
	private int showType;
	private String id;
	private String url;
	private boolean isPink;
	private boolean isHtml;
	private long uid;
	private String shareCode;
	private String webpUrl;
	private String targetTitle;
	private String content;

	public boolean isHtml() {
		return isHtml;
	}

	public String getTargetTitle() {
		return targetTitle;
	}

	public void setHtml(boolean isHtml) {
		this.isHtml = isHtml;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setTarget(int target) {
		this.target = target;
	}

	public long getUid() {
		return uid;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public String getWebpUrl() {
		return webpUrl;
	}

	public void setWebpUrl(String webpUrl) {
		this.webpUrl = webpUrl;
	}

	public void setShowType(int showType) {
		this.showType = showType;
	}

	public boolean isPink() {
		return isPink;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getShowType() {
		return showType;
	}

	public String getShareCode() {
		return shareCode;
	}

	public void setShareCode(String shareCode) {
		this.shareCode = shareCode;
	}

	public String getName() {
		return name;
	}

	public int getTarget() {
		return target;
	}

	public String getId() {
		return id;
	}

	public String getUrl() {
		return url;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public String getHead() {
		return head;
	}

	public void setPink(boolean isPink) {
		this.isPink = isPink;
	}

	/**
	 * Fills only the target fields: the "targetId" key goes into id, missing keys give 0 or "",
	 * and name, head, content, flags, uid and webpUrl are left as they were. A null argument
	 * throws on the first line and is swallowed, so nothing changes.
	 */
	public void readFromJson(JSONObject jsonObject) {
		try {
			target = jsonObject.optInt("target", 0);
			id = jsonObject.optString("targetId", "");
			url = jsonObject.optString("url", "");
			shareCode = jsonObject.optString("shareCode", "");
			targetTitle = jsonObject.optString("targetTitle", "");

		} catch (Exception e) {
		}
	}

	/**
	 * Reads the same target fields as readFromJson, and also reads content from the "body" key and
	 * head from "head". Fields not read here keep their earlier values, and any exception is
	 * swallowed.
	 */
	public void readFullFromJson(JSONObject jsonObject) {
		try {

			content = jsonObject.optString("body", "");
			target = jsonObject.optInt("target", 0);
			id = jsonObject.optString("targetId", "");
			url = jsonObject.optString("url", "");
			shareCode = jsonObject.optString("shareCode", "");
			targetTitle = jsonObject.optString("targetTitle", "");
			head = jsonObject.optString("head", "");

			// Always 2 after a full read, whatever the JSON holds, since no key is read for it.
			showType = 2;

		}catch (Exception e) {
		}
	}

}
