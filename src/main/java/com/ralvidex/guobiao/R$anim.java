/*
 * Maps seven animation names to fixed int identifiers held as static constants. The class has no
 * state or behaviour, so callers simply read a field by name.
 */
package com.ralvidex.guobiao;

public final class R$anim {
  /**
   * Each field is a constant variable with a literal initializer. Code that reads it gets the
   * number copied in when that code is built, so editing a value here does not reach a caller
   * until the caller is rebuilt too.
   */
  public static final int bg_rotate_refresh = 2130771980;

  /**
   * dialog_enter and dialog_exit are separate constants with adjacent values, 2130771998 and
   * 2130771999.
   */
  public static final int dialog_enter = 2130771998;

  public static final int dialog_exit = 2130771999;

  /**
   * The four slide_* entries run consecutively from 2130772016 to 2130772019. Pick each one by
   * name, since nothing here fixes that spacing.
   */
  public static final int slide_in_left = 2130772016;

  public static final int slide_in_right = 2130772017;

  public static final int slide_out_left = 2130772018;

  public static final int slide_out_right = 2130772019;

  /**
   * The empty private constructor keeps the class from being instantiated, because it only holds
   * static constants.
   */
  private R$anim() {}
}
