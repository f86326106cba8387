/*
 * Response model holding about-page details, version info, a background music URL and a list of
 * boot image entries. Two nested classes hold the about sections as plain string fields.
 */
package com.module.common.app;

import app.channel.ShareInfo2;
import app.channel.VersionInfo2;

import com.module.common.base.RequestBean;

import java.util.List;

public class AppVersionBean extends RequestBean {

    public AboutInfo aboutInfo;
    public AboutUs aboutUs;
    /**
     * versionInfo and adJump share the VersionInfo2 type.
     */
    public VersionInfo2 versionInfo, adJump;
    public String bgmUrl;
    public List<ShareInfo2> bootimgInfoList;

    public AppVersionBean() {
    }

    public static class AboutInfo {
        public String id, name, qrcode;

        public AboutInfo() {
        }
    }

    public static class AboutUs {
        public String id, des, version, wxIdTag, wxId, qrCode, qrCodeDes;

        public AboutUs() {
        }
    }
}
