/*
 * Holds a single dimension identifier, fab_margin, as a static int constant.
 */
package com.ralvidex.guobiao;

public final class R$dimen {
  public static final int fab_margin = 2131101001;

  private R$dimen() {}
}
