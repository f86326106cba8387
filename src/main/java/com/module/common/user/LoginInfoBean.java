/*
 * Login response that UserInfoManager stores as JSON and restores; its user, additionData and
 * connector feed the cached session.
 */
package com.module.common.user;

import com.module.common.base.RequestBean;

import java.util.List;

public class LoginInfoBean extends RequestBean {
    public User user;
    public int register;
    public int verify;
    public int certificate;
    public String data;
    /**
     * Gson builds the bean through its no-arg constructor, so 9999 stays when the response omits
     * adQuota.
     */
    public int adQuota = 9999;
    public int adClickCooldown;
    public int adReward;

    public SocialUserData socialUserData;
    public String loginKey;
    public UserAdditionData additionData;
    public AppConnector connector;
    public List<String> showCWay;
}
