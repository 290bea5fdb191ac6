/*
 * Declares two named integer constants with distinct values, zero and one.
 */
package com.lorvadex.module_user;

public class BR {
  public static final int _all = 0;

  public static final int OnClickListener = 1;
}
