/*
 * Gives each drawable name in this table a fixed int, held in public static final fields so code
 * can use the name in place of the number. The values climb by one through the list, in the same
 * order as the names sort character by character, running from 2131230726 to 2131230953 with
 * 2131230908 and 2131230910 left out, so no two fields share a value. Most fields get their number
 * at declaration, and ten blank finals receive theirs from the static initializer at the end.
 * There are no methods, nothing changes after class initialization, and there is no call order to
 * follow.
 */
package com.appspot.swisscodemonkeys.resources;

/**
 * Final and without a declared constructor, so it cannot be subclassed, yet Java still supplies an
 * implicit public no-argument constructor. An instance would carry no state, since every member is
 * static and is read as Drawables.name.
 */
public final class Drawables {
    /**
     * Start of the run: up to login_twitter, a field's value is 2131230726 plus its zero-based
     * position in the list, e.g. abc_btn_check_material, fourth in the list, is 2131230726 + 3 =
     * 2131230729. Adding a name means picking an unused value, because giving it a neighbour's
     * value plus one would clash with the field that already holds that value.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
    public static final int abc_action_bar_item_background_material = 2131230727;
    public static final int abc_btn_borderless_material = 2131230728;
    public static final int abc_btn_check_material = 2131230729;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
    public static final int abc_btn_colored_material = 2131230732;
    public static final int abc_btn_default_mtrl_shape = 2131230733;
    public static final int abc_btn_radio_material = 2131230734;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
    public static final int abc_cab_background_internal_bg = 2131230739;
    public static final int abc_cab_background_top_material = 2131230740;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
    public static final int abc_control_background_material = 2131230742;
    public static final int abc_dialog_material_background = 2131230743;
    public static final int abc_edit_text_material = 2131230744;
    public static final int abc_ic_ab_back_material = 2131230745;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
    public static final int abc_ic_clear_material = 2131230747;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
    public static final int abc_ic_go_search_api_material = 2131230749;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
    public static final int abc_ic_menu_overflow_material = 2131230752;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
    public static final int abc_ic_search_api_material = 2131230756;
    public static final int abc_ic_star_black_16dp = 2131230757;
    public static final int abc_ic_star_black_36dp = 2131230758;
    public static final int abc_ic_star_black_48dp = 2131230759;
    public static final int abc_ic_star_half_black_16dp = 2131230760;
    public static final int abc_ic_star_half_black_36dp = 2131230761;
    public static final int abc_ic_star_half_black_48dp = 2131230762;
    public static final int abc_ic_voice_search_api_material = 2131230763;
    public static final int abc_item_background_holo_dark = 2131230764;
    public static final int abc_item_background_holo_light = 2131230765;
    public static final int abc_list_divider_mtrl_alpha = 2131230766;
    public static final int abc_list_focused_holo = 2131230767;
    public static final int abc_list_longpressed_holo = 2131230768;
    public static final int abc_list_pressed_holo_dark = 2131230769;
    public static final int abc_list_pressed_holo_light = 2131230770;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230771;
    public static final int abc_list_selector_background_transition_holo_light = 2131230772;
    public static final int abc_list_selector_disabled_holo_dark = 2131230773;
    public static final int abc_list_selector_disabled_holo_light = 2131230774;
    public static final int abc_list_selector_holo_dark = 2131230775;
    public static final int abc_list_selector_holo_light = 2131230776;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;
    public static final int abc_popup_background_mtrl_mult = 2131230778;
    public static final int abc_ratingbar_indicator_material = 2131230779;
    public static final int abc_ratingbar_material = 2131230780;
    public static final int abc_ratingbar_small_material = 2131230781;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230786;
    public static final int abc_seekbar_thumb_material = 2131230787;
    public static final int abc_seekbar_tick_mark_material = 2131230788;
    public static final int abc_seekbar_track_material = 2131230789;
    public static final int abc_spinner_mtrl_am_alpha = 2131230790;
    public static final int abc_spinner_textfield_background_material = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230797;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230798;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230799;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230800;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230802;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230803;
    public static final int abc_textfield_default_mtrl_alpha = 2131230804;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230805;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230806;
    public static final int abc_textfield_search_material = 2131230807;
    public static final int abc_vector_test = 2131230808;
    /**
     * Blank final: its value, 2131230809, is assigned in the static initializer below. Because it
     * is not a constant expression, it is not inlined into other compiled classes and cannot serve
     * as a switch case label or annotation element value, unlike abc_vector_test above.
     */
    public static final int avatar;
    public static final int avd_hide_password = 2131230810;
    public static final int avd_show_password = 2131230811;
    public static final int blue_separator = 2131230812;
    public static final int camera_crop_height = 2131230813;
    public static final int camera_crop_width = 2131230814;
    public static final int chrome = 2131230815;
    public static final int close = 2131230816;
    /**
     * The twenty-eight com_facebook_ names run from 2131230817 to 2131230844 without a break, and
     * they sort before comment because the underscore character comes before lowercase letters.
     */
    public static final int com_facebook_auth_dialog_background = 2131230817;
    public static final int com_facebook_auth_dialog_cancel_background = 2131230818;
    public static final int com_facebook_auth_dialog_header_background = 2131230819;
    public static final int com_facebook_button_background = 2131230820;
    public static final int com_facebook_button_icon = 2131230821;
    public static final int com_facebook_button_icon_blue = 2131230822;
    public static final int com_facebook_button_icon_white = 2131230823;
    public static final int com_facebook_button_like_background = 2131230824;
    public static final int com_facebook_button_like_icon_selected = 2131230825;
    public static final int com_facebook_button_login_background = 2131230826;
    public static final int com_facebook_button_login_logo = 2131230827;
    public static final int com_facebook_button_login_silver_background = 2131230828;
    public static final int com_facebook_button_send_background = 2131230829;
    public static final int com_facebook_button_send_icon_blue = 2131230830;
    public static final int com_facebook_button_send_icon_white = 2131230831;
    public static final int com_facebook_close = 2131230832;
    public static final int com_facebook_favicon_blue = 2131230833;
    public static final int com_facebook_profile_picture_blank_portrait = 2131230834;
    public static final int com_facebook_profile_picture_blank_square = 2131230835;
    public static final int com_facebook_send_button_icon = 2131230836;
    public static final int com_facebook_tooltip_black_background = 2131230837;
    public static final int com_facebook_tooltip_black_bottomnub = 2131230838;
    public static final int com_facebook_tooltip_black_topnub = 2131230839;
    public static final int com_facebook_tooltip_black_xout = 2131230840;
    public static final int com_facebook_tooltip_blue_background = 2131230841;
    public static final int com_facebook_tooltip_blue_bottomnub = 2131230842;
    public static final int com_facebook_tooltip_blue_topnub = 2131230843;
    public static final int com_facebook_tooltip_blue_xout = 2131230844;
    public static final int comment = 2131230845;
    public static final int comment_notif_icon = 2131230846;
    public static final int comment_notif_smallicon = 2131230847;
    public static final int common_full_open_on_phone = 2131230848;
    /**
     * Eighteen common_google_signin_btn_ names follow, from 2131230849 to 2131230866, with each
     * _dark or _light base name directly ahead of its _focused, _normal and _normal_background
     * variants.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230849;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230850;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230851;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230852;
    public static final int common_google_signin_btn_icon_disabled = 2131230853;
    public static final int common_google_signin_btn_icon_light = 2131230854;
    public static final int common_google_signin_btn_icon_light_focused = 2131230855;
    public static final int common_google_signin_btn_icon_light_normal = 2131230856;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230857;
    public static final int common_google_signin_btn_text_dark = 2131230858;
    public static final int common_google_signin_btn_text_dark_focused = 2131230859;
    public static final int common_google_signin_btn_text_dark_normal = 2131230860;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230861;
    public static final int common_google_signin_btn_text_disabled = 2131230862;
    public static final int common_google_signin_btn_text_light = 2131230863;
    public static final int common_google_signin_btn_text_light_focused = 2131230864;
    public static final int common_google_signin_btn_text_light_normal = 2131230865;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230866;
    /**
     * The design_ names take 2131230868 to 2131230873, and design_ic_visibility_off directly
     * follows design_ic_visibility because a longer name sharing a prefix sorts after it.
     */
    public static final int delete = 2131230867;
    public static final int design_bottom_navigation_item_background = 2131230868;
    public static final int design_fab_background = 2131230869;
    public static final int design_ic_visibility = 2131230870;
    public static final int design_ic_visibility_off = 2131230871;
    public static final int design_password_eye = 2131230872;
    public static final int design_snackbar_background = 2131230873;
    /**
     * Blank final set to 2131230874 in the static initializer, filling the slot between
     * design_snackbar_background (2131230873) and facebook (2131230875). The same switch-label and
     * inlining limits as avatar apply.
     */
    public static final int empty_badge;
    public static final int facebook = 2131230875;
    public static final int fb_logo = 2131230876;
    public static final int flag = 2131230877;
    public static final int followers = 2131230878;
    public static final int google = 2131230879;
    public static final int googleg_disabled_color_18 = 2131230880;
    public static final int googleg_standard_color_18 = 2131230881;
    /**
     * Blank final set to 2131230882 in the static initializer, between googleg_standard_color_18
     * and green_separator.
     */
    public static final int gradient_background_gray;
    public static final int green_separator = 2131230883;
    public static final int ic_edit = 2131230884;
    public static final int ic_favorite = 2131230885;
    public static final int ic_favorite_active = 2131230886;
    public static final int ic_flag = 2131230887;
    public static final int ic_help = 2131230888;
    public static final int ic_recent = 2131230889;
    public static final int ic_refresh = 2131230890;
    /**
     * ic_search and ic_share are consecutive blank finals that receive 2131230891 and 2131230892
     * from the static initializer, between ic_refresh (2131230890) and ic_shop (2131230893).
     */
    public static final int ic_search;
    public static final int ic_share;
    public static final int ic_shop = 2131230893;
    /**
     * Blank final, given 2131230894 by the static initializer.
     */
    public static final int ic_single_joke;
    public static final int ic_thumbs_down = 2131230895;
    public static final int ic_thumbs_down_filled = 2131230896;
    /**
     * Blank final, 2131230897, placed between ic_thumbs_down_filled (2131230896) and
     * ic_thumbs_up_filled (2131230898), which are both set at declaration.
     */
    public static final int ic_thumbs_up;
    public static final int ic_thumbs_up_filled = 2131230898;
    /**
     * Blank final, given 2131230899 by the static initializer.
     */
    public static final int ic_userprofile;
    public static final int image_lock = 2131230900;
    public static final int indicator_autocrop = 2131230901;
    public static final int lock_badge = 2131230902;
    /**
     * The five login_ names run from 2131230903 to 2131230907, with login_google ahead of
     * login_googleplus because the shorter prefix sorts first. login_twitter is the last field
     * before the skipped value.
     */
    public static final int login_email_pwd = 2131230903;
    public static final int login_facebook = 2131230904;
    public static final int login_google = 2131230905;
    public static final int login_googleplus = 2131230906;
    public static final int login_twitter = 2131230907;
    /**
     * The run skips here: login_twitter above holds 2131230907, this field holds 2131230909 and
     * the next holds 2131230911, so 2131230908 and 2131230910 belong to no field. From here on the
     * position rule no longer holds: lovedark_separator, at zero-based position 183, would be
     * 2131230726 + 183 = 2131230909 without the skips but is 2131230911, two higher, as is each
     * later field.
     */
    public static final int love_separator = 2131230909;
    public static final int lovedark_separator = 2131230911;
    public static final int messenger_bubble_large_blue = 2131230912;
    public static final int messenger_bubble_large_white = 2131230913;
    public static final int messenger_bubble_small_blue = 2131230914;
    public static final int messenger_bubble_small_white = 2131230915;
    public static final int messenger_button_blue_bg_round = 2131230916;
    public static final int messenger_button_blue_bg_selector = 2131230917;
    public static final int messenger_button_send_round_shadow = 2131230918;
    public static final int messenger_button_white_bg_round = 2131230919;
    public static final int messenger_button_white_bg_selector = 2131230920;
    public static final int navigation_empty_icon = 2131230921;
    public static final int new_topbutton = 2131230922;
    /**
     * The notification_ and notify_ names occupy 2131230923 to 2131230934, and
     * notification_bg_low_normal precedes notification_bg_normal because "low" sorts before
     * "normal".
     */
    public static final int notification_action_background = 2131230923;
    public static final int notification_bg = 2131230924;
    public static final int notification_bg_low = 2131230925;
    public static final int notification_bg_low_normal = 2131230926;
    public static final int notification_bg_low_pressed = 2131230927;
    public static final int notification_bg_normal = 2131230928;
    public static final int notification_bg_normal_pressed = 2131230929;
    public static final int notification_icon_background = 2131230930;
    public static final int notification_template_icon_bg = 2131230931;
    public static final int notification_template_icon_low_bg = 2131230932;
    public static final int notification_tile_bg = 2131230933;
    public static final int notify_panel_notification_icon_bg = 2131230934;
    public static final int panel_background = 2131230935;
    public static final int pinned = 2131230936;
    /**
     * rating_star and rating_star_grey come before ratingbar (2131230939) because the underscore
     * sorts ahead of 'b', and their values 2131230937 and 2131230938 follow that order.
     */
    public static final int rating_star = 2131230937;
    public static final int rating_star_grey = 2131230938;
    public static final int ratingbar = 2131230939;
    public static final int sticky = 2131230940;
    /**
     * tab_blue_selected and tab_blue_unselected (2131230941 and 2131230942) precede tab_selected
     * because 'b' sorts before 's', and tape follows tab_unselected because 'b' sorts before 'p'.
     */
    public static final int tab_blue_selected = 2131230941;
    public static final int tab_blue_unselected = 2131230942;
    public static final int tab_selected = 2131230943;
    public static final int tab_unselected = 2131230944;
    public static final int tape = 2131230945;
    public static final int tooltip_frame_dark = 2131230946;
    public static final int tooltip_frame_light = 2131230947;
    public static final int transparent_button = 2131230948;
    public static final int twitter = 2131230949;
    /**
     * Blank final, given 2131230950 by the static initializer, between twitter and
     * video_placeholder.
     */
    public static final int unlocked_badge;
    public static final int video_placeholder = 2131230951;
    /**
     * Blank final, 2131230952, between video_placeholder (2131230951) and vote_background.
     */
    public static final int video_placeholder2;
    /**
     * Highest value in the table: 226 fields span 2131230726 to 2131230953, which is 228 numbers,
     * and the two extra numbers are the skipped 2131230908 and 2131230910.
     */
    public static final int vote_background = 2131230953;

    static {
        // Runs once during class initialization, before code outside the class can read these
        // fields. Java requires every blank final above to be assigned exactly once in here, so
        // dropping or repeating a line is a compile error. The ten assignments appear in
        // declaration order with rising values, each filling the hole its field left, e.g.
        // avatar's 2131230809 sits between abc_vector_test (2131230808) and avd_hide_password
        // (2131230810).
        avatar = 2131230809;
        empty_badge = 2131230874;
        gradient_background_gray = 2131230882;
        ic_search = 2131230891;
        // The order of assignments here does not affect the results, since no assignment reads
        // another field. It only needs to stay at one assignment per blank final.
        ic_share = 2131230892;
        ic_single_joke = 2131230894;
        ic_thumbs_up = 2131230897;
        ic_userprofile = 2131230899;
        unlocked_badge = 2131230950;
        // video_placeholder2 gets the second-highest value, one below vote_background's
        // 2131230953.
        video_placeholder2 = 2131230952;
    }
}
