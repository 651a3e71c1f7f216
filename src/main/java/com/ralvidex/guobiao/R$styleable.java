/*
 * Groups the attribute identifiers for MyCircleProgressButton into one int array and gives an
 * index constant for each slot. Each of the eleven entries equals the R$attr field with the same
 * suffix, so the array element at an index constant gives back that attribute id. For example,
 * MyCircleProgressButton[MyCircleProgressButton_waitImage] reads entry 10, 2130904063, which is
 * R$attr.waitImage.
 */
package com.ralvidex.guobiao;

public final class R$styleable {
  /**
   * Only the array reference is final; its elements can still be written, and since every reader
   * shares this one array, a write would be seen everywhere. The entries are in ascending order
   * and must stay aligned with the index constants below.
   */
  public static final int[] MyCircleProgressButton = {
      2130903157, 2130903401, 2130903402, 2130903431, 2130903505, 2130903506, 2130903758, 2130903790, 2130903821, 2130903822
      , 2130904063
  };

  /**
   * Index 0 picks 2130903157, which is R$attr.bgColor. The indices run 0 to 10 with no gaps, one
   * per entry, so inserting an attribute means renumbering every later index.
   */
  public static final int MyCircleProgressButton_bgColor = 0;

  public static final int MyCircleProgressButton_errorImage = 1;

  /**
   * Index 2 picks 2130903402, which is R$attr.errorProgressColor. Index 1 (errorImage) is the
   * value just below it, 2130903401.
   */
  public static final int MyCircleProgressButton_errorProgressColor = 2;

  public static final int MyCircleProgressButton_finishImage = 3;

  public static final int MyCircleProgressButton_imageHeight = 4;

  public static final int MyCircleProgressButton_imageWidth = 5;

  public static final int MyCircleProgressButton_normalImage = 6;

  public static final int MyCircleProgressButton_pauseImage = 7;

  /**
   * progressColor at index 8 reads 2130903821 and progressWidth at index 9 reads 2130903822,
   * matching their R$attr fields.
   */
  public static final int MyCircleProgressButton_progressColor = 8;

  public static final int MyCircleProgressButton_progressWidth = 9;

  public static final int MyCircleProgressButton_waitImage = 10;

  private R$styleable() {}
}
