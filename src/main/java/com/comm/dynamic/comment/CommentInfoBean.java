package com.comm.dynamic.comment;

/**
 * A comment of a post. createTime is in seconds from the server, in milliseconds for a comment
 * added locally (id -1); uiTime and contentStr are filled for display.
 */
public class CommentInfoBean {
    public int id;
    public String name;
    public String avatar;
    public int sex;
    public String content;
    public long createTime;

    public String uiTime;
    public CharSequence contentStr;
}
