/*
 * Parses the JSON reply for a single request and reports the outcome to the ResultListener, with
 * the request identified by the requestCode fixed at construction. The constructor creates an
 * HttpClient bound to this object, so the inherited post methods send the body and the client
 * later calls back onResponse or onError. onResponse reads the stream, checks "state", and then
 * dispatches on requestCode. Some codes are answered directly with a single field, while others go
 * to a handle method that builds beans. tag and extra stored by the post call are echoed back in
 * some callbacks, and a parse failure becomes a generic onFailure.
 */
package app.net.handler;

import app.util.Logger;
import app.module.old.http.HttpClient;
import app.module.old.http.IoUtils;
import app.message.dao.UserPrefs;
import app.module.old.request.api.ResultListener;
import app.media.AppUtils;
import app.util.StringUtils;

import android.content.Context;

import com.module.common.base.CommonApplication;
import com.module.old.bean.DollOrderInfo;
import com.module.old.bean.GameCoinBillInfo;
import com.module.old.bean.PayReqInfo;
import com.module.old.bean.RechargeCharterInfo;
import com.module.old.bean.RechargeInfo;
import com.module.old.bean.RedPackageInfo;
import com.module.old.bean.ShareInfo;
import com.module.old.bean.UserInfo;
import com.module.old.bean.WebpInfo;
import com.module.old.bean.WithdrawCashInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Json响应结果处理类，主要处理网络请求返回的内容
 */
public class ResponseHandler extends RequestExecutor {
    /**
     * Set by the constructor and handed to HttpClient; the inherited appContext field is not
     * assigned by this class.
     */
    public Context context;

    public ResponseHandler(Context context, ResultListener listener, String url, int requestCode) {
        this.requestCode = requestCode;
        this.listener = listener;
        this.context = context;
        this.url = url;
        // The client exists only after construction, so the inherited post methods must not be
        // called on an instance built any other way, or client is null.
        client = new HttpClient(url, this, context);
        Logger.d("url", this.url);
    }


