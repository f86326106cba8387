package com.module.common.bean;

/**
 * Host table: API host and two backups.
 */
public class UrlInfoBean {
    public String apiUrl;
    public String backupUrl;
    public String backupIp;
}
