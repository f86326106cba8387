package com.module.old.bean;

import app.model.RewardItem;

import com.module.common.base.RequestBean;

import java.util.List;

/**
 * Answer of the sign-in box call: the awards of the sign-in days, whether today is signed
 * (signinStatus 1), and the play hint shown with the first award.
 */
public class UserSignInBean extends RequestBean {
    public List<RewardItem> awards;
    public int signinStatus;
    public String playingDesc;
    public int times;
}
