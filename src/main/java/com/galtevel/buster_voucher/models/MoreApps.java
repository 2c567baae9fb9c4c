/*
 * Mutable holder filled through setters after default construction. It does no parsing or
 * checking, so a field never set reads as null, or 0 for id. Getters exist only for the name,
 * link, rate and both appOther values, so those are the only fields that can be read back.
 */
package com.galtevel.buster_voucher.models;

/**
 * Another app listed on the More Apps tab; appOther2 holds its icon URL.
 */
public class MoreApps {
    private int id;
    private String appName;
    private String bannerAdd_1;
    private String bannerAdd_2;
    private String fullScreen_1;
    private String fullScreen_2;
    private String appLink;
    private String appVersion;
    private String appRate;
    private String moreApps;
    private String appOther1;
    private String appOther2;

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns null until setAppName is called, since no field has an initializer.
     */
    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBannerAdd_1(String bannerAdd_1) {
        this.bannerAdd_1 = bannerAdd_1;
    }

    public void setBannerAdd_2(String bannerAdd_2) {
        this.bannerAdd_2 = bannerAdd_2;
    }

    public void setFullScreen_1(String fullScreen_1) {
        this.fullScreen_1 = fullScreen_1;
    }

    public void setFullScreen_2(String fullScreen_2) {
        this.fullScreen_2 = fullScreen_2;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * The rating stays text exactly as set; parse it before using it as a number.
     */
    public String getAppRate() {
        return appRate;
    }

    public void setAppRate(String appRate) {
        this.appRate = appRate;
    }

    public void setMoreApps(String moreApps) {
        this.moreApps = moreApps;
    }

    public String getAppOther1() {
        return appOther1;
    }

    public void setAppOther1(String appOther1) {
        this.appOther1 = appOther1;
    }

    /**
     * Null until setAppOther2 runs, so a caller loading the icon gets no URL in that case.
     */
    public String getAppOther2() {
        return appOther2;
    }

    public void setAppOther2(String appOther2) {
        this.appOther2 = appOther2;
    }
}
