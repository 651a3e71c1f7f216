/*
 * Binds a detail layout. Seven setters store four strings, a name, a click listener and a followed
 * flag, and executeBindings copies them into text views, the label view and the included toolbar.
 * Each setter sets its own bit under the lock, and executeBindings snapshots and clears the bits.
 * The label's drawable, color and string are derived only when followed or a full rebind is
 * pending. The toolbar's own pending bindings run last. invalidateAll and hasPendingBindings cover
 * both this binding and the toolbar.
 */
package com.ralvidex.guobiao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Detail card with an included toolbar; the followed flag picks background, text and color of
 * labelView, and teacherName fills both the toolbar subtitle and a text view.
 */
public class DetailInfoBinding extends BaseItemCardBinding {
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(11);

  private static final SparseIntArray viewsWithIds;

  static {
    // The included toolbar sits in slot 7 of an eleven-slot array. Slots 8 to 10 are views found
    // by id and go to the base class together with slot 3, which becomes labelView.
    includes.setIncludes(0, new String[] {"toolbar"}, new int[] {7}, new int[] {2131427575});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(2131231048, 8);
    viewsWithIds.put(2131231051, 9);
    viewsWithIds.put(2131231295, 10);
  }

  private final TextView mboundView1;

  private final TextView mboundView2;

  private final TextView mboundView3;

  private final TextView mboundView4;

  private final TextView mboundView5;

  /**
   * Kept apart from mboundView7, which is the root LinearLayout from slot 0; the toolbar is a
   * child binding registered through setContainedBinding.
   */
  private final ToolbarBinding mboundView71;

  private final LinearLayout mboundView7;

  /**
   * Bits 0x1 to 0x40 belong to the seven setters, 0x80 is full rebind, and higher bits mark which
   * branch of followed was taken.
   */
  private long mDirtyFlags = -1;

