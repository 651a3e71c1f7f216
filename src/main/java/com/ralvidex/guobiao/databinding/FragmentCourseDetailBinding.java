/*
 * Binds seven values onto a course-detail layout inside a nested scroll view. A header and a label
 * are shown as text, a footer text and a url show or hide two panels, a loading flag shows a third
 * panel, an expanded flag restyles the title view, and there is a click listener. executeBindings
 * first derives every visibility and style from the snapshot, then writes to the views. Each group
 * is guarded by a mask that pairs its variable bit with the rebind-all bit 0x80.
 */
package com.ralvidex.guobiao.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvidex.guobiao.R;

public class FragmentCourseDetailBinding extends AbstractWebPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes. The web view, picture view and recycler view (slots 9 to 11) are
        // found by id, and slots 0 to 8 are the tagged views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 9);
        sViewsWithIds.put(R.id.pictureView, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }

    private final NestedScrollView scrollContainer;
    private final TextView subtitleView;
    private final LinearLayout firstPanel;
    private final LinearLayout secondPanel;
    private final TextView valueView;
    private final TextView footerView;
    private final LinearLayout thirdPanel;
    // bits 0-6 mark the seven variables, bit 7 rebinds everything
    private long mDirtyFlags = -1L;

    public FragmentCourseDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String footerTextName = footerText;
        java.lang.Boolean loadingAutoUnboxed = loading;
        java.lang.Boolean expandedAutoUnboxed = expanded;
        java.lang.String urlName = url;
        java.lang.String headerTextName = headerText;
        java.lang.String labelName = label;
        android.view.View.OnClickListener clickListenerName = clickListener;
        // These locals keep their defaults unless their mask matched. Each one is written to a
        // view only under that same mask, so a default never overwrites a view.
        int firstPanelVisibility = 0;
        int thirdPanelVisibility = 0;
        int titleTextColor = 0;
        Drawable titleDrawable = null;
        java.lang.String titleText = null;
        int secondPanelVisibility = 0;

        if ((dirtyFlags & 0x81L) != 0) {
            // A null footerText counts as length 0, so null or "" hides the first panel with GONE,
            // while "abc" (length 3) makes it VISIBLE. The footer view itself shows label, not
            // footerText.
            final boolean hasFooterText = ((footerTextName != null) ? footerTextName.length() : 0) > 0;
            if (hasFooterText) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
            firstPanelVisibility = hasFooterText ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // safeUnbox turns a null loading into false, so the third panel is GONE until loading
            // is set to true.
            final boolean loadingUnboxed = ViewDataBinding.safeUnbox(loadingAutoUnboxed);
            if (loadingUnboxed) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            thirdPanelVisibility = loadingUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x84L) != 0) {
            final boolean expandedUnboxed = ViewDataBinding.safeUnbox(expandedAutoUnboxed);
            if (expandedUnboxed) {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x2000L;
                dirtyFlags |= 0x80000L;
            } else {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x40000L;
            }
            // The expanded flag, with null unboxed to false, picks between two color, two drawable
            // and two string resources for the title view. All three switch under one mask, so the
            // title's color, background and text change together.
            titleTextColor = getColorFromResource(titleView, expandedUnboxed ? 2131034333 : 2131034399);
            titleDrawable = expandedUnboxed
                    ? AppCompatResources.getDrawable(titleView.getContext(), 2131165310)
                    : AppCompatResources.getDrawable(titleView.getContext(), 2131165312);
            titleText = titleView.getResources().getString(expandedUnboxed ? 2131689743 : 2131689803);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The url follows the same null-as-empty rule as the footer: a null url gives GONE for
            // the second panel, while a non-empty url shows the panel and is also written into the
            // value view.
            final boolean hasUrl = ((urlName != null) ? urlName.length() : 0) > 0;
            if (hasUrl) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
            secondPanelVisibility = hasUrl ? View.VISIBLE : View.GONE;
        }

        // 0xc0 is the listener bit 0x40 plus 0x80; the same listener goes to the content layout
        // and to the title view.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.contentLayout.setOnClickListener(clickListenerName);
            this.titleView.setOnClickListener(clickListenerName);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // After setHeaderText alone the snapshot is 0x10, and 0x10 ANDed with 0x81, 0x82,
            // 0x84, 0x88, 0xa0 and 0xc0 is 0 in every case, so only this branch runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, headerTextName);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.firstPanel.setVisibility(firstPanelVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            this.secondPanel.setVisibility(secondPanelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, urlName);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            // The footer view takes label (bit 5, mask 0xa0).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, labelName);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.thirdPanel.setVisibility(thirdPanelVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // Background, text and color are applied in one step, so the title never shows one
            // state's drawable with the other state's text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleView, titleDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
            this.titleView.setTextColor(titleTextColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 0x80 alone, which every mask above includes, so the next
            // pass recomputes and writes every view.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setHeaderText(String headerText) {
        this.headerText = headerText;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Bit 0 (0x1) belongs to footerText, so this setter alone makes the next pass run only the
     * 0x81 branches: the first panel's visibility.
     */
    @Override
    public void setFooterText(String footerText) {
        this.footerText = footerText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // clickListener uses bit 6 (0x40), the only bit in 0xc0 besides the rebind-all bit.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    private FragmentCourseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9 to 11 come from the id map. Slots 4 and 6 are tagged views kept by the
        // superclass, and their tags are cleared below along with those of the views held here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.webkit.WebView) bindings[9]
        );
        this.contentLayout.setTag(null);
        this.scrollContainer = (NestedScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.subtitleView = (TextView) bindings[1];
        this.subtitleView.setTag(null);
        this.firstPanel = (LinearLayout) bindings[2];
        this.firstPanel.setTag(null);
        this.secondPanel = (LinearLayout) bindings[3];
        this.secondPanel.setTag(null);
        this.valueView = (TextView) bindings[5];
        this.valueView.setTag(null);
        this.footerView = (TextView) bindings[7];
        this.footerView.setTag(null);
        this.thirdPanel = (LinearLayout) bindings[8];
        this.thirdPanel.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x80, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every id is rejected, so values reach the layout only through the seven typed setters.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
