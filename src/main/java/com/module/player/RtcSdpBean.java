package com.module.player;

/**
 * Answer of the RTC offer: the server's session description.
 */
public class RtcSdpBean {
    public String sdp;
}
