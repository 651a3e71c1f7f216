/*
 * Applies the selected tab index to the tab bar. Each of four icons switches between a selected
 * and a plain drawable, and each of four labels between the primary and the unselected color.
 * setSelectedTab stores the index, sets bit 1 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings does the work only when either of these bits is set. No layout is included, so
 * there is no child binding to flush or check.
 */
package com.ralvidex.guobiao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralvidex.guobiao.R;

public class MainTabsBindingImpl extends MainTabsBinding {

    /**
     * No layouts are included, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The five tab containers and the pager have ids and take slots 9 to 14; slots 1 to 8 hold the
     * tagged icons and labels.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;

    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tab_home, 9);
        sViewsWithIds.put(R.id.tab_task, 10);
        sViewsWithIds.put(R.id.tab_resource, 11);
        sViewsWithIds.put(R.id.tab_mine, 12);
        sViewsWithIds.put(R.id.tab_me, 13);
        sViewsWithIds.put(R.id.view_pager, 14);
    }

    public MainTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int selectedTab = this.selectedTab;
        Drawable iconTab1Drawable = null;
        int labelTab1Color = 0;
        // Mask 3 covers the setter bit 1 and the invalidate bit 2.
        long selectionDirty = dirty & 3L;
        int labelTab3Color;
        int labelTab4Color;
        int labelTab2Color;
        Drawable iconTab3Drawable;
        Drawable iconTab2Drawable;
        Drawable iconTab4Drawable;
        if (selectionDirty != 0L) {
            // each tab shows its highlighted icon and color when it is the selected index
            boolean selected0 = selectedTab == 0;
            boolean selected3 = selectedTab == 3;
            boolean selected2 = selectedTab == 2;
            boolean selected1 = selectedTab == 1;
            if (selectionDirty != 0L) {
                if (selected0) {
                    dirty |= 0x800L | 131072L;
                } else {
                    dirty |= 0x400L | 65536L;
                }
            }
            if ((dirty & 3L) != 0L) {
                if (selected3) {
                    dirty |= 0x20L | 8192L;
                } else {
                    dirty |= 0x10L | 4096L;
                }
            }
            if ((dirty & 3L) != 0L) {
                if (selected2) {
                    dirty |= 8L | 512L;
                } else {
                    dirty |= 4L | 256L;
                }
            }
            if ((dirty & 3L) != 0L) {
                if (selected1) {
                    dirty |= 0x80L | 32768L;
                } else {
                    dirty |= 0x40L | 16384L;
                }
            }
            // The pairing follows the code, not the field numbers. Index 0 drives iconTab3 and
            // labelTab3 with the home icon, 1 drives iconTab1 and labelTab1 (resource), 2 drives
            // iconTab2 and labelTab2 (mine), and 3 drives iconTab4 and labelTab4 (me). For
            // example, selectedTab 2 gives iconTab2 ic_nav_mine_selected and the primary color,
            // while the other three get their plain icons and tab_unselected. An index outside 0
            // to 3 leaves all four unselected.
            int iconTab3Res = selected0 ? R.drawable.ic_nav_home_selected : R.drawable.ic_nav_home;
            labelTab3Color = selected0 ? ViewDataBinding.getColorFromResource(this.labelTab3, R.color.primary) : ViewDataBinding.getColorFromResource(this.labelTab3, R.color.tab_unselected);
            TextView labelView4 = this.labelTab4;
            labelTab4Color = selected3 ? ViewDataBinding.getColorFromResource(labelView4, R.color.primary) : ViewDataBinding.getColorFromResource(labelView4, R.color.tab_unselected);
            int iconTab4Res = selected3 ? R.drawable.ic_nav_me_selected : R.drawable.ic_nav_me;
            int iconTab2Res = selected2 ? R.drawable.ic_nav_mine_selected : R.drawable.ic_nav_mine;
            labelTab2Color = selected2 ? ViewDataBinding.getColorFromResource(this.labelTab2, R.color.primary) : ViewDataBinding.getColorFromResource(this.labelTab2, R.color.tab_unselected);
            int iconTab1Res = selected1 ? R.drawable.ic_nav_resource_selected : R.drawable.ic_nav_resource;
            TextView labelView1 = this.labelTab1;
            labelTab1Color = selected1 ? ViewDataBinding.getColorFromResource(labelView1, R.color.primary) : ViewDataBinding.getColorFromResource(labelView1, R.color.tab_unselected);
            // Drawables are loaded with ContextCompat through the root view's context, which
            // resolves the resource on any API level.
            iconTab3Drawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), iconTab3Res);
            iconTab4Drawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), iconTab4Res);
            iconTab2Drawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), iconTab2Res);
            iconTab1Drawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), iconTab1Res);
        } else {
            iconTab3Drawable = null;
            iconTab4Drawable = null;
            iconTab2Drawable = null;
            labelTab3Color = 0;
            labelTab2Color = 0;
            labelTab4Color = 0;
        }
        if ((dirty & 3L) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconTab1, iconTab1Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconTab2, iconTab2Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconTab3, iconTab3Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconTab4, iconTab4Drawable);
            this.labelTab1.setTextColor(labelTab1Color);
            this.labelTab2.setTextColor(labelTab2Color);
            this.labelTab3.setTextColor(labelTab3Color);
            this.labelTab4.setTextColor(labelTab4Color);
        }
    }

    /**
     * Only this binding's own bits count, since it contains no other binding to ask.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Bit 2 alone is enough for a full bind because every test in executeBindings uses mask 3.
     */
    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Stores the index, marks bit 1 under the lock, notifies observers and schedules
     * executeBindings; the views change only when that pass runs.
     */
    @Override
    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * The slot order differs from the field order: iconTab3 is slot 1 and iconTab1 is slot 3.
     * tabLayout2, tabLayout3 and tabLayout4 take slots 11, 12 and 10, which hold the tab_resource,
     * tab_mine and tab_task ids.
     */
    private MainTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[1], (ImageView) bindings[7], (LinearLayout) bindings[9], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (LinearLayout) bindings[10], (LinearLayout) bindings[13], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[8], (ViewPager2) bindings[14]);
        // -1 marks every bit, but invalidateAll right after replaces it with 2 and requests the
        // first bind.
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these tagged views.
        this.iconTab1.setTag(null);
        this.iconTab2.setTag(null);
        this.iconTab3.setTag(null);
        this.iconTab4.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.labelTab1.setTag(null);
        this.labelTab2.setTag(null);
        this.labelTab3.setTag(null);
        this.labelTab4.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Variables are not set by id here; the index comes in only through setSelectedTab.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
