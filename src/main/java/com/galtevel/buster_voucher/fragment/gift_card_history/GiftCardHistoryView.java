package com.galtevel.buster_voucher.fragment.gift_card_history;

import com.galtevel.buster_voucher.models.GiftCardHistory;

import java.util.ArrayList;

public interface GiftCardHistoryView {
    void showCreaditHistory(ArrayList<GiftCardHistory> arrayCreaditHistory);

    void showProgressDialog();

    void hideProgressDialog();
}
