/*
 * Turns PK room items from the server into display-ready rows. fromItems builds one model per
 * item, and bind fills the label strings by joining a localized prefix from DeviceUtils with the
 * item's fields. It also sets the join and reward visibilities. sample and create build models
 * without an item.
 */
package app.pk.model;

import app.util.DeviceUtils;

import android.text.TextUtils;
import android.view.View;

import com.module.pk.R;
import com.module.pk.bean.PkItemBean;

import java.util.ArrayList;
import java.util.List;

public class PkItemViewModel
{
	public int avatarRes = R.mipmap.pic_avatar_round;
	public String headUrl;
	public String idText;
	public String ownerText;
	public String timeText;
	public String endTimeText;
	public String winnerText;
	public String maxJoinText;
	public String busText;
	public String winnerHead;
	public String winnerRewardText;
	public String rewardText;
	/**
	 * Both visibilities start as GONE and stay hidden unless bind finds a reason to show them.
	 */
	public int rewardVisibility = View.GONE;
	public int joinVisibility = View.GONE;

	public PkItemBean.Item item;
	public int status = 0;
	public String creatorName;

	/**
	 * Keeps the input order, returns an empty list for empty input, and throws
	 * NullPointerException for a null list.
	 */
	public static List<PkItemViewModel> fromItems(List<? extends PkItemBean.Item> list) {
		List<PkItemViewModel> models = new ArrayList<>();
		for(PkItemBean.Item item : list) {
			PkItemViewModel model = new PkItemViewModel();
			model.bind(item);
			models.add(model);
		}
		return models;
	}

	private void bind(PkItemBean.Item item) {
		this.item = item;
		status = item.status;
		headUrl = item.head;
		idText = DeviceUtils.getStringById(R.string.pk_item_txt_id) + item.uid;
		// String.concat throws on a null name or start time, while the + joins elsewhere print
		// null as text.
		ownerText = DeviceUtils.getStringById(R.string.pk_item_text_user).concat(item.name);
		timeText = DeviceUtils.getStringById(R.string.pk_item_txt_time).concat(item.startTime);
		endTimeText = DeviceUtils.getStringById(R.string.pk_item_txt_end_time) + item.endTime;
		winnerText = DeviceUtils.getStringById(R.string.pk_item_txt_winner) + item.reward + DeviceUtils.getStringById(R.string.pk_item_txt_gold);
		// A cap of 0 shows the pk_item_max text instead of a number; a cap of 5 shows the prefix
		// followed by 5.
		maxJoinText = DeviceUtils.getStringById(R.string.pk_item_txt_max_join) + (item.maxUser == 0 ? DeviceUtils.getStringById(R.string.pk_item_max) : item.maxUser);
		busText = DeviceUtils.getStringById(R.string.pk_item_mach_type) + item.busType + " " + item.roomPrice + DeviceUtils.getStringById(R.string.pk_item_multi);
		joinVisibility = item.hasJoin == 1 ? View.VISIBLE : View.GONE;
		rewardText = DeviceUtils.getStringById(R.string.pk_item_txt_rewards) + item.rewardExtra;
		// The reward row is shown only when rewardExtra is neither null nor empty.
		rewardVisibility = TextUtils.isEmpty(item.rewardExtra) ? View.GONE : View.VISIBLE;

		// Winner fields are filled only for status 2; for any other status winnerHead and
		// winnerRewardText stay null.
		if (item.status == 2) {
			winnerHead = item.winnerHead;
			winnerRewardText = DeviceUtils.getStringById(R.string.pk_item_txt_get) + item.winnerReward + DeviceUtils.getStringById(R.string.pk_item_txt_gold);
		}
	}

	/**
	 * Fills fixed demo text for a preview; item stays null and both visibilities stay GONE.
	 */
	public static PkItemViewModel sample(int status) {
		PkItemViewModel model = new PkItemViewModel();
		model.status = status;
		model.headUrl = "http://images.example/picture/1586686447807794.jpg";
		model.idText = "PK ID：123456";
		model.ownerText = "PK发起人：测试玩家";
		model.timeText = "发起时间：9/22 00:00";
		model.endTimeText = "最晚可参与时间：9/22 06:00";
		model.winnerText = "胜者奖励预计123456金币";
		model.winnerHead = "http://images.example/picture/1586686447807794.jpg";
		model.winnerRewardText = "获得：123456金币";

		return model;
	}

	/**
	 * Sets only status 0 and the creator name; item and every text field stay null.
	 */
	public static PkItemViewModel create(String rowCreator) {
		PkItemViewModel model = new PkItemViewModel();
		model.status = 0;
		model.creatorName = rowCreator;
		return model;
	}
}
