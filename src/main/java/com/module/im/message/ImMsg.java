package com.module.im.message;

/**
 * A message of the IM channel as the rooms receive it: type and subType say what it is, content
 * is its text, attachment carries extra JSON (data).
 */
public class ImMsg {
    public int type;
    public int subType;
    public String content;
    public Attachment attachment;

    public static class Attachment {
        public String data;
    }
}
