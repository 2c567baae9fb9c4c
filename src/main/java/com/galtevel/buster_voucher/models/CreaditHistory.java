/*
 * Immutable row that CreaditHistoryImpl builds from one data element. Each of the three strings is
 * the server's value as sent, or empty when its key was absent.
 */
package com.galtevel.buster_voucher.models;

/**
 * One credit or debit of the user's balance.
 */
public class CreaditHistory {
    private final String tagName;
    private final String tagCredit;
    private final String date;

    public CreaditHistory(String tagName, String tagCredit, String date) {
        this.tagName = tagName;
        this.tagCredit = tagCredit;
        this.date = date;
    }

    public String getTagName() {
        return tagName;
    }

    public String getTagCredit() {
        return tagCredit;
    }

    public String getDate() {
        return date;
    }
}
