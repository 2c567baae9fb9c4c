/*
 * Implemented by the screen that GiftCardHistoryImpl drives: progress is shown before the request
 * and hidden after it, and the list is given only when a body arrived.
 */
package com.galtevel.buster_voucher.fragment.gift_card_history;

import com.galtevel.buster_voucher.models.GiftCardHistory;

import java.util.ArrayList;

public interface GiftCardHistoryView {
    void showGiftCardHistory(ArrayList<GiftCardHistory> arrayGiftCardHistory);

    void showProgressDialog();

    void hideProgressDialog();
}
