/*
 * Holds int identifiers for string resources, one public static final constant per string, so
 * callers can pass a name instead of a bare number to an Android string lookup such as
 * Resources.getString. The class has no methods and no mutable state. Every value shares the high
 * half 0x7f0f, and the low half rises strictly from the first constant to the last, in the same
 * order as the alphabetical names, so no two constants hold the same value. Because the fields are
 * compile-time constants, Java copies their values into each class that reads them, so a changed
 * value here reaches those callers only once they are recompiled.
 */
package com.free.module.ad;

public final class R$string {

    /**
     * The abc_ entries run without a gap from 0x7f0f0005 to 0x7f0f002b, thirty-nine constants on
     * thirty-nine lines. A new constant given a hand-picked number inside this range would clash
     * with an existing one, because every low half from 0x0005 to 0x002b is already taken.
     */
    public static final int abc_action_bar_home_description = 0x7f0f0005;
    public static final int abc_action_bar_up_description = 0x7f0f0006;
    public static final int abc_action_menu_overflow_description = 0x7f0f0007;
    public static final int abc_action_mode_done = 0x7f0f0008;
    public static final int abc_activity_chooser_view_see_all = 0x7f0f0009;
    public static final int abc_activitychooserview_choose_application = 0x7f0f000a;
    public static final int abc_capital_off = 0x7f0f000b;
    public static final int abc_capital_on = 0x7f0f000c;
    public static final int abc_font_family_body_1_material = 0x7f0f000d;
    public static final int abc_font_family_body_2_material = 0x7f0f000e;
    public static final int abc_font_family_button_material = 0x7f0f000f;
    public static final int abc_font_family_caption_material = 0x7f0f0010;
    public static final int abc_font_family_display_1_material = 0x7f0f0011;
    public static final int abc_font_family_display_2_material = 0x7f0f0012;
    public static final int abc_font_family_display_3_material = 0x7f0f0013;
    public static final int abc_font_family_display_4_material = 0x7f0f0014;
    public static final int abc_font_family_headline_material = 0x7f0f0015;
    public static final int abc_font_family_menu_material = 0x7f0f0016;
    public static final int abc_font_family_subhead_material = 0x7f0f0017;
    public static final int abc_font_family_title_material = 0x7f0f0018;
    public static final int abc_menu_alt_shortcut_label = 0x7f0f0019;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f0f001a;
    public static final int abc_menu_delete_shortcut_label = 0x7f0f001b;
    public static final int abc_menu_enter_shortcut_label = 0x7f0f001c;
    public static final int abc_menu_function_shortcut_label = 0x7f0f001d;
    public static final int abc_menu_meta_shortcut_label = 0x7f0f001e;
    public static final int abc_menu_shift_shortcut_label = 0x7f0f001f;
    public static final int abc_menu_space_shortcut_label = 0x7f0f0020;
    public static final int abc_menu_sym_shortcut_label = 0x7f0f0021;
    public static final int abc_prepend_shortcut_label = 0x7f0f0022;
    public static final int abc_search_hint = 0x7f0f0023;
    public static final int abc_searchview_description_clear = 0x7f0f0024;
    public static final int abc_searchview_description_query = 0x7f0f0025;
    public static final int abc_searchview_description_search = 0x7f0f0026;
    public static final int abc_searchview_description_submit = 0x7f0f0027;
    public static final int abc_searchview_description_voice = 0x7f0f0028;
    public static final int abc_shareactionprovider_share_with = 0x7f0f0029;
    public static final int abc_shareactionprovider_share_with_application = 0x7f0f002a;
    public static final int abc_toolbar_collapse_description = 0x7f0f002b;
    /**
     * The numbering jumps here from 0x7f0f002b to 0x7f0f0063, so the ids are not a dense index.
     * Code must not derive one id by adding an offset to a neighbour: app_name is not
     * abc_toolbar_collapse_description plus one, and 0x7f0f002c through 0x7f0f0062 have no name in
     * this class.
     */
    public static final int app_name = 0x7f0f0063;
    public static final int appbar_scrolling_view_behavior = 0x7f0f0069;
    /**
     * The baidu_native_ pair sits at 0x0071 and 0x0072, and the toutiao_native_ pair further down
     * uses the same two suffixes at 0x02ef and 0x02f0. The groups differ by 0x027e, but nothing in
     * the code keeps that difference fixed, so mapping from one group to the other should go
     * through the names rather than arithmetic on the values.
     */
    public static final int baidu_native_check = 0x7f0f0071;
    public static final int baidu_native_download = 0x7f0f0072;
    public static final int bottom_sheet_behavior = 0x7f0f00a6;
    public static final int character_counter_content_description = 0x7f0f00b3;
    public static final int character_counter_pattern = 0x7f0f00b4;
    public static final int fab_transformation_scrim_behavior = 0x7f0f00e8;
    public static final int fab_transformation_sheet_behavior = 0x7f0f00e9;
    /**
     * The low half here is 0x0144, above 0xff, so the part after 0x7f0f does not fit in one byte.
     * An id must be kept and passed as the full int, never narrowed to a byte or a short.
     */
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f0f0144;

