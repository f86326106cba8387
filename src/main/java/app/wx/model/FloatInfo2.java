/*
 * Describes one floating notice that can be built three ways: create sets name, head, content, uid
 * and showType, while parseFullJson and parseBasicJson copy link fields from a JSON object. The
 * two parsers differ in scope, so calling parseBasicJson after create keeps the created name, head
 * and content while adding the link target. The HTML, pink and webp fields are filled only through
 * their setters.
 */
package app.wx.model;

import java.io.Serializable;

import org.json.JSONObject;

public class FloatInfo2 implements Serializable {

	private String id;
	private String name;
	private String url;
	private String head;
	private String targetTitle;
	private long uid;
	private int target;
	private int showType;
	private String shareCode;
	private String content;
	private boolean isHtml;
	private boolean isPink;

	private String webpUrl;

	public String getWebpUrl() {
		return webpUrl;
	}

	public void setShowType(int showType) {
		this.showType = showType;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public void setWebpUrl(String webpUrl) {
		this.webpUrl = webpUrl;
	}

	public String getTargetTitle() {
		return targetTitle;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	/**
	 * Leaves target, id, url, shareCode, targetTitle and the flags at their defaults (0, null or
	 * false) until a parser or setter fills them.
	 */
	public static FloatInfo2 create(String name, String head, String content, long uid, int showType) {
		FloatInfo2 floatInfo2 = new FloatInfo2();
		floatInfo2.setName(name);
		floatInfo2.setHead(head);
		floatInfo2.setContent(content);
		floatInfo2.setUid(uid);
		floatInfo2.setShowType(showType);
		return floatInfo2;
	}

	public boolean isHtml() {
		return isHtml;
	}

	public void setHtml(boolean html) {
		isHtml = html;
	}

	public String getName() {
		return name;
	}

	public void setShareCode(String shareCode) {
		this.shareCode = shareCode;
	}

	/**
	 * Reads body into content and targetId into id, overwrites head, and always forces showType to
	 * 2 whatever the JSON says; name and uid are untouched.
	 */
	public void parseFullJson(JSONObject jsonObject) {
		try {
			this.content = jsonObject.optString("body", "");
			this.target = jsonObject.optInt("target", 0);
			this.id = jsonObject.optString("targetId", "");
			this.url = jsonObject.optString("url", "");
			this.shareCode = jsonObject.optString("shareCode", "");
			this.targetTitle = jsonObject.optString("targetTitle", "");
			this.head = jsonObject.optString("head", "");
			this.showType = 2;
		} catch (Exception e) {
		}
	}

	public void setPink(boolean pink) {
		isPink = pink;
	}

	public String getHead() {
		return head;
	}

	public long getUid() {
		return uid;
	}

	public String getContent() {
		return content;
	}

	public int getShowType() {
		return showType;
	}

	public boolean isPink() {
		return isPink;
	}

	public int getTarget() {
		return target;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getId() {
		return id;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setTarget(int target) {
		this.target = target;
	}

	public String getShareCode() {
		return shareCode;
	}

	/**
	 * Copies only the link fields, so content, head, name, uid and showType keep whatever create
	 * or earlier setters gave them; absent keys become 0 or an empty string.
	 */
	public void parseBasicJson(JSONObject jsonObject) {
		try {
			this.target = jsonObject.optInt("target", 0);
			this.id = jsonObject.optString("targetId", "");
			this.url = jsonObject.optString("url", "");
			this.shareCode = jsonObject.optString("shareCode", "");
			this.targetTitle = jsonObject.optString("targetTitle", "");
		} catch (Exception e) {
		}
	}


}
