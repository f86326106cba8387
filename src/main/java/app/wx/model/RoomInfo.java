/*
 * Holds one room's configuration as returned by the server. loadFromJson copies a flat set of
 * scalar keys plus a nested seatMap into fields, and the many setters cover the values that loader
 * leaves alone, such as coin, jewel, the pay flags, the owner and floating-notice objects and the
 * public fields. Several fields are read under JSON keys that differ from their names. The getters
 * near the end expose the same few fields under additional names, so changing one field changes
 * every getter that returns it.
 */
package app.wx.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class RoomInfo implements Serializable {

    private int busId;
    private int dollId;

    private String name;
    private String cover;

    private int deviceId;

    private int status;

    private String conversationId;

    private int price;
    /**
     * coin and jewel start at 0 and are not read by loadFromJson; only setCoin and setJewel change
     * them.
     */
    private int coin = 0;
    private int jewel = 0;

    private int slots = 0;
    private int type = 0;
    private int virtual = 0;
    private int prizeType = 0; // 奖品类型
    private int originPrice;
    private int playTime = 0;

    private int scene = 0;

    /**
     * These three flags are never read from JSON; they stay false unless their setters run.
     */
    private boolean isShowQpay;
    private boolean isForbid; // 是否被封禁
    private boolean isPay;

    private String stickerImg;
    private String reward;

    private boolean needCheckPhone = false; // 是否需要检测手机号

    private int tag;
    private int index;

    private String stream1;
    private String stream2;
    private int deviceCompany;

    private int videoType = 0;
    private int busType = 0;
    private int pushType = 0;
    private String smallPic;
    /**
     * welcomes, broad, historyMessageCount, remainSecond, logKey and playDirectionUrl have no JSON
     * source in loadFromJson and start as null or 0.
     */
    private int historyMessageCount;


    private String welcomes;
    private String broad;

    private String videoUrl;
    /**
     * The Gson annotation maps the stream2Realy key to this field, and loadFromJson reads the same
     * key by hand, so both parsing routes fill guideText from it.
     */
    @SerializedName("stream2Realy")
    private String guideText;

    private int remainSecond;

    /**
     * The field defaults are 0, but loadFromJson falls back to 3 for freezeTime and 5 for keepTime
     * when the keys are missing, so a parsed room and a fresh one differ here.
     */
    private int freezeTime;
    private int keepTime;
    private String logKey;
    /**
     * Starts true and is never touched by loadFromJson, so it reads true unless
     * setHasOpenWeekCard(false) is called.
     */
    private boolean hasOpenWeekCard = true;

    private String playDirectionUrl;

    /**
     * seatUid is read with optLong, so values beyond int range survive; the other seat fields here
     * are ints.
     */
    private long seatUid;
    private int seat;
    private int rotate;
    private int roomType;

    private String seatType;

    /**
     * loadFromJson fills this from the imgRoomDialog key; imgBusTypeDialog below has no JSON
     * source and comes only from its setter.
     */
    private String seatPic;
    private String imgBusTypeDialog;
    private int padX;
    private int padY;

    /**
     * Keyed by the integer form of each seatMap JSON key; null until loadFromJson meets at least
     * one entry or setSeatMap is called, so callers must handle null.
     */
    private Map<Integer, BusSeat> seatMap;

    /**
     * Public and also reachable through getStream3rtc and getStreamName; loadFromJson never sets
     * it.
     */
    public String stream3rtc;

    /**
     * Public fields with no JSON mapping in loadFromJson and no accessors; they are written and
     * read directly.
     */
    public int rtc;
    public int maxCoin;
    public int refreshBtn;
    public int playMusic;
    public int linkBus;
    public int jpData;

    public void setSeatPic(String seatPic) {
        this.seatPic = seatPic;
    }

    public int getDollId() {
        return dollId;
    }

    public String getStream2() {
        return stream2;
    }

    public int getRemainSecond() {
        return remainSecond;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public String getSeatPic() {
        return seatPic;
    }

    public boolean isPay() {
        return isPay;
    }

    /**
     * Starts at -1 rather than 0 and has no JSON source, so getSpecType returns -1 until
     * setSpecType is called.
     */
    private int specType = -1;
    private int goodsType = 0;

    /**
     * Both start as empty strings, so their getters return an empty string rather than null before
     * any setter runs.
     */
    private String busOwnerTitle = "";
    private String busOwnerUrl = "";

    /**
     * busOwners and floatInfo are not built by loadFromJson; each stays null until its setter
     * runs.
     */
    private BusOwner busOwners;

    private FloatInfo2 floatInfo;

    public void setBusOwnerUrl(String busOwnerUrl) {
        this.busOwnerUrl = busOwnerUrl;
    }

    /**
     * Overwrites every scalar it reads, using 0 or an empty string for absent keys except keepTime
     * and freezeTime; the object must not be null. Fields it does not mention, such as coin,
     * welcomes or optId, keep their current values, so calling it on a reused instance mixes old
     * and new data.
     */
    public void loadFromJson(JSONObject object) {
        busId = object.optInt("busId",0);
        dollId = object.optInt("dollId",0);
        name = object.optString("name","");
        cover = object.optString("cover","");
        deviceId = object.optInt("deviceId",0);
        conversationId = object.optString("conversationId","");
        status = object.optInt("status",0);
        price = object.optInt("price",0);
        tag = object.optInt("tag",0);
        index = object.optInt("index",0);
        stream1 = object.optString("stream1","");
        stream2 = object.optString("stream2","");
        // The JSON keys stream2Realy and stream1Realy feed guideText and videoUrl, not stream2 and
        // stream1, which come from the keys without the suffix.
        guideText = object.optString("stream2Realy","");
        videoUrl = object.optString("stream1Realy","");
        deviceCompany = object.optInt("deviceCompany",0);
        originPrice = object.optInt("originPrice",0);
        videoType = object.optInt("videoType",0);
        busType = object.optInt("busType",0);
        pushType = object.optInt("pushType",0);
        smallPic = object.optString("smallPic","");
        type = object.optInt("type",0);
        virtual = object.optInt("virtual",0);
        prizeType = object.optInt("prizeType",0);
        playTime = object.optInt("playTime",0);
        slots = object.optInt("slots",0);
        scene = object.optInt("scene",0);
        keepTime = object.optInt("keepTime",5);
        freezeTime = object.optInt("freezeTime",3);
        seatUid = object.optLong("seatUid",0);
        seat = object.optInt("seat",0);
        rotate = object.optInt("rotate",0);
        roomType = object.optInt("roomType",0);
        seatType = object.optString("seatType","");
        seatPic = object.optString("imgRoomDialog","");
        padX = object.optInt("padX",0);
        padY = object.optInt("padY",0);

        // seatMap is optional; when it is absent or not an object, the seatMap field keeps its
        // current value.
        JSONObject mapObj = object.optJSONObject("seatMap");
        if (mapObj != null){
            // Each key must be a decimal integer string and each value a JSON object, since the
            // key goes through Integer.parseInt and the value is read without a null check; a
            // failure there escapes loadFromJson after earlier fields were already assigned.
            Iterator<String> keys = mapObj.keys();
            while (keys.hasNext()){
                String key = keys.next();
                JSONObject obj = mapObj.optJSONObject(key);
                // The map is created on the first entry and never cleared, so entries from an
                // earlier call survive unless the same key replaces them.
                if (seatMap == null){
                    seatMap = new HashMap<>();
                }
                BusSeat busSeat = new BusSeat();
                busSeat.setBusId(obj.optInt("busId",0));
                busSeat.setPrice(obj.optInt("price",0));
                // status is not read, so every parsed BusSeat has status 0.
                busSeat.setSeat(obj.optInt("seat",0));

                // Example: a seatMap of {"5":{"busId":9,"price":20,"seat":5}} stores key 5 mapping
                // to a seat with busId 9, price 20 and seat 5; a key repeated in a later call
                // overwrites the earlier seat.
                seatMap.put(Integer.parseInt(key), busSeat);
            }
        }
    }


    /**
     * Reads optId, which is declared further down beside its setter and is not filled by
     * loadFromJson, so it is 0 until setOptId runs.
     */
    public long getOptId() {
        return optId;
    }

    public int getPadX() {
        return padX;
    }

    public String getImgBusTypeDialog() {
        return imgBusTypeDialog;
    }

    public String getPlayDirectionUrl() {
        return playDirectionUrl;
    }

    public String getStream3rtc() {
        return stream3rtc;
    }

    public int getPlayTime() {
        return playTime;
    }

    public String getCover() {
        return cover;
    }

    public void setKeepTime(int keepTime) {
        this.keepTime = keepTime;
    }

    public int getKeepTime() {
        return keepTime;
    }

    public void setStream3rtc(String stream3rtc) {
        this.stream3rtc = stream3rtc;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public int getSeat() {
        return seat;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getSlots() {
        return slots;
    }

    public void setBroad(String broad) {
        this.broad = broad;
    }

    public int getScene() {
        return scene;
    }

    public FloatInfo2 getFloatInfo() {
        return floatInfo;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setBusOwners(BusOwner busOwners) {
        this.busOwners = busOwners;
    }

    public String getSmallPic() {
        return smallPic;
    }

    public int getIndex() {
        return index;
    }

    public int getType() {
        return type;
    }

    public void setJewel(int jewel) {
        this.jewel = jewel;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStream1() {
        return stream1;
    }

    public void setStickerImg(String stickerImg) {
        this.stickerImg = stickerImg;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setSeatUid(long seatUid) {
        this.seatUid = seatUid;
    }

    public String getSeatType() {
        return seatType;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public BusOwner getBusOwners() {
        return busOwners;
    }

    public void setHistoryMessageCount(int historyMessageCount) {
        this.historyMessageCount = historyMessageCount;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public void setNeedCheckPhone(boolean needCheckPhone) {
        this.needCheckPhone = needCheckPhone;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setPadY(int padY) {
        this.padY = padY;
    }

    public boolean isForbid() {
        return isForbid;
    }

    private long optId;
    public void setOptId(long optId) {
        this.optId = optId;
    }

    public String getName() {
        return name;
    }

    public boolean isNeedCheckPhone() {
        return needCheckPhone;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getBroad() {
        return broad;
    }

    public int getSpecType() {
        return specType;
    }

    public void setShowQpay(boolean showQpay) {
        isShowQpay = showQpay;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setRotate(int rotate) {
        this.rotate = rotate;
    }

    public int getPrizeType() {
        return prizeType;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public int getPushType() {
        return pushType;
    }

    public String getLogKey() {
        return logKey;
    }

    public void setImgBusTypeDialog(String imgBusTypeDialog) {
        this.imgBusTypeDialog = imgBusTypeDialog;
    }

    public int getRoomType() {
        return roomType;
    }

    public void setPlayDirectionUrl(String playDirectionUrl) {
        this.playDirectionUrl = playDirectionUrl;
    }

    public void setVirtual(int virtual) {
        this.virtual = virtual;
    }

    public boolean hasOpenWeekCard() {
        return hasOpenWeekCard;
    }

    public void setPrizeType(int prizeType) {
        this.prizeType = prizeType;
    }

    public void setSlots(int slots) {
        this.slots = slots;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getBusOwnerTitle() {
        return busOwnerTitle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDollId(int dollId) {
        this.dollId = dollId;
    }

    public void setBusId(int busId) {
        this.busId = busId;
    }

    /**
     * Replaces the map reference itself; a later loadFromJson adds entries into the map given
     * here.
     */
    public void setSeatMap(Map<Integer, BusSeat> seatMap) {
        this.seatMap = seatMap;
    }

    public int getPrice() {
        return price;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setGuideText(String guideText) {
        this.guideText = guideText;
    }

    public String getStickerImg() {
        return stickerImg;
    }

    public void setLogKey(String logKey) {
        this.logKey = logKey;
    }

    public void setStream1(String stream1) {
        this.stream1 = stream1;
    }

    public int getTag() {
        return tag;
    }

    public void setBusType(int busType) {
        this.busType = busType;
    }

    public void setStream2(String stream2) {
        this.stream2 = stream2;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public int getDeviceCompany() {
        return deviceCompany;
    }

    public void setRemainSecond(int remainSecond) {
        this.remainSecond = remainSecond;
    }

    public int getRotate() {
        return rotate;
    }

    public int getBusId() {
        return busId;
    }

    public void setDeviceCompany(int deviceCompany) {
        this.deviceCompany = deviceCompany;
    }

    public long getSeatUid() {
        return seatUid;
    }

    public int getCoin() {
        return coin;
    }

    public String getWelcomes() {
        return welcomes;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public int getFreezeTime() {
        return freezeTime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public boolean isShowQpay() {
        return isShowQpay;
    }

    public String getConversationId() {
        return conversationId;
    }

    public void setForbid(boolean isForbid) {
        this.isForbid = isForbid;
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller show in this room.
     */
    public Map<Integer, BusSeat> getSeatMap() {
        return seatMap;
    }

    public int getHistoryMessageCount() {
        return historyMessageCount;
    }

    public void setFreezeTime(int freezeTime) {
        this.freezeTime = freezeTime;
    }

    public void setHasOpenWeekCard(boolean hasOpenWeekCard) {
        this.hasOpenWeekCard = hasOpenWeekCard;
    }

    public void setSmallPic(String smallPic) {
        this.smallPic = smallPic;
    }

    public void setPadX(int padX) {
        this.padX = padX;
    }

    public void setSeatType(String seatType) {
        this.seatType = seatType;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public void setFloatInfo(FloatInfo2 floatInfo) {
        this.floatInfo = floatInfo;
    }

    public String getBusOwnerUrl() {
        return busOwnerUrl;
    }

    public int getPadY() {
        return padY;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public int getJewel() {
        return jewel;
    }

    public String getReward() {
        return reward;
    }

    public void setSeat(int seat) {
        this.seat = seat;
    }

    public int getOriginPrice() {
        return originPrice;
    }

    public void setBusOwnerTitle(String busOwnerTitle) {
        this.busOwnerTitle = busOwnerTitle;
    }

    public int getBusType() {
        return busType;
    }

    public void setWelcomes(String welcomes) {
        this.welcomes = welcomes;
    }

    public void setPay(boolean pay) {
        isPay = pay;
    }

    public String getGuideText() {
        return guideText;
    }

    public void setOriginPrice(int originPrice) {
        this.originPrice = originPrice;
    }

    public int getVirtual() {
        return virtual;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSpecType(int specType) {
        this.specType = specType;
    }

    public int getStatus() {
        return status;
    }

    // Other names the callers use for the fields above: state is status, game type is type,
    // link/launch/play type and game/play mode are busType, the seat layout is seatType and the
    // stream config/url/name are conversationId, stream1 and stream3rtc.
    public int getState() {
        return status;
    }

    public int getGameType() {
        return type;
    }

    /**
     * getLinkType, getLaunchType, getPlayType, getGameMode and getPlayMode all return busType, so
     * setBusType or the busType key in loadFromJson changes all five at once.
     */
    public int getLinkType() {
        return busType;
    }

    public int getLaunchType() {
        return busType;
    }

    public int getPlayType() {
        return busType;
    }

    public int getGameMode() {
        return busType;
    }

    public int getPlayMode() {
        return busType;
    }

    public String getSeatLayout() {
        return seatType;
    }

    /**
     * Same value as getConversationId, so it is an empty string after loadFromJson when that key
     * is missing.
     */
    public String getStreamConfig() {
        return conversationId;
    }

    public String getStreamUrl() {
        return stream1;
    }

    /**
     * Returns the public stream3rtc field, which loadFromJson never fills, so it is null until
     * set.
     */
    public String getStreamName() {
        return stream3rtc;
    }
}
