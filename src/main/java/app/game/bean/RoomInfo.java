/*
 * Models one game room's settings, prices, seats and media sources, filled by setters, by Gson
 * through field names, or by readFromJson from a JSON object. readFromJson reassigns a fixed
 * subset of fields, including the optional per-seat table, and leaves the rest at their current
 * values. The @SerializedName mapping on guideText and the key that readFromJson reads for it
 * agree, so both parsing paths put the same JSON key into the same field.
 */
package app.game.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class RoomInfo implements Serializable {
    /**
     * Starts as true and readFromJson never sets it, so a room counts as having the card unless
     * setHasOpenWeekCard(false) is called or Gson writes false.
     */
    private boolean hasOpenWeekCard = true;//是否开通了周卡

    private int coin = 0;//房间币值

    /**
     * maxCoin and playMusic are public fields with no accessors, and readFromJson does not set
     * them, so only direct assignment or Gson fills them.
     */
    public int maxCoin;//房间下抓的最高币值

    public int playMusic;//播放音频控制

    private int index;//配置的房间位置索引

    private int busType;//房间游戏类型

    private int type = 0;//房间类型

    private int busId;//房间id

    private long optId;//运营id

    private String name;//娃娃名

    private String cover;//封面

    private int dollId;//娃娃id

    private String broad;

    private int price;//价格

    private int originPrice;//原价格

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    private int pushType;//推流类型

    /**
     * Starts at -1 rather than 0, and readFromJson does not assign it, so -1 stays until a setter
     * or Gson writes a value.
     */
    private int specType = -1;//房间特殊标志

    private int prizeType = 0;//房间玩法类型

    private int goodsType = 0;

    private int deviceId;//设备id

    private int seat;

    private long seatUid;

    private LinkInfo floatInfo;//浮层跳转入口

    private boolean isForbid;//是否禁止加入

    private int rotate;

    private boolean isPay;

    /**
     * A new instance holds 0 here, but readFromJson falls back to 5 when the key is missing, so a
     * room built with new and one parsed from JSON without this key differ.
     */
    private int keepTime;//保持时间

    /**
     * Same split as keepTime: 0 on a new instance, but 3 after readFromJson when the freezeTime
     * key is absent.
     */
    private int freezeTime;//冻结时间

    private int tag;

    private int roomType;//房间模式

    private String videoUrl;//视频流

    private int videoType;//视频流类型

    private int jewel = 0;//价格钻石值

    private String seatType;//座位类型

    private String conversationId;

    private String seatPic;//座位图

    private String imgBusTypeDialog;

    private int scene = 0;

    private boolean needCheckPhone = false;

    private int virtual = 0;

    /**
     * Not read by readFromJson; only setRemainSecond or Gson changes it.
     */
    private int remainSecond;//倒计时

    public void setSeatType(String seatType) {
        this.seatType = seatType;
    }

    public int getDollId() {
        return dollId;
    }

    /**
     * Returns the stream1 field declared further down; readFromJson sets it to an empty string,
     * not null, when the key is absent.
     */
    public String getStream1() {
        return stream1;
    }

    public int getRemainSecond() {
        return remainSecond;
    }

    public void setRemainSecond(int remainSecond) {
        this.remainSecond = remainSecond;
    }

    private int playTime = 0;

    private String playDirectionUrl;

    private int historyMessageCount;

    private boolean isShowQpay;
    /**
     * Both owner fields start as empty strings rather than null and are not touched by
     * readFromJson.
     */
    private String busOwnerTitle = "";
    private String busOwnerUrl = "";
    /**
     * Nested welcome data that readFromJson does not parse, so it stays null unless set through
     * setBusOwners or filled by Gson.
     */
    private RoomWelcomeInfo busOwners;

    private int padX;
    private int padY;

    /**
     * Keyed by seat number; stays null until a setter assigns it or readFromJson meets a seatMap
     * object with at least one entry.
     */
    private Map<Integer, SeatInfo> seatMap;

    /**
     * Gson fills this field from the JSON key stream2Realy instead of guideText, the same key
     * readFromJson reads into it.
     */
    @SerializedName("stream2Realy")
    private String guideText;

    private String logKey;

    private int deviceCompany;

    /**
     * Plain stream addresses; the stream1Realy key goes into videoUrl rather than here.
     */
    private String stream1;
    private String stream2;

    private String smallPic;

    private String welcomes;

    private String stickerImg;

    private String reward;

    private int status;

    public String getImgBusTypeDialog() {
        return imgBusTypeDialog;
    }

    public void setImgBusTypeDialog(String imgBusTypeDialog) {
        this.imgBusTypeDialog = imgBusTypeDialog;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public boolean isPay() {
        return isPay;
    }

    /**
     * Gson matches the field by its name isPay, so JSON must use that key; the setter's parameter
     * name plays no part.
     */
    public void setPay(boolean pay) {
        isPay = pay;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getSeatPic() {
        return seatPic;
    }

    public void setSeatPic(String seatPic) {
        this.seatPic = seatPic;
    }

    public boolean isShowQpay() {
        return isShowQpay;
    }

    public void setShowQpay(boolean showQpay) {
        isShowQpay = showQpay;
    }

    public int getVirtual() {
        return virtual;
    }

    public void setVirtual(int virtual) {
        this.virtual = virtual;
    }

    public RoomWelcomeInfo getBusOwners() {
        return busOwners;
    }

    public void setBusOwners(RoomWelcomeInfo busOwners) {
        this.busOwners = busOwners;
    }

    public boolean isNeedCheckPhone() {
        return needCheckPhone;
    }

    public void setNeedCheckPhone(boolean needCheckPhone) {
        this.needCheckPhone = needCheckPhone;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getFreezeTime() {
        return freezeTime;
    }

    public void setFreezeTime(int freezeTime) {
        this.freezeTime = freezeTime;
    }

    public String getBusOwnerUrl() {
        return busOwnerUrl;
    }

    public void setBusOwnerUrl(String busOwnerUrl) {
        this.busOwnerUrl = busOwnerUrl;
    }

    public String getBroad() {
        return broad;
    }

    public void setBroad(String broad) {
        this.broad = broad;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public String getBusOwnerTitle() {
        return busOwnerTitle;
    }

    public void setBusOwnerTitle(String busOwnerTitle) {
        this.busOwnerTitle = busOwnerTitle;
    }

    public int getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(int originPrice) {
        this.originPrice = originPrice;
    }

    public long getOptId() {
        return optId;
    }

    public void setOptId(long optId) {
        this.optId = optId;
    }

    public void setForbid(boolean forbid) {
        isForbid = forbid;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setStream1(String stream1) {
        this.stream1 = stream1;
    }

    public String getGuideText() {
        return guideText;
    }

    public void setGuideText(String guideText) {
        this.guideText = guideText;
    }

    public String getConversationId() {
        return conversationId;
    }

    public boolean hasOpenWeekCard() {
        return hasOpenWeekCard;
    }

    public void setHasOpenWeekCard(boolean hasOpenWeekCard) {
        this.hasOpenWeekCard = hasOpenWeekCard;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public String getSeatType() {
        return seatType;
    }

    public int getJewel() {
        return jewel;
    }

    public void setJewel(int jewel) {
        this.jewel = jewel;
    }

    public int getPadX() {
        return padX;
    }

    public void setPadX(int padX) {
        this.padX = padX;
    }

    public int getPadY() {
        return padY;
    }

    public void setPadY(int padY) {
        this.padY = padY;
    }

    public int getKeepTime() {
        return keepTime;
    }

    public void setKeepTime(int keepTime) {
        this.keepTime = keepTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public boolean isForbid() {
        return isForbid;
    }

    public long getSeatUid() {
        return seatUid;
    }

    public void setSeatUid(long seatUid) {
        this.seatUid = seatUid;
    }

    public void setSeat(int seat) {
        this.seat = seat;
    }

    public int getSeat() {
        return seat;
    }

    public int getSlots() {
        return slots;
    }

    public void setSlots(int slots) {
        this.slots = slots;
    }

    public int getCoin() {
        return coin;
    }

    /**
     * coin is written only here or by Gson; readFromJson never changes it.
     */
    public void setCoin(int coin) {
        this.coin = coin;
    }

    /***
     * 座位人数
     */

    private int slots = 0;

    public String getStream2() {
        return stream2;
    }

    public void setStream2(String stream2) {
        this.stream2 = stream2;
    }

    public int getBusId() {
        return busId;
    }

    public void setBusId(int busId) {
        this.busId = busId;
    }

    public int getBusType() {
        return busType;
    }

    public void setBusType(int busType) {
        this.busType = busType;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDollId(int dollId) {
        this.dollId = dollId;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public int getRotate() {
        return rotate;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public int getPlayTime() {
        return playTime;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSpecType() {
        return specType;
    }

    public void setSpecType(int specType) {
        this.specType = specType;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPlayDirectionUrl() {
        return playDirectionUrl;
    }

    public void setPlayDirectionUrl(String playDirectionUrl) {
        this.playDirectionUrl = playDirectionUrl;
    }

    public String getWelcomes() {
        return welcomes;
    }

    public void setWelcomes(String welcomes) {
        this.welcomes = welcomes;
    }

    public String getStickerImg() {
        return stickerImg;
    }

    public void setStickerImg(String stickerImg) {
        this.stickerImg = stickerImg;
    }

    public String getReward() {
        return reward;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public LinkInfo getFloatInfo() {
        return floatInfo;
    }

    public void setFloatInfo(LinkInfo floatInfo) {
        this.floatInfo = floatInfo;
    }

    /**
     * Returns the stored map itself, so changes made by the caller show up in this room and in
     * later readFromJson merges.
     */
    public Map<Integer, SeatInfo> getSeatMap() {
        return seatMap;
    }

    /**
     * Stores the given map by reference; a later readFromJson adds its seats into that same map
     * instead of replacing it.
     */
    public void setSeatMap(Map<Integer, SeatInfo> seatMap) {
        this.seatMap = seatMap;
    }

    public String getLogKey() {
        return logKey;
    }

    public void setLogKey(String logKey) {
        this.logKey = logKey;
    }

    public int getHistoryMessageCount() {
        return historyMessageCount;
    }

    public void setHistoryMessageCount(int historyMessageCount) {
        this.historyMessageCount = historyMessageCount;
    }

    public void setDeviceCompany(int deviceCompany) {
        this.deviceCompany = deviceCompany;
    }

    public int getDeviceCompany() {
        return deviceCompany;
    }

    /**
     * Each listed key is copied into its field with a fallback, so a call on a partial object
     * resets absent keys to 0, an empty string, or 5 and 3 for keepTime and freezeTime, rather
     * than keeping earlier values. Fields not read here, such as coin, specType, busOwners and
     * floatInfo, are left as they were. A null argument throws NullPointerException at the first
     * optInt.
     */
    public void readFromJson(JSONObject jsonObj) {
        busId = jsonObj.optInt("busId", 0);
        dollId = jsonObj.optInt("dollId", 0);
        name = jsonObj.optString("name", "");
        cover = jsonObj.optString("cover", "");
        deviceId = jsonObj.optInt("deviceId", 0);
        conversationId = jsonObj.optString("conversationId", "");
        status = jsonObj.optInt("status", 0);
        price = jsonObj.optInt("price", 0);
        tag = jsonObj.optInt("tag", 0);
        index = jsonObj.optInt("index", 0);
        stream1 = jsonObj.optString("stream1", "");
        stream2 = jsonObj.optString("stream2", "");
        guideText = jsonObj.optString("stream2Realy", "");
        // The stream1Realy key feeds videoUrl, so getVideoUrl returns that value while stream1
        // keeps the plain stream1 key.
        videoUrl = jsonObj.optString("stream1Realy", "");
        deviceCompany = jsonObj.optInt("deviceCompany", 0);
        originPrice = jsonObj.optInt("originPrice", 0);
        videoType = jsonObj.optInt("videoType", 0);
        busType = jsonObj.optInt("busType", 0);
        pushType = jsonObj.optInt("pushType", 0);
        smallPic = jsonObj.optString("smallPic", "");
        type = jsonObj.optInt("type", 0);
        virtual = jsonObj.optInt("virtual", 0);
        prizeType = jsonObj.optInt("prizeType", 0);
        playTime = jsonObj.optInt("playTime", 0);
        slots = jsonObj.optInt("slots", 0);
        scene = jsonObj.optInt("scene", 0);
        keepTime = jsonObj.optInt("keepTime", 5);
        freezeTime = jsonObj.optInt("freezeTime", 3);
        seatUid = jsonObj.optLong("seatUid", 0);
        seat = jsonObj.optInt("seat", 0);
        rotate = jsonObj.optInt("rotate", 0);
        roomType = jsonObj.optInt("roomType", 0);
        seatType = jsonObj.optString("seatType", "");
        // seatPic is taken from the imgRoomDialog key, not from a key named seatPic.
        seatPic = jsonObj.optString("imgRoomDialog", "");
        padX = jsonObj.optInt("padX", 0);
        padY = jsonObj.optInt("padY", 0);

        //座位表：键为座位号
        JSONObject data = jsonObj.optJSONObject("seatMap");
        // An absent seatMap key or a non-object value skips the block and leaves seatMap as it
        // was; an empty object also creates no map.
        if (data != null) {
            Iterator<String> keys = data.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject value = data.optJSONObject(key);
                // The map is created lazily on the first entry and reused across calls, so seats
                // from an earlier parse stay and equal keys are overwritten.
                if (seatMap == null) {
                    seatMap = new HashMap<>();
                }
                // Each entry value is expected to be a JSON object; only its busId, price and seat
                // are copied, each falling back to 0.
                SeatInfo seatInfo = new SeatInfo();
                seatInfo.setBusId(value.optInt("busId", 0));
                seatInfo.setPrice(value.optInt("price", 0));
                seatInfo.setSeat(value.optInt("seat", 0));
                // The map key comes from the JSON key, not the inner seat field: for {"3":
                // {"busId": 7, "price": 20}} the map gets 3 mapped to a SeatInfo with busId 7,
                // price 20 and seat 0. A key that is not a decimal integer makes Integer.parseInt
                // throw NumberFormatException, ending the call with later keys unread.
                seatMap.put(Integer.parseInt(key), seatInfo);
            }
        }
    }
}
