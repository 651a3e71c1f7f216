/*
 * Binds a page with an included toolbar, a ViewPager2 and two text-and-indicator pairs. Seven
 * values drive the toolbar texts, click handling, an enabled state, which pair is highlighted, a
 * loading view and an image. Each setter sets one bit (visible 0x1, expanded 0x2, subtitle 0x4,
 * badgeCount 0x8, title 0x10, clickListener 0x20, loading 0x40), notifies and schedules a rebind.
 * executeBindings takes a snapshot of the flags, derives view values only for dirty inputs, then
 * applies each group under a mask that also includes the full-rebind bit 0x80. The included
 * toolbar is invalidated, checked for pending work and executed along with this binding.
 */
package com.ralvidex.guobiao.databinding;

import com.ralvidex.guobiao.R;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

public class CoverVideoPageBinding extends ViewPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: the layout at slot 0 includes the toolbar into slot 11, and two views
        // known only by id get slots 12 and 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {11},
            new int[] {2131427575});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231528, 12);
        sViewsWithIds.put(2131231447, 13);
    }
    private final ToolbarBinding toolbar;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final View mboundView3;
    private final TextView mboundView5;
    private final View mboundView6;
    private final FrameLayout mboundView7;
    private final ImageView mboundView9;

    public CoverVideoPageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CoverVideoPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional and must follow the ViewPagerBinding constructor; the last
        // two are the id-only views from slots 13 and 12.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (LinearLayout) bindings[8]
            , (FrameLayout) bindings[1]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[13]
            , (ViewPager2) bindings[12]
            );
        // Each bound view has its binding tag cleared once it has been captured.
        this.titleView.setTag(null);
        this.container.setTag(null);
        this.leftFrame.setTag(null);
        this.rightFrame.setTag(null);
        this.toolbar = (ToolbarBinding) bindings[11];
        setContainedBinding(this.toolbar);
        // The screen tells the toolbar's back frame and action label apart by these ids.
        this.toolbar.mFrameOne.setId(R.id.leftBtn);
        this.toolbar.mLabel.setId(R.id.subtitle);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x80, so this bit alone makes the
                // next pass apply all values again.
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(String title) {
        // The value reaches toolbar.setTitle under bit 0x10.
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setExpanded(Boolean expanded) {
        // Bit 0x2 feeds only titleView.setEnabled; a null value unboxes to false, so titleView
        // ends up disabled.
        this.mExpanded = expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(String subtitle) {
        // The value reaches toolbar.setSubtitle under bit 0x4.
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean visible) {
        // visible (bit 0x1) picks the drawable, while loading (bit 0x40) drives mboundView7.
        this.mVisible = visible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setLoading(Boolean loading) {
        // Bit 0x40 decides mboundView7's visibility: true shows it, while false or null removes it
        // with GONE.
        this.mLoading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setBadgeCount(Integer badgeCount) {
        // Bit 0x8. The value is read as an index, not a count: 0 highlights the first pair and 1
        // the second, and null unboxes to 0.
        this.mBadgeCount = badgeCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Bit 0x20 reaches four views of this layout plus the toolbar.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a setter that runs during this
            // pass marks its bit again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable visibleDrawable = null;
        Boolean visible = this.mVisible;
        Boolean expanded = this.mExpanded;
        String subtitle = this.mSubtitle;
        Integer badgeCount = this.mBadgeCount;
        String title = this.mTitle;
        View.OnClickListener clickListener = this.mClickListener;
        Boolean loading = this.mLoading;

        // 0x81 is the visible bit plus the full-rebind bit. A null visible unboxes to false and
        // picks the second drawable.
        long visibleDirty = dirtyFlags & 0x81L;
        if (visibleDirty != 0L) {
            // read safeUnbox(visible)
            boolean visibleBoolean = ViewDataBinding.safeUnbox(visible);
            if (visibleDirty != 0L) {
                dirtyFlags = visibleBoolean
                    ? (dirtyFlags | 0x2000L)
                    : (dirtyFlags | 0x1000L);
            }
            // The image is re-fetched from resources on every pass where the visible bit is set.
            int drawableId = visibleBoolean ? 2131558479 : 2131558478;
            visibleDrawable = ContextCompat.getDrawable(getRoot().getContext(), drawableId);
        }
        // Computed only when expanded or the full-rebind bit is dirty. Otherwise it is false, and
        // that false is never applied because setEnabled sits behind the same 0x82 mask.
        boolean expandedBoolean = (dirtyFlags & 0x82L) != 0L ? ViewDataBinding.safeUnbox(expanded) : false;

        long badgeCountDirty = dirtyFlags & 0x88L;
        int firstTabTextColor;
        int secondTabTextColor;
        int firstIndicatorVisibility;
        int secondIndicatorVisibility;
        // Example: badgeCount 1 gives mboundView2 the other color and hides mboundView3 (INVISIBLE
        // keeps its space), while mboundView5 gets the color that index 0 gives the first text and
        // mboundView6 shows. A value such as 2 hides both indicators and gives both texts the
        // other color resource.
        if (badgeCountDirty != 0L) {
            // the selected index decides which tab is highlighted
            int badgeCountInt = ViewDataBinding.safeUnbox(badgeCount);
            boolean badgeCountInt0 = badgeCountInt == 0;
            boolean badgeCountInt1 = badgeCountInt == 1;
            if (badgeCountDirty != 0L) {
                dirtyFlags = badgeCountInt0
                    ? (dirtyFlags | 0x800L | 0x8000L)
                    : (dirtyFlags | 0x400L | 0x4000L);
            }
            if ((dirtyFlags & 0x88L) != 0L) {
                dirtyFlags = badgeCountInt1
                    ? (dirtyFlags | 0x20000L | 0x80000L)
                    : (dirtyFlags | 0x10000L | 0x40000L);
            }
            firstTabTextColor = badgeCountInt0
                ? getColorFromResource(mboundView2, 2131034333)
                : getColorFromResource(mboundView2, 2131034373);
            firstIndicatorVisibility = badgeCountInt0 ? View.VISIBLE : View.INVISIBLE;
            secondIndicatorVisibility = badgeCountInt1 ? View.VISIBLE : View.INVISIBLE;
            secondTabTextColor = badgeCountInt1
                ? getColorFromResource(mboundView5, 2131034333)
                : getColorFromResource(mboundView5, 2131034373);
        } else {
            // These are placeholders only: the 0x88 block that applies them runs only when the
            // branch above has run.
            secondTabTextColor = 0;
            firstIndicatorVisibility = 0;
            secondIndicatorVisibility = 0;
            firstTabTextColor = 0;
        }

        long loadingDirty = dirtyFlags & 0xc0L;
        int visibleInt8Int0VisibleInt4;
        if (loadingDirty != 0L) {
            // read safeUnbox(loading)
            boolean loadingBoolean = ViewDataBinding.safeUnbox(loading);
            if (loadingDirty != 0L) {
                dirtyFlags = loadingBoolean
                    ? (dirtyFlags | 0x200L)
                    : (dirtyFlags | 0x100L);
            }
            // GONE, not INVISIBLE, so mboundView7 takes no space while loading is false or null.
            visibleInt8Int0VisibleInt4 = loadingBoolean ? View.VISIBLE : View.GONE;
        } else {
            visibleInt8Int0VisibleInt4 = 0;
        }

        // A single listener is attached to all four views and passed to the toolbar, so it
        // receives clicks from each of them.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.titleView.setOnClickListener(clickListener);
            this.container.setOnClickListener(clickListener);
            this.leftFrame.setOnClickListener(clickListener);
            this.rightFrame.setOnClickListener(clickListener);
            this.toolbar.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.titleView.setEnabled(expandedBoolean);
        }
        // The page's title goes to the toolbar's title and its subtitle to the toolbar's subtitle,
        // each under its own bit.
        if ((dirtyFlags & 0x90L) != 0) {
            toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            toolbar.setSubtitle(subtitle);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.mboundView2.setTextColor(firstTabTextColor);
            this.mboundView3.setVisibility(firstIndicatorVisibility);
            this.mboundView5.setTextColor(secondTabTextColor);
            this.mboundView6.setVisibility(secondIndicatorVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView7.setVisibility(visibleInt8Int0VisibleInt4);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // visibleDrawable is assigned under the same 0x81 test above, so this call never
            // applies its initial null.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView9, visibleDrawable);
        }
        // Runs the toolbar's bindings after it has received the title, subtitle and listener, so
        // they take effect in this pass.
        executeBindingsOn(toolbar);
    }
    // one dirty bit per variable; 0x80 marks a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every id; values are set only through the typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes 0 local fields), so nothing
        // triggers a rebind from here.
        return false;
    }
}
