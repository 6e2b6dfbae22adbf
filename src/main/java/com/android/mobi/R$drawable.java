/*
 * Maps drawable names to int identifiers as a flat table of public static final constants, with no
 * methods and no state that changes. Code that needs one of these drawables refers to it through
 * these ints, so the value, not the field name, is what gets passed on. Names run in the order
 * shown and values rise strictly with them, from 2131165190 up to 2131166455, so no two constants
 * here share a value. No call order applies: every field is a constant expression, and Java
 * resolves a read of one without running any code of this class.
 */
package com.android.mobi;

/**
 * The dollar sign is part of the simple name here, so Java source must write R$drawable. The class
 * is final and declares no methods, so it serves only as a namespace for the constants below.
 */
public final class R$drawable {
    /**
     * Each field is a constant variable, so Java copies its value into each class that reads it at
     * compile time. A changed value reaches another class only once that class is compiled again.
     * The same rule lets these names appear as case labels in a switch.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    /**
     * The _000 and _015 endings are plain parts of the names. These two IDs, 2131165194 and
     * 2131165195, follow abc_btn_check_material's 2131165193 by one step each.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165194;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165195;
    public static final int abc_btn_colored_material = 2131165196;
    public static final int abc_btn_default_mtrl_shape = 2131165197;
    public static final int abc_btn_radio_material = 2131165198;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165199;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165200;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165201;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165202;
    public static final int abc_cab_background_internal_bg = 2131165203;
    public static final int abc_cab_background_top_material = 2131165204;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165205;
    public static final int abc_control_background_material = 2131165206;
    public static final int abc_dialog_material_background = 2131165207;
    public static final int abc_edit_text_material = 2131165208;
    /**
     * From abc_ab_share_pack_mtrl_alpha to abc_vector_test, the values rise by exactly one per
     * line: 84 names, and 2131165190 + 83 = 2131165273.
     */
    public static final int abc_ic_ab_back_material = 2131165209;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165210;
    public static final int abc_ic_clear_material = 2131165211;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165212;
    public static final int abc_ic_go_search_api_material = 2131165213;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165214;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165215;
    public static final int abc_ic_menu_overflow_material = 2131165216;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165217;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165218;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165219;
    public static final int abc_ic_search_api_material = 2131165220;
    public static final int abc_ic_star_black_16dp = 2131165221;
    public static final int abc_ic_star_black_36dp = 2131165222;
    public static final int abc_ic_star_black_48dp = 2131165223;
    public static final int abc_ic_star_half_black_16dp = 2131165224;
    public static final int abc_ic_star_half_black_36dp = 2131165225;
    public static final int abc_ic_star_half_black_48dp = 2131165226;
    public static final int abc_ic_voice_search_api_material = 2131165227;
    /**
     * Names ending _dark and _light pair up at consecutive values, for example 2131165228 and
     * 2131165229. This class holds no logic, so choosing between such a pair is left entirely to
     * the caller.
     */
    public static final int abc_item_background_holo_dark = 2131165228;
    public static final int abc_item_background_holo_light = 2131165229;
    public static final int abc_list_divider_material = 2131165230;
    public static final int abc_list_divider_mtrl_alpha = 2131165231;
    public static final int abc_list_focused_holo = 2131165232;
    public static final int abc_list_longpressed_holo = 2131165233;
    public static final int abc_list_pressed_holo_dark = 2131165234;
    public static final int abc_list_pressed_holo_light = 2131165235;
    public static final int abc_list_selector_background_transition_holo_dark = 2131165236;
    public static final int abc_list_selector_background_transition_holo_light = 2131165237;
    public static final int abc_list_selector_disabled_holo_dark = 2131165238;
    public static final int abc_list_selector_disabled_holo_light = 2131165239;
    public static final int abc_list_selector_holo_dark = 2131165240;
    public static final int abc_list_selector_holo_light = 2131165241;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165242;
    public static final int abc_popup_background_mtrl_mult = 2131165243;
    public static final int abc_ratingbar_indicator_material = 2131165244;
    public static final int abc_ratingbar_material = 2131165245;
    public static final int abc_ratingbar_small_material = 2131165246;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165247;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165248;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165249;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131165250;
    public static final int abc_scrubber_track_mtrl_alpha = 2131165251;
    public static final int abc_seekbar_thumb_material = 2131165252;
    public static final int abc_seekbar_tick_mark_material = 2131165253;
    public static final int abc_seekbar_track_material = 2131165254;
    public static final int abc_spinner_mtrl_am_alpha = 2131165255;
    public static final int abc_spinner_textfield_background_material = 2131165256;
    public static final int abc_switch_thumb_material = 2131165257;
    public static final int abc_switch_track_mtrl_alpha = 2131165258;
    public static final int abc_tab_indicator_material = 2131165259;
    public static final int abc_tab_indicator_mtrl_alpha = 2131165260;
    public static final int abc_text_cursor_material = 2131165261;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131165262;
    public static final int abc_text_select_handle_left_mtrl_light = 2131165263;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131165264;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131165265;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131165266;
    public static final int abc_text_select_handle_right_mtrl_light = 2131165267;
    public static final int abc_textfield_activated_mtrl_alpha = 2131165268;
    public static final int abc_textfield_default_mtrl_alpha = 2131165269;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165270;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131165271;
    public static final int abc_textfield_search_material = 2131165272;
    /**
     * abc_vector_test closes the one-step run. The next field, avd_hide_password, jumps from
     * 2131165273 to 2131165295, a gap of 22, so code must not derive one ID from another by adding
     * offsets.
     */
    public static final int abc_vector_test = 2131165273;
    public static final int avd_hide_password = 2131165295;
    public static final int avd_show_password = 2131165296;
    /**
     * The disable and enable names take adjacent values, 2131165308 and 2131165309, yet nothing
     * ties them together. Each one is a separate constant and is referenced on its own.
     */
    public static final int bg_btn_test_net_disable = 2131165308;
    public static final int bg_btn_test_net_enable = 2131165309;
    public static final int bg_wall_preview_long = 2131165350;
    public static final int bg_wall_preview_long_t_right = 2131165351;
    /**
     * The brvah_ pair sits at 2131165353 and 2131165354. That is after a skip of one value past
     * the bg_wall_preview pair at 2131165350 and 2131165351.
     */
    public static final int brvah_sample_footer_loading = 2131165353;
    public static final int brvah_sample_footer_loading_progress = 2131165354;
    public static final int cl_backicon_white_1 = 2131165376;
    public static final int default_bg = 2131165391;
    /**
     * The design_ names run unbroken from 2131165392 through 2131165397, six in a row.
     */
    public static final int design_bottom_navigation_item_background = 2131165392;
    public static final int design_fab_background = 2131165393;
    public static final int design_ic_visibility = 2131165394;
    public static final int design_ic_visibility_off = 2131165395;
    public static final int design_password_eye = 2131165396;
    public static final int design_snackbar_background = 2131165397;
    /**
     * Deleting or renaming any field, such as down at 2131165406, breaks compilation of every
     * class that names it. Classes already compiled keep using the old int.
     */
    public static final int down = 2131165406;
    public static final int ic_dialog_low_battery = 2131165499;
    public static final int ic_dialog_low_battery2 = 2131165500;
    public static final int ic_dialog_low_battery3 = 2131165501;
    /**
     * ic_launcher holds 2131165543, and the next value, 2131165547, leaves a gap of four.
     */
    public static final int ic_launcher = 2131165543;
    public static final int ic_mtrl_chip_checked_black = 2131165547;
    public static final int ic_mtrl_chip_checked_circle = 2131165548;
    public static final int ic_mtrl_chip_close_circle = 2131165549;
    public static final int ic_net_test_complete = 2131165550;
    public static final int ic_result_battery = 2131165574;
    public static final int ic_result_cool = 2131165575;
    public static final int ic_result_speed = 2131165576;
    public static final int icon_back = 2131165598;
    /**
     * kss_esarch_transparent at 2131165979 sits 381 above icon_back's 2131165598, the widest jump
     * between neighbouring fields in this table.
     */
    public static final int kss_esarch_transparent = 2131165979;
    public static final int mask = 2131166015;
    /**
     * The monsdk_ names take 2131166033, then 2131166035 through 2131166037, skipping 2131166034.
     */
    public static final int monsdk_humidity = 2131166033;
    public static final int monsdk_sunrise_sunset = 2131166035;
    public static final int monsdk_ultraviolet = 2131166036;
    public static final int monsdk_weather_line = 2131166037;
    /**
     * mtrl_snackbar_background is a separate constant from design_snackbar_background at
     * 2131165397, despite the shared ending, so the two are not interchangeable.
     */
    public static final int mtrl_snackbar_background = 2131166038;
    public static final int mtrl_tabs_default_indicator = 2131166039;
    public static final int nad_default_ad_mark = 2131166042;
    public static final int navigation_empty_icon = 2131166043;
    /**
     * The notification_ names fill 2131166066 through 2131166073, then resume at 2131166076 after
     * a gap of two.
     */
    public static final int notification_action_background = 2131166066;
    public static final int notification_bg = 2131166067;
    public static final int notification_bg_low = 2131166068;
    public static final int notification_bg_low_normal = 2131166069;
    public static final int notification_bg_low_pressed = 2131166070;
    public static final int notification_bg_normal = 2131166071;
    public static final int notification_bg_normal_pressed = 2131166072;
    public static final int notification_icon_background = 2131166073;
    public static final int notification_template_icon_bg = 2131166076;
    public static final int notification_template_icon_low_bg = 2131166077;
    public static final int notification_tile_bg = 2131166078;
    /**
     * notify_panel_notification_icon_bg at 2131166088 comes 10 above notification_tile_bg's
     * 2131166078.
     */
    public static final int notify_panel_notification_icon_bg = 2131166088;
    /**
     * The names from here to oy_score_dialog_close_icon, almost all starting ot_, form the longest
     * block: 2131166092 through 2131166140, then 2131166208 through 2131166239. Each run rises by
     * one per line.
     */
    public static final int ot_act_cla1_btn = 2131166092;
    public static final int ot_act_cla1_icon = 2131166093;
    public static final int ot_act_cla2_btn = 2131166094;
    public static final int ot_act_cla2_icon = 2131166095;
    public static final int ot_back_battery_icon = 2131166096;
    public static final int ot_back_cool_icon = 2131166097;
    public static final int ot_back_speed_icon = 2131166098;
    public static final int ot_bg_miui10 = 2131166099;
    public static final int ot_calera_jibg = 2131166100;
    public static final int ot_cla_view_bg = 2131166101;
    public static final int ot_clean_main_page = 2131166102;
    public static final int ot_clean_result3_bg = 2131166103;
    public static final int ot_clean_result3_bg1 = 2131166104;
    public static final int ot_clean_result_button_bg = 2131166105;
    public static final int ot_clean_view_bg = 2131166106;
    public static final int ot_float_close_img = 2131166107;
    public static final int ot_gradient_bg = 2131166108;
    public static final int ot_gradient_corner22dap_bg = 2131166109;
    public static final int ot_gradient_corner22dp = 2131166110;
    public static final int ot_gradient_corner_blue = 2131166111;
    public static final int ot_gradient_corner_green = 2131166112;
    public static final int ot_gradient_corner_green_oval = 2131166113;
    public static final int ot_gradient_corner_orange = 2131166114;
    public static final int ot_gradient_delete_rb_blue = 2131166115;
    public static final int ot_guide_close = 2131166116;
    public static final int ot_guide_rubbish = 2131166117;
    public static final int ot_guide_speed = 2131166118;
    public static final int ot_index_top_bg = 2131166119;
    public static final int ot_lock_close_icon = 2131166120;
    public static final int ot_lock_cta_bg = 2131166121;
    public static final int ot_lock_locker_panel_bg = 2131166122;
    public static final int ot_lock_weather_list_divider_line = 2131166123;
    public static final int ot_lock_weather_location = 2131166124;
    public static final int ot_lock_weather_right_arrow = 2131166125;
    /**
     * The ot_lock_weather_type_ names form one family of ten, consecutive from 2131166126 to
     * 2131166135. Their suffixes are identifiers only, and this class gives them no other meaning.
     */
    public static final int ot_lock_weather_type_bingbao = 2131166126;
    public static final int ot_lock_weather_type_duoyun = 2131166127;
    public static final int ot_lock_weather_type_leidian = 2131166128;
    public static final int ot_lock_weather_type_longjuanfeng = 2131166129;
    public static final int ot_lock_weather_type_qing = 2131166130;
    public static final int ot_lock_weather_type_sun = 2131166131;
    public static final int ot_lock_weather_type_wu = 2131166132;
    public static final int ot_lock_weather_type_xue = 2131166133;
    public static final int ot_lock_weather_type_yin = 2131166134;
    public static final int ot_lock_weather_type_yu = 2131166135;
    public static final int ot_module_net_4g = 2131166136;
    public static final int ot_module_net_wifi = 2131166137;
    public static final int ot_monsdk_clean_circle = 2131166138;
    public static final int ot_monsdk_clean_nebula = 2131166139;
    public static final int ot_monsdk_clean_result_complete = 2131166140;
    /**
     * ot_net_type_icon1 starts the second run at 2131166208, which is 68 above
     * ot_monsdk_clean_result_complete's 2131166140.
     */
    public static final int ot_net_type_icon1 = 2131166208;
    public static final int ot_net_type_icon2 = 2131166209;
    public static final int ot_progress_bg_scan_virus = 2131166210;
    public static final int ot_r_b_s_touxiang = 2131166211;
    public static final int ot_score_guide_start_not_select = 2131166212;
    public static final int ot_score_guide_start_select = 2131166213;
    public static final int ot_sdk_lock_calendar_bg = 2131166214;
    public static final int ot_sdk_lock_calendar_bg2 = 2131166215;
    /**
     * Names beginning ot_shape run without gaps from 2131166216 to 2131166235. The text inside
     * each name is part of the identifier only; a caller receives just the int.
     */
    public static final int ot_shape_1a78ff_90dp = 2131166216;
    public static final int ot_shape_40ffffff_6dp = 2131166217;
    public static final int ot_shape_bg_main_gradient_vertical = 2131166218;
    public static final int ot_shape_da473d_stroke1dp = 2131166219;
    public static final int ot_shape_dialog_voice_save_name_root_bg = 2131166220;
    public static final int ot_shape_dialog_vscore_root_bg = 2131166221;
    public static final int ot_shape_f2e3cf_6dp = 2131166222;
    public static final int ot_shape_forty_day_top_bg = 2131166223;
    public static final int ot_shape_home_frag_day_bg = 2131166224;
    public static final int ot_shape_lock_bottom_ad_bg = 2131166225;
    public static final int ot_shape_lock_calendar_content_bg = 2131166226;
    public static final int ot_shape_lock_calendar_root_bg = 2131166227;
    public static final int ot_shape_lock_weather_index_level_bg = 2131166228;
    public static final int ot_shape_lock_weather_root_bg = 2131166229;
    public static final int ot_shape_main_bg = 2131166230;
    public static final int ot_shape_uninstall_bg = 2131166231;
    public static final int ot_shape_voice_save_name_cancel_bg = 2131166232;
    public static final int ot_shape_voice_save_name_input_bg = 2131166233;
    public static final int ot_shape_voice_save_name_sure_bg = 2131166234;
    public static final int ot_shapescore_again_bg = 2131166235;
    /**
     * ot_transparent, kss_esarch_transparent and ttdownloader_bg_transparent share an ending but
     * hold three distinct values. Swapping one name for another changes which resource ID is
     * passed.
     */
    public static final int ot_transparent = 2131166236;
    public static final int ot_weather_add_city = 2131166237;
    public static final int ot_weather_x_forty_unlock_icon = 2131166238;
    public static final int oy_score_dialog_close_icon = 2131166239;
    /**
     * In the order shown, shape_ot_r_b_content2_bg comes before shape_ot_r_b_content_bg, because
     * the character 2 sorts before the underscore. It therefore takes the lower value: 2131166384
     * against 2131166385.
     */
    public static final int shape_ot_r_b_content2_bg = 2131166384;
    public static final int shape_ot_r_b_content_bg = 2131166385;
    /**
     * The four sp_sh_cts_icon names take 2131166399 to 2131166402. spot_mask and the sprint_ and
     * st_ names then continue by one each, up to 2131166406.
     */
    public static final int sp_sh_cts_icon1 = 2131166399;
    public static final int sp_sh_cts_icon2 = 2131166400;
    public static final int sp_sh_cts_icon3 = 2131166401;
    public static final int sp_sh_cts_icon4 = 2131166402;
    public static final int spot_mask = 2131166403;
    public static final int sprint_dialog_request_loading_close_icon = 2131166404;
    public static final int sprint_shape_request_loading = 2131166405;
    public static final int st_in_app_ad_container = 2131166406;
    /**
     * tooltip_frame_dark and tooltip_frame_light are adjacent at 2131166413 and 2131166414. One
     * value, 2131166415, is skipped before the tt_ names.
     */
    public static final int tooltip_frame_dark = 2131166413;
    public static final int tooltip_frame_light = 2131166414;
    /**
     * The tt_appdownloader_ and ttdownloader_ names form one unbroken run of 18, from 2131166416
     * through 2131166433, even though their prefixes differ.
     */
    public static final int tt_appdownloader_action_bg = 2131166416;
    public static final int tt_appdownloader_action_new_bg = 2131166417;
    public static final int tt_appdownloader_ad_detail_download_progress = 2131166418;
    public static final int tt_appdownloader_detail_download_success_bg = 2131166419;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131166420;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131166421;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131166422;
    /**
     * The ttdownloader_ names continue that run by one per line. The final three, ending at
     * ttdownloader_icon_yes, hold 2131166431 to 2131166433.
     */
    public static final int ttdownloader_bg_appinfo_btn = 2131166423;
    public static final int ttdownloader_bg_appinfo_dialog = 2131166424;
    public static final int ttdownloader_bg_button_blue_corner = 2131166425;
    public static final int ttdownloader_bg_kllk_btn1 = 2131166426;
    public static final int ttdownloader_bg_kllk_btn2 = 2131166427;
    public static final int ttdownloader_bg_transparent = 2131166428;
    public static final int ttdownloader_bg_white_corner = 2131166429;
    public static final int ttdownloader_dash_line = 2131166430;
    public static final int ttdownloader_icon_back_arrow = 2131166431;
    public static final int ttdownloader_icon_download = 2131166432;
    public static final int ttdownloader_icon_yes = 2131166433;
    /**
     * white_close, at 2131166455, is the largest value here and follows ttdownloader_icon_yes
     * after a gap of 21. Any drawable added to this table must take a value that no other constant
     * here already uses, or two names would reach the same resource.
     */
    public static final int white_close = 2131166455;
}
