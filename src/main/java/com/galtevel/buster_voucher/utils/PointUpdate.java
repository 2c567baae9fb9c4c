package com.galtevel.buster_voucher.utils;

/**
 * Receives the user's net balance whenever a screen learns a new one.
 */
public interface PointUpdate {
    void updatePoint(String point);
}
