/*
 * Maps view-id names to int identifiers, one static constant per name. Every value in the list is
 * distinct and they rise in declaration order with gaps, so a neighbour's value tells nothing
 * about a field's own number. Names mix prefixes such as fl, ll, iv, tv, rb, ed and btn. Because
 * all of these are plain int, the type system cannot catch an id from this class passed where a
 * layout or string id is expected.
 */
package com.ralvidex.guobiao;

public final class R$id {
  public static final int action_settings = 2131230789;

  /**
   * Several *RecyclerView names (advertisingRecyclerView, classRecyclerView and others) plus a
   * plain recyclerView are all separate constants. Each one must be named exactly.
   */
  public static final int advertisingRecyclerView = 2131230798;

  public static final int back = 2131230822;

  public static final int back_tiny = 2131230823;

  public static final int banner = 2131230824;

  public static final int bottom_progressbar = 2131230833;

  /**
   * btnDelete, btnFinishRegister, btnFollow, btnLogin and btnNext use camel case, while the btn_*
   * group uses underscores. Both are plain field names, and Java names are case-sensitive.
   */
  public static final int btnDelete = 2131230835;

  public static final int btnFinishRegister = 2131230836;

  public static final int btnFollow = 2131230837;

  public static final int btnLogin = 2131230838;

  public static final int btnNext = 2131230839;

  /**
   * btn_exit through btn_volume_up are fifteen consecutive values, 2131230842 to 2131230856.
   * Thirteen of them share suffixes with the dlna_control_* strings in R$string, but their numbers
   * differ, so an id cannot stand in for the matching string.
   */
  public static final int btn_exit = 2131230842;

  public static final int btn_get_mute = 2131230843;

  public static final int btn_get_position = 2131230844;

  public static final int btn_get_volume = 2131230845;

  public static final int btn_pause = 2131230846;

  public static final int btn_play = 2131230847;

  public static final int btn_seek_back = 2131230848;

  public static final int btn_seek_front = 2131230849;

  public static final int btn_stop = 2131230850;

  /**
   * btn_update_cancel and btn_update_sure sit inside the same consecutive run as the playback
   * buttons. Their position implies no grouping beyond their values.
   */
  public static final int btn_update_cancel = 2131230851;

  public static final int btn_update_sure = 2131230852;

  public static final int btn_volume_down = 2131230853;

  public static final int btn_volume_mute = 2131230854;

  public static final int btn_volume_no_mute = 2131230855;

  public static final int btn_volume_up = 2131230856;

  public static final int cardView = 2131230861;

  public static final int change_transform = 2131230867;

  public static final int classRecyclerView = 2131230877;

  public static final int classifyRecyclerView = 2131230878;

  public static final int current = 2131230896;

  public static final int deviceRecyclerView = 2131230914;

  public static final int drawerLayout = 2131230929;

  /**
   * edCode, edPhone, edPwd and edVerification are four consecutive values. edittext, at
   * 2131230941, is a separate id.
   */
  public static final int edCode = 2131230936;

  public static final int edPhone = 2131230937;

  public static final int edPwd = 2131230938;

  public static final int edVerification = 2131230939;

  public static final int edittext = 2131230941;

  public static final int etSearch = 2131230949;

  public static final int filterRecyclerView = 2131230960;

  /**
   * The fl* ids form one unbroken run of thirty-three values, from flAction at 2131230963 to
   * flWxTimeLine at 2131230995.
   */
  public static final int flAction = 2131230963;

  public static final int flAgree = 2131230964;

  public static final int flAllAction = 2131230965;

  public static final int flBack = 2131230966;

  public static final int flCardView = 2131230967;

  public static final int flClose = 2131230968;

  public static final int flContactCustomer = 2131230969;

  public static final int flCoupon = 2131230970;

  public static final int flDown = 2131230971;

  public static final int flDownload = 2131230972;

  public static final int flExitProjectionScreen = 2131230973;

  public static final int flFiltrate = 2131230974;

  public static final int flForgetPwd = 2131230975;

  public static final int flHomeTop = 2131230976;

  public static final int flLink = 2131230977;

  public static final int flLoginType = 2131230978;

  public static final int flLook = 2131230979;

  public static final int flMyCourse = 2131230980;

  public static final int flMyDownload = 2131230981;

  public static final int flPay = 2131230982;

  public static final int flProjectionScreen = 2131230983;

  public static final int flPwdType = 2131230984;

