/*
 * Maps eleven attribute names to int identifiers. The same eleven numbers appear, in the same
 * order, as the MyCircleProgressButton array in R$styleable, so a change to a value here has to be
 * matched there.
 */
package com.ralvidex.guobiao;

public final class R$attr {
  /**
   * 2130903157 is entry 0 of R$styleable.MyCircleProgressButton, matching the index constant
   * MyCircleProgressButton_bgColor = 0.
   */
  public static final int bgColor = 2130903157;

  public static final int errorImage = 2130903401;

  public static final int errorProgressColor = 2130903402;

  public static final int finishImage = 2130903431;

  public static final int imageHeight = 2130903505;

  public static final int imageWidth = 2130903506;

  public static final int normalImage = 2130903758;

  public static final int pauseImage = 2130903790;

  public static final int progressColor = 2130903821;

  public static final int progressWidth = 2130903822;

  /**
   * waitImage, at 2130904063, is the last and largest value here. It is entry 10 of the styleable
   * array.
   */
  public static final int waitImage = 2130904063;

  private R$attr() {}
}
