package com.module.old.bean;

/**
 * A pay request answer of the old engine: the pay page, its Referer and whether it opens in the
 * browser.
 */
public class PayReqInfo {
    private String payUrl;
    private String payReferer;
    private boolean openInBrowser;

    public String getPayUrl() {
        return payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getPayReferer() {
        return payReferer;
    }

    public void setPayReferer(String payReferer) {
        this.payReferer = payReferer;
    }

    public void setOpenInBrowser(boolean openInBrowser) {
        this.openInBrowser = openInBrowser;
    }

    public boolean isOpenInBrowser() {
        return openInBrowser;
    }
}
