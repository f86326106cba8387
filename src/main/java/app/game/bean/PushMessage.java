/*
 * Turns a pushed JSON string into typed fields for display. parseContent first takes the common
 * fields through parseBasics. It then branches on the numeric type to pull the body, a nested
 * "data" string parsed as JSON, a FloatInfo2 popup description or a BusOwner. Each branch fills
 * only its own fields, and a failure part way through leaves whatever was already parsed.
 */
package app.game.bean;

import app.util.DeviceUtils;
import app.util.StringUtils;
import app.wx.model.BusOwner;
import app.wx.model.FloatInfo2;

import java.io.Serializable;

import org.json.JSONObject;

public class PushMessage implements Serializable {

	private int type;
	private String name;
	private String head;
	private int roomNum;
	private String body;
	private long uid;
	private String time;
	private int remainSecond;
	private int week;
	private long inviteNum;
	private int boxType;
	private int busId;
	private String codeImgUrl;
	private String imgSuccess;
	private String dollName;
	private String inviteDec;
	private FloatInfo2 floatInfo;

	/**
	 * Starts as "" and is only ever assigned from optString with a "" default, so it is never
	 * null; only type 10 fills it.
	 */
	private String busName = "";

	private BusOwner webpInfo;

	public void setHead(String head) {
		this.head = head;
	}

