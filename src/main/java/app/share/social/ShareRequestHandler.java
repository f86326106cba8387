package app.share.social;

import java.util.HashMap;

import app.module.old.request.api.ResultListener;
import app.net.handler.ResponseHandler;
import lib.core.mall.net.api.ApiEndpoints;

import com.module.common.base.CommonApplication;
import com.module.common.user.UserInfoManager;
import com.module.old.bean.ShareInfo;

/**
 * Asks the server for the share card (title, description, link, image) of a share code through
 * the old request engine (request 1532) and hands it to the listener. Failures are dropped: the
 * page simply offers no share.
 */
public class ShareRequestHandler implements ResultListener {

    public interface ShareResultListener {
        void onShareResult(int shareType, String shareCode, String shareTitle, String shareDesc, String shareLink, String shareImg);
    }

    private final ShareResultListener listener;
    private String shareCode;

    public ShareRequestHandler(ShareResultListener listener) {
        this.listener = listener;
    }

    public void requestShareInfo(long uid, String shareCode) {
        this.shareCode = shareCode;
        ResponseHandler executor = new ResponseHandler(CommonApplication.getInstance(), this,
                UserInfoManager.getInstance().getAppCnf().getHttpApi() + ApiEndpoints.SHARE_INFO, 1532);
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("uid", uid);
        params.put("loginKey", UserInfoManager.getInstance().getLoginKey());
        params.put("shareCode", shareCode);
        executor.postParams(params, 0, null);
    }

    @Override
    public void onSuccess(Object obj, Object obj1, Object obj2, Object obj3, int requestCode, int extra, int arg1, int arg2) {
        ShareInfo info = (ShareInfo) obj;
        listener.onShareResult(0, shareCode, info.getTitle(), info.getDescription(), info.getLink(), info.getImg());
    }

    @Override
    public void onFailure(String msg, String detail, int code, int requestCode, int arg1, int arg2) {
    }
}
