/*
 * Holds Android resource IDs for color resources as int constants; every value has the 0x7f06
 * prefix, the app package byte followed by the color type byte, with the entry number in the low
 * 16 bits. An ID becomes an actual color only through Android's Resources lookup, such as
 * Context.getColor(id), which resolves it against the current configuration.
 */
package com.syvitia.app.framework.wl;

/**
 * Each field is a static final int with a constant initializer, so Java inlines its value into any
 * class that reads it; a changed number here reaches those classes only after they are recompiled
 * as well.
 */
public final class R$color {
	/**
	 * IDs rise in the same order as the names sort as text, with gaps between groups: background
	 * is 0x3d while base_action_bar is 0x42, so the next ID can't be found by adding one.
	 */
	public static final int background = 0x7f06003d;
	public static final int base_action_bar = 0x7f060042;
	public static final int base_status_bar = 0x7f060043;
	public static final int bg_color_high_red_start = 0x7f060044;
	public static final int bg_color_high_yellow_end = 0x7f060045;
	public static final int bg_color_high_yellow_start = 0x7f060046;
	public static final int bg_color_sunny_day_end = 0x7f060047;
	public static final int bg_color_sunny_day_start = 0x7f060048;
	public static final int bg_color_sunny_mostly_end = 0x7f060049;
	public static final int bg_color_sunny_mostly_start = 0x7f06004a;
	public static final int bg_color_sunny_night_end = 0x7f06004b;
	public static final int bg_color_sunny_night_start = 0x7f06004c;
	public static final int bg_index_rain_fill = 0x7f06004d;
	/**
	 * Every ID is a plain int, so Java won't flag passing black where an ARGB color is expected;
	 * such a call would read 0x7f06004e itself as the color instead of loading the resource.
	 */
	public static final int black = 0x7f06004e;
	public static final int black_trans_30 = 0x7f06004f;
	/**
	 * The un_trans suffixes sort as strings, not numbers: black_un_trans_5 at 0x55 comes after _40
	 * at 0x54 and before _50 at 0x56, and _8 at 0x58 falls between _70 and _80.
	 */
	public static final int black_un_trans_10 = 0x7f060050;
	public static final int black_un_trans_20 = 0x7f060051;
	public static final int black_un_trans_25 = 0x7f060052;
	public static final int black_un_trans_30 = 0x7f060053;
	public static final int black_un_trans_40 = 0x7f060054;
	public static final int black_un_trans_5 = 0x7f060055;
	public static final int black_un_trans_50 = 0x7f060056;
	public static final int black_un_trans_70 = 0x7f060057;
	public static final int black_un_trans_8 = 0x7f060058;
	public static final int black_un_trans_80 = 0x7f060059;
	public static final int bottom_dialog_cover_color = 0x7f06005a;
	/**
	 * Entry numbers jump from 0x5a to 0x67 here, so adjacent lines are not always adjacent IDs.
	 */
	public static final int c0 = 0x7f060067;
	public static final int c0_1 = 0x7f060068;
	public static final int c1_end = 0x7f060069;
	public static final int c1_start = 0x7f06006a;
	public static final int c2 = 0x7f06006b;
	public static final int c3 = 0x7f06006c;
	public static final int c4 = 0x7f06006d;
	public static final int c5 = 0x7f06006e;
	public static final int c6 = 0x7f06006f;
	public static final int c7 = 0x7f060070;
	public static final int c8 = 0x7f060071;
	public static final int color_avatar_backgroud = 0x7f060077;
	public static final int color_tab_text = 0x7f060078;
	public static final int default_item_normal = 0x7f060084;
	public static final int default_item_normal_t8 = 0x7f060085;
	public static final int default_item_pressed = 0x7f060086;
	public static final int default_item_pressed_t8 = 0x7f060087;
	/**
	 * The dialog_ entries form one unbroken run from 0xae to 0xbd, one ID per name, 16 names in
	 * all.
	 */
	public static final int dialog_background_color = 0x7f0600ae;
	public static final int dialog_btn_minor_normal = 0x7f0600af;
	public static final int dialog_btn_minor_pressed = 0x7f0600b0;
	public static final int dialog_btn_minor_text_color = 0x7f0600b1;
	public static final int dialog_btn_primary_normal = 0x7f0600b2;
	public static final int dialog_btn_primary_pressed = 0x7f0600b3;
	public static final int dialog_btn_primary_text_color = 0x7f0600b4;
	public static final int dialog_btn_primary_text_disabled_color = 0x7f0600b5;
	public static final int dialog_divier_color = 0x7f0600b6;
	public static final int dialog_edit_background_color = 0x7f0600b7;
	public static final int dialog_edit_content_color = 0x7f0600b8;
	public static final int dialog_edit_hint_color = 0x7f0600b9;
	public static final int dialog_item_normal = 0x7f0600ba;
	public static final int dialog_item_pressed = 0x7f0600bb;
	public static final int dialog_specify_txt = 0x7f0600bc;
	public static final int dialog_txt = 0x7f0600bd;
	public static final int flood_polygon_fillcolor = 0x7f0600cd;
	/**
	 * The general_color_ names run 0xd0 to 0xe3 without gaps, mixing plain, _dark and _night
	 * variants in text order, e.g. _cloud, _cloud_dark, _cloud_dark_night, _cloud_night.
	 */
	public static final int general_color_1_bad = 0x7f0600d0;
	public static final int general_color_1_cloud = 0x7f0600d1;
	public static final int general_color_1_cloud_dark = 0x7f0600d2;
	public static final int general_color_1_cloud_dark_night = 0x7f0600d3;
	public static final int general_color_1_cloud_night = 0x7f0600d4;
	public static final int general_color_1_rain = 0x7f0600d5;
	public static final int general_color_1_rain_dark = 0x7f0600d6;
	public static final int general_color_1_rain_thunder = 0x7f0600d7;
	public static final int general_color_1_rain_thunder_night = 0x7f0600d8;
	public static final int general_color_1_snow = 0x7f0600d9;
	public static final int general_color_1_snow_night = 0x7f0600da;
	public static final int general_color_1_sunny_day = 0x7f0600db;
	public static final int general_color_1_sunny_mostly = 0x7f0600dc;
	public static final int general_color_1_sunny_mostly_night = 0x7f0600dd;
	public static final int general_color_1_sunny_night = 0x7f0600de;
	public static final int general_color_3_1 = 0x7f0600df;
	public static final int general_color_3_un_trans_70 = 0x7f0600e0;
	public static final int general_color_4_1 = 0x7f0600e1;
	public static final int general_color_5_1 = 0x7f0600e2;
	public static final int general_color_7_old = 0x7f0600e3;
	public static final int gray = 0x7f060101;
	public static final int green_light = 0x7f060102;
	public static final int index_hourly_end = 0x7f060111;
	public static final int index_hourly_start = 0x7f060112;
	public static final int key_spann = 0x7f060113;
	public static final int life_index_status_bad = 0x7f060114;
	public static final int life_index_status_center_blue = 0x7f060115;
	public static final int life_index_status_good = 0x7f060116;
	public static final int life_index_status_great = 0x7f060117;
	public static final int life_index_status_light_bad = 0x7f060118;
	public static final int life_index_status_normal = 0x7f060119;
	public static final int list_divider = 0x7f06011a;
	/**
	 * nf_color_t1 to nf_color_t9 are consecutive, 0x32e to 0x336, so as the values stand t9 equals
	 * t1 plus 8.
	 */
	public static final int nf_color_t1 = 0x7f06032e;
	public static final int nf_color_t2 = 0x7f06032f;
	public static final int nf_color_t3 = 0x7f060330;
	public static final int nf_color_t4 = 0x7f060331;
	public static final int nf_color_t5 = 0x7f060332;
	public static final int nf_color_t6 = 0x7f060333;
	public static final int nf_color_t7 = 0x7f060334;
	public static final int nf_color_t8 = 0x7f060335;
	public static final int nf_color_t9 = 0x7f060336;
	public static final int nf_daynight_text_1 = 0x7f060337;
	public static final int nf_daynight_text_2 = 0x7f060338;
	public static final int other_polygon_fillcolor = 0x7f06033e;
	public static final int perms_card_background = 0x7f060342;
	public static final int perms_guide_tip_background = 0x7f060343;
	/**
	 * The prems_ IDs skip numbers, 0x345 then 0x347 then 0x34a, so neighbours in this list are not
	 * neighbours in ID space.
	 */
	public static final int prems_c1 = 0x7f060345;
	public static final int prems_c2 = 0x7f060347;
	public static final int prems_c5 = 0x7f06034a;
	public static final int prems_c5_8 = 0x7f06034b;
	public static final int prems_i1 = 0x7f06034e;
	public static final int prems_t1 = 0x7f060350;
	public static final int prems_t3 = 0x7f060352;
	public static final int radar_circle_fillcolor = 0x7f060360;
	public static final int radar_circle_strokecolor = 0x7f060361;
	public static final int radar_line_color = 0x7f060362;
	public static final int radar_polygon_fillcolor = 0x7f060363;
	public static final int sea_polygon_fillcolor = 0x7f060368;
	public static final int skin_color_statusbar = 0x7f06036d;
	public static final int skin_color_t1 = 0x7f06036e;
	public static final int switch_thumb = 0x7f06036f;
	/**
	 * text_color_t10 at 0x37a sits between t1 and t1_no_alpha because '0' sorts before '_', and
	 * all three come before t2 at 0x37c.
	 */
	public static final int text_color_t1 = 0x7f060379;
	public static final int text_color_t10 = 0x7f06037a;
	public static final int text_color_t1_no_alpha = 0x7f06037b;
	public static final int text_color_t2 = 0x7f06037c;
	public static final int text_color_t3 = 0x7f06037d;
	public static final int text_color_t4 = 0x7f06037e;
	public static final int text_color_t4_1 = 0x7f06037f;
	public static final int text_color_t5 = 0x7f060380;
	public static final int text_color_t6 = 0x7f060381;
	public static final int text_color_t6_no_dark_theme = 0x7f060382;
	public static final int text_color_t7 = 0x7f060383;
	public static final int text_color_t7_no_dark_theme = 0x7f060384;
	public static final int text_color_t8 = 0x7f060385;
	public static final int text_color_t9 = 0x7f060386;
	public static final int text_color_t9_1 = 0x7f060387;
	public static final int text_notification_index = 0x7f060388;
	public static final int text_notification_index1 = 0x7f060389;
	public static final int text_notification_t1 = 0x7f06038a;
	/**
	 * tip_text_A_color precedes tip_text_color because uppercase 'A' sorts before lowercase 'c' in
	 * character order.
	 */
	public static final int tip_text_A_color = 0x7f06038b;
	public static final int tip_text_color = 0x7f06038c;
	public static final int title_text_color = 0x7f06038d;
	public static final int tornado_polygon_fillcolor = 0x7f060390;
	public static final int transparent = 0x7f060391;
	/**
	 * From here to winter_polygon_fillcolor the IDs run without a gap, 0x3d0 through 0x40b, 60
	 * entries.
	 */
	public static final int weather_cloud_day_e = 0x7f0603d0;
	/**
	 * The first eight weather_ families each have four entries in day_e, day_s, night_e, night_s
	 * order, since e sorts before s.
	 */
	public static final int weather_cloud_day_s = 0x7f0603d1;
	public static final int weather_cloud_night_e = 0x7f0603d2;
	public static final int weather_cloud_night_s = 0x7f0603d3;
	public static final int weather_dust_day_e = 0x7f0603d4;
	public static final int weather_dust_day_s = 0x7f0603d5;
	public static final int weather_dust_night_e = 0x7f0603d6;
	public static final int weather_dust_night_s = 0x7f0603d7;
	public static final int weather_fierce_wind_day_e = 0x7f0603d8;
	public static final int weather_fierce_wind_day_s = 0x7f0603d9;
	public static final int weather_fierce_wind_night_e = 0x7f0603da;
	public static final int weather_fierce_wind_night_s = 0x7f0603db;
	public static final int weather_flg_day_e = 0x7f0603dc;
	public static final int weather_flg_day_s = 0x7f0603dd;
	public static final int weather_flg_night_e = 0x7f0603de;
	public static final int weather_flg_night_s = 0x7f0603df;
	public static final int weather_ice_day_e = 0x7f0603e0;
	public static final int weather_ice_day_s = 0x7f0603e1;
	public static final int weather_ice_night_e = 0x7f0603e2;
	public static final int weather_ice_night_s = 0x7f0603e3;
	public static final int weather_overcast_day_e = 0x7f0603e4;
	public static final int weather_overcast_day_s = 0x7f0603e5;
	public static final int weather_overcast_night_e = 0x7f0603e6;
	public static final int weather_overcast_night_s = 0x7f0603e7;
	public static final int weather_rain_day_e = 0x7f0603e8;
	public static final int weather_rain_day_s = 0x7f0603e9;
	public static final int weather_rain_night_e = 0x7f0603ea;
	public static final int weather_rain_night_s = 0x7f0603eb;
	public static final int weather_snow_day_e = 0x7f0603ec;
	public static final int weather_snow_day_s = 0x7f0603ed;
	public static final int weather_snow_night_e = 0x7f0603ee;
	public static final int weather_snow_night_s = 0x7f0603ef;
	public static final int weather_sunny_day_e = 0x7f0603f0;
	public static final int weather_sunny_day_s = 0x7f0603f1;
	public static final int weather_sunny_most_e = 0x7f0603f2;
	public static final int weather_sunny_most_s = 0x7f0603f3;
	/**
	 * weather_sunny_night_e, _night_most_e, _night_most_s and _night_s follow text order, so the
	 * most variants sit inside the night pair rather than after it.
	 */
	public static final int weather_sunny_night_e = 0x7f0603f4;
	public static final int weather_sunny_night_most_e = 0x7f0603f5;
	public static final int weather_sunny_night_most_s = 0x7f0603f6;
	public static final int weather_sunny_night_s = 0x7f0603f7;
	/**
	 * thunder_rain splits the same way: _e at 0x3f8 and _s at 0x3fb bracket the two _night_
	 * entries.
	 */
	public static final int weather_thunder_rain_e = 0x7f0603f8;
	public static final int weather_thunder_rain_night_e = 0x7f0603f9;
	public static final int weather_thunder_rain_night_s = 0x7f0603fa;
	public static final int weather_thunder_rain_s = 0x7f0603fb;
	/**
	 * white sits at 0x3fc, directly before its white_un_trans_ variants, because a name sorts
	 * before any longer name it prefixes.
	 */
	public static final int white = 0x7f0603fc;
	public static final int white_un_trans_10 = 0x7f0603fd;
	public static final int white_un_trans_15 = 0x7f0603fe;
	public static final int white_un_trans_18 = 0x7f0603ff;
	public static final int white_un_trans_30 = 0x7f060400;
	public static final int white_un_trans_40 = 0x7f060401;
	public static final int white_un_trans_5 = 0x7f060402;
	public static final int white_un_trans_50 = 0x7f060403;
	public static final int white_un_trans_8 = 0x7f060404;
	public static final int white_un_trans_80 = 0x7f060405;
	public static final int white_un_trans_90 = 0x7f060406;
	public static final int white_un_trans_95 = 0x7f060407;
	public static final int widget_general_color_3 = 0x7f060408;
	public static final int widget_general_color_3_s = 0x7f060409;
	public static final int widget_general_color_4 = 0x7f06040a;
	public static final int winter_polygon_fillcolor = 0x7f06040b;
}