    /**
     * The ksad_ block is contiguous from 0x7f0f018d to 0x7f0f01bb: forty-seven constants on
     * forty-seven lines, each one greater than the line above.
     */
    public static final int ksad_ad_default_adDescription_normal = 0x7f0f018d;
    public static final int ksad_ad_default_author = 0x7f0f018e;
    public static final int ksad_ad_default_username = 0x7f0f018f;
    public static final int ksad_ad_default_username_normal = 0x7f0f0190;
    public static final int ksad_ad_function_disable = 0x7f0f0191;
    public static final int ksad_click_to_next_video = 0x7f0f0192;
    public static final int ksad_data_error_toast = 0x7f0f0193;
    public static final int ksad_deep_link_dialog_content = 0x7f0f0194;
    public static final int ksad_default_no_more_tip_or_toast_txt = 0x7f0f0195;
    public static final int ksad_download_kwai_waiting = 0x7f0f0196;
    public static final int ksad_entry_tab_like_format = 0x7f0f0197;
    public static final int ksad_half_page_loading_error_tip = 0x7f0f0198;
    public static final int ksad_half_page_loading_no_comment_tip = 0x7f0f0199;
    public static final int ksad_half_page_loading_no_related_tip = 0x7f0f019a;
    public static final int ksad_has_joined_blacklist = 0x7f0f019b;
    public static final int ksad_has_removed_blacklist = 0x7f0f019c;
    public static final int ksad_in_blacklist = 0x7f0f019d;
    public static final int ksad_install_tips = 0x7f0f019e;
    public static final int ksad_launch_tips = 0x7f0f019f;
    public static final int ksad_look_related_button = 0x7f0f01a0;
    public static final int ksad_look_related_title = 0x7f0f01a1;
    public static final int ksad_network_dataFlow_tip = 0x7f0f01a2;
    public static final int ksad_network_error_toast = 0x7f0f01a3;
    public static final int ksad_no_title_common_dialog_negativebtn_title = 0x7f0f01a4;
    public static final int ksad_no_title_common_dialog_positivebtn_title = 0x7f0f01a5;
    public static final int ksad_operation_failed_tips = 0x7f0f01a6;
    public static final int ksad_out_blacklist = 0x7f0f01a7;
    public static final int ksad_page_load_more_tip = 0x7f0f01a8;
    public static final int ksad_page_load_no_more_tip = 0x7f0f01a9;
    public static final int ksad_page_loading_data_error_sub_title = 0x7f0f01aa;
    public static final int ksad_page_loading_data_error_title = 0x7f0f01ab;
    public static final int ksad_page_loading_data_limit_error_title = 0x7f0f01ac;
    public static final int ksad_page_loading_error_retry = 0x7f0f01ad;
    public static final int ksad_page_loading_network_error_sub_title = 0x7f0f01ae;
    public static final int ksad_page_loading_network_error_title = 0x7f0f01af;
    public static final int ksad_photo_hot_enter_label_text = 0x7f0f01b0;
    public static final int ksad_photo_hot_enter_watch_count_format = 0x7f0f01b1;
    public static final int ksad_photo_hot_scroll_more_hot_label = 0x7f0f01b2;
    public static final int ksad_request_install_content = 0x7f0f01b3;
    public static final int ksad_request_install_nagative = 0x7f0f01b4;
    public static final int ksad_request_install_positive = 0x7f0f01b5;
    public static final int ksad_request_install_title = 0x7f0f01b6;
    public static final int ksad_return_back = 0x7f0f01b7;
    public static final int ksad_reward_default_tip = 0x7f0f01b8;
    public static final int ksad_reward_success_tip = 0x7f0f01b9;
    public static final int ksad_slide_left_tips = 0x7f0f01ba;
    public static final int ksad_slide_up_tips = 0x7f0f01bb;
    /**
     * Counting on from ksad_slide_up_tips at 0x01bb would give 0x01bc, but this constant is
     * 0x01bd. 0x01bc has no name in this class, so a position in this list cannot be turned into
     * an id by counting.
     */
    public static final int ksad_trend_is_no_valid = 0x7f0f01bd;
    public static final int ksad_trend_list_item_photo_count_format = 0x7f0f01be;
    public static final int ksad_trend_list_panel_title = 0x7f0f01bf;
    public static final int ksad_trend_title_info_format = 0x7f0f01c0;
    /**
     * A second gap: ksad_trend_title_info_format is 0x01c0 and this constant is 0x01c9, skipping
     * eight values. The two ksad_ constants here, 0x01c9 and 0x01ca, are adjacent again.
     */
    public static final int ksad_video_no_found = 0x7f0f01c9;
    public static final int ksad_watch_next_video = 0x7f0f01ca;

