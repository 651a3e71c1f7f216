/*
 * Maps string resource names to int identifiers held as public static final fields of a class that
 * cannot be instantiated. Some ids are set where they are declared and the rest are set in the
 * static initializer, so code reading the two groups sees the values in different ways.
 */
package androidx.appcompat;

public final class R$string
{
    /**
     * The private constructor blocks instances, so callers only ever read the static fields.
     */
    private R$string() {
    }
    
    /**
     * From here through abc_toolbar_collapse_description the ids run consecutively in declaration
     * order, from 2131689472 to 2131689498, whether they are set inline or in the static block.
     */
    public static final int abc_action_bar_home_description = 2131689472;
    /**
     * With no initializer, the compiler requires the static block to assign this field exactly
     * once, and other classes read its value from this class at run time rather than copying it
     * into their own code.
     */
    public static final int abc_action_bar_up_description;
    public static final int abc_action_menu_overflow_description = 2131689474;
    public static final int abc_action_mode_done = 2131689475;
    public static final int abc_activity_chooser_view_see_all;
    public static final int abc_activitychooserview_choose_application = 2131689477;
    public static final int abc_capital_off;
    public static final int abc_capital_on;
    public static final int abc_menu_alt_shortcut_label;
    public static final int abc_menu_ctrl_shortcut_label;
    public static final int abc_menu_delete_shortcut_label;
    public static final int abc_menu_enter_shortcut_label;
    public static final int abc_menu_function_shortcut_label;
    public static final int abc_menu_meta_shortcut_label;
    public static final int abc_menu_shift_shortcut_label;
    public static final int abc_menu_space_shortcut_label;
    public static final int abc_menu_sym_shortcut_label;
    public static final int abc_prepend_shortcut_label;
    public static final int abc_search_hint = 2131689490;
    public static final int abc_searchview_description_clear = 2131689491;
    public static final int abc_searchview_description_query = 2131689492;
    public static final int abc_searchview_description_search;
    public static final int abc_searchview_description_submit = 2131689494;
    public static final int abc_searchview_description_voice = 2131689495;
    public static final int abc_shareactionprovider_share_with = 2131689496;
    public static final int abc_shareactionprovider_share_with_application = 2131689497;
    public static final int abc_toolbar_collapse_description = 2131689498;
    /**
     * This id lies outside the consecutive run, at 2131689655.
     */
    public static final int search_menu_title = 2131689655;

    // Assigned here rather than inline so these ids are not compile-time constants
    static {
        // No assignment depends on another, so their order within the block does not matter.
        abc_action_bar_up_description = 2131689473;
        abc_activity_chooser_view_see_all = 2131689476;
        abc_capital_off = 2131689478;
        abc_capital_on = 2131689479;
        abc_menu_alt_shortcut_label = 2131689480;
        abc_menu_ctrl_shortcut_label = 2131689481;
        abc_menu_delete_shortcut_label = 2131689482;
        abc_menu_enter_shortcut_label = 2131689483;
        abc_menu_function_shortcut_label = 2131689484;
        abc_menu_meta_shortcut_label = 2131689485;
        abc_menu_shift_shortcut_label = 2131689486;
        abc_menu_space_shortcut_label = 2131689487;
        abc_menu_sym_shortcut_label = 2131689488;
        abc_prepend_shortcut_label = 2131689489;
        abc_searchview_description_search = 2131689493;
    }
}
