/*
 * Retrofit interface with one form-encoded POST to api/novice/list that sends the novice field and
 * emits the parsed recharge list.
 */
package app.pay;

import io.reactivex.rxjava3.core.Observable;

import com.module.pay.dialog.DialogRechargeBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RechargeApi {
    @FormUrlEncoded
    @POST("api/novice/list")
    Observable<DialogRechargeBean> loadNoviceList(@Field("novice") int novice);

}