  public static final int flRefresh = 2131230985;

  public static final int flRoot = 2131230986;

  public static final int flShare = 2131230987;

  public static final int flSpeed = 2131230988;

  /**
   * flTab0, flTab1 and flTab2 are 2131230989, 2131230990 and 2131230991, so flTab0 + 2 equals
   * flTab2 today. Nothing here promises that spacing, so index the tabs through the named fields
   * rather than by arithmetic.
   */
  public static final int flTab0 = 2131230989;

  public static final int flTab1 = 2131230990;

  public static final int flTab2 = 2131230991;

  public static final int flTopDown = 2131230992;

  public static final int flWallet = 2131230993;

  public static final int flWxFriends = 2131230994;

  public static final int flWxTimeLine = 2131230995;

  public static final int fullscreen = 2131231006;

  public static final int headView = 2131231019;

  /**
   * image and imageView are distinct ids with adjacent values. Neither is an alias for the other.
   */
  public static final int image = 2131231032;

  public static final int imageView = 2131231033;

  /**
   * The iv* ids run consecutively from ivAgree (2131231047) to ivWechat (2131231057).
   */
  public static final int ivAgree = 2131231047;

  public static final int ivBig = 2131231048;

  public static final int ivClass = 2131231049;

  public static final int ivFormation = 2131231050;

  public static final int ivHeadImage = 2131231051;

  public static final int ivHome = 2131231052;

  public static final int ivMine = 2131231053;

  public static final int ivPwdType = 2131231054;

  public static final int ivRefresh = 2131231055;

  public static final int ivVip = 2131231056;

  public static final int ivWechat = 2131231057;

  public static final int labelRecyclerView = 2131231092;

  public static final int layout_bottom = 2131231095;

  public static final int layout_top = 2131231096;

  public static final int listRecyclerView = 2131231103;

  /**
   * The ll* ids run consecutively from llAbout (2131231106) to llVip (2131231145).
   */
  public static final int llAbout = 2131231106;

  public static final int llAgreement = 2131231107;

  public static final int llAnswerMessage = 2131231108;

  public static final int llBindingPhone = 2131231109;

  public static final int llBottom = 2131231110;

  public static final int llClass = 2131231111;

  public static final int llCollect = 2131231112;

  public static final int llContact = 2131231113;

  public static final int llContent = 2131231114;

  public static final int llCoupon = 2131231115;

  public static final int llDeleteAccount = 2131231116;

  public static final int llDown = 2131231117;

  public static final int llDownLoad = 2131231118;

  public static final int llFeedback = 2131231119;

  public static final int llFollow = 2131231120;

  public static final int llFormation = 2131231121;

  public static final int llGoods = 2131231122;

  public static final int llHeadImage = 2131231123;

  public static final int llHome = 2131231124;

  public static final int llLabel = 2131231125;

  public static final int llMessage = 2131231126;

  public static final int llMine = 2131231127;

  public static final int llName = 2131231128;

  public static final int llOrder = 2131231129;

  public static final int llPrivacy = 2131231130;

  public static final int llPushSetting = 2131231131;

  public static final int llRoot = 2131231132;

  public static final int llSearch = 2131231133;

  public static final int llSelectAll = 2131231134;

  public static final int llService = 2131231135;

  public static final int llSetting = 2131231136;

  public static final int llSex = 2131231137;

  public static final int llSystemMessage = 2131231138;

  public static final int llTab = 2131231139;

  public static final int llTabDownload = 2131231140;

  public static final int llTabList = 2131231141;

  public static final int llTeacher = 2131231142;

  public static final int llUser = 2131231143;

  public static final int llUserAgreement = 2131231144;

  public static final int llVip = 2131231145;

  public static final int loading = 2131231152;

  public static final int lock_screen = 2131231155;

  public static final int menuRecyclerView = 2131231206;

  public static final int myCircleProgressButton = 2131231241;

  public static final int preview_layout = 2131231277;

  public static final int progress = 2131231278;

  public static final int projection_screen = 2131231282;

  /**
   * rbAli, rbGold, rbPayType and rbWx are consecutive, 2131231287 to 2131231290. rb_lady, rb_man
   * and rb_secrecy follow at 2131231291 to 2131231293 under a different naming style.
   */
  public static final int rbAli = 2131231287;

  public static final int rbGold = 2131231288;

  public static final int rbPayType = 2131231289;

  public static final int rbWx = 2131231290;

