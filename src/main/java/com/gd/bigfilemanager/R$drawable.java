/*
 * Maps each of 756 names to one fixed int, and holds nothing else: there are no methods, no
 * instance fields and no mutable state, so call order does not matter. Callers read a field by
 * name, such as R$drawable.ic_launcher, and pass the number on. Every value is distinct, and from
 * top to bottom the values strictly increase while the names run in character order. Each
 * initializer is a literal, so every field is a compile-time constant, and a class that reads one
 * gets the number copied into it when that class is compiled.
 */
package com.gd.bigfilemanager;

/**
 * The class is final and declares no constructor, so it cannot be subclassed but still gets Java's
 * implicit public no-argument constructor. An instance would carry no state, because every member
 * is static. Since the fields are compile-time constants, they can serve as case labels in a
 * switch. If one of them is changed here, a class compiled earlier keeps its old copied number
 * until it is compiled again.
 */
public final class R$drawable {
    /**
     * The first run, from abc_ab_share_pack_mtrl_alpha = 2131165190 down to abc_vector_test =
     * 2131165273, has 84 names and no gap: 2131165273 − 2131165190 = 83. Code should treat each
     * value as an opaque whole. Within this run one id happens to equal its neighbour plus one,
     * but nothing in the class holds that rule, and the next field shows that it breaks.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165190;
    public static final int abc_action_bar_item_background_material = 2131165191;
    public static final int abc_btn_borderless_material = 2131165192;
    public static final int abc_btn_check_material = 2131165193;
    /**
     * Numeric suffixes in these names are not offsets. abc_btn_check_to_on_mtrl_000 is 2131165194
     * and abc_btn_check_to_on_mtrl_015 is 2131165195, so a suffix gap of 15 maps to a value gap of
     * 1. Adding the suffix to a base id would land on an unrelated field.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165194;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131165195;
    public static final int abc_btn_colored_material = 2131165196;
    public static final int abc_btn_default_mtrl_shape = 2131165197;
    /**
     * The radio pair repeats the check pattern just above. Suffixes 000 and 015 become 2131165199
     * and 2131165200, one apart, so these two ids differ by 1 rather than by 15.
     */
    public static final int abc_btn_radio_material = 2131165198;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165199;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165200;
    /**
     * The switch pair widens the suffix gap even more: 00001 and 00012 map to 2131165201 and
     * 2131165202. Any lookup that builds a field name from a frame number has to list these exact
     * names, because the suffix strings have five digits here, not three.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165201;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165202;
    public static final int abc_cab_background_internal_bg = 2131165203;
    public static final int abc_cab_background_top_material = 2131165204;
    public static final int abc_cab_background_top_mtrl_alpha = 2131165205;
    public static final int abc_control_background_material = 2131165206;
    public static final int abc_dialog_material_background = 2131165207;
    public static final int abc_edit_text_material = 2131165208;
    public static final int abc_ic_ab_back_material = 2131165209;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165210;
    public static final int abc_ic_clear_material = 2131165211;
    /**
     * These icon names carry size or style markers such as mtrl_alpha or am_alpha. The values do
     * not encode those markers; they only follow the sorted position of the name. For example,
     * abc_ic_menu_copy_mtrl_am_alpha is 2131165214 and abc_ic_menu_cut_mtrl_alpha is 2131165215.
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165212;
    public static final int abc_ic_go_search_api_material = 2131165213;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165214;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165215;
    public static final int abc_ic_menu_overflow_material = 2131165216;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165217;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165218;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131165219;
    public static final int abc_ic_search_api_material = 2131165220;
    /**
     * The three star sizes 16dp, 36dp and 48dp sit at 2131165221, 2131165222 and 2131165223. The
     * digits in the names have nothing to do with the values, so code that picks a size has to
     * name the field rather than compute it.
     */
    public static final int abc_ic_star_black_16dp = 2131165221;
    public static final int abc_ic_star_black_36dp = 2131165222;
    public static final int abc_ic_star_black_48dp = 2131165223;
    public static final int abc_ic_star_half_black_16dp = 2131165224;
    public static final int abc_ic_star_half_black_36dp = 2131165225;
    public static final int abc_ic_star_half_black_48dp = 2131165226;
    public static final int abc_ic_voice_search_api_material = 2131165227;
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
    public static final int abc_vector_test = 2131165273;
    /**
     * Here the numbering skips a value. abc_vector_test is 2131165273 and ad_native_dislike_icon
     * is 2131165275, so no field in this class holds 2131165274. A check that treats every int
     * between the smallest and largest id as a valid entry would accept numbers that name nothing
     * here.
     */
    public static final int ad_native_dislike_icon = 2131165275;
    public static final int ad_tt_circle_solid_main = 2131165276;
    /**
     * adsdk_ sorts after ad_tt_ because '_' (95) comes before 's' (115) in character order. The
     * sort uses raw characters, not word breaks, so the adsdk_ entries get the higher values
     * 2131165277 and 2131165278.
     */
    public static final int adsdk_draw_good_count = 2131165277;
    public static final int adsdk_draw_play_count = 2131165278;
    /**
     * Another skip: adsdk_draw_play_count is 2131165278 and am_icon_selected_bg is 2131165286, a
     * step of 8. The gaps vary in size from place to place, so no fixed stride can predict the
     * next id.
     */
    public static final int am_icon_selected_bg = 2131165286;
    public static final int am_icon_selected_yes = 2131165287;
    public static final int avd_hide_password = 2131165295;
    public static final int avd_show_password = 2131165296;
    /**
     * The bf_ entries run 2131165305 to 2131165307 with no gap. A screen that switches between an
     * ignore entry, an empty-list state and a refresh action can use these three constants as
     * distinct case labels, because no two of them are equal.
     */
    public static final int bf_ignore_entry = 2131165305;
    public static final int bf_ignore_list_empty = 2131165306;
    public static final int bf_refresh = 2131165307;
    /**
     * disable (2131165308) comes before enable (2131165309) only because 'd' sorts before 'e'. The
     * order of the values says nothing about state, so code that toggles between them has to name
     * each field explicitly rather than add or subtract 1.
     */
    public static final int bg_btn_test_net_disable = 2131165308;
    public static final int bg_btn_test_net_enable = 2131165309;
    public static final int bg_delete_dialog = 2131165314;
    public static final int bg_delete_dialog_btn_cancel = 2131165315;
    public static final int bg_delete_dialog_btn_delete = 2131165316;
    public static final int bg_devide_booast = 2131165317;
    /**
     * bg_overlay jumps from 2131165317 to 2131165331, a gap of 14. Together with the later jumps
     * this shows that the range spans far more numbers than there are names.
     */
    public static final int bg_overlay = 2131165331;
    public static final int bg_wall_preview_long = 2131165350;
    public static final int bg_wall_preview_long_t_right = 2131165351;
    public static final int brvah_sample_footer_loading = 2131165353;
    public static final int brvah_sample_footer_loading_progress = 2131165354;
    public static final int cl_backicon_white_1 = 2131165376;
    /**
     * From default_bg = 2131165391 through design_snackbar_background = 2131165397 the ids are
     * consecutive: 7 names over a span of 6. The design_ entries that follow each hold their own
     * value, so the visibility and visibility_off variants are 2131165394 and 2131165395, not one
     * shared id.
     */
    public static final int default_bg = 2131165391;
    public static final int design_bottom_navigation_item_background = 2131165392;
    public static final int design_fab_background = 2131165393;
    public static final int design_ic_visibility = 2131165394;
    public static final int design_ic_visibility_off = 2131165395;
    public static final int design_password_eye = 2131165396;
    public static final int design_snackbar_background = 2131165397;
    public static final int down = 2131165406;
    /**
     * The gdt_ run covers 28 names with no gap, from 2131165437 to 2131165464 (464 − 437 = 27).
     * Plain, express and native variants of the same idea, such as gdt_ic_volume_off,
     * gdt_ic_express_volume_off and gdt_ic_native_volume_off, are separate fields with separate
     * values. Picking the wrong one gives a different id.
     */
    public static final int gdt_ic_back = 2131165437;
    public static final int gdt_ic_browse = 2131165438;
    public static final int gdt_ic_download = 2131165439;
    public static final int gdt_ic_enter_fullscreen = 2131165440;
    public static final int gdt_ic_exit_fullscreen = 2131165441;
    public static final int gdt_ic_express_back_to_port = 2131165442;
    public static final int gdt_ic_express_close = 2131165443;
    public static final int gdt_ic_express_enter_fullscreen = 2131165444;
    public static final int gdt_ic_express_pause = 2131165445;
    public static final int gdt_ic_express_play = 2131165446;
    public static final int gdt_ic_express_volume_off = 2131165447;
    public static final int gdt_ic_express_volume_on = 2131165448;
    public static final int gdt_ic_gesture_arrow_down = 2131165449;
    public static final int gdt_ic_gesture_arrow_right = 2131165450;
    public static final int gdt_ic_gesture_hand = 2131165451;
    public static final int gdt_ic_native_back = 2131165452;
    public static final int gdt_ic_native_download = 2131165453;
    public static final int gdt_ic_native_volume_off = 2131165454;
    public static final int gdt_ic_native_volume_on = 2131165455;
    public static final int gdt_ic_pause = 2131165456;
    public static final int gdt_ic_play = 2131165457;
    public static final int gdt_ic_progress_thumb_normal = 2131165458;
    public static final int gdt_ic_replay = 2131165459;
    public static final int gdt_ic_seekbar_background = 2131165460;
    public static final int gdt_ic_seekbar_progress = 2131165461;
    public static final int gdt_ic_video_detail_close = 2131165462;
    public static final int gdt_ic_volume_off = 2131165463;
    public static final int gdt_ic_volume_on = 2131165464;
    public static final int gradient_bg = 2131165467;
    public static final int gradient_corner22dap_bg = 2131165468;
    public static final int gradient_cornergold_bg = 2131165469;
    /**
     * The ic_bf_ series holds eight entries, 2131165481 to 2131165488, in character order: apk,
     * archive, document, image, music, no_big_files, unknown, video. A mapping from file kind to
     * icon has to name each field, because ic_bf_no_big_files (2131165486) sits between the music
     * and unknown entries, so a position does not match a file kind.
     */
    public static final int ic_bf_apk = 2131165481;
    public static final int ic_bf_archive = 2131165482;
    public static final int ic_bf_document = 2131165483;
    public static final int ic_bf_image = 2131165484;
    public static final int ic_bf_music = 2131165485;
    public static final int ic_bf_no_big_files = 2131165486;
    public static final int ic_bf_unknown = 2131165487;
    public static final int ic_bf_video = 2131165488;
    public static final int ic_big_file_back_icon = 2131165489;
    public static final int ic_checkbox_uncheck = 2131165491;
    /**
     * The unsuffixed name comes first: ic_dialog_low_battery is 2131165499, then the 2 and 3
     * variants are 2131165500 and 2131165501. In other words, the plain name acts like suffix 1 by
     * position, but no field is named ic_dialog_low_battery1.
     */
    public static final int ic_dialog_low_battery = 2131165499;
    public static final int ic_dialog_low_battery2 = 2131165500;
    public static final int ic_dialog_low_battery3 = 2131165501;
    public static final int ic_keyboard_arrow_left_white_36dp = 2131165539;
    public static final int ic_launcher = 2131165543;
    public static final int ic_mtrl_chip_checked_black = 2131165547;
    public static final int ic_mtrl_chip_checked_circle = 2131165548;
    public static final int ic_mtrl_chip_close_circle = 2131165549;
    public static final int ic_net_test_complete = 2131165550;
    /**
     * The three result icons run battery, cool, speed at 2131165574 to 2131165576. Further down,
     * ot_back_battery_icon, ot_back_cool_icon and ot_back_speed_icon use the same three words at
     * 2131166096 to 2131166098. The two groups are unrelated numbers, so code that swaps one set
     * for the other has to map each name by hand.
     */
    public static final int ic_result_battery = 2131165574;
    public static final int ic_result_cool = 2131165575;
    public static final int ic_result_speed = 2131165576;
    public static final int ic_share_black_24dp = 2131165580;
    public static final int icon_back = 2131165598;
    public static final int icon_close_1 = 2131165601;
    /**
     * The longest run without a gap starts here. It goes from ksad_ad_dislike_bottom = 2131165654
     * to kss_esarch_transparent = 2131165979, 326 names over a span of 325 values. Inside it the
     * names still sort by raw characters; for example, ksad_ksad_reward_follow_btn_follow_bg
     * follows ksad_interstitial_video_play.
     */
    public static final int ksad_ad_dislike_bottom = 2131165654;
    public static final int ksad_ad_dislike_gray = 2131165655;
    public static final int ksad_ad_dislike_white = 2131165656;
    public static final int ksad_app_score_gray = 2131165657;
    public static final int ksad_app_score_half = 2131165658;
    public static final int ksad_app_score_yellow = 2131165659;
    public static final int ksad_arrow_left = 2131165660;
    public static final int ksad_author_icon_bg = 2131165661;
    public static final int ksad_compliance_view_bg = 2131165662;
    public static final int ksad_content_logo_bg = 2131165663;
    public static final int ksad_coupon_dialog_action_btn_bg = 2131165664;
    public static final int ksad_coupon_dialog_bg = 2131165665;
    public static final int ksad_default_app_icon = 2131165666;
    public static final int ksad_download_progress_mask_bg = 2131165667;
    public static final int ksad_draw_bottom_bg = 2131165668;
    public static final int ksad_draw_card_close = 2131165669;
    public static final int ksad_draw_card_white_bg = 2131165670;
    public static final int ksad_draw_concert_light_bg = 2131165671;
    public static final int ksad_draw_convert_light_press = 2131165672;
    public static final int ksad_draw_convert_light_unpress = 2131165673;
    public static final int ksad_draw_convert_normal_bg = 2131165674;
    public static final int ksad_draw_download_progress = 2131165675;
    public static final int ksad_draw_float_white_bg = 2131165676;
    public static final int ksad_draw_force_look_bg = 2131165677;
    public static final int ksad_ec_new_good_left_icon = 2131165678;
    public static final int ksad_ec_new_good_right_icon = 2131165679;
    public static final int ksad_entry_video_countdown_bg = 2131165680;
    public static final int ksad_feed_app_download_before_bg = 2131165681;
    public static final int ksad_feed_download_progress = 2131165682;
    public static final int ksad_feed_immerse_image_bg = 2131165683;
    public static final int ksad_ic_arrow_right = 2131165684;
    public static final int ksad_ic_fire = 2131165685;
    public static final int ksad_ic_reflux_recommend = 2131165686;
    public static final int ksad_ic_shake_hand = 2131165687;
    public static final int ksad_ic_shake_phone = 2131165688;
    public static final int ksad_icon_auto_close = 2131165689;
    public static final int ksad_install_tips_bg = 2131165690;
    public static final int ksad_install_tips_btn_install_bg = 2131165691;
    public static final int ksad_install_tips_ic_close = 2131165692;
    public static final int ksad_interstitial_actionbar_app_progress = 2131165693;
    public static final int ksad_interstitial_btn_bg = 2131165694;
    public static final int ksad_interstitial_btn_voice = 2131165695;
    public static final int ksad_interstitial_close = 2131165696;
    public static final int ksad_interstitial_mute = 2131165697;
    public static final int ksad_interstitial_playable_timer_bg = 2131165698;
    public static final int ksad_interstitial_toast_bg = 2131165699;
    public static final int ksad_interstitial_toast_logo = 2131165700;
    public static final int ksad_interstitial_unmute = 2131165701;
    public static final int ksad_interstitial_video_play = 2131165702;
    /**
     * Names are kept exactly as spelled, including the doubled ksad_ksad_ prefix here and the
     * doubled underscore in ksad_new_goods_up_buy__icon. Renaming a field breaks any source that
     * refers to it. Classes compiled earlier hold only the number, so they keep working until they
     * are compiled again.
     */
    public static final int ksad_ksad_reward_follow_btn_follow_bg = 2131165703;
    public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 2131165704;
    public static final int ksad_kwai_loading_view_gradient = 2131165705;
    public static final int ksad_kwai_loading_view_gray = 2131165706;
    public static final int ksad_kwai_loading_view_live = 2131165707;
    public static final int ksad_kwai_loading_view_white = 2131165708;
    public static final int ksad_live_current_introduce_goods_left_icon = 2131165709;
    public static final int ksad_live_goods_cover_bg = 2131165710;
    public static final int ksad_live_kwai_logo = 2131165711;
    public static final int ksad_live_new_goods_discount_bg = 2131165712;
    public static final int ksad_live_shop_yellow_car = 2131165713;
    public static final int ksad_live_top_back = 2131165714;
    public static final int ksad_loading_entry = 2131165715;
    public static final int ksad_logo_gray = 2131165716;
    public static final int ksad_logo_white = 2131165717;
    public static final int ksad_message_toast_2_bg = 2131165718;
    public static final int ksad_message_toast_bg = 2131165719;
    public static final int ksad_native_video_duration_bg = 2131165720;
    /**
     * Each navigation button comes in a selector entry plus plain and pressed entries: back
     * selector 2131165721, back 2131165723, back pressed 2131165724. These are three distinct ids,
     * so passing the plain one where the selector is expected is not caught here and shows a
     * different image.
     */
    public static final int ksad_navi_back_selector = 2131165721;
    public static final int ksad_navi_close_selector = 2131165722;
    public static final int ksad_navigation_back = 2131165723;
    public static final int ksad_navigation_back_pressed = 2131165724;
    public static final int ksad_navigation_close = 2131165725;
    public static final int ksad_navigation_close_pressed = 2131165726;
    public static final int ksad_new_goods_up_buy__icon = 2131165727;
    public static final int ksad_notification_control_btn_bg_checked = 2131165728;
    public static final int ksad_notification_control_btn_bg_unchecked = 2131165729;
    public static final int ksad_notification_default_icon = 2131165730;
    public static final int ksad_notification_install_bg = 2131165731;
    public static final int ksad_notification_progress = 2131165732;
    public static final int ksad_notification_small_icon = 2131165733;
    public static final int ksad_page_close = 2131165734;
    public static final int ksad_photo_default_author_icon = 2131165735;
    public static final int ksad_realted_video_cover_bg = 2131165736;
    public static final int ksad_reflux_actionbar_bg = 2131165737;
    public static final int ksad_reflux_card_cover = 2131165738;
    public static final int ksad_reflux_card_divider = 2131165739;
    public static final int ksad_reflux_left_app_download_before_bg = 2131165740;
    public static final int ksad_reflux_left_download_progress = 2131165741;
    public static final int ksad_reflux_title_bg = 2131165742;
    public static final int ksad_reflux_top_app_download_before_bg = 2131165743;
    public static final int ksad_reflux_top_download_progress = 2131165744;
    /**
     * In the gradient series, each value equals 2131165745 plus the three-digit suffix. For
     * example, ksad_refresh_gradient_017 is 2131165745 + 17 = 2131165762, and _039 is 2131165784.
     * This is a fact about the current numbers, not a rule the class enforces.
     */
    public static final int ksad_refresh_gradient_000 = 2131165745;
    public static final int ksad_refresh_gradient_001 = 2131165746;
    public static final int ksad_refresh_gradient_002 = 2131165747;
    public static final int ksad_refresh_gradient_003 = 2131165748;
    public static final int ksad_refresh_gradient_004 = 2131165749;
    public static final int ksad_refresh_gradient_005 = 2131165750;
    public static final int ksad_refresh_gradient_006 = 2131165751;
    public static final int ksad_refresh_gradient_007 = 2131165752;
    public static final int ksad_refresh_gradient_008 = 2131165753;
    public static final int ksad_refresh_gradient_009 = 2131165754;
    public static final int ksad_refresh_gradient_010 = 2131165755;
    public static final int ksad_refresh_gradient_011 = 2131165756;
    public static final int ksad_refresh_gradient_012 = 2131165757;
    public static final int ksad_refresh_gradient_013 = 2131165758;
    public static final int ksad_refresh_gradient_014 = 2131165759;
    public static final int ksad_refresh_gradient_015 = 2131165760;
    public static final int ksad_refresh_gradient_016 = 2131165761;
    public static final int ksad_refresh_gradient_017 = 2131165762;
    public static final int ksad_refresh_gradient_018 = 2131165763;
    public static final int ksad_refresh_gradient_019 = 2131165764;
    public static final int ksad_refresh_gradient_020 = 2131165765;
    public static final int ksad_refresh_gradient_021 = 2131165766;
    public static final int ksad_refresh_gradient_022 = 2131165767;
    public static final int ksad_refresh_gradient_023 = 2131165768;
    public static final int ksad_refresh_gradient_024 = 2131165769;
    public static final int ksad_refresh_gradient_025 = 2131165770;
    public static final int ksad_refresh_gradient_026 = 2131165771;
    public static final int ksad_refresh_gradient_027 = 2131165772;
    public static final int ksad_refresh_gradient_028 = 2131165773;
    public static final int ksad_refresh_gradient_029 = 2131165774;
    public static final int ksad_refresh_gradient_030 = 2131165775;
    public static final int ksad_refresh_gradient_031 = 2131165776;
    public static final int ksad_refresh_gradient_032 = 2131165777;
    public static final int ksad_refresh_gradient_033 = 2131165778;
    public static final int ksad_refresh_gradient_034 = 2131165779;
    public static final int ksad_refresh_gradient_035 = 2131165780;
    public static final int ksad_refresh_gradient_036 = 2131165781;
    public static final int ksad_refresh_gradient_037 = 2131165782;
    public static final int ksad_refresh_gradient_038 = 2131165783;
    public static final int ksad_refresh_gradient_039 = 2131165784;
    /**
     * The grey series continues straight on from gradient_039 with a base of 2131165785. For
     * example, ksad_refresh_grey_020 is 2131165785 + 20 = 2131165805. A loop that walks gradient
     * frames past suffix 039 would step into grey_000 at 2131165785 with no error.
     */
    public static final int ksad_refresh_grey_000 = 2131165785;
    public static final int ksad_refresh_grey_001 = 2131165786;
    public static final int ksad_refresh_grey_002 = 2131165787;
    public static final int ksad_refresh_grey_003 = 2131165788;
    public static final int ksad_refresh_grey_004 = 2131165789;
    public static final int ksad_refresh_grey_005 = 2131165790;
    public static final int ksad_refresh_grey_006 = 2131165791;
    public static final int ksad_refresh_grey_007 = 2131165792;
    public static final int ksad_refresh_grey_008 = 2131165793;
    public static final int ksad_refresh_grey_009 = 2131165794;
    public static final int ksad_refresh_grey_010 = 2131165795;
    public static final int ksad_refresh_grey_011 = 2131165796;
    public static final int ksad_refresh_grey_012 = 2131165797;
    public static final int ksad_refresh_grey_013 = 2131165798;
    public static final int ksad_refresh_grey_014 = 2131165799;
    public static final int ksad_refresh_grey_015 = 2131165800;
    public static final int ksad_refresh_grey_016 = 2131165801;
    public static final int ksad_refresh_grey_017 = 2131165802;
    public static final int ksad_refresh_grey_018 = 2131165803;
    public static final int ksad_refresh_grey_019 = 2131165804;
    public static final int ksad_refresh_grey_020 = 2131165805;
    public static final int ksad_refresh_grey_021 = 2131165806;
    public static final int ksad_refresh_grey_022 = 2131165807;
    public static final int ksad_refresh_grey_023 = 2131165808;
    public static final int ksad_refresh_grey_024 = 2131165809;
    public static final int ksad_refresh_grey_025 = 2131165810;
    public static final int ksad_refresh_grey_026 = 2131165811;
    public static final int ksad_refresh_grey_027 = 2131165812;
    public static final int ksad_refresh_grey_028 = 2131165813;
    public static final int ksad_refresh_grey_029 = 2131165814;
    public static final int ksad_refresh_grey_030 = 2131165815;
    public static final int ksad_refresh_grey_031 = 2131165816;
    public static final int ksad_refresh_grey_032 = 2131165817;
    public static final int ksad_refresh_grey_033 = 2131165818;
    public static final int ksad_refresh_grey_034 = 2131165819;
    public static final int ksad_refresh_grey_035 = 2131165820;
    public static final int ksad_refresh_grey_036 = 2131165821;
    public static final int ksad_refresh_grey_037 = 2131165822;
    public static final int ksad_refresh_grey_038 = 2131165823;
    public static final int ksad_refresh_grey_039 = 2131165824;
    /**
     * The live series uses a base of 2131165825 and covers suffixes 000 to 039, so
     * ksad_refresh_live_039 is 2131165825 + 39 = 2131165864. Each of the four refresh series has
     * exactly 40 frames, and they follow one another with no gap.
     */
    public static final int ksad_refresh_live_000 = 2131165825;
    public static final int ksad_refresh_live_001 = 2131165826;
    public static final int ksad_refresh_live_002 = 2131165827;
    public static final int ksad_refresh_live_003 = 2131165828;
    public static final int ksad_refresh_live_004 = 2131165829;
    public static final int ksad_refresh_live_005 = 2131165830;
    public static final int ksad_refresh_live_006 = 2131165831;
    public static final int ksad_refresh_live_007 = 2131165832;
    public static final int ksad_refresh_live_008 = 2131165833;
    public static final int ksad_refresh_live_009 = 2131165834;
    public static final int ksad_refresh_live_010 = 2131165835;
    public static final int ksad_refresh_live_011 = 2131165836;
    public static final int ksad_refresh_live_012 = 2131165837;
    public static final int ksad_refresh_live_013 = 2131165838;
    public static final int ksad_refresh_live_014 = 2131165839;
    public static final int ksad_refresh_live_015 = 2131165840;
    public static final int ksad_refresh_live_016 = 2131165841;
    public static final int ksad_refresh_live_017 = 2131165842;
    public static final int ksad_refresh_live_018 = 2131165843;
    public static final int ksad_refresh_live_019 = 2131165844;
    public static final int ksad_refresh_live_020 = 2131165845;
    public static final int ksad_refresh_live_021 = 2131165846;
    public static final int ksad_refresh_live_022 = 2131165847;
    public static final int ksad_refresh_live_023 = 2131165848;
    public static final int ksad_refresh_live_024 = 2131165849;
    public static final int ksad_refresh_live_025 = 2131165850;
    public static final int ksad_refresh_live_026 = 2131165851;
    public static final int ksad_refresh_live_027 = 2131165852;
    public static final int ksad_refresh_live_028 = 2131165853;
    public static final int ksad_refresh_live_029 = 2131165854;
    public static final int ksad_refresh_live_030 = 2131165855;
    public static final int ksad_refresh_live_031 = 2131165856;
    public static final int ksad_refresh_live_032 = 2131165857;
    public static final int ksad_refresh_live_033 = 2131165858;
    public static final int ksad_refresh_live_034 = 2131165859;
    public static final int ksad_refresh_live_035 = 2131165860;
    public static final int ksad_refresh_live_036 = 2131165861;
    public static final int ksad_refresh_live_037 = 2131165862;
    public static final int ksad_refresh_live_038 = 2131165863;
    public static final int ksad_refresh_live_039 = 2131165864;
    /**
     * The white series has a base of 2131165865; for example, ksad_refresh_white_025 is 2131165865
     * + 25 = 2131165890. Any frame count used with these series has to stay within 0 to 39,
     * because frame 40 does not exist in any of them.
     */
    public static final int ksad_refresh_white_000 = 2131165865;
    public static final int ksad_refresh_white_001 = 2131165866;
    public static final int ksad_refresh_white_002 = 2131165867;
    public static final int ksad_refresh_white_003 = 2131165868;
    public static final int ksad_refresh_white_004 = 2131165869;
    public static final int ksad_refresh_white_005 = 2131165870;
    public static final int ksad_refresh_white_006 = 2131165871;
    public static final int ksad_refresh_white_007 = 2131165872;
    public static final int ksad_refresh_white_008 = 2131165873;
    public static final int ksad_refresh_white_009 = 2131165874;
    public static final int ksad_refresh_white_010 = 2131165875;
    public static final int ksad_refresh_white_011 = 2131165876;
    public static final int ksad_refresh_white_012 = 2131165877;
    public static final int ksad_refresh_white_013 = 2131165878;
    public static final int ksad_refresh_white_014 = 2131165879;
    public static final int ksad_refresh_white_015 = 2131165880;
    public static final int ksad_refresh_white_016 = 2131165881;
    public static final int ksad_refresh_white_017 = 2131165882;
    public static final int ksad_refresh_white_018 = 2131165883;
    public static final int ksad_refresh_white_019 = 2131165884;
    public static final int ksad_refresh_white_020 = 2131165885;
    public static final int ksad_refresh_white_021 = 2131165886;
    public static final int ksad_refresh_white_022 = 2131165887;
    public static final int ksad_refresh_white_023 = 2131165888;
    public static final int ksad_refresh_white_024 = 2131165889;
    public static final int ksad_refresh_white_025 = 2131165890;
    public static final int ksad_refresh_white_026 = 2131165891;
    public static final int ksad_refresh_white_027 = 2131165892;
    public static final int ksad_refresh_white_028 = 2131165893;
    public static final int ksad_refresh_white_029 = 2131165894;
    public static final int ksad_refresh_white_030 = 2131165895;
    public static final int ksad_refresh_white_031 = 2131165896;
    public static final int ksad_refresh_white_032 = 2131165897;
    public static final int ksad_refresh_white_033 = 2131165898;
    public static final int ksad_refresh_white_034 = 2131165899;
    public static final int ksad_refresh_white_035 = 2131165900;
    public static final int ksad_refresh_white_036 = 2131165901;
    public static final int ksad_refresh_white_037 = 2131165902;
    public static final int ksad_refresh_white_038 = 2131165903;
    public static final int ksad_refresh_white_039 = 2131165904;
    /**
     * After ksad_refresh_white_039 = 2131165904 the run continues at 2131165905 with
     * ksad_reward_apk_rating_bar, an unrelated name. Arithmetic over refresh frames that overflows
     * the series therefore returns a valid-looking id for something else rather than failing.
     */
    public static final int ksad_reward_apk_rating_bar = 2131165905;
    public static final int ksad_reward_apk_stars_divider = 2131165906;
    public static final int ksad_reward_apk_tags_divider = 2131165907;
    public static final int ksad_reward_call_bg = 2131165908;
    public static final int ksad_reward_card_bg = 2131165909;
    public static final int ksad_reward_card_close = 2131165910;
    public static final int ksad_reward_card_tag_bg = 2131165911;
    public static final int ksad_reward_end_replay = 2131165912;
    public static final int ksad_reward_follow_add = 2131165913;
    public static final int ksad_reward_follow_arrow_down = 2131165914;
    public static final int ksad_reward_follow_arrow_down_orange = 2131165915;
    public static final int ksad_reward_icon_detail = 2131165916;
    public static final int ksad_reward_icon_end = 2131165917;
    public static final int ksad_reward_install_btn_bg = 2131165918;
    public static final int ksad_reward_open_land_page_time_bg = 2131165919;
    public static final int ksad_reward_order_card_coupon_divider = 2131165920;
    public static final int ksad_reward_reflux_recommand = 2131165921;
    public static final int ksad_reward_reflux_title_close = 2131165922;
    public static final int ksad_reward_step_big_icon_forground = 2131165923;
    public static final int ksad_reward_step_icon_bg_unchecked = 2131165924;
    public static final int ksad_reward_step_icon_checked = 2131165925;
    public static final int ksad_reward_task_dialog_bg = 2131165926;
    public static final int ksad_sdk_logo = 2131165927;
    public static final int ksad_seekbar_btn_slider = 2131165928;
    public static final int ksad_seekbar_btn_slider_gray = 2131165929;
    public static final int ksad_shake_bg = 2131165930;
    public static final int ksad_shake_layout_bg = 2131165931;
    public static final int ksad_skip_view_bg = 2131165932;
    public static final int ksad_splash_actionbar_bg = 2131165933;
    public static final int ksad_splash_logo = 2131165934;
    public static final int ksad_splash_logo_bg = 2131165935;
    public static final int ksad_splash_mute = 2131165936;
    public static final int ksad_splash_mute_pressed = 2131165937;
    public static final int ksad_splash_preload = 2131165938;
    public static final int ksad_splash_sound_selector = 2131165939;
    public static final int ksad_splash_unmute = 2131165940;
    public static final int ksad_splash_unmute_pressed = 2131165941;
    public static final int ksad_splash_vplus_close = 2131165942;
    public static final int ksad_star_checked = 2131165943;
    public static final int ksad_star_unchecked = 2131165944;
    public static final int ksad_toast_text = 2131165945;
    public static final int ksad_trend_panel_item_cover_bg = 2131165946;
    public static final int ksad_tube_episode_cover_bg = 2131165947;
    public static final int ksad_video_actionbar_app_progress = 2131165948;
    public static final int ksad_video_actionbar_cover_bg = 2131165949;
    public static final int ksad_video_actionbar_cover_normal = 2131165950;
    public static final int ksad_video_actionbar_cover_pressed = 2131165951;
    public static final int ksad_video_actionbar_h5_bg = 2131165952;
    /**
     * The digits 12, 16 and 20 in these names map to 2131165953, 2131165954 and 2131165955. As
     * elsewhere, a number inside a name does not tell you the value.
     */
    public static final int ksad_video_app_12_bg = 2131165953;
    public static final int ksad_video_app_16_bg = 2131165954;
    public static final int ksad_video_app_20_bg = 2131165955;
    public static final int ksad_video_btn_bg = 2131165956;
    public static final int ksad_video_closedialog_bg = 2131165957;
    public static final int ksad_video_install_bg = 2131165958;
    public static final int ksad_video_play = 2131165959;
    /**
     * The video player controls split play and pause into button and center variants: pause_btn
     * 2131165963, pause_center 2131165964, play_btn 2131165965, play_center 2131165966. Swapping
     * between play and pause means naming the matching field of the same kind.
     */
    public static final int ksad_video_player_back_btn = 2131165960;
    public static final int ksad_video_player_exit_fullscreen_btn = 2131165961;
    public static final int ksad_video_player_fullscreen_btn = 2131165962;
    public static final int ksad_video_player_pause_btn = 2131165963;
    public static final int ksad_video_player_pause_center = 2131165964;
    public static final int ksad_video_player_play_btn = 2131165965;
    public static final int ksad_video_player_play_center = 2131165966;
    public static final int ksad_video_progress = 2131165967;
    public static final int ksad_video_progress_normal = 2131165968;
    public static final int ksad_video_reward_icon = 2131165969;
    public static final int ksad_video_skip_icon = 2131165970;
    public static final int ksad_video_sound_close = 2131165971;
    public static final int ksad_video_sound_open = 2131165972;
    public static final int ksad_video_sound_selector = 2131165973;
    public static final int ksad_wallpaper_icon = 2131165974;
    public static final int ksad_web_exit_intercept_dialog_bg = 2131165975;
    public static final int ksad_web_exit_intercept_negative_btn_bg = 2131165976;
    public static final int ksad_web_exit_intercept_positive_btn_bg = 2131165977;
    public static final int ksad_web_tip_bar_close_button = 2131165978;
    /**
     * This name closes the run that began at ksad_ad_dislike_bottom. The next field, mask, is
     * 2131166015, a jump of 36 from 2131165979.
     */
    public static final int kss_esarch_transparent = 2131165979;
    public static final int mask = 2131166015;
    /**
     * The numbers step from 2131166033 to 2131166035 here, so no field in this class holds
     * 2131166034. Small one-value skips like this are as common as the large jumps.
     */
    public static final int monsdk_humidity = 2131166033;
    public static final int monsdk_sunrise_sunset = 2131166035;
    public static final int monsdk_ultraviolet = 2131166036;
    public static final int monsdk_weather_line = 2131166037;
    public static final int mtrl_snackbar_background = 2131166038;
    public static final int mtrl_tabs_default_indicator = 2131166039;
    public static final int nad_default_ad_cover = 2131166040;
    public static final int nad_default_ad_icon = 2131166041;
    public static final int nad_default_ad_mark = 2131166042;
    public static final int navigation_empty_icon = 2131166043;
    /**
     * The notification entries run 2131166066 to 2131166073, then skip to 2131166076 for
     * notification_template_icon_bg. notify_panel_notification_icon_bg, after
     * notification_tile_bg, is 2131166088. The names share a stem but are spread across three
     * separate runs.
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
    public static final int notify_panel_notification_icon_bg = 2131166088;
    /**
     * The ot_ block, together with oy_score_dialog_close_icon and the two permission_sdk_usage
     * entries, forms one run with no gap of 150 names. It goes from 2131166092 to 2131166241 (241
     * − 092 = 149).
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
     * The ten weather-type entries run 2131166126 to 2131166135 in character order of their last
     * word. A lookup from a weather code to an icon has to name each field explicitly, because the
     * order follows spelling, not any numbering in the data.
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
    public static final int ot_n_common_white_back_arrow = 2131166141;
    public static final int ot_n_corners_danmu = 2131166142;
    public static final int ot_n_corners_danmu_user = 2131166143;
    public static final int ot_n_dialog_bg_save_bg = 2131166144;
    public static final int ot_n_ic_smurfs_change = 2131166145;
    public static final int ot_n_layer_lucky_phone_count_pb = 2131166146;
    /**
     * The three draw-area backgrounds bg1 to bg3 are 2131166147 to 2131166149. The suffix matches
     * position in this case, but only by coincidence of sorting; the inner and out variants that
     * follow use other values.
     */
    public static final int ot_n_lucky_cat_draw_area_bg1 = 2131166147;
    public static final int ot_n_lucky_cat_draw_area_bg2 = 2131166148;
    public static final int ot_n_lucky_cat_draw_area_bg3 = 2131166149;
    public static final int ot_n_lucky_cat_draw_cloud_area_bg_inner = 2131166150;
    public static final int ot_n_lucky_cat_draw_hone_area_bg_inner = 2131166151;
    public static final int ot_n_lucky_cat_draw_hone_area_bg_out = 2131166152;
    public static final int ot_n_lucky_cat_fail_desc_icon = 2131166153;
    public static final int ot_n_lucky_cat_global_danmu_bg = 2131166154;
    public static final int ot_n_lucky_cat_icon_all = 2131166155;
    public static final int ot_n_lucky_cat_icon_mw_all_table = 2131166156;
    public static final int ot_n_lucky_cat_result_fail_icon = 2131166157;
    public static final int ot_n_lucky_cat_result_success_icon = 2131166158;
    public static final int ot_n_lucky_cat_rule_fly_ball = 2131166159;
    public static final int ot_n_lucky_draw_bottom_feed_back_bg = 2131166160;
    public static final int ot_n_lucky_draw_coin_bg = 2131166161;
    public static final int ot_n_lucky_draw_phone_debris = 2131166162;
    public static final int ot_n_lucky_draw_phone_root_bg = 2131166163;
    public static final int ot_n_lucky_draw_phone_rule_title_icon = 2131166164;
    public static final int ot_n_lucky_draw_phone_style_desc_icon = 2131166165;
    public static final int ot_n_lucky_draw_phone_text_desc_icon = 2131166166;
    public static final int ot_n_lucky_gift_dialog_bg = 2131166167;
    public static final int ot_n_lucky_phone_rule_nine_bg = 2131166168;
    public static final int ot_n_lucky_sign_acquire_btn_bg = 2131166169;
    public static final int ot_n_lucky_sign_part_dialog_bg = 2131166170;
    public static final int ot_n_phone_sign_already_sign_ok_icon = 2131166171;
    public static final int ot_n_phone_sign_already_sign_part_icon = 2131166172;
    public static final int ot_n_phone_sign_not_sign_future = 2131166173;
    public static final int ot_n_shape_count_down_root_bg = 2131166174;
    public static final int ot_n_shape_dialog_voice_save_name_root_bg = 2131166175;
    public static final int ot_n_shape_list_pb_acquire_btn = 2131166176;
    public static final int ot_n_shape_list_pb_item_oval = 2131166177;
    public static final int ot_n_shape_list_pb_item_oval_not = 2131166178;
    public static final int ot_n_shape_list_pb_line_btn = 2131166179;
    public static final int ot_n_shape_list_pb_line_btn_not = 2131166180;
    public static final int ot_n_shape_list_pb_not_complete_btn = 2131166181;
    public static final int ot_n_shape_lucky_cat_dialog_again_bg = 2131166182;
    public static final int ot_n_shape_lucky_draw_cat_line = 2131166183;
    public static final int ot_n_shape_lucky_draw_phone_acquire_bg = 2131166184;
    public static final int ot_n_shape_lucky_draw_phone_rule_bg = 2131166185;
    public static final int ot_n_shape_lucky_draw_phone_scroll_bg = 2131166186;
    public static final int ot_n_shape_lucky_draw_phone_scroll_bg_icon = 2131166187;
    public static final int ot_n_shape_lucky_draw_phone_sign_area_bg_icon = 2131166188;
    public static final int ot_n_shape_lucky_draw_phone_table_main_icon = 2131166189;
    public static final int ot_n_shape_lucky_phone_reward_danmu_bg = 2131166190;
    public static final int ot_n_shape_lucky_phone_root_bg = 2131166191;
    public static final int ot_n_shape_lucky_phone_table_part_bg = 2131166192;
    public static final int ot_n_shape_phone_reward_part_btn_bg = 2131166193;
    public static final int ot_n_shape_phone_sign_btn_bg = 2131166194;
    public static final int ot_n_shape_phone_sign_day_bg = 2131166195;
    public static final int ot_n_shape_task_ad_container = 2131166196;
    public static final int ot_n_shape_task_btn_already_complete = 2131166197;
    public static final int ot_n_shape_task_btn_not_acquire = 2131166198;
    public static final int ot_n_shape_task_btn_not_complete = 2131166199;
    public static final int ot_n_shape_task_btndivide_acquire = 2131166200;
    public static final int ot_n_shape_task_top_item_root_bg = 2131166201;
    public static final int ot_n_shape_voice_dialog_tips_sure_bg = 2131166202;
    public static final int ot_n_shape_voice_save_name_cancel_bg = 2131166203;
    public static final int ot_n_voice_common_white_close_icon = 2131166204;
    public static final int ot_n_voice_save_dialog_close_icon = 2131166205;
    public static final int ot_n_watch_viode_tips_icon = 2131166206;
    public static final int ot_n_watch_viode_tips_icon_gray = 2131166207;
    public static final int ot_net_type_icon1 = 2131166208;
    /**
     * ot_net_type_icon1 and ot_net_type_icon2 are adjacent, at 2131166208 and 2131166209.
     * ot_module_net_4g and ot_module_net_wifi, above them at 2131166136 and 2131166137, are a
     * separate pair with their own values.
     */
    public static final int ot_net_type_icon2 = 2131166209;
    public static final int ot_progress_bg_scan_virus = 2131166210;
    public static final int ot_r_b_s_touxiang = 2131166211;
    public static final int ot_score_guide_start_not_select = 2131166212;
    public static final int ot_score_guide_start_select = 2131166213;
    public static final int ot_sdk_lock_calendar_bg = 2131166214;
    public static final int ot_sdk_lock_calendar_bg2 = 2131166215;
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
    public static final int ot_transparent = 2131166236;
    public static final int ot_weather_add_city = 2131166237;
    public static final int ot_weather_x_forty_unlock_icon = 2131166238;
    /**
     * oy_ sorts after every ot_ name because 'y' comes after 't'. That places it at 2131166239,
     * inside the same run without a gap.
     */
    public static final int oy_score_dialog_close_icon = 2131166239;
    public static final int permission_sdk_usage_bg = 2131166240;
    public static final int permission_sdk_usage_phone = 2131166241;
    /**
     * s_cui__cash_way_select, with a doubled underscore, sorts before s_cui_bg_newer_redpacket
     * because '_' (95) is below 'b' (98); it takes 2131166273, the start of a 50-name run without
     * a gap that ends at 2131166322.
     */
    public static final int s_cui__cash_way_select = 2131166273;
    public static final int s_cui__circle_dialog_close = 2131166274;
    public static final int s_cui__zfb_icon = 2131166275;
    public static final int s_cui_bg_newer_redpacket = 2131166276;
    public static final int s_cui_bg_receive_common_btn_bg = 2131166277;
    public static final int s_cui_bg_receive_double_bg = 2131166278;
    public static final int s_cui_bg_received_money = 2131166279;
    public static final int s_cui_cash_item_root_bg_select = 2131166280;
    public static final int s_cui_cash_item_root_bg_unselect = 2131166281;
    /**
     * s_cui_circle_dialog_close (2131166282) and s_cui__circle_dialog_close (2131166274) differ
     * only by one underscore but hold different ids. Code has to use the exact spelling it means;
     * both compile, and each gives its own value.
     */
    public static final int s_cui_circle_dialog_close = 2131166282;
    public static final int s_cui_daysign_img = 2131166283;
    public static final int s_cui_dayunsign_img = 2131166284;
    public static final int s_cui_dialog_close_img = 2131166285;
    public static final int s_cui_dialog_finish_gold_btn_bg = 2131166286;
    public static final int s_cui_dialog_sign_img = 2131166287;
    public static final int s_cui_dialog_top = 2131166288;
    public static final int s_cui_dialog_topcoin = 2131166289;
    public static final int s_cui_dilaog_video_img = 2131166290;
    public static final int s_cui_earn_dialog_request_loading_close_icon = 2131166291;
    public static final int s_cui_earn_red_bubble_icon = 2131166292;
    public static final int s_cui_earn_sign_dialog_close = 2131166293;
    public static final int s_cui_earn_sign_dialog_double_btn_bg = 2131166294;
    public static final int s_cui_earn_sign_dialog_root_bg = 2131166295;
    public static final int s_cui_gradient_cash_bg = 2131166296;
    public static final int s_cui_gradient_cash_btn_bg = 2131166297;
    /**
     * Three near-identical names hold different values: gradient_corner22dap_bg is 2131165469,
     * ot_gradient_corner22dap_bg is 2131166109 and s_cui_gradient_corner22dap_bg is 2131166298.
     * The prefix decides which id is returned.
     */
    public static final int s_cui_gradient_corner22dap_bg = 2131166298;
    public static final int s_cui_green_thumb = 2131166299;
    public static final int s_cui_green_track = 2131166300;
    public static final int s_cui_hongbao_img = 2131166301;
    public static final int s_cui_ic_back_gray = 2131166302;
    public static final int s_cui_ic_back_white = 2131166303;
    public static final int s_cui_ic_redpacket_open = 2131166304;
    public static final int s_cui_ic_watch_video_tip = 2131166305;
    public static final int s_cui_icon_laba = 2131166306;
    public static final int s_cui_n_cash_way_unselect = 2131166307;
    public static final int s_cui_net_earn_wx_icon = 2131166308;
    /**
     * s_cui_net_shape_circle_adadad (2131166309) and s_cui_shape_circle_adadad (2131166314) share
     * a suffix but are separate entries five apart. Neither value can be found from the other.
     */
    public static final int s_cui_net_shape_circle_adadad = 2131166309;
    public static final int s_cui_redpacket_bottom_btn = 2131166310;
    public static final int s_cui_redpacket_cash_tip = 2131166311;
    public static final int s_cui_redpacket_close = 2131166312;
    public static final int s_cui_shape_back_dialog_root_bg = 2131166313;
    public static final int s_cui_shape_circle_adadad = 2131166314;
    public static final int s_cui_shape_cot_dn_red_root_bg = 2131166315;
    public static final int s_cui_shape_f9f9f9_10dp = 2131166316;
    public static final int s_cui_shape_main_bg = 2131166317;
    public static final int s_cui_shape_request_loading = 2131166318;
    public static final int s_cui_thumb = 2131166319;
    public static final int s_cui_topred_img = 2131166320;
    public static final int s_cui_topyellow_img = 2131166321;
    public static final int s_cui_track = 2131166322;
    /**
     * Here the numbers turn sparse again: 2131166322 jumps to 2131166333, then to 2131166349,
     * 2131166369 and 2131166377. Only the last two shape entries, 2131166384 and 2131166385, are
     * adjacent.
     */
    public static final int selector_ignore_button_state = 2131166333;
    public static final int shape_bg_permission_guid = 2131166349;
    public static final int shape_file_item = 2131166369;
    public static final int shape_main_bg = 2131166377;
    public static final int shape_ot_r_b_content2_bg = 2131166384;
    public static final int shape_ot_r_b_content_bg = 2131166385;
    /**
     * sp_sh_cts_icon1 to icon4 run 2131166399 to 2131166402. Only by position, each value equals
     * 2131166398 plus the trailing digit; the class does not enforce that.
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
     * toolbar_backicon_white_1 is 2131166412 and cl_backicon_white_1 is 2131165376. They share a
     * stem and end in the same digit but are unrelated values.
     */
    public static final int toolbar_backicon_white_1 = 2131166412;
    public static final int tooltip_frame_dark = 2131166413;
    public static final int tooltip_frame_light = 2131166414;
    /**
     * The tt_ and ttdownloader_ entries form an 18-name run without a gap, from 2131166416 to
     * 2131166433. tt_ comes first because '_' sorts below 't'.
     */
    public static final int tt_appdownloader_action_bg = 2131166416;
    public static final int tt_appdownloader_action_new_bg = 2131166417;
    public static final int tt_appdownloader_ad_detail_download_progress = 2131166418;
    public static final int tt_appdownloader_detail_download_success_bg = 2131166419;
    public static final int tt_appdownloader_download_progress_bar_horizontal = 2131166420;
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131166421;
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131166422;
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
     * This is the largest value, 2131166455. Subtracting the smallest gives 2131166455 −
     * 2131165190 = 1265, so the range covers 1266 numbers for 756 names, and 510 numbers in it
     * belong to no field. Every value is positive and well below Integer.MAX_VALUE (2147483647 −
     * 2131166455 = 16317192), so it fits an int without overflow, and a test such as id != 0
     * cannot match any field.
     */
    public static final int white_close = 2131166455;
}