	public void setBusId(int busId) {
		this.busId = busId;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public void setImgSuccess(String imgSuccess) {
		this.imgSuccess = imgSuccess;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setBoxType(int boxType) {
		this.boxType = boxType;
	}

	public void setDollName(String dollName) {
		this.dollName = dollName;
	}

	public void setInviteNum(long inviteNum) {
		this.inviteNum = inviteNum;
	}

	public void setRemainSecond(int remainSecond) {
		this.remainSecond = remainSecond;
	}

	public void setRoomNum(int roomNum) {
		this.roomNum = roomNum;
	}

	/**
	 * Raw "data" text kept unparsed for types 12 to 20 and 31 to 34; null for every other type
	 * unless set.
	 */
	private String jsonData;
	private String leanFrom = "";

	public void setWebpInfo(BusOwner webpInfo) {
		this.webpInfo = webpInfo;
	}

	public int getBusId() {
		return busId;
	}

	public String getCodeImgUrl() {
		return codeImgUrl;
	}

	public int getBoxType() {
		return boxType;
	}

	public String getInviteDec() {
		return inviteDec;
	}

	public long getInviteNum() {
		return inviteNum;
	}

	public String getDollName() {
		return dollName;
	}

	public int getWeek() {
		return week;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setLeanFrom(String leanFrom) {
		this.leanFrom = leanFrom;
	}

	public void setJsonData(String jsonData) {
		this.jsonData = jsonData;
	}

	public String getJsonData() {
		return jsonData;
	}

	public String getLeanFrom() {
		return leanFrom;
	}

	public String getBusName() {
		return busName;
	}

	public void setUid(long uid) {
		this.uid = uid;
	}

	public long getUid() {
		return uid;
	}

	public String getName() {
		return name;
	}

	public String getHead() {
		return head;
	}

	public String getImgSuccess() {
		return imgSuccess;
	}

	public String getTime() {
		return time;
	}

	public int getType() {
		return type;
	}

	public String getBody() {
		return body;
	}

	public BusOwner getWebpInfo() {
		return webpInfo;
	}

	public int getRemainSecond() {
		return remainSecond;
	}

	public int getRoomNum() {
		return roomNum;
	}

	/**
	 * Must run before the switch in parseContent, which branches on the type read here; missing
	 * keys become 0 or "".
	 */
	private void parseBasics(JSONObject rootObject) {
		busId = rootObject.optInt("busId", 0);
		uid = rootObject.optLong("uid", 0);
		head = rootObject.optString("head", "");
		time = rootObject.optString("time", "");
		roomNum = rootObject.optInt("roomNum", 0);
		type = rootObject.optInt("type", 0);
		name = rootObject.optString("name", "");
	}

	public FloatInfo2 getFloatInfo() {
		return floatInfo;
	}

	/**
	 * Fields are never reset, so reusing an instance keeps values from an earlier message for any
	 * field that the new type does not touch. For example, a type 2 message after a type 1 message
	 * still reports the old remainSecond.
	 */
	public void parseContent(String content) {
		JSONObject rootObject;
		// A malformed root, or a nested "data" that is empty or not JSON in types 1, 2 or 8,
		// throws JSONException. The outer catch absorbs it, with the basics and body already set.
		try {
			rootObject = new JSONObject(content);
			parseBasics(rootObject);

			switch (type) {
			// push types whose payload carries a body text
			case 0:
			case 1:
			case 3:
			case 4:
			case 5:
			case 8:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 31:
			case 32:
			case 33:
			case 34:
			case 35:
			case 36:
			case 37: {
				body = rootObject.optString("body", "");
				String data;

				// For example, data "{\"remainSecond\":5}" gives 5, while valid data without that
				// key gives 30. An empty data string throws before remainSecond is assigned.
				if (type == 1) {
					data = rootObject.optString("data", "");
					JSONObject dataObject = new JSONObject(data);
					remainSecond = dataObject.optInt("remainSecond", 30);
				} else if (type == 12 || type == 13 || type == 14 || type == 15 || type == 16
						|| type == 17 || type == 18 || type == 19 || type == 20 || type == 31
						|| type == 32 || type == 33 || type == 34) {
					jsonData = rootObject.optString("data", "");
				} else if (type == 11) {
					// Built from fields already parsed rather than from the JSON, with HTML on and
					// show type 1.
					floatInfo = new FloatInfo2();
					floatInfo.setName(getName());
					floatInfo.setHead(getHead());
					floatInfo.setContent(body);
					floatInfo.setHtml(true);
					floatInfo.setUid(getUid());
					floatInfo.setShowType(1);
				} else if (type == 3 || type == 10) {
					data = rootObject.optString("data", "");
					if (!StringUtils.isEmpty(data)) {
						JSONObject dataObject2 = new JSONObject(data);
						if (type == 10) {
							busName = dataObject2.optString("busName", "");
						}
						if (dataObject2.optJSONObject("busOwnerRes") != null) {
							webpInfo = new BusOwner();
							webpInfo.parseJson(dataObject2
									.optJSONObject("busOwnerRes"));
						}
					}
				} else if (type == 5 || type == 8) {
					// Errors in this branch are printed and do not reach the outer catch.
					// floatInfo may then be left only partly filled.
					try {
						floatInfo = new FloatInfo2();
						floatInfo.parseFullJson(rootObject);

						// Only type 8 needs the webp URL, which sits in the nested data, not in
						// the root object.
						if (type == 8) {
							data = rootObject.optString("data", "");
							JSONObject dataObject = new JSONObject(data);
							String webpUrl = dataObject.optString("webp", "");
							floatInfo.setWebpUrl(webpUrl);
						}
					} catch (Exception e) {
						System.out.println(DeviceUtils.getStackTraceString(e, -1));
					}
				}

				break;
			}
			// Data here must be valid JSON; missing keys inside it give "" or 0 for the invite and
			// image fields.
			case 2: {
				body = rootObject.optString("body", "");
				String data = rootObject.optString("data", "");
				JSONObject dataObject = new JSONObject(data);
				imgSuccess = dataObject.optString("imgSuccess", "");
				week = dataObject.optInt("week", 0);
				inviteNum = dataObject.optLong("inviteNum", 0);
				dollName = dataObject.optString("dollName", "");
				codeImgUrl = dataObject.optString("qrcode", "");
				inviteDec = dataObject.optString("inviteText", "");
				break;
			}
			// The body comes from the popup's parsed content instead of the "body" key.
			case 7:
				floatInfo = new FloatInfo2();
				floatInfo.parseFullJson(rootObject);
				body = floatInfo.getContent();
				break;
			case 9:
				floatInfo = new FloatInfo2();
				floatInfo.parseFullJson(rootObject);
				// Type 9 uses showType 3, type 11 uses 1, and other types keep what parseFullJson
				// set.
				floatInfo.setShowType(3);
				break;
			// Unlisted types, such as 6, end with only the basics set.
			default:
				break;
			}
		} catch (Exception e) {
			// malformed content is ignored
		}

	}

}
