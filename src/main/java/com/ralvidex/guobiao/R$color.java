/*
 * Maps seventeen color names to int identifiers held as static constants, with one field per name
 * and no behaviour.
 */
package com.ralvidex.guobiao;

public final class R$color {
  public static final int black = 2131034150;

  public static final int line = 2131034235;

  public static final int lucency = 2131034236;

  public static final int lucency_blue = 2131034237;

  /**
   * navigation_text_normal and navigation_text_select are distinct adjacent values. Code that
   * toggles between the two states has to name each field explicitly.
   */
  public static final int navigation_text_normal = 2131034332;

  public static final int navigation_text_select = 2131034333;

  /**
   * purple_200, purple_500 and purple_700 are three consecutive values. The numeric suffix is part
   * of each name, not an index into them.
   */
  public static final int purple_200 = 2131034347;

  public static final int purple_500 = 2131034348;

  public static final int purple_700 = 2131034349;

  public static final int read = 2131034351;

  public static final int recharge_amount_select = 2131034352;

  public static final int teal_200 = 2131034369;

  public static final int teal_700 = 2131034370;

  public static final int text1 = 2131034373;

  public static final int text3 = 2131034374;

  public static final int text_hint = 2131034377;

  public static final int white = 2131034399;

  private R$color() {}
}
