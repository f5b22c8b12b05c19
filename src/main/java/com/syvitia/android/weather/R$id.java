/*
 * Maps several hundred names to fixed int values, each written as a hex literal of the form
 * 0x7f09xxxx, so that other code can name an identifier instead of spelling out its number. Every
 * member is a public static final int set from a literal, which makes each one a compile-time
 * constant that javac copies into any class that reads it. A changed value therefore reaches only
 * callers that are compiled again. The fields are declared in an order that follows their names,
 * not their values, so fields next to each other in the text are often far apart in value. The
 * class has no methods and no instance state.
 */
package com.syvitia.android.weather;

/**
 * Being final, the class cannot be subclassed. Since it declares no constructor, Java gives it an
 * implicit public no-argument one, so new R$id() compiles but yields an object with no fields of
 * its own. All access goes through the static constants.
 */
public final class R$id {

    /**
     * Worked value: 0x7f090010 is 2131296256 + 16 = 2131296272 in decimal. Every literal here
     * begins with 0x7f, whose top bit is clear, so each value is a positive int below
     * Integer.MAX_VALUE (2147483647) and needs no long or unsigned handling. Of the values in this
     * block, this is the smallest one with a low half below 0x0100.
     */
    public static final int TAG_LONG_CLICK = 0x7f090010;
    /**
     * across (0x7f090035), x_across (0x7f090754) and y_across (0x7f090757) are three separate
     * constants whose values are far apart. Reading one where another was meant still compiles,
     * since all three are plain ints.
     */
    public static final int across = 0x7f090035;
    /**
     * action_close (0x...42) and action_open (0x...4c) differ by 10, not 1. Code that derives one
     * from the other by arithmetic would land on an unrelated constant. Exchanging the two names
     * also compiles without any warning.
     */
    public static final int action_close = 0x7f090042;
    public static final int action_open = 0x7f09004c;
    public static final int ad_btn = 0x7f090051;
    public static final int ad_desc = 0x7f090055;
    public static final int ad_icon_media = 0x7f090057;
    public static final int ad_media = 0x7f090058;
    public static final int ad_title = 0x7f09005a;
    /**
     * airPercent (0x...5f) and air_info (0x...60) are adjacent values, and air_po1 through air_po5
     * follow at 0x...61 to 0x...65. For this group, air_poN equals air_po1 + N - 1 for N = 1..5.
     * The shown values bear out that rule only inside this run.
     */
    public static final int airPercent = 0x7f09005f;
    public static final int air_info = 0x7f090060;
    public static final int air_po1 = 0x7f090061;
    public static final int air_po2 = 0x7f090062;
    public static final int air_po3 = 0x7f090063;
    public static final int air_po4 = 0x7f090064;
    public static final int air_po5 = 0x7f090065;
    public static final int animSwitch = 0x7f090097;
    public static final int anim_add_city = 0x7f090098;
    public static final int app_bar_layout = 0x7f09009d;
    public static final int aprg_sun = 0x7f0900b2;
    public static final int avatar = 0x7f0900bb;
    public static final int avatarLayout = 0x7f0900bc;
    public static final int badNoti = 0x7f0900be;
    public static final int badWeatherContainer = 0x7f0900bf;
    /**
     * bg, bgCover, bgImg and bgLine take the consecutive values 0x...c9 to 0x...cc. Other
     * background names such as iv_bg (0x...21a), ll_bg (0x...2e6) and rl_bg (0x...44e) are
     * separate constants, so any of them can be passed where another was intended and the compiler
     * will not object.
     */
    public static final int bg = 0x7f0900c9;
    public static final int bgCover = 0x7f0900ca;
    public static final int bgImg = 0x7f0900cb;
    public static final int bgLine = 0x7f0900cc;
    public static final int bottomLayout = 0x7f0900cf;
    public static final int bottomLine = 0x7f0900d0;
    public static final int browser_loadingBar = 0x7f0900da;
    public static final int browser_webview = 0x7f0900db;
    public static final int bt_earth_position = 0x7f0900dc;
    public static final int bt_exit_time_position = 0x7f0900dd;
    public static final int bt_hurri_position = 0x7f0900de;
    /**
     * The btn* names run from btn1 (0x...df) to btnUpdateNow (0x...f1), and btn_clear and
     * btn_delete continue at 0x...f2 and 0x...f3, all in unbroken steps of one. Because they are
     * compile-time constants, they can serve as case labels in a switch on an int. A switch that
     * listed two names with the same value would fail to compile.
     */
    public static final int btn1 = 0x7f0900df;
    public static final int btnActive = 0x7f0900e0;
    public static final int btnAdd = 0x7f0900e1;
    public static final int btnApply = 0x7f0900e2;
    public static final int btnCancel = 0x7f0900e3;
    public static final int btnConfirm = 0x7f0900e4;
    public static final int btnContactUs = 0x7f0900e5;
    public static final int btnDetail = 0x7f0900e6;
    public static final int btnLogout = 0x7f0900e7;
    public static final int btnModify = 0x7f0900e8;
    public static final int btnMore = 0x7f0900e9;
    public static final int btnNext = 0x7f0900ea;
    public static final int btnOk = 0x7f0900eb;
    public static final int btnOpen = 0x7f0900ec;
    public static final int btnRetry = 0x7f0900ed;
    public static final int btnSearch = 0x7f0900ee;
    public static final int btnSubscribe = 0x7f0900ef;
    public static final int btnUpdateLater = 0x7f0900f0;
    public static final int btnUpdateNow = 0x7f0900f1;
    public static final int btn_clear = 0x7f0900f2;
    public static final int btn_delete = 0x7f0900f3;
    public static final int cardView = 0x7f0900fa;
    public static final int card_iv_radar = 0x7f0900fb;
    public static final int card_pop_tip = 0x7f0900fc;
    /**
     * ccccc is used exactly as named. Its value, 0x7f0900ff, sits directly below currTempUnit's
     * 0x7f090100, even though the two are declared far apart. The value cannot be predicted from
     * where the field appears in the text.
     */
    public static final int ccccc = 0x7f0900ff;
    /**
     * center is 0x...101, yet city (0x...103) is declared after checkToday, checkTomorrow and
     * check_update_dot_menu (0x...10c to 0x...10e), which carry larger values. This is one clear
     * case where text order and value order part ways.
     */
    public static final int center = 0x7f090101;
    public static final int changeDesc = 0x7f09010a;
    public static final int changeLayout = 0x7f09010b;
    public static final int checkToday = 0x7f09010c;
    public static final int checkTomorrow = 0x7f09010d;
    public static final int check_update_dot_menu = 0x7f09010e;
    public static final int city = 0x7f090103;
    public static final int cityLayout = 0x7f090119;
    /**
     * city_alert holds 0x7f0907ae, which is 1685 above cityLayout's 0x7f090119 on the line before
     * (0x7ae = 1966 and 0x119 = 281). It sits among the largest values in the block, close to the
     * other *_alert names such as iv_loc_alert (0x...7af) and rly_body_alert (0x...7b0).
     */
    public static final int city_alert = 0x7f0907ae;
    public static final int city_details = 0x7f09011c;
    /**
     * cityName (0x...11a) is declared after city_details (0x...11c) but holds the smaller value,
     * with cityResultList (0x...11b) between them. Code must not assume that the fields rise in
     * value as the text goes down.
     */
    public static final int cityName = 0x7f09011a;
    public static final int cityResultList = 0x7f09011b;
    public static final int cl_item_pay_content = 0x7f09011d;
    public static final int cl_main_center = 0x7f09011e;
    public static final int cl_native_ad = 0x7f09011f;
    public static final int cl_radar = 0x7f090120;
    public static final int cl_sign_reward_root = 0x7f090121;
    public static final int cl_title = 0x7f090122;
    public static final int cl_weather_alarm = 0x7f090123;
    public static final int clamp = 0x7f090124;
    /**
     * close (0x...115) comes after clamp (0x...124) and still holds a smaller value. close_tip
     * (0x...129), fl_close (0x...204), iv_close (0x...27b), tv_close (0x...63d) and img_close
     * (0x...256) are all distinct values, so each name refers to its own constant.
     */
    public static final int close = 0x7f090115;
    public static final int close_tip = 0x7f090129;
    public static final int cly_body = 0x7f09012b;
    public static final int cly_bottom = 0x7f09012c;
    public static final int cly_center = 0x7f09012d;
    public static final int cly_info = 0x7f09012e;
    public static final int cly_loading = 0x7f09012f;
    public static final int cly_media = 0x7f090130;
    public static final int cly_media_bg = 0x7f090131;
    public static final int cly_progress = 0x7f090132;
    public static final int cly_root = 0x7f090133;
    public static final int cly_weather_alarm = 0x7f090134;
    public static final int commonWeatherBg = 0x7f090138;
    public static final int containview = 0x7f09013d;
    public static final int content = 0x7f09013e;
    public static final int contentView = 0x7f090141;
    public static final int control_progress = 0x7f090145;
    public static final int countryName = 0x7f09014a;
    public static final int cover = 0x7f09014b;
    public static final int currImage = 0x7f09014d;
    /**
     * currTemp (0x...13f) sits just above content (0x...13e), while currTempUnit (0x...100) holds
     * a much smaller value despite its similar name. The two are independent constants, so neither
     * can be worked out from the other.
     */
    public static final int currTemp = 0x7f09013f;
    public static final int currTempUnit = 0x7f090100;
    public static final int current_bg = 0x7f09014f;
    public static final int current_weatherBg = 0x7f090150;
    public static final int cv_body = 0x7f090154;
    public static final int cv_cond1 = 0x7f090155;
    public static final int cv_hurri = 0x7f090156;
    public static final int cv_media = 0x7f090157;
    public static final int cv_radar_vip = 0x7f090158;
    public static final int cv_root = 0x7f090159;
    public static final int cv_scroll = 0x7f09015a;
    public static final int date = 0x7f09015c;
    public static final int dateRadioGroup = 0x7f09015d;
    /**
     * day1 to day3 run from 0x...15f to 0x...161, and day_view_1 starts right after at 0x...162.
     * So day3 + 1 equals day_view_1, even though nothing in the names ties the two groups
     * together.
     */
    public static final int day1 = 0x7f09015f;
    public static final int day2 = 0x7f090160;
    public static final int day3 = 0x7f090161;
    /**
     * day_view_1 through day_view_7 are consecutive, from 0x...162 to 0x...168. For example,
     * day_view_1 + 6 = 0x...168 = day_view_7. That indexed pattern holds here, but it breaks for
     * other numbered groups such as tv_accu_*.
     */
    public static final int day_view_1 = 0x7f090162;
    public static final int day_view_2 = 0x7f090163;
    public static final int day_view_3 = 0x7f090164;
    public static final int day_view_4 = 0x7f090165;
    public static final int day_view_5 = 0x7f090166;
    public static final int day_view_6 = 0x7f090167;
    public static final int day_view_7 = 0x7f090168;
    public static final int desc = 0x7f09016f;
    public static final int detail = 0x7f090175;
    public static final int dialog_btn_addition = 0x7f090177;
    public static final int dialog_btn_cancel = 0x7f090178;
    public static final int dialog_btn_neutral = 0x7f090179;
    public static final int dialog_btn_ok = 0x7f09017a;
    public static final int dialog_cancel = 0x7f09017c;
    public static final int dialog_cancel_two = 0x7f09017d;
    public static final int dialog_content_layout = 0x7f09017e;
    public static final int dialog_custom_listview = 0x7f09017f;
    public static final int dialog_list_item_tv = 0x7f090180;
    public static final int dialog_msg = 0x7f090181;
    public static final int dialog_title = 0x7f090182;
    public static final int distance = 0x7f09018c;
    public static final int dividerline = 0x7f09018d;
    public static final int dl_main = 0x7f09018e;
    /**
     * dot1, dot2 and dot3 take the consecutive values 0x...18f to 0x...191. Because the values are
     * final, nothing can reassign them at run time. Each read of one of these fields always sees
     * the literal that is written here.
     */
    public static final int dot1 = 0x7f09018f;
    public static final int dot2 = 0x7f090190;
    public static final int dot3 = 0x7f090191;
    public static final int downloadFailedLayout = 0x7f090192;
    public static final int downloadLayout = 0x7f090193;
    public static final int downloadParent = 0x7f090194;
    public static final int downloadProgress = 0x7f090195;
    public static final int dragHandle = 0x7f09019a;
    public static final int dynamic_selected_bg_layout = 0x7f0901a2;
    public static final int dynamic_selected_photo_img = 0x7f0901a3;
    public static final int edt_email_text = 0x7f0901ab;
    public static final int edt_note_text = 0x7f0901ac;
    public static final int edt_pwd = 0x7f0901ad;
    public static final int emptyLine = 0x7f0901b0;
    public static final int empty_view = 0x7f0901b1;
    public static final int et_earth = 0x7f0901b7;
    public static final int et_email = 0x7f0901b8;
    public static final int et_exit_time = 0x7f0901b9;
    public static final int et_hurri = 0x7f0901ba;
    public static final int et_input = 0x7f0901bb;
    public static final int et_search = 0x7f0901bc;
    public static final int fill_height = 0x7f0901f6;
    public static final int fl_back = 0x7f090203;
    public static final int fl_close = 0x7f090204;
    public static final int fl_container = 0x7f090205;
    /**
     * fl_img holds 0x...1ec, lower than fl_back's 0x...203 on the line above. Its value also sits
     * below fill_height (0x...1f6) and iiiiiii (0x...1f4), which are declared elsewhere. The fl_*
     * names do not form a contiguous block of values.
     */
    public static final int fl_img = 0x7f0901ec;
    public static final int fl_refresh = 0x7f090206;
    public static final int fl_root = 0x7f090207;
    public static final int fl_set = 0x7f090208;
    public static final int fl_unit = 0x7f090209;
    public static final int fly_ad = 0x7f09020e;
    public static final int fly_bg = 0x7f09020f;
    public static final int fly_hurricane = 0x7f090210;
    public static final int fly_info_position = 0x7f090211;
    public static final int fly_info_pressure = 0x7f090213;
    public static final int fly_info_wind_direction = 0x7f090214;
    public static final int fly_info_wind_level = 0x7f090215;
    public static final int fly_info_wind_maxspeed = 0x7f090216;
    public static final int fly_native_container = 0x7f090218;
    public static final int fly_no_vip = 0x7f090219;
    public static final int fly_webview = 0x7f09021b;
    public static final int funcLayout = 0x7f090220;
    public static final int gridNum = 0x7f090227;
    public static final int guide_score = 0x7f09022b;
    public static final int highTemp = 0x7f090231;
    public static final int high_feedback = 0x7f090232;
    public static final int high_score = 0x7f090233;
    public static final int hint = 0x7f090234;
    public static final int hintDesc = 0x7f090236;
    public static final int historyCompare = 0x7f0901db;
    public static final int horizontal = 0x7f09023b;
    public static final int hourPicker = 0x7f09023d;
    public static final int hourPickerNight = 0x7f09023e;
    public static final int houseIcon = 0x7f09023f;
    /**
     * icon is 0x...241, and icon1 to icon6 follow at 0x...242 to 0x...247. Here iconN equals icon
     * + N for N = 1..6, and that sequence sits right below iv_type's 0x...248.
     */
    public static final int icon = 0x7f090241;
    public static final int icon1 = 0x7f090242;
    public static final int icon2 = 0x7f090243;
    public static final int icon3 = 0x7f090244;
    public static final int icon4 = 0x7f090245;
    public static final int icon5 = 0x7f090246;
    public static final int icon6 = 0x7f090247;
    public static final int ig_15close = 0x7f09024e;
    public static final int ig_cancel = 0x7f09024f;
    /**
     * iiiiiii is used exactly as named and holds 0x7f0901f4. No other constant in this class is
     * declared with that literal.
     */
    public static final int iiiiiii = 0x7f0901f4;
    public static final int image = 0x7f090252;
    public static final int img = 0x7f090255;
    public static final int img_close = 0x7f090256;
    public static final int in_empty = 0x7f090258;
    public static final int indicator = 0x7f09025a;
    public static final int inside = 0x7f09025c;
    public static final int intersect = 0x7f09025d;
    public static final int isPayWidget = 0x7f090262;
    /**
     * item1 through item6 are consecutive, from 0x...265 to 0x...26a. For instance, item6 - item1
     * = 0x26a - 0x265 = 5, which matches the difference between their numeric suffixes.
     */
    public static final int item1 = 0x7f090265;
    public static final int item2 = 0x7f090266;
    public static final int item3 = 0x7f090267;
    public static final int item4 = 0x7f090268;
    public static final int item5 = 0x7f090269;
    public static final int item6 = 0x7f09026a;
    public static final int ivTempSense = 0x7f09026c;
    public static final int iv_add = 0x7f09026d;
    /**
     * iv_alert holds 0x...212, which falls between fly_info_position (0x...211) and
     * fly_info_pressure (0x...213), even though it is declared among the iv_* names. Its value is
     * unrelated to tv_alert (0x...696) and city_alert (0x...7ae).
     */
    public static final int iv_alert = 0x7f090212;
    public static final int iv_arrow = 0x7f09026f;
    public static final int iv_arrow_right = 0x7f090270;
    public static final int iv_audio = 0x7f090271;
    public static final int iv_back = 0x7f090272;
    public static final int iv_bar_back = 0x7f090273;
    public static final int iv_bar_logo = 0x7f090274;
    /**
     * iv_bg (0x...21a) sits between fly_no_vip (0x...219) and fly_webview (0x...21b). iv_bg2 is
     * 0x...7ad, over 1400 higher, so the suffix 2 does not mean that iv_bg2 is the next value.
     */
    public static final int iv_bg = 0x7f09021a;
    public static final int iv_bg2 = 0x7f0907ad;
    public static final int iv_bg_bottom = 0x7f090275;
    public static final int iv_bg_empty = 0x7f090276;
    public static final int iv_bg_top = 0x7f090277;
    /**
     * iv_check1, iv_check2 and iv_check3 are consecutive at 0x...278 to 0x...27a. Within this
     * trio, iv_checkN equals iv_check1 + N - 1.
     */
    public static final int iv_check1 = 0x7f090278;
    public static final int iv_check2 = 0x7f090279;
    public static final int iv_check3 = 0x7f09027a;
    public static final int iv_close = 0x7f09027b;
    public static final int iv_cover = 0x7f09027c;
    public static final int iv_dragicon = 0x7f09027d;
    public static final int iv_drop_down = 0x7f09027e;
    public static final int iv_earth = 0x7f09027f;
    public static final int iv_empty_bg = 0x7f090280;
    public static final int iv_enlarge = 0x7f090281;
    public static final int iv_force = 0x7f090282;
    public static final int iv_gift = 0x7f090283;
    public static final int iv_gift_red_dot = 0x7f090284;
    public static final int iv_high = 0x7f090286;
    public static final int iv_hurricane = 0x7f090287;
    public static final int iv_icon = 0x7f090288;
    public static final int iv_img = 0x7f090289;
    public static final int iv_img1 = 0x7f09028a;
    public static final int iv_img_tip = 0x7f09028b;
    public static final int iv_index = 0x7f09028c;
    public static final int iv_info_detail_arrow = 0x7f09028d;
    public static final int iv_info_icon = 0x7f09028e;
    public static final int iv_isSelect = 0x7f09028f;
    public static final int iv_less = 0x7f090290;
    /**
     * iv_loc (0x...235) lies between hint (0x...234) and hintDesc (0x...236). iv_loc_alert
     * (0x...7af) and iv_loc_icon (0x...291) are far from it, so the shared prefix says nothing
     * about their values.
     */
    public static final int iv_loc = 0x7f090235;
    public static final int iv_loc_alert = 0x7f0907af;
    public static final int iv_loc_icon = 0x7f090291;
    public static final int iv_locate = 0x7f090292;
    public static final int iv_location = 0x7f090293;
    public static final int iv_main_add_city_anim_view = 0x7f090294;
    public static final int iv_menu = 0x7f090296;
    public static final int iv_middle_img = 0x7f090297;
    public static final int iv_news = 0x7f090238;
    public static final int iv_no_ad = 0x7f090298;
    public static final int iv_no_data = 0x7f090299;
    public static final int iv_normal = 0x7f09029c;
    public static final int iv_pay_icon = 0x7f09029d;
    public static final int iv_pic = 0x7f09029e;
    public static final int iv_play = 0x7f09029f;
    public static final int iv_position = 0x7f0902a0;
    public static final int iv_radar = 0x7f0902a2;
    public static final int iv_rain = 0x7f0902a3;
    public static final int iv_rain_percent = 0x7f0902a4;
    public static final int iv_red = 0x7f09029a;
    public static final int iv_share = 0x7f0902a5;
    public static final int iv_share_sound = 0x7f0902a6;
    public static final int iv_sign_gold = 0x7f0902a7;
    public static final int iv_sign_top_icon = 0x7f0902a8;
    public static final int iv_statu = 0x7f0902a9;
    public static final int iv_tip = 0x7f0902aa;
    public static final int iv_toolbar_back = 0x7f0902ab;
    public static final int iv_type = 0x7f090248;
    public static final int iv_video = 0x7f0902ac;
    public static final int iv_video_audio = 0x7f09024b;
    public static final int iv_warn = 0x7f09024c;
    public static final int iv_warning = 0x7f0902ad;
    public static final int iv_warning_anim = 0x7f0902ae;
    public static final int iv_warning_arrow_right = 0x7f0902af;
    public static final int iv_weather = 0x7f0902b0;
    public static final int iv_weather_tips = 0x7f0902b1;
    public static final int iv_webview = 0x7f0902b2;
    public static final int iv_widget = 0x7f0902b3;
    public static final int iv_wind = 0x7f0902b4;
    public static final int iv_wind_dec = 0x7f0902b5;
    public static final int iv_wind_decor = 0x7f0902b6;
    public static final int iv_zoomin = 0x7f0902b7;
    public static final int iv_zoomout = 0x7f0902b8;
    public static final int layout_ad = 0x7f0902bd;
    public static final int layout_ad_view = 0x7f0902be;
    public static final int layout_content = 0x7f0902bf;
    public static final int layout_empty_city = 0x7f0902c0;
    public static final int layout_female = 0x7f0902c1;
    public static final int layout_male = 0x7f0902c4;
    public static final int layout_sign_7_day = 0x7f0902c5;
    public static final int layout_title_bar = 0x7f0902c6;
    public static final int leaf_chart = 0x7f0902c7;
    public static final int left = 0x7f0902c9;
    public static final int leftLayout = 0x7f0902ca;
    public static final int line = 0x7f0902ce;
    public static final int line1 = 0x7f0902cf;
    public static final int line_bot = 0x7f0902d1;
    public static final int line_info = 0x7f0902d2;
    public static final int line_top = 0x7f0902d3;
    public static final int list_pay_item = 0x7f0902d8;
    public static final int lite_listrow_map = 0x7f0902d9;
    public static final int llBg = 0x7f0902da;
    public static final int llRainUnit = 0x7f0902db;
    public static final int llSetDistance = 0x7f0902dc;
    public static final int llSetLanguage = 0x7f0902dd;
    public static final int llSetNotice = 0x7f0902de;
    public static final int llSetPressure = 0x7f0902df;
    public static final int llSetTemp = 0x7f0902e0;
    public static final int llSetWind = 0x7f0902e1;
    public static final int llTime = 0x7f0902e2;
    public static final int ll_about = 0x7f0902e3;
    public static final int ll_ad = 0x7f0902e4;
    public static final int ll_aqi = 0x7f0902e5;
    public static final int ll_bg = 0x7f0902e6;
    public static final int ll_bottom = 0x7f0902e7;
    public static final int ll_content = 0x7f0902e8;
    public static final int ll_details = 0x7f0902e9;
    public static final int ll_edit = 0x7f0902ea;
    public static final int ll_empty = 0x7f0902eb;
    public static final int ll_end = 0x7f0902ec;
    public static final int ll_enlarge = 0x7f0902ed;
    public static final int ll_feedback = 0x7f0902ee;
    public static final int ll_force = 0x7f0902ef;
    public static final int ll_global = 0x7f0902f0;
    public static final int ll_icon = 0x7f0902f1;
    public static final int ll_less = 0x7f0902f2;
    public static final int ll_line = 0x7f0902f3;
    public static final int ll_loading = 0x7f0902f4;
    public static final int ll_location = 0x7f0902f5;
    public static final int ll_main = 0x7f0902f6;
    public static final int ll_max = 0x7f0902f7;
    public static final int ll_more = 0x7f0902f8;
    public static final int ll_more_title = 0x7f0902f9;
    public static final int ll_no_ad = 0x7f0902fa;
    public static final int ll_normal = 0x7f0902fb;
    public static final int ll_notification = 0x7f0902fc;
    public static final int ll_permission = 0x7f0902fd;
    public static final int ll_position = 0x7f0902fe;
    public static final int ll_push_test = 0x7f0902ff;
    public static final int ll_push_test_no_condition = 0x7f090300;
    public static final int ll_push_test_param = 0x7f090301;
    public static final int ll_radar = 0x7f090302;
    public static final int ll_recommend = 0x7f090303;
    public static final int ll_recover = 0x7f090304;
    public static final int ll_right_bar = 0x7f090305;
    /**
     * ll_root holds 0x...29b, between iv_red (0x...29a) and iv_normal (0x...29c), even though it
     * is declared among the ll_* names. The other root names, such as cly_root, cv_root, fl_root
     * and rl_root, each carry a different value.
     */
    public static final int ll_root = 0x7f09029b;
    public static final int ll_setting = 0x7f090306;
    public static final int ll_share = 0x7f090307;
    public static final int ll_start = 0x7f090308;
    public static final int ll_statu = 0x7f090309;
    public static final int ll_tags = 0x7f09030a;
    public static final int ll_temp = 0x7f09030b;
    public static final int ll_tip = 0x7f09030c;
    public static final int ll_title = 0x7f09030d;
    public static final int ll_title_bar_title = 0x7f09030e;
    public static final int ll_unit = 0x7f09030f;
    public static final int ll_unit_choose = 0x7f090310;
    public static final int ll_unit_choose1 = 0x7f090311;
    public static final int ll_update = 0x7f090312;
    public static final int ll_voice = 0x7f090314;
    public static final int ll_weather_info = 0x7f090315;
    public static final int ll_weather_tips = 0x7f090316;
    public static final int ll_widget = 0x7f090317;
    public static final int ll_wind = 0x7f090318;
    public static final int ll_zoom = 0x7f090319;
    /**
     * lly_Policy (0x...31a) and lly_policy (0x...328) differ only in the case of one letter. Java
     * names are case-sensitive, so these are two separate constants 14 apart, and choosing the
     * wrong one still compiles.
     */
    public static final int lly_Policy = 0x7f09031a;
    public static final int lly_accu = 0x7f09031b;
    public static final int lly_add_city = 0x7f09031c;
    /**
     * lly_air (0x...7a8), lly_daily (0x...7a9) and lly_set (0x...7aa) come right before tv_air
     * (0x...7ab) and tv_set (0x...7ac). These are among the highest values in the block, even
     * though they are declared in the middle of the text.
     */
    public static final int lly_air = 0x7f0907a8;
    public static final int lly_body = 0x7f09031d;
    public static final int lly_body_empty = 0x7f09031e;
    public static final int lly_bottom = 0x7f09031f;
    public static final int lly_close_enable = 0x7f090320;
    public static final int lly_daily = 0x7f0907a9;
    public static final int lly_frame = 0x7f090321;
    public static final int lly_get_vip = 0x7f090322;
    public static final int lly_hourly = 0x7f0902c3;
    public static final int lly_info_detail = 0x7f090323;
    public static final int lly_location = 0x7f090324;
    public static final int lly_menu = 0x7f090325;
    public static final int lly_only_text = 0x7f090326;
    public static final int lly_openweather = 0x7f090327;
    public static final int lly_policy = 0x7f090328;
    public static final int lly_progress_now = 0x7f090329;
    public static final int lly_set = 0x7f0907aa;
    public static final int lly_show_ad = 0x7f09032a;
    public static final int lly_toolbar = 0x7f09032b;
    public static final int lly_top = 0x7f09032c;
    public static final int lly_topic = 0x7f09032d;
    public static final int lly_video_audio = 0x7f09032e;
    public static final int lly_widget = 0x7f09032f;
    public static final int load_more_load_complete_view = 0x7f090330;
    public static final int load_more_load_end_view = 0x7f090331;
    public static final int load_more_load_fail_view = 0x7f090332;
    public static final int load_more_loading_view = 0x7f090333;
    public static final int loading_progress = 0x7f090334;
    public static final int loading_text = 0x7f090335;
    public static final int locIcon = 0x7f090338;
    public static final int locLoadingLayout = 0x7f090339;
    /**
     * locName (0x...313) falls between ll_update (0x...312) and ll_voice (0x...314). Its value
     * comes from that neighbourhood, not from the other loc* names declared around it.
     */
    public static final int locName = 0x7f090313;
    public static final int locResultRetry = 0x7f09033a;
    public static final int locationCityResultList = 0x7f09033b;
    public static final int locationIntroLayout = 0x7f09033c;
    public static final int locationResultListLayout = 0x7f09033d;
    public static final int locationSuccess = 0x7f09033e;
    public static final int location_empty_view = 0x7f09033f;
    public static final int lottie_view = 0x7f090341;
    public static final int lowTemp = 0x7f090342;
    public static final int low_feedback = 0x7f090343;
    public static final int low_score = 0x7f090344;
    public static final int lt_adgift = 0x7f090345;
    public static final int lunarDate = 0x7f090346;
    public static final int lv_locale = 0x7f090347;
    public static final int manage = 0x7f090349;
    public static final int map = 0x7f09034a;
    /**
     * menu_icon is 0x...413, far above its neighbours in the text, map (0x...34a) and minutePicker
     * (0x...418). The gap between map and menu_icon is 0x413 - 0x34a = 201.
     */
    public static final int menu_icon = 0x7f090413;
    /**
     * hourPicker and hourPickerNight are 0x...23d and 0x...23e, while minutePicker and
     * minutePickerNight are 0x...418 and 0x...419. Each day/night pair is adjacent, but the hour
     * and minute pairs are far from each other.
     */
    public static final int minutePicker = 0x7f090418;
    public static final int minutePickerNight = 0x7f090419;
    public static final int mirror = 0x7f09041a;
    public static final int moonIcon = 0x7f090421;
    public static final int moreLayout = 0x7f090422;
    public static final int morningHint = 0x7f090423;
    public static final int morningRemindTime = 0x7f090424;
    public static final int mv_top = 0x7f090446;
    public static final int name = 0x7f090447;
    public static final int news_loading = 0x7f09045f;
    public static final int nightHint = 0x7f090460;
    public static final int nightRemindTime = 0x7f090461;
    public static final int noAd = 0x7f090462;
    public static final int no_data = 0x7f090465;
    public static final int normal = 0x7f090467;
    public static final int noticeWay = 0x7f090469;
    public static final int noticeWayLayout = 0x7f09046a;
    public static final int nsh_widget = 0x7f090470;
    public static final int pager_news = 0x7f090479;
    public static final int pb_line = 0x7f090484;
    public static final int pb_ptr_load_more_loading = 0x7f090486;
    public static final int pb_wait = 0x7f090487;
    public static final int perm_widgetRed = 0x7f09048a;
    public static final int permission_desc = 0x7f09048b;
    public static final int permission_name = 0x7f09048c;
    public static final int pgbar_loading = 0x7f09048f;
    public static final int phasesName = 0x7f090490;
    public static final int pi_close = 0x7f090491;
    public static final int pib_del = 0x7f090492;
    public static final int postal_code = 0x7f090496;
    public static final int progress = 0x7f090499;
    public static final int progressLayout = 0x7f09049a;
    public static final int progressPercent = 0x7f09049b;
    public static final int progressPercentLayout = 0x7f09049c;
    public static final int progressView = 0x7f09049d;
    public static final int progress_bg = 0x7f09049e;
    public static final int questionnaire = 0x7f0904a1;
    public static final int radarWidget = 0x7f0904a2;
    /**
     * rainIcon (0x...432), rainLayout (0x...437) and rainPercent (0x...438) are not contiguous.
     * remindDate (0x...436) falls in the gap, just below rainLayout.
     */
    public static final int rainIcon = 0x7f090432;
    public static final int rainLayout = 0x7f090437;
    public static final int rainPercent = 0x7f090438;
    /**
     * range1 to range3 (0x...4a4 to 0x...4a6) lead into rb_source_1 and rb_source_2 (0x...4a8,
     * 0x...4a9), rb_time_1 to rb_time_4 (0x...4aa to 0x...4ad) and rb_wind_speed_1 to
     * rb_wind_speed_3 (0x...4ae to 0x...4b0). Within each group the values step by one.
     */
    public static final int range1 = 0x7f0904a4;
    public static final int range2 = 0x7f0904a5;
    public static final int range3 = 0x7f0904a6;
    public static final int rb_source_1 = 0x7f0904a8;
    public static final int rb_source_2 = 0x7f0904a9;
    public static final int rb_time_1 = 0x7f0904aa;
    public static final int rb_time_2 = 0x7f0904ab;
    public static final int rb_time_3 = 0x7f0904ac;
    public static final int rb_time_4 = 0x7f0904ad;
    public static final int rb_wind_speed_1 = 0x7f0904ae;
    public static final int rb_wind_speed_2 = 0x7f0904af;
    public static final int rb_wind_speed_3 = 0x7f0904b0;
    public static final int recommendCityList = 0x7f0904b1;
    public static final int recommendHotList = 0x7f0904b2;
    public static final int recycler = 0x7f0904b5;
    public static final int refresh = 0x7f0904b6;
    public static final int remindDate = 0x7f090436;
    public static final int remindDesc = 0x7f0904b7;
    public static final int remindHint = 0x7f0904b8;
    public static final int remindLayout = 0x7f0904b9;
    public static final int remindSetView = 0x7f0904ba;
    public static final int remove = 0x7f0904bb;
    public static final int repeat = 0x7f0904bc;
    public static final int resultListLayout = 0x7f0904bf;
    /**
     * rg_source, rg_time and rg_wind_speed are consecutive at 0x...4c6 to 0x...4c8. They are
     * separate from the rb_* group above, which ends at 0x...4b0.
     */
    public static final int rg_source = 0x7f0904c6;
    public static final int rg_time = 0x7f0904c7;
    public static final int rg_wind_speed = 0x7f0904c8;
    public static final int right = 0x7f0904c9;
    public static final int rightLayout = 0x7f0904ca;
    public static final int rl_15tip = 0x7f0904ce;
    public static final int rl_bg = 0x7f09044e;
    public static final int rl_content = 0x7f0904cf;
    public static final int rl_detail = 0x7f0904d0;
    public static final int rl_dot = 0x7f0904d1;
    public static final int rl_earth = 0x7f0904d2;
    public static final int rl_map = 0x7f0904d3;
    public static final int rl_menu = 0x7f0904d5;
    public static final int rl_root = 0x7f090454;
    public static final int rl_title_back = 0x7f0904d6;
    public static final int rl_title_bar_back = 0x7f0904d7;
    public static final int rl_title_bar_up = 0x7f0904d8;
    public static final int rl_unit = 0x7f0904d9;
    public static final int rl_webview = 0x7f0904da;
    public static final int rly_body = 0x7f09046b;
    public static final int rly_body_alert = 0x7f0907b0;
    /**
     * rootView (0x...4db), root_content_view (0x...4dc), root_view (0x...4dd) and rootview
     * (0x...4de) differ only in spelling and case, yet hold four distinct values. Reading one
     * where another was intended compiles silently and refers to a different constant.
     */
    public static final int rootView = 0x7f0904db;
    public static final int root_content_view = 0x7f0904dc;
    public static final int root_view = 0x7f0904dd;
    public static final int rootview = 0x7f0904de;
    public static final int rvDaily = 0x7f0904e4;
    public static final int rv_hurricane = 0x7f0904e5;
    public static final int rv_index = 0x7f0904e6;
    public static final int rv_list = 0x7f0904e7;
    public static final int rv_map = 0x7f0904e8;
    public static final int rv_pic = 0x7f0904e9;
    public static final int rv_search = 0x7f0904ea;
    public static final int rv_tags = 0x7f0904eb;
    public static final int rv_weather = 0x7f0904ec;
    public static final int sb_progress = 0x7f0904f1;
    public static final int scroll = 0x7f0904f4;
    public static final int scrollview = 0x7f0904fa;
    public static final int settingMoreRecyclerView = 0x7f090508;
    public static final int shadow = 0x7f090509;
    public static final int shortcutHint = 0x7f09050d;
    public static final int shortcutLayout = 0x7f09050e;
    public static final int simpleRatingBar = 0x7f090515;
    public static final int sr_layout = 0x7f09052c;
    /**
     * status is 0x...4b3, while tv_statu (0x...6c5) and tv_status (0x...6c6) are adjacent to each
     * other but far from it. The three constants cannot stand in for one another.
     */
    public static final int status = 0x7f0904b3;
    public static final int statusbarutil_fake_status_bar_view = 0x7f09053a;
    public static final int statusbarutil_translucent_view = 0x7f09053b;
    public static final int subscribe = 0x7f090540;
    public static final int sv_buginput = 0x7f090543;
    public static final int sv_content = 0x7f090544;
    public static final int sw_location = 0x7f090545;
    public static final int swipe_refresh = 0x7f090546;
    public static final int tag_name = 0x7f09054c;
    public static final int tbl_result = 0x7f090556;
    public static final int tday_weather = 0x7f090557;
    /**
     * temp (0x...4d4) is not adjacent to temp1..temp6, which run from 0x...558 to 0x...55d. So
     * temp + 1 is not temp1; for example, temp1 - temp = 0x558 - 0x4d4 = 132.
     */
    public static final int temp = 0x7f0904d4;
    public static final int temp1 = 0x7f090558;
    public static final int temp2 = 0x7f090559;
    public static final int temp3 = 0x7f09055a;
    public static final int temp4 = 0x7f09055b;
    public static final int temp5 = 0x7f09055c;
    public static final int temp6 = 0x7f09055d;
    public static final int tempCompare = 0x7f09055e;
    /**
     * tempLayout (0x...50f) and tempLayout_alert (0x...55f) are 80 apart. tempLayout_alert follows
     * directly after tempCompare (0x...55e), which itself comes just after temp6.
     */
    public static final int tempLayout = 0x7f09050f;
    public static final int tempLayout_alert = 0x7f09055f;
    public static final int tempLine = 0x7f090560;
    public static final int tempMax = 0x7f090561;
    public static final int tempMin = 0x7f090562;
    public static final int tempRange = 0x7f0904df;
    public static final int tempRangeLayout = 0x7f090563;
    public static final int temp_name = 0x7f090564;
    public static final int temp_name1 = 0x7f090565;
    public static final int text1 = 0x7f09056c;
    public static final int text2 = 0x7f09056d;
    public static final int text3 = 0x7f09056e;
    public static final int textDown = 0x7f09056f;
    /**
     * time (0x...52e) stands apart from time1..time6, which run from 0x...57f to 0x...584. Within
     * that run, timeN equals time1 + N - 1, but time itself is not time1 - 1.
     */
    public static final int time = 0x7f09052e;
    public static final int time1 = 0x7f09057f;
    public static final int time2 = 0x7f090580;
    public static final int time3 = 0x7f090581;
    public static final int time4 = 0x7f090582;
    public static final int time5 = 0x7f090583;
    public static final int time6 = 0x7f090584;
    public static final int timeCenterBg = 0x7f090585;
    public static final int timeDetail = 0x7f090586;
    public static final int timeHint = 0x7f090587;
    public static final int timeHour = 0x7f090588;
    public static final int timeLayout = 0x7f090589;
    public static final int timeMinute = 0x7f09058a;
    public static final int title = 0x7f09058b;
    public static final int titleDate = 0x7f09058c;
    public static final int titleHint = 0x7f09058e;
    public static final int titleWeek = 0x7f09058f;
    public static final int title_bar_background_view = 0x7f090590;
    public static final int title_bar_subtitle = 0x7f090591;
    public static final int title_bar_title = 0x7f090592;
    public static final int title_bar_up = 0x7f090593;
    public static final int titlebar_right_image = 0x7f090596;
    public static final int titlebar_right_image_icon = 0x7f090598;
    public static final int today = 0x7f090599;
    public static final int todayCbLayout = 0x7f09059a;
    public static final int today_weather = 0x7f09059b;
    public static final int tomorrow = 0x7f09059d;
    public static final int tomorrowCbLayout = 0x7f09059e;
    public static final int topCarousel = 0x7f0905a1;
    public static final int topDate = 0x7f0905a2;
    public static final int topIcon = 0x7f0905a3;
    public static final int topLayout = 0x7f0905a4;
    public static final int topView = 0x7f0905a6;
    public static final int tvDownloadFail = 0x7f0905de;
    public static final int tvLocHint = 0x7f0905df;
    public static final int tvPolicy = 0x7f0905e0;
    public static final int tvPolicy1 = 0x7f0905e1;
    public static final int tvPolicy2 = 0x7f0905e2;
    public static final int tvTempHigh = 0x7f0905e3;
    public static final int tvTempLow = 0x7f0905e4;
    public static final int tvTempSenseTitle = 0x7f0905e5;
    /**
     * The tv_N_M names take values in the order their text sorts, not in numeric order. tv_10
     * (0x...5e6) precedes tv_1_1 (0x...5e7) and tv_1_2 (0x...5e8), and tv_2_1 is 0x...5ef. tv_time
     * (0x...5e9) sits in the gap between them.
     */
    public static final int tv_10 = 0x7f0905e6;
    public static final int tv_1_1 = 0x7f0905e7;
    public static final int tv_1_2 = 0x7f0905e8;
    public static final int tv_2_1 = 0x7f0905ef;
    public static final int tv_2_4 = 0x7f0905f0;
    public static final int tv_3 = 0x7f0905f1;
    /**
     * tv_4_1 to tv_4_8 run from 0x...5f2 to 0x...5f9. tv_5_1 to tv_5_4 continue at 0x...5fa to
     * 0x...5fd, then tv_6_1 and tv_6_2 at 0x...5fe and 0x...5ff, and tv_7 at 0x...600. So tv_5_1
     * is simply tv_4_8 + 1.
     */
    public static final int tv_4_1 = 0x7f0905f2;
    public static final int tv_4_2 = 0x7f0905f3;
    public static final int tv_4_3 = 0x7f0905f4;
    public static final int tv_4_4 = 0x7f0905f5;
    public static final int tv_4_5 = 0x7f0905f6;
    public static final int tv_4_6 = 0x7f0905f7;
    public static final int tv_4_7 = 0x7f0905f8;
    public static final int tv_4_8 = 0x7f0905f9;
    public static final int tv_5_1 = 0x7f0905fa;
    public static final int tv_5_2 = 0x7f0905fb;
    public static final int tv_5_3 = 0x7f0905fc;
    public static final int tv_5_4 = 0x7f0905fd;
    public static final int tv_6_1 = 0x7f0905fe;
    public static final int tv_6_2 = 0x7f0905ff;
    public static final int tv_7 = 0x7f090600;
    public static final int tv_8_1 = 0x7f090601;
    public static final int tv_8_2 = 0x7f090602;
    public static final int tv_9 = 0x7f090603;
    /**
     * The tv_accu_* values follow the text order of the names, so tv_accu_10 (0x...605) comes
     * right after tv_accu_1 (0x...604). Worked example: tv_accu_2 is 0x...60f, which is 11 above
     * tv_accu_1, and tv_accu_9 is 0x...62b, which is 39 above. An index N therefore does not map
     * to tv_accu_1 + N - 1.
     */
    public static final int tv_accu_1 = 0x7f090604;
    public static final int tv_accu_10 = 0x7f090605;
    public static final int tv_accu_11 = 0x7f090606;
    public static final int tv_accu_12 = 0x7f090607;
    public static final int tv_accu_13 = 0x7f090608;
    public static final int tv_accu_14 = 0x7f090609;
    public static final int tv_accu_15 = 0x7f09060a;
    public static final int tv_accu_16 = 0x7f09060b;
    public static final int tv_accu_17 = 0x7f09060c;
    public static final int tv_accu_18 = 0x7f09060d;
    public static final int tv_accu_19 = 0x7f09060e;
    /**
     * tv_accu_2 (0x...60f) follows tv_accu_19 (0x...60e). In the same way, tv_accu_3 (0x...61a)
     * follows tv_accu_29 and tv_accu_4 (0x...625) follows tv_accu_39. tv_accu_40 is 0x...626, and
     * tv_accu_5 to tv_accu_9 close the run at 0x...627 to 0x...62b.
     */
    public static final int tv_accu_2 = 0x7f09060f;
    public static final int tv_accu_20 = 0x7f090610;
    public static final int tv_accu_21 = 0x7f090611;
    public static final int tv_accu_22 = 0x7f090612;
    public static final int tv_accu_23 = 0x7f090613;
    public static final int tv_accu_24 = 0x7f090614;
    public static final int tv_accu_25 = 0x7f090615;
    public static final int tv_accu_26 = 0x7f090616;
    public static final int tv_accu_27 = 0x7f090617;
    public static final int tv_accu_28 = 0x7f090618;
    public static final int tv_accu_29 = 0x7f090619;
    public static final int tv_accu_3 = 0x7f09061a;
    public static final int tv_accu_30 = 0x7f09061b;
    public static final int tv_accu_31 = 0x7f09061c;
    public static final int tv_accu_32 = 0x7f09061d;
    public static final int tv_accu_33 = 0x7f09061e;
    public static final int tv_accu_34 = 0x7f09061f;
    public static final int tv_accu_35 = 0x7f090620;
    public static final int tv_accu_36 = 0x7f090621;
    public static final int tv_accu_37 = 0x7f090622;
    public static final int tv_accu_38 = 0x7f090623;
    public static final int tv_accu_39 = 0x7f090624;
    public static final int tv_accu_4 = 0x7f090625;
    public static final int tv_accu_40 = 0x7f090626;
    public static final int tv_accu_5 = 0x7f090627;
    public static final int tv_accu_6 = 0x7f090628;
    public static final int tv_accu_7 = 0x7f090629;
    public static final int tv_accu_8 = 0x7f09062a;
    public static final int tv_accu_9 = 0x7f09062b;
    public static final int tv_active = 0x7f09062c;
    public static final int tv_active_radar = 0x7f09062d;
    public static final int tv_active_reward = 0x7f09062e;
    public static final int tv_add = 0x7f09062f;
    public static final int tv_air = 0x7f0907ab;
    public static final int tv_air_pollution = 0x7f090630;
    /**
     * tv_alert holds 0x...696, between tv_o3 (0x...695) and tv_o3_click (0x...697), although it is
     * declared among the tv_a* names. Its value has no link to iv_alert or city_alert.
     */
    public static final int tv_alert = 0x7f090696;
    public static final int tv_all_notification = 0x7f090631;
    public static final int tv_aqi = 0x7f090633;
    public static final int tv_aqi_tip = 0x7f090634;
    public static final int tv_auth = 0x7f090635;
    public static final int tv_bad = 0x7f090636;
    public static final int tv_bar_title = 0x7f090637;
    public static final int tv_big_rain = 0x7f090638;
    public static final int tv_btn = 0x7f090639;
    public static final int tv_cancel = 0x7f09063a;
    public static final int tv_change = 0x7f09063b;
    public static final int tv_city = 0x7f09063c;
    /**
     * tv_click (0x...675) lies between tv_line_pm10 (0x...674) and tv_line_pm25 (0x...676).
     * tv_coin (0x...678) likewise sits next to tv_link (0x...677), so values cluster by a sequence
     * that the text order does not show.
     */
    public static final int tv_click = 0x7f090675;
    public static final int tv_close = 0x7f09063d;
    public static final int tv_close_bg = 0x7f09063e;
    public static final int tv_close_disable = 0x7f09063f;
    public static final int tv_co = 0x7f090640;
    public static final int tv_coin = 0x7f090678;
    public static final int tv_confirm = 0x7f090641;
    /**
     * tv_content holds 0x...597, between titlebar_right_image (0x...596) and
     * titlebar_right_image_icon (0x...598). It is unrelated to content (0x...13e), layout_content,
     * ll_content and rl_content, each of which has its own value.
     */
    public static final int tv_content = 0x7f090597;
    public static final int tv_content3 = 0x7f090642;
    public static final int tv_count = 0x7f090643;
    public static final int tv_daily = 0x7f0906a9;
    public static final int tv_data = 0x7f090644;
    public static final int tv_date = 0x7f090645;
    public static final int tv_day_num = 0x7f090646;
    public static final int tv_desc = 0x7f090647;
    public static final int tv_detail = 0x7f090648;
    public static final int tv_discounts = 0x7f090649;
    public static final int tv_drive = 0x7f09064a;
    public static final int tv_earth = 0x7f09064b;
    public static final int tv_earth_num = 0x7f09064c;
    public static final int tv_empty_city = 0x7f09064d;
    public static final int tv_exit = 0x7f09064e;
    public static final int tv_female = 0x7f09064f;
    public static final int tv_fish = 0x7f090650;
    public static final int tv_flight = 0x7f090651;
    public static final int tv_force = 0x7f090652;
    public static final int tv_forecast = 0x7f090653;
    public static final int tv_getIll = 0x7f090654;
    public static final int tv_has_active_reward = 0x7f090655;
    public static final int tv_has_active_reward_time = 0x7f09065c;
    public static final int tv_high = 0x7f09065d;
    public static final int tv_high_tip = 0x7f09065e;
    public static final int tv_hint = 0x7f09065f;
    public static final int tv_hint2 = 0x7f090666;
    public static final int tv_hourly = 0x7f0906c1;
    public static final int tv_humidity = 0x7f090668;
    public static final int tv_humidity_num = 0x7f090669;
    public static final int tv_hurri = 0x7f09066a;
    public static final int tv_index = 0x7f09066b;
    public static final int tv_info_name = 0x7f09066c;
    public static final int tv_info_time = 0x7f09066d;
    public static final int tv_info_type = 0x7f09066e;
    public static final int tv_input_chars = 0x7f09066f;
    public static final int tv_length_day = 0x7f090672;
    public static final int tv_less = 0x7f090673;
    public static final int tv_line = 0x7f0907a7;
    public static final int tv_line_pm10 = 0x7f090674;
    public static final int tv_line_pm25 = 0x7f090676;
    public static final int tv_link = 0x7f090677;
    public static final int tv_linkurl = 0x7f090679;
    public static final int tv_loading = 0x7f09067a;
    public static final int tv_loading_ad = 0x7f09067b;
    public static final int tv_local = 0x7f09067c;
    public static final int tv_locale = 0x7f09067d;
    public static final int tv_locate_fail = 0x7f09067e;
    public static final int tv_locate_me = 0x7f09067f;
    public static final int tv_locate_tip = 0x7f090680;
    /**
     * tv_locatin (0x...681) and tv_location (0x...5b2) are separate constants, 207 apart, so
     * neither name can be replaced by the other without changing which value is read.
     */
    public static final int tv_locatin = 0x7f090681;
    public static final int tv_location = 0x7f0905b2;
    public static final int tv_low = 0x7f090682;
    public static final int tv_max = 0x7f090683;
    public static final int tv_max_num = 0x7f090684;
    public static final int tv_media_name = 0x7f090685;
    public static final int tv_min = 0x7f090686;
    public static final int tv_min_num = 0x7f090687;
    public static final int tv_min_temp = 0x7f090688;
    public static final int tv_moonrise_time = 0x7f090689;
    public static final int tv_moonset_time = 0x7f09068a;
    public static final int tv_more = 0x7f09068b;
    public static final int tv_news = 0x7f09068c;
    public static final int tv_nf_choose = 0x7f09068d;
    public static final int tv_nf_no_choose = 0x7f09068e;
    public static final int tv_no = 0x7f09068f;
    public static final int tv_no_ad = 0x7f090690;
    public static final int tv_no_data = 0x7f090691;
    public static final int tv_no_data_hint = 0x7f090692;
    public static final int tv_nocity = 0x7f090693;
    public static final int tv_normal = 0x7f090694;
    public static final int tv_notice = 0x7f0906b5;
    public static final int tv_num = 0x7f0906b6;
    public static final int tv_o3 = 0x7f090695;
    public static final int tv_o3_click = 0x7f090697;
    public static final int tv_open = 0x7f090698;
    public static final int tv_open_empty = 0x7f090699;
    public static final int tv_outdoor = 0x7f09069a;
    public static final int tv_pay_des = 0x7f09069b;
    public static final int tv_pay_title = 0x7f09069c;
    public static final int tv_place = 0x7f09069e;
    public static final int tv_pm = 0x7f09069f;
    public static final int tv_pm1_click = 0x7f0906a0;
    public static final int tv_pm2 = 0x7f0906a1;
    public static final int tv_pm2_click = 0x7f0906a2;
    public static final int tv_pop_content = 0x7f0906a3;
    public static final int tv_pop_tip = 0x7f0906a4;
    public static final int tv_pop_title = 0x7f0906a5;
    /**
     * tv_position (0x...6a6) and tv_positoin (0x...6a7) are two distinct constants whose values
     * differ by one. Either name compiles anywhere an int is expected.
     */
    public static final int tv_position = 0x7f0906a6;
    public static final int tv_positoin = 0x7f0906a7;
    public static final int tv_prompt = 0x7f0906a8;
    public static final int tv_ptr_header_title = 0x7f0906ab;
    public static final int tv_ptr_load_more_state = 0x7f0906ac;
    public static final int tv_publish = 0x7f0906ad;
    public static final int tv_radar = 0x7f0906ae;
    public static final int tv_rain = 0x7f0906af;
    public static final int tv_rain_num = 0x7f0906b0;
    public static final int tv_rain_percent = 0x7f0906b1;
    public static final int tv_rain_tip = 0x7f0906b2;
    public static final int tv_recommend = 0x7f0906b3;
    public static final int tv_red_badge = 0x7f0906b4;
    public static final int tv_remind = 0x7f0906b7;
    public static final int tv_set = 0x7f0907ac;
    public static final int tv_sign_continue = 0x7f0906b8;
    public static final int tv_sign_day = 0x7f0906b9;
    public static final int tv_sign_month_day = 0x7f0906ba;
    public static final int tv_sign_night = 0x7f0906bb;
    public static final int tv_sign_reward = 0x7f0906bc;
    public static final int tv_sign_reward_radar = 0x7f0906bd;
    public static final int tv_sign_reward_radar_des = 0x7f0906be;
    public static final int tv_so = 0x7f0906bf;
    public static final int tv_space = 0x7f0906c0;
    public static final int tv_split = 0x7f0906c2;
    public static final int tv_start_choose = 0x7f0906c3;
    public static final int tv_start_no_choose = 0x7f0906c4;
    public static final int tv_statu = 0x7f0906c5;
    public static final int tv_status = 0x7f0906c6;
    public static final int tv_submit = 0x7f0906c7;
    public static final int tv_subtitle = 0x7f0906c8;
    public static final int tv_subtitle_empty = 0x7f0906c9;
    public static final int tv_subwind = 0x7f0906ca;
    public static final int tv_sunrise_time = 0x7f0906cb;
    public static final int tv_sunset_time = 0x7f0906cc;
    public static final int tv_temp = 0x7f0906cd;
    public static final int tv_temp_app = 0x7f0906ce;
    public static final int tv_temp_desc = 0x7f0906cf;
    public static final int tv_temp_info = 0x7f0906d0;
    public static final int tv_temp_low = 0x7f0906d1;
    public static final int tv_temp_max = 0x7f0906d2;
    public static final int tv_temp_sence = 0x7f0906d3;
    public static final int tv_temp_tip = 0x7f0906d4;
    public static final int tv_text_size = 0x7f0906d5;
    public static final int tv_tile = 0x7f0906d6;
    /**
     * tv_time holds 0x...5e9, inside the tv_N_M run between tv_1_2 and tv_2_1, not near tv_tip
     * (0x...6d7) or tv_title. Its value is 0x5e9 - 0x52e = 187 above the plain time constant.
     */
    public static final int tv_time = 0x7f0905e9;
    public static final int tv_tip = 0x7f0906d7;
    /**
     * tv_title (0x...6ed) falls between tv_wind_decor (0x...6ec) and tv_wind_num (0x...6ee).
     * tv_title_empty (0x...6da) is 19 lower, so the two title names are not adjacent either.
     */
    public static final int tv_title = 0x7f0906ed;
    public static final int tv_title_empty = 0x7f0906da;
    public static final int tv_togp = 0x7f0906db;
    public static final int tv_toolbar_right = 0x7f0906dc;
    public static final int tv_toolbar_title = 0x7f0906dd;
    public static final int tv_type = 0x7f0906f1;
    public static final int tv_unit = 0x7f0906de;
    public static final int tv_uv = 0x7f0906df;
    public static final int tv_uv_num = 0x7f0906e0;
    public static final int tv_version = 0x7f0906e1;
    public static final int tv_video_audio = 0x7f0906e2;
    public static final int tv_wait = 0x7f0906e3;
    public static final int tv_warning_title = 0x7f0906e4;
    public static final int tv_weather = 0x7f0906e5;
    public static final int tv_weather_tips = 0x7f0906e6;
    public static final int tv_week = 0x7f0906e7;
    public static final int tv_week_day = 0x7f0906e8;
    public static final int tv_widget = 0x7f0906e9;
    public static final int tv_wind = 0x7f0906ea;
    public static final int tv_wind_dec = 0x7f0906eb;
    public static final int tv_wind_decor = 0x7f0906ec;
    public static final int tv_wind_num = 0x7f0906ee;
    public static final int tx_15tip = 0x7f0906f0;
    public static final int unit = 0x7f0906f5;
    public static final int unloginHint = 0x7f0906f7;
    public static final int updateContent = 0x7f0906f9;
    public static final int updateRedDot = 0x7f0906fa;
    public static final int update_content = 0x7f0906fb;
    public static final int userId = 0x7f0906fd;
    public static final int userMenuView = 0x7f0906fe;
    public static final int userName = 0x7f0906ff;
    public static final int v_ad_line = 0x7f090704;
    public static final int v_checkin = 0x7f090705;
    public static final int v_pop_top = 0x7f090706;
    public static final int v_warning_red = 0x7f090707;
    public static final int value = 0x7f090708;
    public static final int version = 0x7f090709;
    public static final int vertical = 0x7f09070a;
    /**
     * view1 to view5 run from 0x...70e to 0x...712, and viewPager and viewPager2 continue at
     * 0x...713 and 0x...714. viewpager, in lower case, is a separate constant at 0x...728, 21
     * above viewPager.
     */
    public static final int view1 = 0x7f09070e;
    public static final int view2 = 0x7f09070f;
    public static final int view3 = 0x7f090710;
    public static final int view4 = 0x7f090711;
    public static final int view5 = 0x7f090712;
    public static final int viewPager = 0x7f090713;
    public static final int viewPager2 = 0x7f090714;
    public static final int view_add_city_bg = 0x7f090715;
    public static final int view_banner = 0x7f090716;
    public static final int view_btn_center = 0x7f090717;
    public static final int view_center = 0x7f090718;
    public static final int view_loading = 0x7f090719;
    public static final int view_mask = 0x7f09071a;
    public static final int view_native = 0x7f09071b;
    public static final int view_notification = 0x7f09071c;
    public static final int view_pager_strip = 0x7f09071e;
    public static final int view_scroll = 0x7f09071f;
    public static final int view_top_empty = 0x7f090720;
    public static final int view_weather_bg = 0x7f090726;
    public static final int view_weather_live = 0x7f090727;
    public static final int viewpager = 0x7f090728;
    public static final int vp_widget = 0x7f09072b;
    public static final int weatherActive = 0x7f09072c;
    public static final int weatherBadRemind = 0x7f09072d;
    /**
     * weatherBg (0x...656) is one of several background names with unrelated values:
     * commonWeatherBg (0x...138), current_weatherBg (0x...150) and view_weather_bg (0x...726).
     * None of them can be worked out from another.
     */
    public static final int weatherBg = 0x7f090656;
    public static final int weatherChangeRemind = 0x7f09072e;
    /**
     * weatherIcon (0x...660) and weatherIcon2 (0x...662) are two apart, not one, so weatherIcon +
     * 1 is neither of them. weatherImg (0x...667) likewise stands apart from weatherImg1 and
     * weatherImg2 (0x...72f, 0x...730).
     */
    public static final int weatherIcon = 0x7f090660;
    public static final int weatherIcon2 = 0x7f090662;
    public static final int weatherImg = 0x7f090667;
    public static final int weatherImg1 = 0x7f09072f;
    public static final int weatherImg2 = 0x7f090730;
    public static final int weatherIndex = 0x7f090731;
    public static final int weatherNew = 0x7f090732;
    /**
     * weatherRainMainView is 0x...733, and weatherRainMainView1 to weatherRainMainView5 follow at
     * 0x...734 to 0x...738. Here weatherRainMainViewN equals weatherRainMainView + N for N = 1..5.
     */
    public static final int weatherRainMainView = 0x7f090733;
    public static final int weatherRainMainView1 = 0x7f090734;
    public static final int weatherRainMainView2 = 0x7f090735;
    public static final int weatherRainMainView3 = 0x7f090736;
    public static final int weatherRainMainView4 = 0x7f090737;
    public static final int weatherRainMainView5 = 0x7f090738;
    public static final int weatherSign = 0x7f090739;
    /**
     * weatherStatus (0x...74f) sits between wv_7daily (0x...74e) and wv_7daily_list (0x...750).
     * weatherStatusIcon (0x...670) and weatherStatus_alert (0x...7b2) are far off in both
     * directions.
     */
    public static final int weatherStatus = 0x7f09074f;
    public static final int weatherStatusIcon = 0x7f090670;
    /**
     * weatherStatus_alert holds 0x7f0907b2, which is 2131296256 + 1970 = 2131298226 in decimal.
     * That is the largest low half among the alert names, and no value in the block exceeds it. It
     * is still well below Integer.MAX_VALUE, so no overflow question arises.
     */
    public static final int weatherStatus_alert = 0x7f0907b2;
    public static final int weatherTempRange = 0x7f090671;
    public static final int weatherTitle1 = 0x7f09073a;
    public static final int webview = 0x7f09073b;
    public static final int week = 0x7f09073c;
    /**
     * widget41 and widget51 are adjacent at 0x...740 and 0x...741, followed by widgetImg through
     * widgetTitle at 0x...742 to 0x...745. iv_widget, ll_widget, lly_widget, tv_widget and
     * vp_widget each hold separate values elsewhere.
     */
    public static final int widget41 = 0x7f090740;
    public static final int widget51 = 0x7f090741;
    public static final int widgetImg = 0x7f090742;
    public static final int widgetList = 0x7f090743;
    public static final int widgetRed = 0x7f090744;
    public static final int widgetTitle = 0x7f090745;
    public static final int windSpeedPercent = 0x7f090746;
    public static final int wnDaily = 0x7f090749;
    /**
     * wv_7daily (0x...74e) and wv_7daily_list (0x...750) are two apart, with weatherStatus between
     * them. wv_7hour and wv_7hour_list follow at 0x...751 and 0x...752, so the hourly pair is
     * adjacent while the daily pair is not.
     */
    public static final int wv_7daily = 0x7f09074e;
    public static final int wv_7daily_list = 0x7f090750;
    public static final int wv_7hour = 0x7f090751;
    public static final int wv_7hour_list = 0x7f090752;
    public static final int wv_video = 0x7f090753;
    /**
     * x_across (0x...754) and y_across (0x...757) are three apart, so y_across cannot be reached
     * from x_across by adding one. Both sit far from the plain across constant at 0x...035.
     */
    public static final int x_across = 0x7f090754;
    public static final int y_across = 0x7f090757;
}
