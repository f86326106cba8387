/*
 * Counters for the user's social activity, cached by UserInfoManager from the login response and
 * replaceable through setSocialUserData.
 */
package com.module.common.user;

import app.lib.core.model.BaseModel;

public class SocialUserData extends BaseModel {

    public int userFollowNum;
    public int userConcernNum;
    public int timelineNum;
    public int topicConcernNum;
    public int messageNum;
    public int likeConcernNum;
    public long uid;
    public int updateTime;

}