    /**
     * The whole response root is parsed as share data; on success extra is echoed in the sixth
     * argument.
     */
    private void handleShareInfo(JSONObject root) {
        ShareInfo info = new ShareInfo();
        try {
            info.parseInfo(root);
        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...",
                    0 ,requestCode ,0 ,0);
            return;
        }
        listener.onSuccess(info, null, null, null, requestCode, extra ,0,0);
    }

    //充值档次
    private void handleRechargeCharters(JSONObject root) {
        // Unlike most handlers this passes 0 rather than extra in the sixth slot; one bad element
        // aborts the loop, so the partial list is discarded and a failure is reported.
        List<RechargeCharterInfo> catalogs = new ArrayList<RechargeCharterInfo>();
        try {
            // "data" is read as text and parsed again as an array, so a missing or empty value
            // yields an empty list with success, while an object instead of an array throws and
            // reports failure.
            if (!StringUtils.isEmpty(root.optString("data", ""))) {
                JSONArray jCatalogs = new JSONArray(root.optString("data", ""));
                int length = jCatalogs.length();
                for (int i = 0; i < length; i++) {
                    JSONObject catalog = jCatalogs.getJSONObject(i);
                    RechargeCharterInfo info = new RechargeCharterInfo();
                    info.parseData(catalog);
                    catalogs.add(info);
                }
            }
        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...",
                    0 ,requestCode ,0 ,0);
            return;
        }
        listener.onSuccess(catalogs, null, null, null, requestCode, 0 ,0,0);
    }

    //充值目录
    private void handleCatalogs(JSONObject root) {
        // Three separate lists are filled from "catalogs", "specialCatalogs" and
        // "freePlayCatalogs"; optString without a default returns "" for a missing key, so an
        // absent array leaves its list empty.
        List<RechargeInfo> catalogs = new ArrayList<RechargeInfo>();
        List<RechargeInfo> catalogs1 = new ArrayList<RechargeInfo>();
        List<RechargeInfo> catalogs2 = new ArrayList<RechargeInfo>();
        try {
            if (!StringUtils.isEmpty(root.optString("catalogs", ""))) {
                JSONArray jCatalogs = new JSONArray(root.optString("catalogs", ""));
                int length = jCatalogs.length();
                for (int i = 0; i < length; i++) {
                    JSONObject catalog = jCatalogs.getJSONObject(i);
                    RechargeInfo info = new RechargeInfo();
                    info.parseData(catalog);
                    catalogs.add(info);
                }
            }

            if (!StringUtils.isEmpty(root.optString("specialCatalogs"))) {
                JSONArray jCatalogs1 = new JSONArray(root.optString("specialCatalogs"));
                int length = jCatalogs1.length();
                for (int i = 0; i < length; i++) {
                    JSONObject catalog = jCatalogs1.getJSONObject(i);
                    RechargeInfo info = new RechargeInfo();
                    info.parseData(catalog);
                    catalogs1.add(info);
                }

            }

            if (!StringUtils.isEmpty(root.optString("freePlayCatalogs"))) {
                JSONArray jCatalogs1 = new JSONArray(root.optString("freePlayCatalogs"));
                int length = jCatalogs1.length();
                for (int i = 0; i < length; i++) {
                    JSONObject catalog = jCatalogs1.getJSONObject(i);
                    RechargeInfo info = new RechargeInfo();
                    info.parseData(catalog);
                    catalogs2.add(info);
                }

            }

        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...",
                    0 ,requestCode ,0 ,0);
            return;
        }
        // Argument order matters to the listener: catalogs, special catalogs, tag, free-play
        // catalogs, then coin placed in the sixth int slot where other handlers put extra.
        listener.onSuccess(catalogs, catalogs1, tag, catalogs2, requestCode, root.optInt("coin", 0) ,0 ,0);
    }

    //获取游戏币账单
    private void handleGameCoinBills(JSONObject root) {
        // Builds bill entries from the "list" array and reports them with extra in the sixth slot
        // and the root "coin" in the seventh.
        List<GameCoinBillInfo> list = new ArrayList<>();
        try {
            // isNull is true both for a missing key and for JSON null, and either case gives an
            // empty list with success.
            if (!root.isNull("list")) {
                JSONArray jList = root.getJSONArray("list");
                int size = jList.length();
                for (int i = 0; i < size; i++) {
                    JSONObject jSub = jList.getJSONObject(i);
                    GameCoinBillInfo info = new GameCoinBillInfo();
                    info.parseInfo(jSub);
                    list.add(info);
                }
            }
        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...",
                    0 ,requestCode ,0 ,0);
            return;
        }
        listener.onSuccess(list, null, null, null, requestCode, extra , root.optInt("coin", 0),0);
    }

    //提现信息和提现账单
    private void handleWithdrawCash(JSONObject root) {
        // info stays null when "withdrawInfo" is absent, and the records are read from inside
        // withdrawInfo rather than from the root.
        WithdrawCashInfo info = null;
        List<WithdrawCashInfo> records = new ArrayList<>();
        try {
            JSONObject jData = root.optJSONObject("withdrawInfo");
            if (jData != null) {
                info = new WithdrawCashInfo();
                info.parseInfo(jData);
            }
            if (jData != null && !jData.isNull("withdrawRecords")) {
                JSONArray jList = jData.getJSONArray("withdrawRecords");
                int size = jList.length();
                for (int i = 0; i < size; i++) {
                    JSONObject jSub = jList.getJSONObject(i);
                    WithdrawCashInfo info1 = new WithdrawCashInfo();
                    info1.parseRecord(jSub);
                    records.add(info1);
                }
            }
        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...",
                    0 ,requestCode ,0 ,0);
            return;
        }
        // With no withdrawInfo the listener receives a null info and an empty records list, not a
        // failure.
        listener.onSuccess(info, records, null, null, requestCode, extra , root.optInt("coin", 0),0);
    }


    //充值信息
    private void handleRechargeInfo(JSONObject root) {

        // userCatalog stays null when "catalogs" is missing or is not an object (for example an
        // array), and success is still reported.
        RechargeInfo userCatalog = null;
        try {
            if (root.optJSONObject("catalogs") != null) {
                userCatalog = new RechargeInfo();
                userCatalog.parseData(root.optJSONObject("catalogs"));
            }
        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...",
                    0 ,requestCode ,0 ,0);
            return;
        }
        listener.onSuccess(userCatalog, null, tag, null, requestCode, 0 ,0,0);
    }

    //用户个人数据
    private void handleUserData(JSONObject root) {
        // Works in two phases: the required "user" object, whose failure reports onFailure, and
        // then the optional additionData block.
        UserInfo userInfo = new UserInfo();
        RedPackageInfo info = null;
        int regReward = 0, inviterReward = 0;
        // getJSONObject throws when "user" is missing or not an object, which routes to the
        // failure path before anything is reported.
        try {
            userInfo.setLoginKey(root.optString("loginKey", ""));
            JSONObject jUser = root.getJSONObject("user");
            userInfo.parseUser(jUser);
        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...",
                    0 ,requestCode ,0 ,0);
            return;
        }
        // 附加数据解析出错时忽略，仍返回已解析的用户数据
        try {
            // An exception in this block stops the remaining assignments but keeps the ones
            // already made, and regReward and inviterReward keep their last set values (0 if not
            // reached).
            JSONObject jAdditionData = root.optJSONObject("additionData");
            if (jAdditionData != null) {
                userInfo.setCoin(jAdditionData.optInt("coin", 0));
                regReward = jAdditionData.optInt("regReward", 0);
                inviterReward = jAdditionData.optInt("inviteReward", 0);
                userInfo.setSignInStatus(jAdditionData.optInt("signinStatus", 0));
                userInfo.setRedPacketAmt(jAdditionData.optDouble("redPacketAmt", 0));
                userInfo.setHasRedPacket(jAdditionData.optInt("hasRedpacket", 0));
                userInfo.setShopPoint(jAdditionData.optInt("shopPoint", 0));
                userInfo.setShopUrl(jAdditionData.optString("shopUrl", ""));

                // Both values are stored even when empty strings, so a reply without them clears
                // any previously saved title and url.
                UserPrefs.putUserString(CommonApplication.getInstance(),"bus_owner_title",jAdditionData.optString("busOwnerTitle",""));
                UserPrefs.putUserString(CommonApplication.getInstance(),"bus_owner_url",jAdditionData.optString("busOwnerUrl",""));

                JSONObject redPackageInfo = jAdditionData.optJSONObject("redpacketRes");
                WebpInfo webpInfo = new WebpInfo();
                // When additionData is present, saveWebpInfo always runs, either with parsed owner
                // data or with empty strings and time 0, so stale owner info is overwritten;
                // without additionData the stored prefs are left untouched.
                if (jAdditionData.optJSONObject("busOwnerRes") != null) {
                    webpInfo.parseOwner(jAdditionData.optJSONObject("busOwnerRes"));
                    UserPrefs.saveWebpInfo(CommonApplication.getInstance(), webpInfo);
                } else {
                    webpInfo.setWebpUrl("");
                    webpInfo.setBusContent("");
                    webpInfo.setNameContent("");
                    webpInfo.setWebpTime(0);
                    UserPrefs.saveWebpInfo(CommonApplication.getInstance(), webpInfo);
                }
                // A red-packet parse error is swallowed on its own, so info can be a partly filled
                // object rather than null.
                if (redPackageInfo != null) {
                    info = new RedPackageInfo();
                    try {
                        info.parseInfo(redPackageInfo);
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception e) {
        }
        // The reward counts travel in the last two int slots, the red packet in the second slot,
        // and 0 in the sixth.
        listener.onSuccess(userInfo, info, null, null, requestCode, 0 ,regReward ,inviterReward);
    }

    //用户个人数据
    private void handleUser(JSONObject root) {
        // Same "user" parsing as handleUserData but without additionData, and it echoes extra.
        UserInfo userInfo = new UserInfo();
        try {
            JSONObject jUser = root.getJSONObject("user");
            userInfo.parseUser(jUser);
        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...",
                    0 ,requestCode ,0 ,0);
            return;
        }
        listener.onSuccess(userInfo, null, null, null, requestCode, extra , 0,0);
    }

    /**
     * 处理支付请求响应，解析支付链接、Referer 以及是否在浏览器中打开
     *
     * @param root 支付请求响应结果
     */
    private void handlePayRequest(JSONObject root) {
        PayReqInfo payReqInfo = new PayReqInfo();
        try {
            // With no default, optString returns "" when "payUrl" is missing, so a reply without a
            // url still succeeds with an empty url.
            String payUrl = root.optString("payUrl");
            String payReferer = root.optString("payRefer", "");
            boolean inBrowser = root.optBoolean("openInBrowser", false);
            payReqInfo.setPayUrl(payUrl);
            payReqInfo.setPayReferer(payReferer);
            payReqInfo.setOpenInBrowser(inBrowser);
        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...",
                    0 ,requestCode ,0 ,0);
            return;
        }
        // The root "coin" goes in the seventh slot, with 0 when it is absent.
        listener.onSuccess(payReqInfo, null, null, null, requestCode, extra ,root.optInt("coin", 0) ,0);


    }


    /**
     * Called with the nested "order" object from request code 1549, not with the response root.
     */
    private void handleDollOrder(JSONObject root) {
        DollOrderInfo info = new DollOrderInfo();
        try {
            info.parseInfo(root);
        } catch (Exception e) {
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...",
                    0 ,requestCode ,0 ,0);
            return;
        }
        listener.onSuccess(info, null, null, null, requestCode, extra ,0,0);
    }

    /**
     * A transport error reaches the listener with msg as both message strings and a result of 0.
     */
    @Override
    public void onError(String msg) throws IOException {
        super.onError(msg);
        listener.onFailure(msg, msg, 0 ,requestCode ,0 ,0);
    }

    @Override
    public void onResponse(InputStream responseStream) throws IOException {
        try {
            // Any exception from here on, including from a listener callback, is caught below and
            // turned into a generic failure.
            String string = IoUtils.readString(responseStream);
            JSONObject root = new JSONObject(string);
            // getBoolean throws when "state" is missing or not a boolean, which ends in the
            // generic failure path.
            if (root.getBoolean("state")) {
                // On success, a requestCode with no matching case produces no listener callback.
                switch (requestCode) {
                    case 1006:
                    case 1010:
                        listener.onSuccess(root.optString("result"), null, null, null, requestCode, 0 ,0,0);
                        break;
                    case 3019:
                        handleRechargeCharters(root);
                        break;
                    case 5002:
                        // 5002 and 1136 both return the "wxRes" string along with tag and extra.
                        listener.onSuccess(root.optString("wxRes"), tag, null, null, requestCode, extra ,0,0);
                        break;
                    case 1166:
                        listener.onSuccess(root.optString("url",""), null, null, null, requestCode,0,0,0);
                        break;
                    case 4998:
                        // The raw root object is passed through so the listener can read any field
                        // itself.
                        listener.onSuccess(root, tag, null, null, requestCode, extra ,0,0);
                        break;
                    case 1148:
                    case 1149:
                        handlePayRequest(root);
                        break;
                    case 1005:
                        listener.onSuccess(root.optString("loginCodeUrl", ""), null, null, null, requestCode, 0 ,0,0);
                        break;
                    case 1004:
                        // exchange is 0 when "data" is absent; for example,
                        // {"state":true,"result":"ok","data":{"exchange":5}} gives onSuccess("ok",
                        // 5, ...), with the int boxed into the second Object slot.
                        JSONObject jResultObj = root.optJSONObject("data");
                        int exchange = 0;
                        if (jResultObj != null) {
                            exchange = jResultObj.optInt("exchange");
                        }
                        Logger.d("code json", root.toString());
                        listener.onSuccess(root.optString("result"), exchange, null, null, requestCode,0 ,0,0);
                        break;
                    case 1003:
                    case 1001:
                    case 1002:
                    case 1008:
                        // These four codes share user-data parsing and also get the special
                        // result-120 handling in the failure branch.
                        handleUserData(root);
                        break;
                    case 1103:
                        handleUser(root);
                        break;
                    case 1134:
                        handleCatalogs(root);
                        break;
                    case 1135:
                        listener.onSuccess(root.optString("aliRes"), tag, null, null, requestCode, extra ,0,0);
                        break;
                    case 1136:
                        listener.onSuccess(root.optString("wxRes"), tag, null, null, requestCode, extra ,0,0);
                        break;
                    case 1151:
                        handleRechargeInfo(root);
                        break;
                    case 1165:
                        listener.onSuccess(root.optString("result"), tag, null, null, requestCode, extra ,0,0);
                        break;
                    case 1163:
                        handleWithdrawCash(root);
                        break;
                    case 1164:
                    case 4999:
                        listener.onSuccess(root.optString("msg", ""), tag, null, null, requestCode, extra ,0,0);
                        break;
                    case 2000:
                        listener.onSuccess(root.optString("result"), null, null, null, requestCode,0 ,0,0);
                        break;
                    case 1518:
                        handleGameCoinBills(root);
                        break;
                    case 1513:
                        listener.onSuccess(root.optString("result"), null, null, null, requestCode,0 ,0,0);
                        break;
                    case 1168:
                        listener.onSuccess(root.optString("result"), tag, null, null, requestCode, extra ,0,0);
                        break;
                    case 1167:
                        listener.onSuccess(root.optString("result",""), null, null, null, requestCode,0 ,0,0);
                        break;
                    case 1545:
                        // orderNum is read as a long and boxed into the first argument, and it is
                        // 0 when missing.
                        listener.onSuccess(root.optLong("orderNum",0), null, null, null, requestCode,0 ,0,0);
                        break;
                    case 1532:
                        handleShareInfo(root);
                        break;
                    case 1549:
                        // A missing or null "order" is reported as a failure instead of an empty
                        // order.
                        if (!root.isNull("order")) {
                            handleDollOrder(root.getJSONObject("order"));
                        } else {
                            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...",
                                    0 ,requestCode ,0 ,0);
                        }
                        break;
                }

            } else {
                // When "result" is missing it defaults to 0, which is then passed to onFailure.
                int result = root.optInt("result", 0);
                // For example, {"state":false,"result":120,"forbid":"F","msg":"M"} with
                // requestCode 1001 gives onFailure("F","M",120,1001,0,0).
                if (result == 120
                        && (requestCode == 1003
                        || requestCode == 1001
                        || requestCode == 1002
                        || requestCode == 1008)) {
                    listener.onFailure(root.optString("forbid", ""), root.optString("msg", ""), result, requestCode ,0 ,0);
                    return;
                }

                // The same reply for any other code gives onFailure("M", data, 120, ...), where
                // data is "" if absent, because optString has no default here.
                listener.onFailure(root.optString("msg", ""), root.optString("data"), result, requestCode ,0 ,0);
            }
        } catch (Exception e) {
            // An exception thrown by a listener's onSuccess also lands here, so that listener then
            // receives onFailure as well.
            System.out.println(AppUtils.getStackTraceText(e, -1));
            listener.onFailure("请求失败，请稍后再试...", "请求失败，请稍后再试...",
                    0 ,requestCode ,0 ,0);
        }
    }

}
