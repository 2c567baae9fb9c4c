/*
 * Holds the app's C2D_MESSAGE permission name as a string constant.
 */
package com.galtevel.buster_voucher;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE="com.galtevel.buster_voucher.permission.C2D_MESSAGE";
  }
}
