/*
 * Holds one menu identifier, menu_main, as a static int constant.
 */
package com.ralvidex.guobiao;

public final class R$menu {
  public static final int menu_main = 2131492866;

  private R$menu() {}
}
