/*
 * Abstract binding base that holds fourteen view references, which a subclass constructor passes
 * in by position, and seven bindable values. Each value has an abstract setter and a getter that
 * reads the protected field directly, so a getter returns what a subclass setter stored, or the
 * Java default until then. Counts and the balance are held as Strings, so any number formatting
 * happens before they are set; the two message counts are plain ints.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The base type for the Mine tab: the user row, the coupon and wallet frames, eight menu rows and
 * the VIP button.
 */
public abstract class BaseGridBinding extends ViewDataBinding {

    public final FrameLayout couponFrame;
    public final FrameLayout walletFrame;
    public final ImageView headView;
    public final LinearLayout myCourseRow;
    public final LinearLayout serviceRow;
    public final LinearLayout downloadRow;
    public final LinearLayout followRow;
    public final LinearLayout agentRow;
    public final LinearLayout messageRow;
    public final LinearLayout orderRow;
    public final LinearLayout settingRow;
    public final LinearLayout userRow;
    public final TextView labelView;
    public final ImageView vipButton;
    protected View.OnClickListener clickListener;
    protected String couponCount;
    protected String balance;
    protected String userName;
    /**
     * Boxed, so it is null until set, unlike the two int counts below.
     */
    protected Boolean vipActive;
    protected int systemMessageCount;
    protected int answerMessageCount;

    /**
     * Nine of these parameters are LinearLayouts and two are ImageViews, so a subclass that passes
     * views in the wrong order still compiles but wires the wrong row; the order here is the
     * contract.
     */
    protected BaseGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout couponFrame
        , FrameLayout walletFrame
        , ImageView headView
        , LinearLayout myCourseRow
        , LinearLayout serviceRow
        , LinearLayout downloadRow
        , LinearLayout followRow
        , LinearLayout agentRow
        , LinearLayout messageRow
        , LinearLayout orderRow
        , LinearLayout settingRow
        , LinearLayout userRow
        , TextView labelView
        , ImageView vipButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponFrame = couponFrame;
        this.walletFrame = walletFrame;
        this.headView = headView;
        this.myCourseRow = myCourseRow;
        this.serviceRow = serviceRow;
        this.downloadRow = downloadRow;
        this.followRow = followRow;
        this.agentRow = agentRow;
        this.messageRow = messageRow;
        this.orderRow = orderRow;
        this.settingRow = settingRow;
        this.userRow = userRow;
        this.labelView = labelView;
        this.vipButton = vipButton;
    }
    /**
     * The setters are abstract here; the subclass decides which views each value reaches.
     */
    public abstract void setCouponCount(String couponCount);
    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setBalance(String balance);
    /**
     * answerMessageCount and systemMessageCount are primitives, so they read as 0 until set, never
     * null.
     */
    public abstract void setAnswerMessageCount(int answerMessageCount);
    public int getAnswerMessageCount() {
        return answerMessageCount;
    }
    public abstract void setVipActive(Boolean vipActive);
    public abstract void setSystemMessageCount(int systemMessageCount);
    public int getSystemMessageCount() {
        return systemMessageCount;
    }
    public abstract void setUserName(String userName);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public String getBalance() {
        return balance;
    }

    public String getCouponCount() {
        return couponCount;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * May return null; unboxing the result straight into a boolean would throw a
     * NullPointerException.
     */
    public Boolean getVipActive() {
        return vipActive;
    }
}
