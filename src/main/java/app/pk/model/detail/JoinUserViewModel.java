/*
 * Turns one joined user from a PK room detail into display strings. The head and name are copied
 * as they are, and the join time and score get localized prefixes.
 */
package app.pk.model.detail;

import app.util.DeviceUtils;

import com.module.pk.R;
import com.module.pk.bean.PKDetailResult;

public class JoinUserViewModel
{
	public int avatarRes = R.mipmap.pic_avatar_round;
	public String head;
	public String name;
	public String joinTimeText;
	public String scoreText;
	public String rankText;
	private PKDetailResult.JoinUser joinUser;

	public static JoinUserViewModel from(PKDetailResult.JoinUser ju) {
		JoinUserViewModel model = new JoinUserViewModel();
		model.joinUser = ju;

		model.head = ju.head;
		model.name = ju.name;
		model.joinTimeText = DeviceUtils.getStringById(R.string.pk_join_time) + ju.joinTime;
		model.scoreText = DeviceUtils.getStringById(R.string.pk_score) + ju.result;
		// Adding the number to an empty string turns it into its decimal text, so rank 3 gives
		// "3".
		model.rankText = "" + ju.rank;

		return model;
	}
}
