/*
 * Retrofit service with two form-encoded POST calls: claiming a prize by its int id, and fetching
 * a JPListResult for a given int type.
 */
package prize;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.base.RequestBean;
import com.module.other.jp.JPListResult;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PrizeApi {
    @FormUrlEncoded
    @POST("api/jp/prize")
    Observable<RequestBean> claimPrize(@Field("id") int prizeId);

    @FormUrlEncoded
    @POST("api/jp/app/list")
    Observable<JPListResult> listApps(@Field("type") int type);
}
