/*
 * Binds a row holding two text views and a download frame with a progress button. setTopText and
 * setBottomText store their strings, set bits 0x1 and 0x2 and request a rebind. executeBindings
 * writes each string only when its bit or the full-rebind bit 0x4 is set.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvidex.guobiao.weight.MyCircleProgressButton;

public class ProgressTextBinding extends ProgressButtonBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Slots 3 and 4 are found by view id and become flDown and progressButton in the base class;
    // slots 1 and 2 are the two bound text views.
    viewsWithIds.put(2131230971, 3);
    viewsWithIds.put(2131231241, 4);
  }

  private final TextView mboundView1;

  private final TextView mboundView2;

  private long mDirtyFlags = -1;

  public ProgressTextBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
  }

  private ProgressTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root slot 0 (the row) is passed as endLayout, and slot 3 as flDown.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (FrameLayout) bindings[3]
        , (MyCircleProgressButton) bindings[4]
        );
    // endLayout is the root at slot 0; its plain tag is cleared before setRootTag attaches this
    // binding to it.
    this.endLayout.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setBottomText(String bottomText) {
    this.bottomText = bottomText;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }

  @Override
  public void setTopText(String topText) {
    this.topText = topText;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String topText = null;
    java.lang.String bottomText = null;

    topText = this.topText;
    bottomText = this.bottomText;

    // Example: setTopText alone leaves 0x1, which matches 0x5 and updates mboundView1. 0x1 & 0x6
    // is zero, so mboundView2 keeps its text.
    if ((dirtyFlags & 0x5L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, topText);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, bottomText);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for any id; the texts are set only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, since the constructor passes a local field count of 0.
        return false;
    }
}
