/*
 * Extra account figures from the login response; UserInfoManager copies coin and jewel into User
 * and reads jewel here directly.
 */
package com.module.common.user;

public class UserAdditionData {
    public int regReward;
    public int inviteReward;
    public int inviteTotalReward;
    public int hasRedpacket;
    public double redPacketAmt;
    public String shopUrl;
    public int shopPoint;
    public int taskNum;
    public int coin;
    public int signinStatus;
    public int jewel;
}
