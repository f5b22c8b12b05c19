/*
 * Holds Android resource IDs of animation resources as int constants; every value shares the
 * 0x7f01 prefix.
 */
package com.syvitia.app.framework.wl;

public final class R$anim {
	public static final int common_dialog_in = 0x7f010018;
	public static final int common_dialog_out = 0x7f010019;
	public static final int item_animation_from_bottom = 0x7f010021;
	public static final int layout_animation_from_bottom = 0x7f010022;
}
