/*
 * Maps names to int resource ids. A field given a value on its own line is a compile-time constant
 * that callers copy in at compile time. The rest are blank finals that the static block assigns
 * when R$id is first initialized. Reading one of those is a run-time field access, and none of
 * them can serve as a switch case label.
 */
package com.syvitia.app.framework.wl;

public final class R$id {
    /**
     * A constant (2131296272), so it can be used wherever a compile-time int is required.
     */
    public static final int TAG_LONG_CLICK = 2131296272;
    public static final int btn_clear;
    public static final int center = 2131296513;
    public static final int clamp = 2131296548;
    public static final int dialog_btn_addition;
    public static final int dialog_btn_cancel;
    public static final int dialog_btn_neutral;
    public static final int dialog_btn_ok;
    public static final int dialog_cancel;
    public static final int dialog_cancel_two;
    public static final int dialog_content_layout;
    public static final int dialog_custom_listview;
    public static final int dialog_list_item_tv = 2131296640;
    public static final int dialog_msg;
    public static final int dialog_title;
    public static final int dividerline;
    public static final int edt_pwd;
    public static final int inside = 2131296860;
    public static final int iv_main_add_city_anim_view;
    public static final int iv_no_data;
    public static final int layout_female;
    public static final int layout_male;
    public static final int layout_title_bar;
    public static final int ll_right_bar;
    public static final int ll_title_bar_title;
    public static final int mirror = 2131297306;
    public static final int normal = 2131297383;
    public static final int pb_ptr_load_more_loading;
    public static final int pb_wait;
    public static final int repeat = 2131297468;
    public static final int rl_title_back;
    public static final int rl_title_bar_back;
    /**
     * Constant 2131297496, one above the 2131297495 that the static block gives rl_title_bar_back.
     * A switch on these ids can use this field as a case label, but not rl_title_back or
     * rl_title_bar_back.
     */
    public static final int rl_title_bar_up = 2131297496;
    public static final int shadow;
    public static final int statusbarutil_fake_status_bar_view = 2131297594;
    public static final int statusbarutil_translucent_view = 2131297595;
    public static final int title_bar_background_view;
    public static final int title_bar_subtitle;
    public static final int title_bar_title;
    public static final int title_bar_up;
    public static final int tv_female;
    public static final int tv_input_chars;
    public static final int tv_no_data;
    public static final int tv_no_data_hint;
    public static final int tv_ptr_header_title;
    public static final int tv_ptr_load_more_state;
    public static final int tv_title;
    public static final int tv_wait;
    public static final int view_pager_strip;

    static {
        // Assignments follow no name order, which is harmless because each line stores a literal
        // and none reads another field. A new blank final above needs exactly one line here, since
        // leaving it unassigned or assigning it twice fails compilation.
        dividerline = 2131296653;
        dialog_msg = 2131296641;
        dialog_cancel_two = 2131296637;
        dialog_cancel = 2131296636;
        dialog_btn_neutral = 2131296633;
        dialog_btn_ok = 2131296634;
        dialog_btn_cancel = 2131296632;
        dialog_btn_addition = 2131296631;
        dialog_custom_listview = 2131296639;
        edt_pwd = 2131296685;
        layout_male = 2131296964;
        tv_female = 2131297871;
        layout_female = 2131296961;
        title_bar_up = 2131297683;
        tv_title = 2131298029;
        ll_title_bar_title = 2131297038;
        title_bar_title = 2131297682;
        title_bar_subtitle = 2131297681;
        rl_title_bar_back = 2131297495;
        rl_title_back = 2131297494;
        ll_right_bar = 2131297029;
        title_bar_background_view = 2131297680;
        view_pager_strip = 2131298078;
        shadow = 2131297545;
        btn_clear = 2131296498;
        tv_input_chars = 2131297903;
        layout_title_bar = 2131296966;
        tv_ptr_load_more_state = 2131297964;
        pb_ptr_load_more_loading = 2131297414;
        tv_ptr_header_title = 2131297963;
        dialog_title = 2131296642;
        dialog_content_layout = 2131296638;
        pb_wait = 2131297415;
        tv_wait = 2131298019;
        tv_no_data = 2131297937;
        tv_no_data_hint = 2131297938;
        iv_no_data = 2131296921;
        iv_main_add_city_anim_view = 2131296916;
    }
}
