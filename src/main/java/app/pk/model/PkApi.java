/*
 * Declares the Retrofit service for the PK endpoints. Each method is a form-encoded POST whose
 * parameters are sent as the named form fields, and each returns an RxJava Observable of the
 * response bean, so the request only runs once a caller subscribes.
 */
package app.pk.model;

import io.reactivex.rxjava3.core.Observable;

import com.module.common.base.RequestBean;
import com.module.pk.bean.CreatePkResult;
import com.module.pk.bean.PKDetailResult;
import com.module.pk.bean.PkBusListBean;
import com.module.pk.bean.PkCreateBaseInfo;
import com.module.pk.bean.PkItemBean;
import com.module.pk.bean.PkJoinResultBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PkApi
{
	/**
	 * The Java parameter names differ from the wire names: datatype is sent as busType, roomId as
	 * pkRoomId and coin as price.
	 */
	@FormUrlEncoded
	@POST("api/pk/bus/list")
	Observable<PkBusListBean> fetchBusList(
			@Field("busType") int datatype,
			@Field("pkRoomId") int roomId,
			@Field("price") int coin);

	/**
	 * Pages through the room list, narrowed by the searchPkId string.
	 */
	@FormUrlEncoded
	@POST("api/pk/room/list")
	Observable<PkItemBean> fetchRoomList(
			@Field("page") int page,
			@Field("searchPkId") String id);

	@FormUrlEncoded
	@POST("api/pk/join")
	Observable<PkJoinResultBean> joinPk(
			@Field("busId") int busId,
			@Field("pkRoomId") int pkRoomId,
			@Field("password") String password);

	@FormUrlEncoded
	@POST("api/pk/create/require")
	Observable<PkCreateBaseInfo> requireCreate(@Field("uid") long uid);

	@FormUrlEncoded
	@POST("api/pk/check/password")
	Observable<RequestBean> checkPassword(
			@Field("pkRoomId") int roomId,
			@Field("password") String password);

	@FormUrlEncoded
	@POST("api/pk/room/detail")
	Observable<PKDetailResult> fetchRoomDetail(@Field("pkRoomId") int roomId);

	/**
	 * Sends the chosen bus, card type, environment, join cap and password in one request.
	 */
	@FormUrlEncoded
	@POST("api/pk/create")
	Observable<CreatePkResult> createPk(
			@Field("busId") int busId,
			@Field("cardType") int cardType,
			@Field("envType") int envType,
			@Field("maxJoin") int maxJoin,
			@Field("password") String password);
}
