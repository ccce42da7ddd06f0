/*
 * Integer ids naming data binding variables: _all is 0 and the others run from 1 to 8 in
 * alphabetical order.
 */
package com.draletec.zhxf.core;

public class BR {
  public static final int _all = 0;

  public static final int equipment = 1;

  public static final int equipmentInfo = 2;

  public static final int family = 3;

  public static final int func = 4;

  public static final int info = 5;

  public static final int user = 6;

  public static final int userInfo = 7;

  public static final int warnInfo = 8;
}