    /**
     * After the ksad_ group the numbering resumes at 0x020c, well past 0x01ca. The remaining names
     * keep the same rule as the rest of the class: alphabetical order and strictly rising values.
     */
    public static final int mtrl_chip_close_icon_content_description = 0x7f0f020c;
    public static final int password_toggle_content_description = 0x7f0f0233;
    /**
     * The four path_password_ constants run 0x0234 to 0x0237 and follow
     * password_toggle_content_description at 0x0233 directly, so these five ids are one unbroken
     * run.
     */
    public static final int path_password_eye = 0x7f0f0234;
    public static final int path_password_eye_mask_strike_through = 0x7f0f0235;
    public static final int path_password_eye_mask_visible = 0x7f0f0236;
    public static final int path_password_strike_through = 0x7f0f0237;
    public static final int search_menu_title = 0x7f0f029e;
    public static final int status_bar_notification_info_overflow = 0x7f0f02b8;
    /**
     * The toutiao_native_ pair ends at 0x02f0, and the next constant starts at 0x02f2. 0x02f1 has
     * no name in this class.
     */
    public static final int toutiao_native_check = 0x7f0f02ef;
    public static final int toutiao_native_download = 0x7f0f02f0;

    /**
     * The tt_appdownloader_ group is the largest unbroken run in the class: forty-nine constants
     * from 0x7f0f02f2 to 0x7f0f0322, with no value skipped.
     */
    public static final int tt_appdownloader_button_cancel_download = 0x7f0f02f2;
    public static final int tt_appdownloader_button_queue_for_wifi = 0x7f0f02f3;
    public static final int tt_appdownloader_button_start_now = 0x7f0f02f4;
    /**
     * This constant, and the duration ones below it, are plain int ids like every other entry. Any
     * formatting of a percent, a remaining size or a time happens in whatever code loads the
     * string, not here.
     */
    public static final int tt_appdownloader_download_percent = 0x7f0f02f5;
    public static final int tt_appdownloader_download_remaining = 0x7f0f02f6;
    public static final int tt_appdownloader_download_unknown_title = 0x7f0f02f7;
    public static final int tt_appdownloader_duration_hours = 0x7f0f02f8;
    public static final int tt_appdownloader_duration_minutes = 0x7f0f02f9;
    public static final int tt_appdownloader_duration_seconds = 0x7f0f02fa;
    public static final int tt_appdownloader_jump_unknown_source = 0x7f0f02fb;
    public static final int tt_appdownloader_label_cancel = 0x7f0f02fc;
    public static final int tt_appdownloader_label_cancel_directly = 0x7f0f02fd;
    public static final int tt_appdownloader_label_ok = 0x7f0f02fe;
    public static final int tt_appdownloader_label_reserve_wifi = 0x7f0f02ff;
    public static final int tt_appdownloader_notification_download = 0x7f0f0300;
    public static final int tt_appdownloader_notification_download_complete_open = 0x7f0f0301;
    public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f0f0302;
    public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f0f0303;
    public static final int tt_appdownloader_notification_download_continue = 0x7f0f0304;
    public static final int tt_appdownloader_notification_download_delete = 0x7f0f0305;
    public static final int tt_appdownloader_notification_download_failed = 0x7f0f0306;
    public static final int tt_appdownloader_notification_download_install = 0x7f0f0307;
    public static final int tt_appdownloader_notification_download_open = 0x7f0f0308;
    public static final int tt_appdownloader_notification_download_pause = 0x7f0f0309;
    public static final int tt_appdownloader_notification_download_restart = 0x7f0f030a;
    public static final int tt_appdownloader_notification_download_resume = 0x7f0f030b;
    public static final int tt_appdownloader_notification_download_space_failed = 0x7f0f030c;
    public static final int tt_appdownloader_notification_download_waiting_net = 0x7f0f030d;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f0f030e;
    public static final int tt_appdownloader_notification_downloading = 0x7f0f030f;
    public static final int tt_appdownloader_notification_install_finished_open = 0x7f0f0310;
    public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f0f0311;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f0f0312;
    public static final int tt_appdownloader_notification_no_internet_error = 0x7f0f0313;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f0f0314;
    public static final int tt_appdownloader_notification_paused_in_background = 0x7f0f0315;
    public static final int tt_appdownloader_notification_pausing = 0x7f0f0316;
    public static final int tt_appdownloader_notification_prepare = 0x7f0f0317;
    public static final int tt_appdownloader_notification_request_btn_no = 0x7f0f0318;
    public static final int tt_appdownloader_notification_request_btn_yes = 0x7f0f0319;
    public static final int tt_appdownloader_notification_request_message = 0x7f0f031a;
    public static final int tt_appdownloader_notification_request_title = 0x7f0f031b;
    /**
     * This is the longest name in the class. Its value, 0x031c, still follows its alphabetical
     * predecessor tt_appdownloader_notification_waiting... neighbour 0x031b by exactly one, as the
     * run requires.
     */
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f0f031c;
    public static final int tt_appdownloader_resume_in_wifi = 0x7f0f031d;
    public static final int tt_appdownloader_tip = 0x7f0f031e;
    public static final int tt_appdownloader_wifi_recommended_body = 0x7f0f031f;
    public static final int tt_appdownloader_wifi_recommended_title = 0x7f0f0320;
    public static final int tt_appdownloader_wifi_required_body = 0x7f0f0321;
    /**
     * This is the highest value in the class. Every constant lies between 0x7f0f0005 and
     * 0x7f0f0322 inclusive, so a range check on ids taken from this class can use those bounds.
     * Not every value between them has a name, as the gaps above show.
     */
    public static final int tt_appdownloader_wifi_required_title = 0x7f0f0322;
}
