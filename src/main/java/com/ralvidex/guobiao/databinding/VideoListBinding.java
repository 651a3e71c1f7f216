/*
 * Binds a screen of an included toolbar, a SampleCoverControlVideo view and a RecyclerView; the
 * last two are passed to the base class. No view of this layout shows coverTitle or clickListener
 * directly. executeBindings forwards them to the toolbar as subtitle and item click listener, then
 * runs the toolbar's pending bindings. invalidateAll and hasPendingBindings cover the toolbar as
 * well as this binding.
 */
package com.ralvidex.guobiao.databinding;

import com.ralvidex.guobiao.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvidex.guobiao.weight.SampleCoverControlVideo;

public class VideoListBinding extends BaseCoverVideoBinding {
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);

  private static final SparseIntArray viewsWithIds;

  static {
    includes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {2131427575});
    viewsWithIds = new SparseIntArray();
    // The toolbar include takes slot 1 of a four-slot array, and slots 2 and 3 are found by view
    // id.
    viewsWithIds.put(2131231521, 2);
    viewsWithIds.put(2131231295, 3);
  }

  private final ToolbarBinding mboundView01;

  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 is coverTitle, 0x2 clickListener and 0x4 full rebind.
   */
  private long mDirtyFlags = -1;

  public VideoListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private VideoListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (SampleCoverControlVideo) bindings[2]
        );
    this.mboundView01 = (ToolbarBinding) bindings[1];
    // The id is changed only after mapBindings has run and the toolbar is registered as a child,
    // so the mapping has already used the view's original id.
    setContainedBinding(this.mboundView01);
    // The screen tells the toolbar's back frame apart by this id.
    this.mboundView01.mFrameOne.setId(R.id.ivBack);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    mboundView01.invalidateAll();
    // Both this binding and the toolbar are marked, so the next pass rewrites the toolbar's views
    // too.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setCoverTitle(String coverTitle) {
    // The value is kept in coverTitle, and executeBindings passes it to the toolbar subtitle.
    this.coverTitle = coverTitle;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    this.clickListener = clickListener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String coverTitle = null;
    android.view.View.OnClickListener clickListener = null;

    coverTitle = this.coverTitle;
    clickListener = this.clickListener;

    // Example: setClickListener alone leaves 0x2. 0x2 & 0x6 passes the listener to the toolbar,
    // while 0x2 & 0x5 is zero, so the subtitle is not rewritten.
    if ((dirtyFlags & 0x6L) != 0) {
        this.mboundView01.setItemClickListener(clickListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.mboundView01.setSubtitle(coverTitle);
    }
    ViewDataBinding.executeBindingsOn(this.mboundView01);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for any id; values arrive through the typed setters only.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
