/*
 * Invite status read by UseInviteActivity; a non-zero invitedCode locks its friend-code field.
 */
package com.module.user.invite;

import com.module.common.base.RequestBean;

public class UserInviteStatusResult extends RequestBean {
    public boolean showInput;
    public String invitedHtml;
    public String officalHtml;
    public long invitedCode;

}
