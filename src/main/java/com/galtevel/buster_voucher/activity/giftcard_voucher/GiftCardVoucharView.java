/*
 * Callbacks through which GiftcardVoucharImpl drives its screen during a redeem request.
 */
package com.galtevel.buster_voucher.activity.giftcard_voucher;

public interface GiftCardVoucharView {
    void showProgressDialog();

    void hideProgressDialog();

    void showMessge(boolean response, String message);
}
