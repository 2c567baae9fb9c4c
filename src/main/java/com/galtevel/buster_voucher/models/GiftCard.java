package com.galtevel.buster_voucher.models;

/**
 * A voucher that can be redeemed. A cardType of "0" asks for a mobile number, any other for an
 * email; brandName is the voucher's image URL.
 */
public class GiftCard {
    private final String id;
    private final String cardType;
    private final String brandName;
    private final String point;

    public GiftCard(String id, String cardType, String brandName, String point) {
        this.id = id;
        this.cardType = cardType;
        this.brandName = brandName;
        this.point = point;
    }

    public String getId() {
        return id;
    }

    public String getCardType() {
        return cardType;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getPoint() {
        return point;
    }
}
