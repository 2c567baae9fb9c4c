/*
 * Implemented by the screen that CreaditHistoryImpl drives: progress is shown before the request
 * and hidden after it, and the list is given only when a body arrived.
 */
package com.galtevel.buster_voucher.fragment.creadit_history;

import com.galtevel.buster_voucher.models.CreaditHistory;

import java.util.ArrayList;

public interface CreaditHistoryView {
    void showCreaditHistory(ArrayList<CreaditHistory> arrayCreaditHistory);

    void showProgressDialog();

    void hideProgressDialog();
}
