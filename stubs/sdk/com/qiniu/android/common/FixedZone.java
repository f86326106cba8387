// Stand-in for the Qiniu SDK's com.qiniu.android.common.FixedZone (shadows the served jar's class):
// the app fixes the upload region (zone2), whose hosts are Qiniu's cloud; here every zone uploads
// to the stand-in server, the app's API host (ChannelConfig.baseUrl) under qiniu/up.
package com.qiniu.android.common;

import app.channel.ChannelConfig;

import java.util.ArrayList;
import java.util.List;

public final class FixedZone extends Zone {
    public static final Zone zone0 = new FixedZone();
    public static final Zone zone1 = zone0;
    public static final Zone zone2 = zone0;
    public static final Zone zoneNa0 = zone0;
    public static final Zone zoneAs0 = zone0;

    private FixedZone() {
    }

    public static List<ZoneInfo> getZoneInfos() {
        return new ArrayList<>();
    }

    @Override
    public String upHost(String token, boolean useHttps, String frozenDomain) {
        return ChannelConfig.baseUrl + "qiniu/up";
    }

    @Override
    public void frozenDomain(String domain) {
    }

    @Override
    public void preQuery(String token, QueryHandler handler) {
        handler.onSuccess();
    }

    @Override
    public boolean preQuery(String token) {
        return true;
    }
}
