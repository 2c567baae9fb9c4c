/*
 * Maps each stored value to one key in a single private SharedPreferences file, with typed getters
 * and setters. It also unpacks the server's balance and flag objects into several keys at once.
 * Every write goes through set, which uses apply: the in-memory value changes at once and the disk
 * write follows in the background. The static isRedeem lives only in memory and is lost when the
 * process ends.
 */
package com.galtevel.buster_voucher.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * The user's stored state: the login, the server's answer to it and the last known balances and
 * task flags. Every string defaults to "", the net balance to "0".
 */
public class Preferences {
    /** Set when a gift voucher has been redeemed. */
    public static boolean isRedeem;
    /** The server's task flags, each stored under its own name. */
    private static final String[] FLAGS = {"spin", "video_show", "quiz", "vocuballary", "click_ad",
            "daily_check_in", "rating_done", "fb_share", "whats_app_share", "parent_code_verify",
            "app_install_verify", "todays_task", "you_tube_subscriber"};
    /**
     * getSharedPreferences returns the same store for the same name, so every Preferences instance
     * reads and writes shared data.
     */
    private final SharedPreferences preferences;

    public Preferences(Context context) {
        preferences = context.getSharedPreferences("buster_voucher", Context.MODE_PRIVATE);
    }

    /**
     * Absent keys read as an empty string, never null, so callers can compare without a null
     * check.
     */
    private String get(String key) {
        return preferences.getString(key, "");
    }

    /**
     * Each call applies its own editor, so multi-key updates such as setBalance are separate
     * writes, not one atomic change.
     */
    private void set(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Reads with its own default instead of get, so a balance never stored still parses as zero.
     */
    public String getNetBalance() {
        return preferences.getString("net_balance", "0");
    }

    public void setNetBalance(String value) {
        set("net_balance", value);
    }

    /**
     * Stores the server's balance object: net_balance, totalbalance and redeem_balance.
     */
    public void setBalance(JSONObject balance) {
        // optString turns a missing key into an empty string, which is stored over the old value.
        // An object without net_balance therefore leaves getNetBalance returning an empty string,
        // not "0".
        setNetBalance(balance.optString("net_balance"));
        setTotalBalance(balance.optString("totalbalance"));
        setReedemBalance(balance.optString("redeem_balance"));
    }

    /**
     * Stores the server's flag object, "1" for each task done today.
     */
    public void setFlags(JSONObject flag) {
        // Every FLAGS name is rewritten on each call, so a flag the server omits becomes empty
        // rather than keeping an earlier "1".
        for (String name : FLAGS) {
            set(name, flag.optString(name));
        }
    }

    /**
     * Each getter and setter pair shares one literal key; changing it on one side only would split
     * the value in two.
     */
    public String getLogin_MBnumber() {
        return get("login_mobile_number");
    }

    public void setLogin_MBnumber(String value) {
        set("login_mobile_number", value);
    }

    public void setIsLogin(String value) {
        set("is_login", value);
    }

    public void setIsFromWhwre(String value) {
        set("is_from_where", value);
    }

    public String getDevicIde() {
        return get("device_id");
    }

    public void setDevicIde(String value) {
        set("device_id", value);
    }

    public String getUniqueId() {
        return get("unique_id");
    }

    public void setUniqueId(String value) {
        set("unique_id", value);
    }

    public String getToken() {
        return get("token");
    }

    public void setToken(String value) {
        set("token", value);
    }

    public String getUserInvitationCode() {
        return get("invitation_code");
    }

    public void setUserInvitationCode(String value) {
        set("invitation_code", value);
    }

    public String getPhotoUrl() {
        return get("photo_url");
    }

    public void setPhotoUrl(String value) {
        set("photo_url", value);
    }

    public String getwapp_support() {
        return get("wapp_support");
    }

    public void setwapp_support(String value) {
        set("wapp_support", value);
    }

    public String getAppUpdateLink() {
        return get("app_update_link");
    }

    public void setAppUpdateLink(String value) {
        set("app_update_link", value);
    }

    public String getParentCodePointValue() {
        return get("parent_code_point");
    }

    public void setParentCodePointValue(String value) {
        set("parent_code_point", value);
    }

    /**
     * The total and redeem balances have setters only and are filled by setBalance.
     */
    public void setTotalBalance(String value) {
        set("total_balance", value);
    }

    public void setReedemBalance(String value) {
        set("redeem_balance", value);
    }

    /**
     * These single-flag setters write the same keys listed in FLAGS; a new flag needs adding in
     * both places to be written by setFlags and on its own.
     */
    public void setSpin(String value) {
        set("spin", value);
    }

    public void setVideoShow(String value) {
        set("video_show", value);
    }

    public void setQuiz(String value) {
        set("quiz", value);
    }

    public void setvocuballary(String value) {
        set("vocuballary", value);
    }

    public void setClickAd(String value) {
        set("click_ad", value);
    }

    public void setDailyCheckIn(String value) {
        set("daily_check_in", value);
    }

    public void setRatingDone(String value) {
        set("rating_done", value);
    }

    public void setFbShare(String value) {
        set("fb_share", value);
    }

    public void setWhatsAppShare(String value) {
        set("whats_app_share", value);
    }

    public void setParentCodeVerify(String value) {
        set("parent_code_verify", value);
    }

    public void setAppInstallVerify(String value) {
        set("app_install_verify", value);
    }

    public void setTodaysTask(String value) {
        set("todays_task", value);
    }

    public void setYouTubeSubscriber(String value) {
        set("you_tube_subscriber", value);
    }

    /**
     * No setter here writes the admob_ keys, so these return an empty string unless the same file
     * holds them under these exact names.
     */
    public String getAdMobBanner1() {
        return get("admob_banner_1");
    }

    public String getAdMobBanner2() {
        return get("admob_banner_2");
    }

    public String getAdMobBanner3() {
        return get("admob_banner_3");
    }

    public String getAdMobBanner4() {
        return get("admob_banner_4");
    }

    public String getAdMobBanner5() {
        return get("admob_banner_5");
    }

    public String getAdMobFulScreen1() {
        return get("admob_full_screen_1");
    }

    public String getAdMobFulScreen2() {
        return get("admob_full_screen_2");
    }

    public String getAdMobFulScreen3() {
        return get("admob_full_screen_3");
    }

    public String getAdMobFulScreen4() {
        return get("admob_full_screen_4");
    }

    public String getAdMobFulScreen5() {
        return get("admob_full_screen_5");
    }
}
