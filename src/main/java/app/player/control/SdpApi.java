package app.player.control;

import YqZ.qjY.jYYj.jqwqj.jZwqj;

import com.module.player.RtcSdpBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface SdpApi {

    /**
     * Form-encoded POST to a full URL chosen by the caller, sending the sdp and stream URL as
     * fields.
     */
    @FormUrlEncoded
    @POST
    jZwqj<RtcSdpBean> postSdp(@Url String url, @Field("sdp") String sdp, @Field("streamurl") String streamUrl);

}
