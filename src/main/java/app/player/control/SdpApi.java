/*
 * Retrofit endpoint that form-posts an SDP string and a stream URL to a URL supplied on each call,
 * and emits the decoded RtcSdpBean.
 */
package app.player.control;

import io.reactivex.rxjava3.core.Observable;

import com.module.player.RtcSdpBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface SdpApi {

    @FormUrlEncoded
    @POST
    Observable<RtcSdpBean> postSdp(@Url String url, @Field("sdp") String sdp, @Field("streamurl") String streamUrl);

}
