package com.module.old.bean;

import java.io.Serializable;

/**
 * An app update: its version name, what it brings and whether it is required (1).
 */
public class VersionInfo implements Serializable {
    private String versionName;
    private String updateInfo;
    private int required;

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public int getRequired() {
        return required;
    }
}
