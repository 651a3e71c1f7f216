/*
 * Abstract binding base for a card that holds a label, two images and an option list. It declares
 * seven bindable values, each with an abstract setter and a getter that returns the protected
 * field. The counts arrive as Strings, and followed is a Boolean that stays null until it is set.
 */
package com.ralvidex.guobiao.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseItemCardBinding extends ViewDataBinding {

    public final TextView labelView;
    public final ImageView iconView;
    public final ImageView arrowView;
    public final RecyclerView optionList;
    protected String introduction;
    protected String followCount;
    protected String studentCount;
    /**
     * Nullable: getFollowed returns null until setFollowed is called.
     */
    protected Boolean followed;
    protected View.OnClickListener clickListener;
    protected String courseCount;
    protected String teacherName;

    /**
     * The two ImageView parameters sit next to each other, so swapping them in a subclass call
     * still compiles and silently exchanges the icon and arrow fields.
     */
    protected BaseItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelView
        , ImageView iconView
        , ImageView arrowView
        , RecyclerView optionList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelView = labelView;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.optionList = optionList;
    }
    public abstract void setIntroduction(String introduction);
    public abstract void setFollowCount(String followCount);
    public abstract void setStudentCount(String studentCount);
    public abstract void setFollowed(Boolean followed);
    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setCourseCount(String courseCount);
    public abstract void setTeacherName(String teacherName);

    public String getIntroduction() {
        return introduction;
    }

    public String getFollowCount() {
        return followCount;
    }

    public String getStudentCount() {
        return studentCount;
    }

    public Boolean getFollowed() {
        return followed;
    }

    /**
     * Returns the stored listener only; attaching it to views is left to the subclass's bindings.
     */
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public String getCourseCount() {
        return courseCount;
    }

    public String getTeacherName() {
        return teacherName;
    }
}
