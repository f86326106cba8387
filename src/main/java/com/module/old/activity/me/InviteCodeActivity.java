package com.module.old.activity.me;

import com.module.user.invite.UseInviteActivity;

/**
 * The invite code screen of the feed's "me" page: the same friend / official code entry.
 */
public class InviteCodeActivity extends UseInviteActivity {
}
