/*
 * Holds Android resource IDs for attribute resources as int constants, each of the form
 * 0x7fTTEEEE: 0x7f is the app package byte, 04 the attribute type byte and the low 16 bits the
 * entry number. Constants appear in the same order as their entry numbers rise.
 */
package com.syvitia.app.framework.wl;

public final class R$attr {
	public static final int common_widget_default_item_selector = 0x7f040157;
	public static final int common_widget_dialog_cancel_btn = 0x7f040158;
	public static final int common_widget_dialog_clear_btn = 0x7f040159;
	public static final int common_widget_dialog_list_style = 0x7f04015a;
	/**
	 * Entries are ordered by name as text, so flagIconSize at 0x1fd follows the common_widget run
	 * and precedes local_cornerSize at 0x30c; the jump between them means an ID can't be worked
	 * out by counting lines.
	 */
	public static final int flagIconSize = 0x7f0401fd;
	public static final int flagIconStyle = 0x7f0401fe;
	public static final int flagOffsetX = 0x7f0401ff;
	public static final int local_cornerSize = 0x7f04030c;
	/**
	 * The pstsDividerColor to pstsUnderlineHeight run has no gaps, 0x3d2 through 0x3e2, one ID for
	 * each of its 17 names.
	 */
	public static final int pstsDividerColor = 0x7f0403d2;
	public static final int pstsDividerPadding = 0x7f0403d3;
	public static final int pstsIndicatorColor = 0x7f0403d4;
	public static final int pstsIndicatorHeight = 0x7f0403d5;
	public static final int pstsIndicatorWidth = 0x7f0403d6;
	public static final int pstsNeedDivider = 0x7f0403d7;
	public static final int pstsRadius = 0x7f0403d8;
	public static final int pstsScrollOffset = 0x7f0403d9;
	public static final int pstsShouldExpand = 0x7f0403da;
	public static final int pstsStickyMode = 0x7f0403db;
	public static final int pstsTabBackground = 0x7f0403dc;
	public static final int pstsTabMarginLeft = 0x7f0403dd;
	public static final int pstsTabMarginRight = 0x7f0403de;
	public static final int pstsTabPaddingLeftRight = 0x7f0403df;
	public static final int pstsTextAllCaps = 0x7f0403e0;
	public static final int pstsUnderlineColor = 0x7f0403e1;
	public static final int pstsUnderlineHeight = 0x7f0403e2;
	/**
	 * The riv_ run also has no gaps, 12 IDs from 0x3ff to 0x40a.
	 */
	public static final int riv_border_color = 0x7f0403ff;
	public static final int riv_border_width = 0x7f040400;
	public static final int riv_corner_radius = 0x7f040401;
	public static final int riv_corner_radius_bottom_left = 0x7f040402;
	public static final int riv_corner_radius_bottom_right = 0x7f040403;
	public static final int riv_corner_radius_top_left = 0x7f040404;
	public static final int riv_corner_radius_top_right = 0x7f040405;
	public static final int riv_mutate_background = 0x7f040406;
	public static final int riv_oval = 0x7f040407;
	public static final int riv_tile_mode = 0x7f040408;
	public static final int riv_tile_mode_x = 0x7f040409;
	public static final int riv_tile_mode_y = 0x7f04040a;
	public static final int skin_enable = 0x7f040447;
	public static final int skin_ignore = 0x7f040448;
}
