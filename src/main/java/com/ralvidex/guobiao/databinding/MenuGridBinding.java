/*
 * Binds a menu layout. Seven setters store a VIP flag, a user name, two message counts, a balance,
 * a coupon count and one click listener; each sets its own bit in mDirtyFlags and requests a
 * rebind. executeBindings snapshots and clears the bits under the lock. It derives mboundView15's
 * visibility and the combined message count only when their inputs changed, then writes text,
 * visibility and listeners to the matching views. The base class receives fourteen views from the
 * mapped array, and five more are kept in private fields.
 */
package com.ralvidex.guobiao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The Mine tab: one click listener serves every frame and row, and the message count label shows
 * answerMessageCount plus systemMessageCount.
 */
public class MenuGridBinding extends BaseGridBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    // Only slot 18, an ImageView handed to the base class, is found by view id; the other eighteen
    // slots of the nineteen-slot array are the bound views.
    viewsWithIds.put(2131231019, 18);
  }

  private final TextView mboundView11;

  private final ImageView mboundView15;

  private final TextView mboundView2;

  private final TextView mboundView3;

  private final LinearLayout mboundView6;

  /**
   * Bit 0x1 is vipActive, 0x2 userName, 0x4 answerMessageCount, 0x8 balance, 0x10 couponCount,
   * 0x20 clickListener, 0x40 systemMessageCount and 0x80 full rebind.
   */
  private long mDirtyFlags = -1;

  public MenuGridBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
  }

  private MenuGridBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        );
    this.couponFrame.setTag(null);
    this.walletFrame.setTag(null);
    this.myCourseRow.setTag(null);
    this.serviceRow.setTag(null);
    this.downloadRow.setTag(null);
    this.followRow.setTag(null);
    this.agentRow.setTag(null);
    this.messageRow.setTag(null);
    this.orderRow.setTag(null);
    this.settingRow.setTag(null);
    this.userRow.setTag(null);
    this.labelView.setTag(null);
    // Field digits do not match slots: mboundView11 is slot 14, mboundView15 slot 2, mboundView2
    // slot 6, mboundView3 slot 8, and mboundView6 the root at slot 0.
    this.mboundView11 = (TextView) bindings[14];
    this.mboundView11.setTag(null);
    this.mboundView15 = (ImageView) bindings[2];
    this.mboundView15.setTag(null);
    this.mboundView2 = (TextView) bindings[6];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[8];
    this.mboundView3.setTag(null);
    this.mboundView6 = (LinearLayout) bindings[0];
    this.mboundView6.setTag(null);
    // vipButton is slot 4 in the base constructor, and its tag is cleared like the other base
    // views.
    this.vipButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x80 makes every mask in executeBindings match, so the first pass writes all
        // views even though the strings are still null and the counts 0.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // There is no included binding, so only this object's bits decide.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setAnswerMessageCount(int answerMessageCount) {
    // The count is an int, so there is no null case; only its sum with systemMessageCount decides
    // what the label shows.
    this.answerMessageCount = answerMessageCount;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setBalance(String balance) {
    // Stored in balance and shown in mboundView2; setCouponCount writes couponCount, shown in
    // mboundView3.
    this.balance = balance;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setCouponCount(String couponCount) {
    this.couponCount = couponCount;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setVipActive(Boolean vipActive) {
    this.vipActive = vipActive;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public void setUserName(String userName) {
    // userName is written to labelView, the base class TextView from slot 3, under mask 0x82.
    this.userName = userName;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    // Bit 0x20 re-applies the listener to all twelve clickable views at once; a null listener
    // removes the click handler from all of them.
    this.clickListener = clickListener;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  public void setSystemMessageCount(int systemMessageCount) {
    // systemMessageCount is added into the count, so it changes the label text and its visibility.
    this.systemMessageCount = systemMessageCount;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.Boolean vipActive = null;
    java.lang.String userName = null;
    int answerMessageCount = 0;
    java.lang.String countText = null;
    java.lang.String couponCount = null;
    java.lang.String balance = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxVipActive = false;
    int androidViewViewGONEAndroidViewViewVISIBLE = 0;
    android.view.View.OnClickListener clickListener = null;
    int totalCount = 0;
    int systemMessageCount = 0;
    boolean hasCount = false;
    int androidViewViewGONEAndroidViewViewVISIBLE1 = 0;

    vipActive = this.vipActive;
    userName = this.userName;
    answerMessageCount = this.answerMessageCount;
    couponCount = this.couponCount;
    balance = this.balance;
    clickListener = this.clickListener;
    systemMessageCount = this.systemMessageCount;

    if ((dirtyFlags & 0x81L) != 0) {
        // A null vipActive unboxes to false, which hides mboundView15.
        androidxDatabindingViewDataBindingSafeUnboxVipActive = ViewDataBinding.safeUnbox(vipActive);
        if((dirtyFlags & 0x81L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxVipActive) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if (androidxDatabindingViewDataBindingSafeUnboxVipActive) {
                androidViewViewGONEAndroidViewViewVISIBLE1 = android.view.View.VISIBLE;
        }
        else {
                androidViewViewGONEAndroidViewViewVISIBLE1 = android.view.View.GONE;
        }
    }
    // Mask 0xc4 covers answerMessageCount (0x4), systemMessageCount (0x40) and full rebind, since
    // the count uses both.
    if ((dirtyFlags & 0xc4L) != 0) {
        // Example: 2 answers and 3 system messages give totalCount 5, text "5" and VISIBLE. 0 and
        // 0 give text "0" but GONE, so the label is hidden rather than showing zero. A sum at or
        // below zero, including one that wraps past Integer.MAX_VALUE, also hides it.
        totalCount = answerMessageCount+systemMessageCount;
        hasCount = (totalCount) > 0;
        countText = String.valueOf(totalCount);
        if((dirtyFlags & 0xc4L) != 0) {
            if(hasCount) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if (hasCount) {
                androidViewViewGONEAndroidViewViewVISIBLE = android.view.View.VISIBLE;
        }
        else {
                androidViewViewGONEAndroidViewViewVISIBLE = android.view.View.GONE;
        }
    }
    // Mask 0xa0 is clickListener plus full rebind. The listener receives the clicked View, which
    // is how it can tell the twelve sources apart.
    if ((dirtyFlags & 0xa0L) != 0) {
        this.couponFrame.setOnClickListener(clickListener);
        this.walletFrame.setOnClickListener(clickListener);
        this.myCourseRow.setOnClickListener(clickListener);
        this.serviceRow.setOnClickListener(clickListener);
        this.downloadRow.setOnClickListener(clickListener);
        this.followRow.setOnClickListener(clickListener);
        this.agentRow.setOnClickListener(clickListener);
        this.messageRow.setOnClickListener(clickListener);
        this.orderRow.setOnClickListener(clickListener);
        this.settingRow.setOnClickListener(clickListener);
        this.userRow.setOnClickListener(clickListener);
        this.vipButton.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xc4L) != 0) {
        // Text and visibility are written in the same block, so the label never shows a new count
        // with an old visibility.
        TextViewBindingAdapter.setText(this.mboundView11, countText);
        this.mboundView11.setVisibility(androidViewViewGONEAndroidViewViewVISIBLE);
    }
    if ((dirtyFlags & 0x81L) != 0) {
        this.mboundView15.setVisibility(androidViewViewGONEAndroidViewViewVISIBLE1);
    }
    // balance and couponCount go to TextViewBindingAdapter.setText unchanged, with no formatting
    // or null check.
    if ((dirtyFlags & 0x88L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, balance);
    }
    if ((dirtyFlags & 0x90L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView3, couponCount);
    }
    if ((dirtyFlags & 0x82L) != 0) {
        TextViewBindingAdapter.setText(this.labelView, userName);
    }
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id; values arrive only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so nothing is handled here.
        return false;
    }
}
