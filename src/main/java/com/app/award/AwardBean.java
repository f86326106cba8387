package com.app.award;

import app.model.RewardItem;

/**
 * A sign-in award, as the home screen names it; the same JSON as RewardItem.
 */
public class AwardBean extends RewardItem {
}