  public DetailInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
  }

  private DetailInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (ImageView) bindings[8]
        , (ImageView) bindings[9]
        , (RecyclerView) bindings[10]
        );
    // labelView arrives from the base constructor, so its tag is cleared here rather than after a
    // local assignment.
    this.labelView.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    // mboundView3 takes slot 4 and the later fields shift by one, because slot 3 went to
    // labelView; go by the array index, not the field's digit.
    this.mboundView3 = (TextView) bindings[4];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[5];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[6];
    this.mboundView5.setTag(null);
    this.mboundView71 = (ToolbarBinding) bindings[7];
    setContainedBinding(this.mboundView71);
    this.mboundView7 = (LinearLayout) bindings[0];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // invalidateAll sets 0x80, which matches every mask in executeBindings, so the first pass
    // writes all views and the toolbar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    // Invalidates the included toolbar along with this binding, so a full rebind covers both.
    mboundView71.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the toolbar counts as pending here, since its values are written from this
    // binding's executeBindings.
    if (mboundView71.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setCourseCount(String courseCount) {
    // courseCount goes to mboundView2 and studentCount to mboundView4: the field numbers do not
    // follow the order of the counts.
    this.courseCount = courseCount;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

  @Override
  public void setFollowCount(String followCount) {
    // followCount is shown by mboundView1 under mask 0x90.
    this.followCount = followCount;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setTeacherName(String teacherName) {
    this.teacherName = teacherName;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(86);
    super.requestRebind();
  }

  @Override
  public void setClickListener(View.OnClickListener clickListener) {
    // The listener is not set on any view of this layout; it is forwarded as the toolbar's item
    // click listener under mask 0xa0.
    this.clickListener = clickListener;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }

  @Override
  public void setIntroduction(String introduction) {
    // introduction fills mboundView5, which is slot 6.
    this.introduction = introduction;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public void setStudentCount(String studentCount) {
    this.studentCount = studentCount;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  public void setFollowed(Boolean followed) {
    this.followed = followed;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String courseCountText = null;
    java.lang.String followCountText = null;
    int labelViewAndroidColorCyan = 0;
    Drawable labelViewSelectedBackgroundDrawableLabelViewAndroidDrawableTagUnselectedBackgroundDrawable = null;
    java.lang.String studentCountText = null;
    java.lang.String teacherNameText = null;
    java.lang.String labelViewSelectedTextLabelViewJavaLangStringUnselectedText = null;
    android.view.View.OnClickListener clickListener = null;
    java.lang.Boolean followed = null;
    java.lang.String introductionText = null;

    courseCountText = this.courseCount;
    followCountText = this.followCount;
    studentCountText = this.studentCount;
    teacherNameText = this.teacherName;
    clickListener = this.clickListener;
    introductionText = this.introduction;
    followed = this.followed;

    boolean androidxDatabindingViewDataBindingSafeUnboxFollowed = false;
    // Mask 0xc0 is followed (0x40) plus full rebind (0x80). The three label values are derived
    // here and applied together further down under the same mask.
    if ((dirtyFlags & 0xc0L) != 0) {
        // A null followed unboxes to false, so an unset flag gives the unfollowed drawable, color
        // and string.
        androidxDatabindingViewDataBindingSafeUnboxFollowed = ViewDataBinding.safeUnbox(followed);
        if((dirtyFlags & 0xc0L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxFollowed) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
        }
        if (androidxDatabindingViewDataBindingSafeUnboxFollowed) {
                labelViewSelectedBackgroundDrawableLabelViewAndroidDrawableTagUnselectedBackgroundDrawable = AppCompatResources.getDrawable(this.labelView.getContext(), 2131165310);
        }
        else {
                labelViewSelectedBackgroundDrawableLabelViewAndroidDrawableTagUnselectedBackgroundDrawable = AppCompatResources.getDrawable(this.labelView.getContext(), 2131165312);
        }
        if (androidxDatabindingViewDataBindingSafeUnboxFollowed) {
            labelViewAndroidColorCyan = getColorFromResource(this.labelView, 2131034333);
        }
        else {
            labelViewAndroidColorCyan = getColorFromResource(this.labelView, 2131034399);
        }
        if (androidxDatabindingViewDataBindingSafeUnboxFollowed) {
            // The label text is read from string resources through the label view's Resources, so
            // it follows that view's configuration.
            labelViewSelectedTextLabelViewJavaLangStringUnselectedText = this.labelView.getResources().getString(2131689743);
        }
        else {
            labelViewSelectedTextLabelViewJavaLangStringUnselectedText = this.labelView.getResources().getString(2131689803);
        }
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        this.mboundView71.setItemClickListener(clickListener);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        this.mboundView71.setSubtitle(teacherNameText);
        TextViewBindingAdapter.setText(this.mboundView3, teacherNameText);
    }
    if ((dirtyFlags & 0x90L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, followCountText);
    }
    // Example: after setCourseCount alone the copy is 0x2. 0x2 & 0x82 updates mboundView2 and
    // every other mask gives zero, though the toolbar's pending bindings still run below.
    if ((dirtyFlags & 0x82L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView2, courseCountText);
    }
    if ((dirtyFlags & 0x81L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView4, studentCountText);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        ViewBindingAdapter.setBackground(this.labelView, labelViewSelectedBackgroundDrawableLabelViewAndroidDrawableTagUnselectedBackgroundDrawable);
        TextViewBindingAdapter.setText(this.labelView, labelViewSelectedTextLabelViewJavaLangStringUnselectedText);
        this.labelView.setTextColor(labelViewAndroidColorCyan);
    }
    if ((dirtyFlags & 0x84L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView5, introductionText);
    }
    // Runs after this pass has pushed the click listener and subtitle into the toolbar, so the
    // toolbar renders the values just set.
    ViewDataBinding.executeBindingsOn(this.mboundView71);
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for any id; values enter only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local field count of 0 means there are no observed fields, so field changes are
        // ignored.
        return false;
    }
}
