/*
 * Maps layout names to int resource ids. Only dialog_custom_buttons is a compile-time constant
 * that callers copy in. The other 25 fields are blank finals that the static block assigns when
 * the class is first initialized, so reading them is a run-time access that cannot appear as a
 * switch case label.
 */
package com.syvitia.app.framework.wl;

public final class R$layout {
    public static final int dialog_custom_bottom_cancel;
    public static final int dialog_custom_bottom_list;
    /**
     * Its value 2131558508 falls between dialog_custom_bottom_list (2131558507) and
     * dialog_custom_list (2131558509), yet only this one is inlined into callers, while those two
     * are read at run time.
     */
    public static final int dialog_custom_buttons = 2131558508;
    public static final int dialog_custom_list;
    public static final int dialog_custom_list_two;
    public static final int dialog_custom_normal;
    public static final int dialog_custom_normal_vertical;
    public static final int dialog_custom_normal_vertical_no_color;
    public static final int dialog_custom_normal_vertical_show_title;
    public static final int dialog_custom_title;
    public static final int dialog_custom_vertical_four_btn;
    public static final int dialog_gender;
    public static final int dialog_input_content;
    public static final int item_dialog_custom_list;
    public static final int item_wait_progress;
    public static final int layout_colorful_ptr_footer;
    public static final int layout_colorful_ptr_header;
    public static final int layout_common_no_data;
    public static final int layout_pagersliding_item;
    public static final int layout_search_no_data;
    public static final int layout_title_bar_attribute;
    public static final int layout_title_bar_normal;
    public static final int layout_title_bar_normal1;
    public static final int layout_title_bar_normal2;
    public static final int layout_title_bar_normal_right_start;
    public static final int view_main_activity_add_city_anim;

    static {
        // The order here differs from the declaration order; for example
        // layout_colorful_ptr_footer is assigned last, with 2131558584, which is below the
        // header's 2131558585. The order is irrelevant, since each line assigns one literal
        // exactly once.
        dialog_custom_bottom_cancel = 2131558506;
        dialog_custom_bottom_list = 2131558507;
        dialog_custom_list = 2131558509;
        dialog_custom_list_two = 2131558510;
        dialog_custom_normal = 2131558511;
        dialog_custom_normal_vertical = 2131558512;
        dialog_custom_normal_vertical_no_color = 2131558513;
        dialog_custom_normal_vertical_show_title = 2131558514;
        dialog_custom_title = 2131558515;
        dialog_custom_vertical_four_btn = 2131558516;
        dialog_gender = 2131558518;
        dialog_input_content = 2131558519;
        item_dialog_custom_list = 2131558551;
        item_wait_progress = 2131558578;
        layout_common_no_data = 2131558587;
        layout_pagersliding_item = 2131558604;
        layout_search_no_data = 2131558605;
        layout_title_bar_attribute = 2131558607;
        view_main_activity_add_city_anim = 2131558806;
        layout_title_bar_normal = 2131558608;
        layout_title_bar_normal_right_start = 2131558611;
        layout_title_bar_normal1 = 2131558609;
        layout_title_bar_normal2 = 2131558610;
        layout_colorful_ptr_header = 2131558585;
        layout_colorful_ptr_footer = 2131558584;
    }
}
