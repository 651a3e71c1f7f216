/*
 * Binds a card to three variables: selected, title and subtitle. Each setter stores its value,
 * sets one dirty bit under the lock and requests a rebind. executeBindings takes and clears the
 * bits, computes resources only for the groups whose bits are set, and then applies them. selected
 * drives the root and mboundView7 backgrounds, five text colors and the visibility of mboundView6.
 * title fills two text views, and subtitle fills mboundView8 and decides whether mboundView7 is
 * shown.
 */
package com.ralvidex.guobiao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class CardInfoBinding extends StatusCardBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Only slot 9 is found by view id, and it goes to the base class as container; slots 0 to 8
    // hold the views this class binds.
    viewsWithIds.put(2131231114, 9);
  }

  private final FrameLayout mboundView0;

  private final TextView mboundView1;

  private final TextView mboundView2;

  private final TextView mboundView3;

  private final TextView mboundView4;

  private final TextView mboundView5;

  private final ImageView mboundView6;

  private final LinearLayout mboundView7;

  private final TextView mboundView8;

  /**
   * Bit 0x1 is selected, 0x2 subtitle, 0x4 title and 0x8 full rebind. Masks 0x9, 0xa and 0xc each
   * join one variable with the full-rebind bit.
   */
  private long mDirtyFlags = -1;

  public CardInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
  }

  private CardInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[9]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit, so the first pass writes every view even while all three variables
    // are still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit means a pass is due; there is no included binding to ask as well.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setSubtitle(String subtitle) {
    // The value is stored before the bit is set, so a pass that sees the bit also reads the new
    // value.
    this.subtitle = subtitle;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public void setSelected(Boolean selected) {
    this.selected = selected;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(54);
    super.requestRebind();
  }

  @Override
  public void setTitle(String title) {
    this.title = title;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(62);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and zeroing under the lock means a setter that runs after this point leaves its
        // bit for the next pass instead of losing it.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Every local starts at 0 or null and is computed only when its mask matches. The apply blocks
    // below test the same masks; if one side's mask changed without the other, a zero color or
    // null background would be pushed onto a view.
    int mboundView6Int0Int4 = 0;
    java.lang.Boolean selected = null;
    int subtitleJavaLangStringNullNullMboundView71VISIBLE = 0;
    int mboundView5AndroidColorCyan = 0;
    int mboundView1AndroidColorGray = 0;
    Drawable mboundView0SelectedBackgroundDrawableMboundView0AndroidDrawableCardInfoBgSelectedUnselectedBackgroundDrawable = null;
    int mboundView3AndroidColorGray = 0;
    int mboundView2AndroidColorCyan = 0;
    java.lang.String subtitle = null;
    int mboundView4AndroidColorGray = 0;
    Drawable mboundView7UnselectedBackgroundDrawableMboundView7AndroidDrawableTvInfoDateSelectedSelectedBackgroundDrawable = null;
    java.lang.String title = null;

    selected = this.selected;
    subtitle = this.subtitle;
    title = this.title;

    boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
    if ((dirtyFlags & 0x9L) != 0) {
        // safeUnbox turns a null selected into false, so an unset card is drawn unselected.
        androidxDatabindingViewDataBindingSafeUnboxSelected = ViewDataBinding.safeUnbox(selected);
        if((dirtyFlags & 0x9L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
            }
        }
        if (androidxDatabindingViewDataBindingSafeUnboxSelected) {
            // INVISIBLE rather than GONE keeps the image's space in the layout, so the card does
            // not shift when selection toggles.
            mboundView6Int0Int4 = android.view.View.VISIBLE;
        }
        else {
            mboundView6Int0Int4 = android.view.View.INVISIBLE;
        }
        if (androidxDatabindingViewDataBindingSafeUnboxSelected) {
            // When selected, all five text views take the same color resource. When not,
            // mboundView1 and mboundView2 share one resource, and mboundView3, 4 and 5 share
            // another.
            mboundView4AndroidColorGray = getColorFromResource(this.mboundView4, 2131034352);
        }
        else {
            mboundView4AndroidColorGray = getColorFromResource(this.mboundView4, 2131034374);
        }
        if (androidxDatabindingViewDataBindingSafeUnboxSelected) {
            mboundView1AndroidColorGray = getColorFromResource(this.mboundView1, 2131034352);
        }
        else {
            mboundView1AndroidColorGray = getColorFromResource(this.mboundView1, 2131034373);
        }
        if (androidxDatabindingViewDataBindingSafeUnboxSelected) {
            mboundView3AndroidColorGray = getColorFromResource(this.mboundView3, 2131034352);
        }
        else {
            mboundView3AndroidColorGray = getColorFromResource(this.mboundView3, 2131034374);
        }
        if (androidxDatabindingViewDataBindingSafeUnboxSelected) {
            mboundView2AndroidColorCyan = getColorFromResource(this.mboundView2, 2131034352);
        }
        else {
            mboundView2AndroidColorCyan = getColorFromResource(this.mboundView2, 2131034373);
        }
        if (androidxDatabindingViewDataBindingSafeUnboxSelected) {
            // The drawable is fetched through AppCompatResources with the view's own context, so
            // it follows that context's theme.
            mboundView0SelectedBackgroundDrawableMboundView0AndroidDrawableCardInfoBgSelectedUnselectedBackgroundDrawable = AppCompatResources.getDrawable(this.mboundView0.getContext(), 2131165286);
        }
        else {
            mboundView0SelectedBackgroundDrawableMboundView0AndroidDrawableCardInfoBgSelectedUnselectedBackgroundDrawable = AppCompatResources.getDrawable(this.mboundView0.getContext(), 2131165285);
        }
        if (androidxDatabindingViewDataBindingSafeUnboxSelected) {
            mboundView5AndroidColorCyan = getColorFromResource(this.mboundView5, 2131034352);
        }
        else {
            mboundView5AndroidColorCyan = getColorFromResource(this.mboundView5, 2131034374);
        }
        if (androidxDatabindingViewDataBindingSafeUnboxSelected) {
            mboundView7UnselectedBackgroundDrawableMboundView7AndroidDrawableTvInfoDateSelectedSelectedBackgroundDrawable = AppCompatResources.getDrawable(this.mboundView7.getContext(), 2131165284);
        }
        else {
            mboundView7UnselectedBackgroundDrawableMboundView7AndroidDrawableTvInfoDateSelectedSelectedBackgroundDrawable = AppCompatResources.getDrawable(this.mboundView7.getContext(), 2131165283);
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {
        // A null subtitle hides the whole row with GONE, which also removes its space. An empty
        // string is not null, so the row stays visible.
        boolean subtitleJavaLangStringNull = subtitle == null;
        if((dirtyFlags & 0xaL) != 0) {
            if(subtitleJavaLangStringNull) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        if (subtitleJavaLangStringNull) {
                subtitleJavaLangStringNullNullMboundView71VISIBLE = android.view.View.GONE;
        }
        else {
                subtitleJavaLangStringNullNullMboundView71VISIBLE = android.view.View.VISIBLE;
        }
    }
    // Example: a pass after only setTitle has 0x4, which matches 0xc, so both title views update.
    // 0x4 & 0x9 and 0x4 & 0xa are zero, so no colors or backgrounds are recomputed.
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, title);
        TextViewBindingAdapter.setText(this.mboundView4, title);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        ViewBindingAdapter.setBackground(this.mboundView0, mboundView0SelectedBackgroundDrawableMboundView0AndroidDrawableCardInfoBgSelectedUnselectedBackgroundDrawable);
        this.mboundView1.setTextColor(mboundView1AndroidColorGray);
        this.mboundView2.setTextColor(mboundView2AndroidColorCyan);
        this.mboundView3.setTextColor(mboundView3AndroidColorGray);
        this.mboundView4.setTextColor(mboundView4AndroidColorGray);
        this.mboundView5.setTextColor(mboundView5AndroidColorCyan);
        this.mboundView6.setVisibility(mboundView6Int0Int4);
        ViewBindingAdapter.setBackground(this.mboundView7, mboundView7UnselectedBackgroundDrawableMboundView7AndroidDrawableTvInfoDateSelectedSelectedBackgroundDrawable);
    }
    // Visibility and text both follow subtitle, so one setSubtitle call updates the row and its
    // text together.
    if ((dirtyFlags & 0xaL) != 0) {
        this.mboundView7.setVisibility(subtitleJavaLangStringNullNullMboundView71VISIBLE);
        TextViewBindingAdapter.setText(this.mboundView8, subtitle);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id; this binding takes its values only through the typed
        // setters, not by variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor passes a local field count of 0, so there are no
        // observed fields to react to.
        return false;
    }
}
