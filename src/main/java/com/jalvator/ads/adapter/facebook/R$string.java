/*
 * Holds int identifiers for string resources, one public static final constant per resource name,
 * which callers pass wherever a string resource id is expected. The class has no state or methods,
 * so nothing depends on call order. The values rise in declaration order and fall into three runs,
 * with ids consecutive inside each run and gaps between the runs.
 */
package com.jalvator.ads.adapter.facebook;

public final class R$string
{
    /**
     * The abc_ run is 27 consecutive ids, from 0x7f120005 here to 0x7f12001f at the toolbar
     * collapse entry. Java inlines compile-time constants like these into the classes that read
     * them, so a changed number here reaches those classes only once they are rebuilt.
     */
    public static final int abc_action_bar_home_description = 0x7f120005;
    public static final int abc_action_bar_up_description = 0x7f120006;
    public static final int abc_action_menu_overflow_description = 0x7f120007;
    public static final int abc_action_mode_done = 0x7f120008;
    public static final int abc_activity_chooser_view_see_all = 0x7f120009;
    public static final int abc_activitychooserview_choose_application = 0x7f12000a;
    public static final int abc_capital_off = 0x7f12000b;
    public static final int abc_capital_on = 0x7f12000c;
    public static final int abc_menu_alt_shortcut_label = 0x7f12000d;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f12000e;
    public static final int abc_menu_delete_shortcut_label = 0x7f12000f;
    public static final int abc_menu_enter_shortcut_label = 0x7f120010;
    public static final int abc_menu_function_shortcut_label = 0x7f120011;
    public static final int abc_menu_meta_shortcut_label = 0x7f120012;
    public static final int abc_menu_shift_shortcut_label = 0x7f120013;
    public static final int abc_menu_space_shortcut_label = 0x7f120014;
    public static final int abc_menu_sym_shortcut_label = 0x7f120015;
    public static final int abc_prepend_shortcut_label = 0x7f120016;
    public static final int abc_search_hint = 0x7f120017;
    public static final int abc_searchview_description_clear = 0x7f120018;
    public static final int abc_searchview_description_query = 0x7f120019;
    public static final int abc_searchview_description_search = 0x7f12001a;
    public static final int abc_searchview_description_submit = 0x7f12001b;
    public static final int abc_searchview_description_voice = 0x7f12001c;
    public static final int abc_shareactionprovider_share_with = 0x7f12001d;
    public static final int abc_shareactionprovider_share_with_application = 0x7f12001e;
    public static final int abc_toolbar_collapse_description = 0x7f12001f;
    /**
     * The common_ run holds 18 consecutive ids, from 0x7f1200de to 0x7f1200ef. It starts well
     * after the abc_ run ends at 0x7f12001f.
     */
    public static final int common_google_play_services_enable_button = 0x7f1200de;
    public static final int common_google_play_services_enable_text = 0x7f1200df;
    public static final int common_google_play_services_enable_title = 0x7f1200e0;
    public static final int common_google_play_services_install_button = 0x7f1200e1;
    public static final int common_google_play_services_install_text = 0x7f1200e2;
    public static final int common_google_play_services_install_title = 0x7f1200e3;
    public static final int common_google_play_services_notification_channel_name = 0x7f1200e4;
    public static final int common_google_play_services_notification_ticker = 0x7f1200e5;
    public static final int common_google_play_services_unknown_issue = 0x7f1200e6;
    public static final int common_google_play_services_unsupported_text = 0x7f1200e7;
    public static final int common_google_play_services_update_button = 0x7f1200e8;
    public static final int common_google_play_services_update_text = 0x7f1200e9;
    public static final int common_google_play_services_update_title = 0x7f1200ea;
    public static final int common_google_play_services_updating_text = 0x7f1200eb;
    public static final int common_google_play_services_wear_update_text = 0x7f1200ec;
    public static final int common_open_on_phone = 0x7f1200ed;
    public static final int common_signin_button_text = 0x7f1200ee;
    public static final int common_signin_button_text_long = 0x7f1200ef;
    /**
     * These last two ids, 0x7f120565 and 0x7f1205c5, stand apart from both runs and from each
     * other. Both are still above every earlier value, so the ascending order holds to the end.
     */
    public static final int search_menu_title = 0x7f120565;
    public static final int status_bar_notification_info_overflow = 0x7f1205c5;
}
