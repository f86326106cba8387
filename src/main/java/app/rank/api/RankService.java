/*
 * Retrofit interface with one form-encoded POST that fetches a prize list as a BattleTabBean,
 * returned as an RxJava Observable.
 */
package app.rank.api;

import io.reactivex.rxjava3.core.Observable;

import com.module.rank.battle.BattleTabBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RankService {

    /**
     * Path has no leading slash, so Retrofit resolves it against the base URL's path.
     */
    @FormUrlEncoded
    @POST("api/push/prize/list")
    Observable<BattleTabBean> getPrizeList(@Field("type") int type,
                                      @Field("id4p") int id4p,
                                      @Field("id4g") int id4g,
                                      @Field("id4j") int id4j,
                                      @Field("page4pk") int page4pk);
}
