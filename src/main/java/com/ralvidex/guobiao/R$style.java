/*
 * Maps seven style names to int identifiers. Theme_Guobiao and its three underscored variants are
 * consecutive, 2131755455 to 2131755458. dialog_animation, dialog_bottom_full and myTransparent
 * sit together at 2131755763 to 2131755765.
 */
package com.ralvidex.guobiao;

public final class R$style {
  public static final int Theme_Guobiao = 2131755455;

  public static final int Theme_Guobiao_AppBarOverlay = 2131755456;

  public static final int Theme_Guobiao_NoActionBar = 2131755457;

  public static final int Theme_Guobiao_PopupOverlay = 2131755458;

  public static final int dialog_animation = 2131755763;

  public static final int dialog_bottom_full = 2131755764;

  public static final int myTransparent = 2131755765;

  private R$style() {}
}
