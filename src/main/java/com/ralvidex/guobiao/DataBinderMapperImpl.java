/*
 * Turns an inflated layout into its ViewDataBinding object in two steps. A static SparseIntArray
 * first maps each R.layout id to a dense local number from 1 to 87. getDataBinder then uses that
 * number to pick one of two switch-based factory methods, and each case compares the root view's
 * tag with the expected "layout/<name>_0" string before building the binding. getLayoutId works
 * the other way, from tag string to R.layout id, through a separate HashMap in the nested
 * InnerLayoutIdLookup class. Both tables are static, filled once when their class is initialised
 * and only read afterwards. Unknown ids or tags end in null or 0; the code throws only for a known
 * layout with a missing tag or, in the single-view path, a wrong one.
 */
package com.ralvidex.guobiao;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.ralvidex.guobiao.databinding.ActivityControlBinding;
import com.ralvidex.guobiao.databinding.ActivityCouponConversionBinding;
import com.ralvidex.guobiao.databinding.ActivityCourseAskQuestionBinding;
import com.ralvidex.guobiao.databinding.ActivityCourseDownloadBinding;
import com.ralvidex.guobiao.databinding.ActivityEmptyBinding;
import com.ralvidex.guobiao.databinding.ActivityForgetPwdBinding;
import com.ralvidex.guobiao.databinding.ActivityGuidanceLoginBinding;
import com.ralvidex.guobiao.databinding.ActivityGuideBinding;
import com.ralvidex.guobiao.databinding.ActivityModifySexBinding;
import com.ralvidex.guobiao.databinding.ActivityOrderBinding;
import com.ralvidex.guobiao.databinding.ActivityOrderDetailBinding;
import com.ralvidex.guobiao.databinding.ActivityPrivacyBindingImpl;
import com.ralvidex.guobiao.databinding.ActivityRecommendedBinding;
import com.ralvidex.guobiao.databinding.ActivityUserinfoBinding;
import com.ralvidex.guobiao.databinding.BannerListBindingImpl;
import com.ralvidex.guobiao.databinding.ButtonGroupBinding;
import com.ralvidex.guobiao.databinding.CardInfoBinding;
import com.ralvidex.guobiao.databinding.ItemHomeTeacherBinding;
import com.ralvidex.guobiao.databinding.ItemMyFollowBinding;
import com.ralvidex.guobiao.databinding.ChoiceListBindingImpl;
import com.ralvidex.guobiao.databinding.CircleButtonBindingImpl;
import com.ralvidex.guobiao.databinding.ClickableListItemBinding;
import com.ralvidex.guobiao.databinding.CoverVideoPageBinding;
import com.ralvidex.guobiao.databinding.DetailInfoBinding;
import com.ralvidex.guobiao.databinding.DetailPageBindingImpl;
import com.ralvidex.guobiao.databinding.DialogRedEnvelopeBinding;
import com.ralvidex.guobiao.databinding.DialogVipHintBinding;
import com.ralvidex.guobiao.databinding.DrawerWithToolbarBinding;
import com.ralvidex.guobiao.databinding.EditInputBindingImpl;
import com.ralvidex.guobiao.databinding.FormBindingImpl;
import com.ralvidex.guobiao.databinding.FragmentClassBinding;
import com.ralvidex.guobiao.databinding.FragmentCourseDetailBinding;
import com.ralvidex.guobiao.databinding.FragmentListBindingImpl;
import com.ralvidex.guobiao.databinding.ImageOnlyBindingImpl;
import com.ralvidex.guobiao.databinding.InfoCardBindingImpl;
import com.ralvidex.guobiao.databinding.InfoRowBindingImpl;
import com.ralvidex.guobiao.databinding.ItemBuyCouponBindingImpl;
import com.ralvidex.guobiao.databinding.ItemCardBinding;
import com.ralvidex.guobiao.databinding.ItemClassBinding;
import com.ralvidex.guobiao.databinding.ItemClassMenuBindingImpl;
import com.ralvidex.guobiao.databinding.ItemClassTabBindingImpl;
import com.ralvidex.guobiao.databinding.ItemClassifyBinding;
import com.ralvidex.guobiao.databinding.ItemCourseCatalogForeshowBinding;
import com.ralvidex.guobiao.databinding.ItemDetailBinding;
import com.ralvidex.guobiao.databinding.ItemDownloadedBinding;
import com.ralvidex.guobiao.databinding.ItemHomeClassBinding;
import com.ralvidex.guobiao.databinding.ItemHomeClassSub1Binding;
import com.ralvidex.guobiao.databinding.ItemHomeClassSub2Binding;
import com.ralvidex.guobiao.databinding.ItemImageBannerBinding;
import com.ralvidex.guobiao.databinding.ItemSearchFiltrateTabBinding;
import com.ralvidex.guobiao.databinding.ItemSearchFiltrateTabSubBinding;
import com.ralvidex.guobiao.databinding.ItemSearchLabelBinding;
import com.ralvidex.guobiao.databinding.ItemSystemMessageBinding;
import com.ralvidex.guobiao.databinding.ItemTeacherClassBinding;
import com.ralvidex.guobiao.databinding.ListVisibilityBinding;
import com.ralvidex.guobiao.databinding.MainTabsBindingImpl;
import com.ralvidex.guobiao.databinding.MenuGridBinding;
import com.ralvidex.guobiao.databinding.OptionListBinding;
import com.ralvidex.guobiao.databinding.OptionsPanelBindingImpl;
import com.ralvidex.guobiao.databinding.PopProjectionListBinding;
import com.ralvidex.guobiao.databinding.RadioGroupBinding;
import com.ralvidex.guobiao.databinding.RecyclerItemBinding;
import com.ralvidex.guobiao.databinding.RecyclerListBindingImpl;
import com.ralvidex.guobiao.databinding.ActivityList1Binding;
import com.ralvidex.guobiao.databinding.ActivityMineCouponBindingImpl;
import com.ralvidex.guobiao.databinding.ActivityMineFollowBinding;
import com.ralvidex.guobiao.databinding.RefreshListBindingImpl;
import com.ralvidex.guobiao.databinding.SearchListBindingImpl;
import com.ralvidex.guobiao.databinding.SingleInputBindingImpl;
import com.ralvidex.guobiao.databinding.TextDetailBindingImpl;
import com.ralvidex.guobiao.databinding.TextRowBinding;
import com.ralvidex.guobiao.databinding.ToggleBarBindingImpl;
import com.ralvidex.guobiao.databinding.ToolbarBindingImpl;
import com.ralvidex.guobiao.databinding.ToolbarCountBindingImpl;
import com.ralvidex.guobiao.databinding.ToolbarDetailBinding;
import com.ralvidex.guobiao.databinding.ToolbarFormBindingImpl;
import com.ralvidex.guobiao.databinding.ToolbarPageBinding;
import com.ralvidex.guobiao.databinding.ToolbarTitleBindingImpl;
import com.ralvidex.guobiao.databinding.TitleBindingImpl;
import com.ralvidex.guobiao.databinding.TitleSubtitleBinding;
import com.ralvidex.guobiao.databinding.TitleValueBinding;
import com.ralvidex.guobiao.databinding.TwoTextBindingImpl;
import com.ralvidex.guobiao.databinding.VideoListBinding;
import com.ralvidex.guobiao.databinding.VideoPlayerBinding;
import com.ralvidex.guobiao.databinding.VideoPlayerBindingImpl;
import com.ralvidex.guobiao.databinding.WebPageBindingImpl;
import com.ralvidex.guobiao.databinding.ProgressTextBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every field is static and the class declares no instance state, so any two instances give the
 * same answer for the same input. Callers reach the factory methods only through getDataBinder,
 * which first translates the resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder treats 0 as "not in the table". A layout given the number 0 could therefore
   * never be built.
   */
  private static final int LAYOUT_ACTIVITYBINDINGWECHAT = 1;

  /**
   * The numbers are consecutive and follow the alphabetical order of the layout names. Routing to
   * a factory method depends only on the number, so inserting a layout in the middle shifts every
   * later constant and can move one across the boundary between 50 and 51.
   */
  private static final int LAYOUT_ACTIVITYCONTROL = 2;

  private static final int LAYOUT_ACTIVITYCOUPONCONVERSION = 3;

  private static final int LAYOUT_ACTIVITYCOURSEASKQUESTION = 4;

  private static final int LAYOUT_ACTIVITYCOURSEBUY = 5;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCOURSEDOWNLOAD = 7;

  private static final int LAYOUT_ACTIVITYCOURSEGATHER = 8;

  private static final int LAYOUT_ACTIVITYCOURSELIST = 9;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 10;

  private static final int LAYOUT_ACTIVITYDOWNLOADPLAYER = 11;

  private static final int LAYOUT_ACTIVITYEDIT = 12;

  private static final int LAYOUT_ACTIVITYEMPTY = 13;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 14;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 15;

  private static final int LAYOUT_ACTIVITYGUIDANCELOGIN = 16;

  private static final int LAYOUT_ACTIVITYGUIDE = 17;

  private static final int LAYOUT_ACTIVITYH5 = 18;

  private static final int LAYOUT_ACTIVITYLIST1 = 19;

  private static final int LAYOUT_ACTIVITYLOGIN = 20;

  private static final int LAYOUT_ACTIVITYMAIN = 21;

  private static final int LAYOUT_ACTIVITYMESSAGE = 22;

  private static final int LAYOUT_ACTIVITYMINECOUPON = 23;

  private static final int LAYOUT_ACTIVITYMINEFOLLOW = 24;

  private static final int LAYOUT_ACTIVITYMODIFYMOBILE = 25;

  private static final int LAYOUT_ACTIVITYMODIFYSEX = 26;

  private static final int LAYOUT_ACTIVITYMYWALLET = 27;

  private static final int LAYOUT_ACTIVITYORDER = 28;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 29;

  private static final int LAYOUT_ACTIVITYPRIVACY = 30;

  private static final int LAYOUT_ACTIVITYRECHARGEDETAIL = 31;

  private static final int LAYOUT_ACTIVITYRECOMMENDED = 32;

  private static final int LAYOUT_ACTIVITYREGISTER = 33;

  private static final int LAYOUT_ACTIVITYSEARCHCOURSE = 34;

  private static final int LAYOUT_ACTIVITYSERVICE = 35;

  private static final int LAYOUT_ACTIVITYSETTING = 36;

  private static final int LAYOUT_ACTIVITYTEACHERDETAIL = 37;

  private static final int LAYOUT_ACTIVITYTEST = 38;

  private static final int LAYOUT_ACTIVITYUSERINFO = 39;

  private static final int LAYOUT_ACTIVITYVIP = 40;

  /**
   * Dialog, fragment, item, pop and toolbar layouts continue the same single sequence after the
   * activity layouts; there is no separate numbering per kind of layout.
   */
  private static final int LAYOUT_DIALOGREDENVELOPE = 41;

  private static final int LAYOUT_DIALOGVIPHINT = 42;

  private static final int LAYOUT_FRAGMENTCLASS = 43;

  private static final int LAYOUT_FRAGMENTCOURSECATALOG = 44;

  private static final int LAYOUT_FRAGMENTCOURSEDETAIL = 45;

  private static final int LAYOUT_FRAGMENTDOWNLOADLIST = 46;

  private static final int LAYOUT_FRAGMENTFORMATION = 47;

  private static final int LAYOUT_FRAGMENTHOME = 48;

  private static final int LAYOUT_FRAGMENTLIST = 49;

  /**
   * 50 is the last number routed to the first factory method: (50 - 1) / 50 = 0, so the
   * LAYOUT_FRAGMENTMINE case has to stay in createFirstGroupBinding.
   */
  private static final int LAYOUT_FRAGMENTMINE = 50;

  /**
   * 51 opens the second group: (51 - 1) / 50 = 1, so this constant and every higher one must have
   * its case in createSecondGroupBinding; a case for it in the first switch would never be
   * reached.
   */
  private static final int LAYOUT_ITEMBUYCOUPON = 51;

  private static final int LAYOUT_ITEMCLASS = 52;

  private static final int LAYOUT_ITEMCLASSLIST = 53;

  private static final int LAYOUT_ITEMCLASSMENU = 54;

  private static final int LAYOUT_ITEMCLASSTAB = 55;

  private static final int LAYOUT_ITEMCLASSIFY = 56;

  private static final int LAYOUT_ITEMCOUPON = 57;

  private static final int LAYOUT_ITEMCOURSECATALOGFORESHOW = 58;

  private static final int LAYOUT_ITEMCOURSECATALOGSET = 59;

  private static final int LAYOUT_ITEMCOURSELIST = 60;

  private static final int LAYOUT_ITEMCOURSEQUESTIONS = 61;

  private static final int LAYOUT_ITEMCOURSEQUESTIONSANSWER = 62;

  private static final int LAYOUT_ITEMCOURSEVIDEODOWNLOAD = 63;

  private static final int LAYOUT_ITEMDOWNLOADLIST = 64;

  private static final int LAYOUT_ITEMDOWNLOADED = 65;

  private static final int LAYOUT_ITEMHOMEADVERTISING = 66;

  private static final int LAYOUT_ITEMHOMECLASS = 67;

  private static final int LAYOUT_ITEMHOMECLASSSUB1 = 68;

  private static final int LAYOUT_ITEMHOMECLASSSUB2 = 69;

  private static final int LAYOUT_ITEMHOMETEACHER = 70;

  private static final int LAYOUT_ITEMIMAGEBANNER = 71;

  private static final int LAYOUT_ITEMMYFOLLOW = 72;

  private static final int LAYOUT_ITEMORDER = 73;

  private static final int LAYOUT_ITEMPROJECTIONDEVICE = 74;

  private static final int LAYOUT_ITEMQUESTIONMESSAGE = 75;

  private static final int LAYOUT_ITEMRECHARGEAMOUNT = 76;

  private static final int LAYOUT_ITEMRECHARGEDETAIL = 77;

  private static final int LAYOUT_ITEMSEARCHFILTRATETAB = 78;

  private static final int LAYOUT_ITEMSEARCHFILTRATETABSUB = 79;

  private static final int LAYOUT_ITEMSEARCHLABEL = 80;

  private static final int LAYOUT_ITEMSYSTEMMESSAGE = 81;

  private static final int LAYOUT_ITEMTEACHERCLASS = 82;

  private static final int LAYOUT_POPCOUPONLIST = 83;

  private static final int LAYOUT_POPPROJECTIONLIST = 84;

  private static final int LAYOUT_POPSHARE = 85;

  private static final int LAYOUT_POPVIPPAY = 86;

  /**
   * 87 is the highest number and equals the initial capacity given to both lookup tables. (87 - 1)
   * / 50 = 1 keeps it in the second group; a constant of 101 or more would give methodIndex 2, and
   * getDataBinder has no branch for that.
   */
  private static final int LAYOUT_TOOLBAR = 87;

  /**
   * Key is the R.layout id and value is the local number. The constructor argument 87 is only an
   * initial capacity, and the array grows if more entries are put. The field is private and
   * written only in the static block below, so after class initialisation getDataBinder reads a
   * fixed table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // Each resource id is registered once. A second put for the same id would overwrite the first,
    // and the earlier constant could then never be reached from getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_wechat, LAYOUT_ACTIVITYBINDINGWECHAT);
        // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of
        // these puts has no effect on lookups. Each layout's resource id maps to the matching
        // LAYOUT_ constant, never to another layout's constant.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_control, LAYOUT_ACTIVITYCONTROL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_conversion, LAYOUT_ACTIVITYCOUPONCONVERSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_ask_question, LAYOUT_ACTIVITYCOURSEASKQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_buy, LAYOUT_ACTIVITYCOURSEBUY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_download, LAYOUT_ACTIVITYCOURSEDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_gather, LAYOUT_ACTIVITYCOURSEGATHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_list, LAYOUT_ACTIVITYCOURSELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download, LAYOUT_ACTIVITYDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_player, LAYOUT_ACTIVITYDOWNLOADPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_empty, LAYOUT_ACTIVITYEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guidance_login, LAYOUT_ACTIVITYGUIDANCELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h5, LAYOUT_ACTIVITYH5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list1, LAYOUT_ACTIVITYLIST1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_coupon, LAYOUT_ACTIVITYMINECOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_follow, LAYOUT_ACTIVITYMINEFOLLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_mobile, LAYOUT_ACTIVITYMODIFYMOBILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_sex, LAYOUT_ACTIVITYMODIFYSEX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wallet, LAYOUT_ACTIVITYMYWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
        // Each put pairs one resource id with one constant; if two puts shared a constant, two
        // layouts would reach the same case and one of them would always fail the tag check.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_detail, LAYOUT_ACTIVITYRECHARGEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommended, LAYOUT_ACTIVITYRECOMMENDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_course, LAYOUT_ACTIVITYSEARCHCOURSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_teacher_detail, LAYOUT_ACTIVITYTEACHERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinfo, LAYOUT_ACTIVITYUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_red_envelope, LAYOUT_DIALOGREDENVELOPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_hint, LAYOUT_DIALOGVIPHINT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class, LAYOUT_FRAGMENTCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_catalog, LAYOUT_FRAGMENTCOURSECATALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_detail, LAYOUT_FRAGMENTCOURSEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_list, LAYOUT_FRAGMENTDOWNLOADLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_formation, LAYOUT_FRAGMENTFORMATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_buy_coupon, LAYOUT_ITEMBUYCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class, LAYOUT_ITEMCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_list, LAYOUT_ITEMCLASSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_menu, LAYOUT_ITEMCLASSMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_tab, LAYOUT_ITEMCLASSTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classify, LAYOUT_ITEMCLASSIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon, LAYOUT_ITEMCOUPON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_catalog_foreshow, LAYOUT_ITEMCOURSECATALOGFORESHOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_catalog_set, LAYOUT_ITEMCOURSECATALOGSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_list, LAYOUT_ITEMCOURSELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_questions, LAYOUT_ITEMCOURSEQUESTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_questions_answer, LAYOUT_ITEMCOURSEQUESTIONSANSWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_video_download, LAYOUT_ITEMCOURSEVIDEODOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_list, LAYOUT_ITEMDOWNLOADLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_downloaded, LAYOUT_ITEMDOWNLOADED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_advertising, LAYOUT_ITEMHOMEADVERTISING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_class, LAYOUT_ITEMHOMECLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_class_sub1, LAYOUT_ITEMHOMECLASSSUB1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_class_sub2, LAYOUT_ITEMHOMECLASSSUB2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_teacher, LAYOUT_ITEMHOMETEACHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_banner, LAYOUT_ITEMIMAGEBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_follow, LAYOUT_ITEMMYFOLLOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_projection_device, LAYOUT_ITEMPROJECTIONDEVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_message, LAYOUT_ITEMQUESTIONMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_amount, LAYOUT_ITEMRECHARGEAMOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_detail, LAYOUT_ITEMRECHARGEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_filtrate_tab, LAYOUT_ITEMSEARCHFILTRATETAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_filtrate_tab_sub, LAYOUT_ITEMSEARCHFILTRATETABSUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_label, LAYOUT_ITEMSEARCHLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_message, LAYOUT_ITEMSYSTEMMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_class, LAYOUT_ITEMTEACHERCLASS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_coupon_list, LAYOUT_POPCOUPONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_projection_list, LAYOUT_POPPROJECTIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share, LAYOUT_POPSHARE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_vip_pay, LAYOUT_POPVIPPAY);
        // This is the 87th put, one for every constant from 1 to 87. Every local number is
        // therefore reachable from exactly one R.layout id, as long as no two layouts share a
        // resource id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Single-root path: translate the resource id, require a tag on the root view, then hand off to
   * the factory method for the number's group. The result is the binding built by that method, or
   * null when the id is not in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id that was never put returns the SparseIntArray default of 0. That fails the > 0 test,
    // so the method returns null without reading the view's tag at all.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. It is passed on as an Object,
      // and the factory methods do the string comparison.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is treated as an error rather than a miss.
        // This RuntimeException is distinct from the null returned for unknown ids and from the
        // IllegalArgumentException the factory methods throw for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per factory method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers: activity_main is 21, and (21 - 1) / 50 = 0, so the first group handles it.
      // item_order is 73, and (73 - 1) / 50 = 1, so the second group handles it. Subtracting 1
      // first is what keeps 50 in group 0 and 51 in group 1.
      if(methodIndex == 0) {
        return createFirstGroupBinding(bindingComponent, view, localizedLayoutId, tag);
      }
      // Group 1 spans 51 to 100, of which only 51 to 87 are in use. No branch exists for
      // methodIndex 2 or higher, so such a number would fall through to the null below.
      if(methodIndex == 1) {
        return createSecondGroupBinding(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached when the id is not in the table, or when the local number belongs to a group with no
    // branch. In both cases the result is null, never a partly built binding.
    return null;
  }

  /**
   * Path for layouts whose inflation produces several root views. For ids in the table it only
   * checks that the first view has a tag and builds nothing. It therefore returns null for every
   * input that does not throw, and a wrong tag passes without an exception here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is read only when
    // the array has at least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view path: 0 means the id was never put, and the tag check
    // is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags of views[1] onward are never read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. A null tag and an unknown tag both give
   * 0. For example, "layout/toolbar_0" gives R.layout.toolbar, while "layout/toolbar_1" gives 0
   * because only the _0 form of each tag is in the map.
   */
  @Override
  public int getLayoutId(String tag) {
    // This return comes before InnerLayoutIdLookup is referenced, so a null tag neither searches
    // the map nor causes that nested class to be initialised.
    if (tag == null) {
      return 0;
    }
    // The first access triggers initialisation of InnerLayoutIdLookup, which fills all 87 entries
    // once; later calls only read the map. The Integer is unboxed only after the null test, so a
    // missing tag gives 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Each call builds a new list holding one newly created mapper, the one from the base-adapters
   * library, so the list is one element long whatever its initial capacity.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one; importing it would clash with this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id 0 maps to "_all", the name data binding uses for a change that covers every property. Any
   * other id, positive or negative, maps to null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The binding classes call notifyPropertyChanged with plain numbers; no BR names are kept.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Builds bindings for local numbers 1 to 50. In each case the tag must equal the layout's
   * expected string. A tag with another value, or a tag that is not a String, makes equals false,
   * and the case then throws an IllegalArgumentException that names the layout and the tag it
   * received.
   */
  private final ViewDataBinding createFirstGroupBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // layoutId here is the local number, not the R.layout id. Passing a raw resource id would
    // match no case and return null, so callers must go through getDataBinder's translation first.
    switch (layoutId) {
      case  LAYOUT_ACTIVITYBINDINGWECHAT: {
        // equals is called on the string literal, which is never null, so a tag of any type can be
        // compared without a cast. getDataBinder has already rejected a null tag before this
        // point.
        if ("layout/activity_binding_wechat_0".equals(tag)) {
          // Only this case decides which class the layout gets, and the class name need not match
          // the layout name: activity_binding_wechat yields FormBindingImpl. Changing a layout's
          // binding class means editing its case here.
          return new FormBindingImpl(bindingComponent, view);
        }
        // The received tag is joined into the message through its string form, so a tag that is
        // not a String shows up as that object's text. The exception marks a known layout with the
        // wrong tag, unlike the null returned for an unknown layout.
        throw new IllegalArgumentException("The tag for activity_binding_wechat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTROL: {
        if ("layout/activity_control_0".equals(tag)) {
          return new ActivityControlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_control is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONCONVERSION: {
        if ("layout/activity_coupon_conversion_0".equals(tag)) {
          return new ActivityCouponConversionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_conversion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEASKQUESTION: {
        if ("layout/activity_course_ask_question_0".equals(tag)) {
          return new ActivityCourseAskQuestionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_ask_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEBUY: {
        if ("layout/activity_course_buy_0".equals(tag)) {
          // activity_course_buy is built as OptionsPanelBindingImpl and returned typed as
          // ViewDataBinding. A caller that needs its fields must cast to OptionsPanelBindingImpl,
          // not to a class named after the layout.
          return new OptionsPanelBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEDETAIL: {
        if ("layout/activity_course_detail_0".equals(tag)) {
          // activity_course_detail builds VideoPlayerBinding, while LAYOUT_ACTIVITYTEST builds
          // VideoPlayerBindingImpl. A cast that is valid for one of these layouts fails with a
          // ClassCastException for the other.
          return new VideoPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEDOWNLOAD: {
        if ("layout/activity_course_download_0".equals(tag)) {
          return new ActivityCourseDownloadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSEGATHER: {
        if ("layout/activity_course_gather_0".equals(tag)) {
          return new DetailPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_gather is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOURSELIST: {
        if ("layout/activity_course_list_0".equals(tag)) {
          return new DrawerWithToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOAD: {
        if ("layout/activity_download_0".equals(tag)) {
          // activity_download builds CoverVideoPageBinding, while activity_download_player, the
          // next case, builds VideoListBinding. The similar layout names do not share a binding
          // class.
          return new CoverVideoPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDOWNLOADPLAYER: {
        if ("layout/activity_download_player_0".equals(tag)) {
          return new VideoListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_download_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDIT: {
        if ("layout/activity_edit_0".equals(tag)) {
          return new EditInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMPTY: {
        if ("layout/activity_empty_0".equals(tag)) {
          return new ActivityEmptyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new SingleInputBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGETPWD: {
        if ("layout/activity_forget_pwd_0".equals(tag)) {
          return new ActivityForgetPwdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDANCELOGIN: {
        if ("layout/activity_guidance_login_0".equals(tag)) {
          return new ActivityGuidanceLoginBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_guidance_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYH5: {
        if ("layout/activity_h5_0".equals(tag)) {
          return new WebPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_h5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIST1: {
        if ("layout/activity_list1_0".equals(tag)) {
          // activity_list1, activity_mine_coupon, activity_mine_follow and
          // activity_recharge_detail each get their own binding class. These classes are not
          // interchangeable between the layouts.
          return new ActivityList1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_list1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ToolbarPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          // activity_main, number 21, builds MainTabsBindingImpl. Its tag string and its entry in
          // InnerLayoutIdLookup use the same "layout/activity_main_0" text, which keeps the two
          // directions consistent.
          return new MainTabsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ToolbarCountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINECOUPON: {
        if ("layout/activity_mine_coupon_0".equals(tag)) {
          return new ActivityMineCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEFOLLOW: {
        if ("layout/activity_mine_follow_0".equals(tag)) {
          return new ActivityMineFollowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYMOBILE: {
        if ("layout/activity_modify_mobile_0".equals(tag)) {
          return new ToolbarFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYSEX: {
        if ("layout/activity_modify_sex_0".equals(tag)) {
          return new ActivityModifySexBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_sex is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYWALLET: {
        if ("layout/activity_my_wallet_0".equals(tag)) {
          return new ChoiceListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACY: {
        if ("layout/activity_privacy_0".equals(tag)) {
          return new ActivityPrivacyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGEDETAIL: {
        if ("layout/activity_recharge_detail_0".equals(tag)) {
          // activity_recharge_detail, number 31, is still routed to this first method because (31
          // - 1) / 50 = 0.
          return new RefreshListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMENDED: {
        if ("layout/activity_recommended_0".equals(tag)) {
          return new ActivityRecommendedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommended is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ToolbarDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHCOURSE: {
        if ("layout/activity_search_course_0".equals(tag)) {
          return new SearchListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICE: {
        if ("layout/activity_service_0".equals(tag)) {
          return new ToolbarTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new OptionListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEACHERDETAIL: {
        if ("layout/activity_teacher_detail_0".equals(tag)) {
          return new DetailInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_teacher_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEST: {
        if ("layout/activity_test_0".equals(tag)) {
          return new VideoPlayerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_userinfo_0".equals(tag)) {
          return new ActivityUserinfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ToggleBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDENVELOPE: {
        if ("layout/dialog_red_envelope_0".equals(tag)) {
          return new DialogRedEnvelopeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_red_envelope is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPHINT: {
        if ("layout/dialog_vip_hint_0".equals(tag)) {
          return new DialogVipHintBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASS: {
        if ("layout/fragment_class_0".equals(tag)) {
          return new FragmentClassBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_class is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSECATALOG: {
        if ("layout/fragment_course_catalog_0".equals(tag)) {
          return new RecyclerListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEDETAIL: {
        if ("layout/fragment_course_detail_0".equals(tag)) {
          return new FragmentCourseDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOWNLOADLIST: {
        if ("layout/fragment_download_list_0".equals(tag)) {
          return new RecyclerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_download_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORMATION: {
        if ("layout/fragment_formation_0".equals(tag)) {
          return new ListVisibilityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_formation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new BannerListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIST: {
        if ("layout/fragment_list_0".equals(tag)) {
          return new FragmentListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
      }
      // This is the last case this switch can receive. Moving it to the second switch would make
      // fragment_mine impossible to build, because (50 - 1) / 50 still routes number 50 here.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new MenuGridBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
    }
    // Reached only when the number is not a case in this switch. getDataBinder routes only 1 to 50 here.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 87 with the same tag rule and exception as the first
   * method. A case for a number from 1 to 50 placed here would never be selected, because
   * getDataBinder sends those numbers to the first method.
   */
  private final ViewDataBinding createSecondGroupBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // The cases run from LAYOUT_ITEMBUYCOUPON (51) to LAYOUT_TOOLBAR (87) in order. Up to 13 more
    // numbers, 88 to 100, could be added here before a third method and branch would be needed.
    switch (layoutId) {
      case  LAYOUT_ITEMBUYCOUPON: {
        if ("layout/item_buy_coupon_0".equals(tag)) {
          // item_buy_coupon uses ItemBuyCouponBindingImpl, while item_coupon uses InfoRowBindingImpl.
          // The two stay distinct.
          return new ItemBuyCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_buy_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASS: {
        if ("layout/item_class_0".equals(tag)) {
          return new ItemClassBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSLIST: {
        if ("layout/item_class_list_0".equals(tag)) {
          return new InfoCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_class_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSMENU: {
        if ("layout/item_class_menu_0".equals(tag)) {
          return new ItemClassMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_class_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSTAB: {
        if ("layout/item_class_tab_0".equals(tag)) {
          return new ItemClassTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_class_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSIFY: {
        if ("layout/item_classify_0".equals(tag)) {
          return new ItemClassifyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUPON: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new InfoRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSECATALOGFORESHOW: {
        if ("layout/item_course_catalog_foreshow_0".equals(tag)) {
          return new ItemCourseCatalogForeshowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_catalog_foreshow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSECATALOGSET: {
        if ("layout/item_course_catalog_set_0".equals(tag)) {
          // item_course_catalog_set builds TitleValueBinding, while item_course_list in the next
          // case builds TitleSubtitleBinding. Two layouts in the same catalog area thus yield
          // unrelated binding types.
          return new TitleValueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_catalog_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSELIST: {
        if ("layout/item_course_list_0".equals(tag)) {
          return new TitleSubtitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEQUESTIONS: {
        if ("layout/item_course_questions_0".equals(tag)) {
          return new ItemCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEQUESTIONSANSWER: {
        if ("layout/item_course_questions_answer_0".equals(tag)) {
          return new TitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_questions_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOURSEVIDEODOWNLOAD: {
        if ("layout/item_course_video_download_0".equals(tag)) {
          return new ProgressTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_course_video_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADLIST: {
        if ("layout/item_download_list_0".equals(tag)) {
          // item_download_list builds CircleButtonBindingImpl, while fragment_download_list in the
          // first switch builds RecyclerItemBinding. The shared "download_list" in the names does
          // not mean a shared class.
          return new CircleButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_download_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDOWNLOADED: {
        if ("layout/item_downloaded_0".equals(tag)) {
          return new ItemDownloadedBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_downloaded is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEADVERTISING: {
        if ("layout/item_home_advertising_0".equals(tag)) {
          return new ImageOnlyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_advertising is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECLASS: {
        if ("layout/item_home_class_0".equals(tag)) {
          return new ItemHomeClassBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECLASSSUB1: {
        if ("layout/item_home_class_sub1_0".equals(tag)) {
          return new ItemHomeClassSub1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_class_sub1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECLASSSUB2: {
        if ("layout/item_home_class_sub2_0".equals(tag)) {
          return new ItemHomeClassSub2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_class_sub2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETEACHER: {
        if ("layout/item_home_teacher_0".equals(tag)) {
          return new ItemHomeTeacherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGEBANNER: {
        if ("layout/item_image_banner_0".equals(tag)) {
          return new ItemImageBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_image_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYFOLLOW: {
        if ("layout/item_my_follow_0".equals(tag)) {
          return new ItemMyFollowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_follow is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          // item_order builds ItemDetailBinding; activity_order and activity_order_detail in the
          // first switch use their own Activity*Binding classes.
          return new ItemDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROJECTIONDEVICE: {
        if ("layout/item_projection_device_0".equals(tag)) {
          return new TextDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_projection_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONMESSAGE: {
        if ("layout/item_question_message_0".equals(tag)) {
          return new TextRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_question_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGEAMOUNT: {
        if ("layout/item_recharge_amount_0".equals(tag)) {
          return new CardInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGEDETAIL: {
        if ("layout/item_recharge_detail_0".equals(tag)) {
          return new TwoTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHFILTRATETAB: {
        if ("layout/item_search_filtrate_tab_0".equals(tag)) {
          return new ItemSearchFiltrateTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_filtrate_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHFILTRATETABSUB: {
        if ("layout/item_search_filtrate_tab_sub_0".equals(tag)) {
          return new ItemSearchFiltrateTabSubBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_filtrate_tab_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHLABEL: {
        if ("layout/item_search_label_0".equals(tag)) {
          return new ItemSearchLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_label is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSTEMMESSAGE: {
        if ("layout/item_system_message_0".equals(tag)) {
          return new ItemSystemMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_system_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEACHERCLASS: {
        if ("layout/item_teacher_class_0".equals(tag)) {
          return new ItemTeacherClassBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_teacher_class is invalid. Received: " + tag);
      }
      case  LAYOUT_POPCOUPONLIST: {
        if ("layout/pop_coupon_list_0".equals(tag)) {
          return new ClickableListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_coupon_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPROJECTIONLIST: {
        if ("layout/pop_projection_list_0".equals(tag)) {
          return new PopProjectionListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_projection_list is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSHARE: {
        if ("layout/pop_share_0".equals(tag)) {
          return new ButtonGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_share is invalid. Received: " + tag);
      }
      case  LAYOUT_POPVIPPAY: {
        if ("layout/pop_vip_pay_0".equals(tag)) {
          return new RadioGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for pop_vip_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          // toolbar is number 87. Its constant, its put in both tables and this case must all
          // change together; otherwise a tag accepted here would not resolve in getLayoutId, or
          // the other way round.
          return new ToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
    }
    // Reached only when the number is not a case in this switch. getDataBinder routes only 51 to 100 here.
    return null;
  }

  /**
   * Reverse index from tag string to R.layout id, used by getLayoutId. It is held in a nested class, so the
   * map is filled only when getLayoutId first looks a tag up. It must list the same 87 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity 87 up to 128. At the default load factor of 0.75 that
     * gives a resize threshold of 96, so the 87 puts below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(87);

    static {
      // Each key is exactly the string a factory-method case compares against, and each value is
      // the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. That lets getLayoutId and
      // getDataBinder agree on every layout.
      sKeys.put("layout/activity_binding_wechat_0", R.layout.activity_binding_wechat);
      sKeys.put("layout/activity_control_0", R.layout.activity_control);
      sKeys.put("layout/activity_coupon_conversion_0", R.layout.activity_coupon_conversion);
      sKeys.put("layout/activity_course_ask_question_0", R.layout.activity_course_ask_question);
      sKeys.put("layout/activity_course_buy_0", R.layout.activity_course_buy);
      sKeys.put("layout/activity_course_detail_0", R.layout.activity_course_detail);
      sKeys.put("layout/activity_course_download_0", R.layout.activity_course_download);
      sKeys.put("layout/activity_course_gather_0", R.layout.activity_course_gather);
      sKeys.put("layout/activity_course_list_0", R.layout.activity_course_list);
      sKeys.put("layout/activity_download_0", R.layout.activity_download);
      sKeys.put("layout/activity_download_player_0", R.layout.activity_download_player);
      sKeys.put("layout/activity_edit_0", R.layout.activity_edit);
      sKeys.put("layout/activity_empty_0", R.layout.activity_empty);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_guidance_login_0", R.layout.activity_guidance_login);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_h5_0", R.layout.activity_h5);
      sKeys.put("layout/activity_list1_0", R.layout.activity_list1);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_mine_coupon_0", R.layout.activity_mine_coupon);
      sKeys.put("layout/activity_mine_follow_0", R.layout.activity_mine_follow);
      sKeys.put("layout/activity_modify_mobile_0", R.layout.activity_modify_mobile);
      sKeys.put("layout/activity_modify_sex_0", R.layout.activity_modify_sex);
      sKeys.put("layout/activity_my_wallet_0", R.layout.activity_my_wallet);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_privacy_0", R.layout.activity_privacy);
      sKeys.put("layout/activity_recharge_detail_0", R.layout.activity_recharge_detail);
      sKeys.put("layout/activity_recommended_0", R.layout.activity_recommended);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_search_course_0", R.layout.activity_search_course);
      sKeys.put("layout/activity_service_0", R.layout.activity_service);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_teacher_detail_0", R.layout.activity_teacher_detail);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_userinfo_0", R.layout.activity_userinfo);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/dialog_red_envelope_0", R.layout.dialog_red_envelope);
      sKeys.put("layout/dialog_vip_hint_0", R.layout.dialog_vip_hint);
      sKeys.put("layout/fragment_class_0", R.layout.fragment_class);
      sKeys.put("layout/fragment_course_catalog_0", R.layout.fragment_course_catalog);
      sKeys.put("layout/fragment_course_detail_0", R.layout.fragment_course_detail);
      sKeys.put("layout/fragment_download_list_0", R.layout.fragment_download_list);
      sKeys.put("layout/fragment_formation_0", R.layout.fragment_formation);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_list_0", R.layout.fragment_list);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      // The item_ entries follow the same alphabetical order as the constants, but order has no
      // effect on HashMap lookup. A repeated key would silently replace the earlier value, because
      // a HashMap keeps only the last put for a key.
      sKeys.put("layout/item_buy_coupon_0", R.layout.item_buy_coupon);
      sKeys.put("layout/item_class_0", R.layout.item_class);
      sKeys.put("layout/item_class_list_0", R.layout.item_class_list);
      sKeys.put("layout/item_class_menu_0", R.layout.item_class_menu);
      sKeys.put("layout/item_class_tab_0", R.layout.item_class_tab);
      sKeys.put("layout/item_classify_0", R.layout.item_classify);
      sKeys.put("layout/item_coupon_0", R.layout.item_coupon);
      sKeys.put("layout/item_course_catalog_foreshow_0", R.layout.item_course_catalog_foreshow);
      sKeys.put("layout/item_course_catalog_set_0", R.layout.item_course_catalog_set);
      sKeys.put("layout/item_course_list_0", R.layout.item_course_list);
      sKeys.put("layout/item_course_questions_0", R.layout.item_course_questions);
      sKeys.put("layout/item_course_questions_answer_0", R.layout.item_course_questions_answer);
      sKeys.put("layout/item_course_video_download_0", R.layout.item_course_video_download);
      sKeys.put("layout/item_download_list_0", R.layout.item_download_list);
      sKeys.put("layout/item_downloaded_0", R.layout.item_downloaded);
      sKeys.put("layout/item_home_advertising_0", R.layout.item_home_advertising);
      sKeys.put("layout/item_home_class_0", R.layout.item_home_class);
      sKeys.put("layout/item_home_class_sub1_0", R.layout.item_home_class_sub1);
      sKeys.put("layout/item_home_class_sub2_0", R.layout.item_home_class_sub2);
      sKeys.put("layout/item_home_teacher_0", R.layout.item_home_teacher);
      sKeys.put("layout/item_image_banner_0", R.layout.item_image_banner);
      sKeys.put("layout/item_my_follow_0", R.layout.item_my_follow);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_projection_device_0", R.layout.item_projection_device);
      sKeys.put("layout/item_question_message_0", R.layout.item_question_message);
      sKeys.put("layout/item_recharge_amount_0", R.layout.item_recharge_amount);
      sKeys.put("layout/item_recharge_detail_0", R.layout.item_recharge_detail);
      sKeys.put("layout/item_search_filtrate_tab_0", R.layout.item_search_filtrate_tab);
      sKeys.put("layout/item_search_filtrate_tab_sub_0", R.layout.item_search_filtrate_tab_sub);
      sKeys.put("layout/item_search_label_0", R.layout.item_search_label);
      sKeys.put("layout/item_system_message_0", R.layout.item_system_message);
      sKeys.put("layout/item_teacher_class_0", R.layout.item_teacher_class);
      sKeys.put("layout/pop_coupon_list_0", R.layout.pop_coupon_list);
      sKeys.put("layout/pop_projection_list_0", R.layout.pop_projection_list);
      sKeys.put("layout/pop_share_0", R.layout.pop_share);
      sKeys.put("layout/pop_vip_pay_0", R.layout.pop_vip_pay);
      // This is the 87th entry, matching the forward table. A layout added to only one of the two
      // tables could be built from its id but not found by its tag, or found by its tag but not
      // built.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}