  public static final int rb_lady = 2131231291;

  public static final int rb_man = 2131231292;

  public static final int rb_secrecy = 2131231293;

  public static final int recyclerView = 2131231295;

  /**
   * rgSex and rgType are separate ids with values 2131231297 and 2131231298.
   */
  public static final int rgSex = 2131231297;

  public static final int rgType = 2131231298;

  public static final int rl_normal = 2131231303;

  public static final int scrollView2 = 2131231323;

  public static final int small_close = 2131231345;

  public static final int speed = 2131231356;

  public static final int start = 2131231366;

  public static final int surface_container = 2131231377;

  public static final int swipeRefreshLayout = 2131231378;

  public static final int switchSize = 2131231379;

  public static final int switch_privacy = 2131231380;

  public static final int switch_recommend = 2131231381;

  public static final int tabRecyclerView = 2131231385;

  public static final int teacherRecyclerView = 2131231399;

  /**
   * thumb and thumbImage are different ids, 2131231421 and 2131231422.
   */
  public static final int thumb = 2131231421;

  public static final int thumbImage = 2131231422;

  /**
   * title here is not tvTitle (2131231479). The two names refer to different values.
   */
  public static final int title = 2131231425;

  /**
   * This toolbar (2131231429) is a different number from R$layout.toolbar (2131427575). Because
   * both are int, mixing them up still compiles but refers to another resource.
   */
  public static final int toolbar = 2131231429;

  public static final int toolbarAction = 2131231430;

  public static final int total = 2131231433;

  public static final int tvAllCancel = 2131231443;

  public static final int tvAllDownload = 2131231444;

  public static final int tvAsk = 2131231445;

  public static final int tvBuy = 2131231446;

  public static final int tvCapacity = 2131231447;

  public static final int tvClass = 2131231448;

  public static final int tvConfirm = 2131231449;

  public static final int tvContactCustomer = 2131231450;

  public static final int tvContent = 2131231451;

  public static final int tvConversion = 2131231452;

  public static final int tvCopy = 2131231453;

  public static final int tvDelete = 2131231454;

  public static final int tvExit = 2131231455;

  public static final int tvFollow = 2131231456;

  public static final int tvFormation = 2131231457;

  public static final int tvGetPay = 2131231458;

  public static final int tvHome = 2131231459;

  public static final int tvMine = 2131231460;

  public static final int tvMore = 2131231461;

  public static final int tvMyself = 2131231462;

  public static final int tvPayType = 2131231463;

  public static final int tvPhone = 2131231464;

  public static final int tvQuestion = 2131231465;

  public static final int tvRecharge = 2131231466;

  public static final int tvSearch = 2131231467;

  public static final int tvService = 2131231468;

  /**
   * tvSpeed1 to tvSpeed6 are consecutive, 2131231469 to 2131231474. The digit is part of each name
   * and is not an offset to rely on.
   */
  public static final int tvSpeed1 = 2131231469;

  public static final int tvSpeed2 = 2131231470;

  public static final int tvSpeed3 = 2131231471;

  public static final int tvSpeed4 = 2131231472;

  public static final int tvSpeed5 = 2131231473;

  public static final int tvSpeed6 = 2131231474;

  public static final int tvStatus = 2131231475;

  public static final int tvSubmit = 2131231476;

  public static final int tvTeacherMore = 2131231477;

  public static final int tvText = 2131231478;

  public static final int tvTitle = 2131231479;

  public static final int tvUserAgreement = 2131231480;

  /**
   * tvUserAgreement and tvUserAgreement1 are separate constants, 2131231480 and 2131231481.
   */
  public static final int tvUserAgreement1 = 2131231481;

  public static final int tvVerification = 2131231482;

  public static final int tvVip = 2131231483;

  public static final int tv_name = 2131231496;

  public static final int tv_update_content = 2131231509;

  public static final int tv_update_title = 2131231510;

  public static final int tv_version_name = 2131231511;

  public static final int videoPlayer = 2131231521;

  /**
   * viewPage (2131231522) and viewpage (2131231528) differ only in letter case. Java treats them
   * as unrelated fields, so a typo in case compiles and silently targets the other id.
   */
  public static final int viewPage = 2131231522;

  public static final int viewpage = 2131231528;

  public static final int webView = 2131231532;

  /**
   * The private constructor prevents instances, since the class only carries static constants.
   */
  private R$id() {}
}
