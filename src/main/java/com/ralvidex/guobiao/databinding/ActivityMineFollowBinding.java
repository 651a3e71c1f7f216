/*
 * Binds a screen made of an included toolbar above a SwipeRefreshLayout and a RecyclerView, and
 * passes those two views to the base class. No view of this layout shows emptyText or
 * refreshListener directly. executeBindings forwards them to the toolbar binding as its subtitle
 * and item click listener. Setters set bits in mDirtyFlags, and executeBindings takes and clears
 * them under the same lock. invalidateAll also invalidates the toolbar, so both rebind together.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class ActivityMineFollowBinding extends BaseRefreshListBinding {
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(4);

  private static final SparseIntArray viewsWithIds;

  static {
    includes.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {2131427575});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131231378, 2);
    viewsWithIds.put(2131231295, 3);
  }

  private final ToolbarBinding mboundView01;

  private final LinearLayout mboundView0;

  /**
   * Bit 0x1 is emptyText, 0x2 is refreshListener and 0x4 is full rebind. The start value of -1 is
   * replaced by 0x4 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1;

  public ActivityMineFollowBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a four-slot array: slot 0 is the root, slot 1 the included toolbar
    // binding, and slots 2 and 3 the views found by the ids in viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }

  private ActivityMineFollowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (SwipeRefreshLayout) bindings[2]
        );
    this.mboundView01 = (ToolbarBinding) bindings[1];
    setContainedBinding(this.mboundView01);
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
  public void setEmptyText(String emptyText) {
    this.emptyText = emptyText;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  public void setRefreshListener(View.OnClickListener refreshListener) {
    this.refreshListener = refreshListener;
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
    java.lang.String emptyText = null;
    android.view.View.OnClickListener refreshListener = null;

    emptyText = this.emptyText;
    refreshListener = this.refreshListener;

    // Example: after only setEmptyText the copy is 0x1. 0x1 & 0x5 is non-zero, so the subtitle
    // updates, while 0x1 & 0x6 is zero, so the listener is left alone.
    if ((dirtyFlags & 0x6L) != 0) {
        this.mboundView01.setItemClickListener(refreshListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        this.mboundView01.setSubtitle(emptyText);
    }
    ViewDataBinding.executeBindingsOn(this.mboundView01);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
