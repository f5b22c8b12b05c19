/*
 * Holds Android resource IDs for dimension resources as int constants under the 0x7f07 prefix;
 * each resolves to a size through Resources, e.g. getDimensionPixelSize(id), which returns pixels
 * for the current screen density.
 */
package com.syvitia.app.framework.wl;

public final class R$dimen {
	public static final int avatar_radius_corners = 0x7f070083;
	public static final int chat_corner_size = 0x7f070089;
	public static final int content_text_size = 0x7f070092;
	/**
	 * The dialog_ run has no gaps from 0xca to 0xd5, 12 names for 12 IDs, in text order, so
	 * _bottom_btn_height precedes _btn_height.
	 */
	public static final int dialog_bottom_btn_height = 0x7f0700ca;
	public static final int dialog_btn_height = 0x7f0700cb;
	public static final int dialog_content_margin_bottom = 0x7f0700cc;
	public static final int dialog_content_margin_left = 0x7f0700cd;
	public static final int dialog_content_margin_right = 0x7f0700ce;
	public static final int dialog_content_margin_top = 0x7f0700cf;
	public static final int dialog_content_txt_size = 0x7f0700d0;
	public static final int dialog_height_max = 0x7f0700d1;
	public static final int dialog_min_width = 0x7f0700d2;
	public static final int dialog_title_margin_bottom = 0x7f0700d3;
	public static final int dialog_title_margin_horizontal = 0x7f0700d4;
	public static final int dialog_title_margin_top = 0x7f0700d5;
	public static final int list_item_height_3 = 0x7f07011c;
	/**
	 * text_size_1 to _6 take 0x2d2 to 0x2d7; 0x2d8 is skipped before title_tab_text_size.
	 */
	public static final int text_size_1 = 0x7f0702d2;
	public static final int text_size_2 = 0x7f0702d3;
	public static final int text_size_3 = 0x7f0702d4;
	public static final int text_size_4 = 0x7f0702d5;
	public static final int text_size_5 = 0x7f0702d6;
	public static final int text_size_6 = 0x7f0702d7;
	public static final int title_tab_text_size = 0x7f0702d9;
	public static final int title_text_size = 0x7f0702da;
}
