/*
 * Abstract base for a tab bar binding that exposes four icons, four labels, five tab containers
 * and a ViewPager2, all taken from the subclass constructor. Its only variable is the selected tab
 * index. setSelectedTab is left to a subclass, and getSelectedTab returns the stored index, which
 * is 0 until set because the field is a primitive int.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class MainTabsBinding extends ViewDataBinding {

    public final ImageView iconTab1;

    public final ImageView iconTab2;

    public final ImageView iconTab3;

    public final ImageView iconTab4;

    public final TextView labelTab1;

    public final TextView labelTab2;

    public final TextView labelTab3;

    public final TextView labelTab4;

    /**
     * There are five containers but only four icon and label pairs, so tabLayout5 has no matching
     * icon or label field here.
     */
    public final LinearLayout tabLayout1;

    public final LinearLayout tabLayout2;

    public final LinearLayout tabLayout3;

    public final LinearLayout tabLayout4;

    public final LinearLayout tabLayout5;

    protected int selectedTab;

    public final ViewPager2 viewPager;

    /**
     * Each argument goes to the field of the same name; the subclass decides which mapped slot
     * each one comes from.
     */
    protected MainTabsBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconTab1, ImageView iconTab2, ImageView iconTab3, ImageView iconTab4, LinearLayout tabLayout1, LinearLayout tabLayout2, LinearLayout tabLayout3, LinearLayout tabLayout4, LinearLayout tabLayout5, TextView labelTab1, TextView labelTab2, TextView labelTab3, TextView labelTab4, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.iconTab1 = iconTab1;
        this.iconTab2 = iconTab2;
        this.iconTab3 = iconTab3;
        this.iconTab4 = iconTab4;
        this.tabLayout1 = tabLayout1;
        this.tabLayout2 = tabLayout2;
        this.tabLayout3 = tabLayout3;
        this.tabLayout4 = tabLayout4;
        this.tabLayout5 = tabLayout5;
        this.labelTab1 = labelTab1;
        this.labelTab2 = labelTab2;
        this.labelTab3 = labelTab3;
        this.labelTab4 = labelTab4;
        this.viewPager = viewPager;
    }

    public abstract void setSelectedTab(int selectedTab);

    public int getSelectedTab() {
        return selectedTab;
    }
}
