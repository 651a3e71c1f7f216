/*
 * Declares a binding that only exposes a toolbar and a video player view. It has no variables, so
 * there are no values to rebind.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;

public abstract class ToolbarVideoPlayerBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final NormalGSYVideoPlayer videoPlayer;

  protected ToolbarVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar, NormalGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
  }
}
