/*
 * Immutable record that GiftCardHistoryImpl fills from one data element, with one string per
 * server key, empty where a key was absent. Numeric values such as price and point are kept as
 * text, so any arithmetic has to parse them first.
 */
package com.galtevel.buster_voucher.models;

/**
 * One gift voucher request and its state: status "0" requested, "1" successful, "2" cancelled.
 */
public class GiftCardHistory {
    private final String cardType;
    private final String price;
    private final String payPal;
    private final String payTM;
    private final String status;
    private final String brandName;
    private final String date;
    private final String point;
    private final String resion;

    /**
     * All nine parameters are Strings, so swapped arguments still compile; match this order at
     * every call.
     */
    public GiftCardHistory(String cardType, String price, String payPal, String payTM, String status, String brandName, String date, String point, String resion) {
        this.cardType = cardType;
        this.price = price;
        this.payPal = payPal;
        this.payTM = payTM;
        this.status = status;
        this.brandName = brandName;
        this.date = date;
        this.point = point;
        this.resion = resion;
    }

    public String getCardType() {
        return cardType;
    }

    public String getPrice() {
        return price;
    }

    public String getPayPal() {
        return payPal;
    }

    public String getPayTM() {
        return payTM;
    }

    /**
     * Returns the text as sent; a value outside the three documented ones passes through
     * unchanged.
     */
    public String getStatus() {
        return status;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getDate() {
        return date;
    }

    public String getPoint() {
        return point;
    }

    public String getResion() {
        return resion;
    }
}
