/*
 * Holds 117 named int constants with no methods or state, declared in ASCII name order. Their
 * values run from 2131427328 to 2131427444, each field exactly one greater than the one before, so
 * a field's value follows from its position. Every value here is larger than every value in
 * IdResources, whose highest is 2131296584. Even so, five names (about_author, author_info,
 * community_score, design_menu_item_action_area and feedback_dialog) appear in both classes with
 * different numbers.
 */
package com.appspot.swisscodemonkeys.resources;

/**
 * As in IdResources, each static final field with an int literal is a compile-time constant. The
 * number is copied into each reading class when it is compiled, so a changed value reaches those
 * classes only after they are recompiled. The fields can also serve as switch case labels.
 */
public final class LayoutResources {
    /**
     * There are no gaps in this table: 117 fields span exactly 117 integers, and the values rise
     * strictly. The abc_ names sort first because 'c' (99) < 'o' (111) against about_author, so
     * the first 27 fields take 2131427328 through 2131427354. about_author, the 28th field, holds
     * 2131427328 + 27 = 2131427355.
     */
    public static final int abc_action_bar_title_item = 2131427328;
    public static final int abc_action_bar_up_container = 2131427329;
    public static final int abc_action_menu_item_layout = 2131427330;
    public static final int abc_action_menu_layout = 2131427331;
    public static final int abc_action_mode_bar = 2131427332;
    public static final int abc_action_mode_close_item_material = 2131427333;
    public static final int abc_activity_chooser_view = 2131427334;
    public static final int abc_activity_chooser_view_list_item = 2131427335;
    public static final int abc_alert_dialog_button_bar_material = 2131427336;
    public static final int abc_alert_dialog_material = 2131427337;
    public static final int abc_alert_dialog_title_material = 2131427338;
    public static final int abc_dialog_title_material = 2131427339;
    public static final int abc_expanded_menu_layout = 2131427340;
    public static final int abc_list_menu_item_checkbox = 2131427341;
    public static final int abc_list_menu_item_icon = 2131427342;
    public static final int abc_list_menu_item_layout = 2131427343;
    public static final int abc_list_menu_item_radio = 2131427344;
    public static final int abc_popup_menu_header_item_layout = 2131427345;
    public static final int abc_popup_menu_item_layout = 2131427346;
    public static final int abc_screen_content_include = 2131427347;
    public static final int abc_screen_simple = 2131427348;
    public static final int abc_screen_simple_overlay_action_mode = 2131427349;
    public static final int abc_screen_toolbar = 2131427350;
    public static final int abc_search_dropdown_item_icons_2line = 2131427351;
    public static final int abc_search_view = 2131427352;
    public static final int abc_select_dialog_material = 2131427353;
    public static final int abc_tooltip = 2131427354;
    public static final int about_author = 2131427355;
    public static final int actionbar_loading = 2131427356;
    public static final int activity_browser_login = 2131427357;
    public static final int activity_changepassword = 2131427358;
    public static final int activity_ex_catch = 2131427359;
    public static final int activity_ex_catch_log = 2131427360;
    public static final int activity_password_and_social_login = 2131427361;
    public static final int activity_sociallogin = 2131427362;
    /**
     * author_info (2131427363), and further down community_score (2131427379),
     * design_menu_item_action_area (2131427386) and feedback_dialog (2131427396), have namesakes
     * in IdResources that hold other numbers. All are int, so the type checker does not flag one
     * used in place of the other, and only the class qualifier tells them apart.
     */
    public static final int author_info = 2131427363;
    public static final int author_info_header = 2131427364;
    public static final int badge_details = 2131427365;
    public static final int badge_details_landscape = 2131427366;
    public static final int blurb_details = 2131427367;
    public static final int browser_actions_context_menu_page = 2131427368;
    public static final int browser_actions_context_menu_row = 2131427369;
    public static final int card_empty = 2131427370;
    public static final int card_loading_failed = 2131427371;
    public static final int chooser_dialog = 2131427372;
    public static final int chooser_list_item = 2131427373;
    public static final int com_facebook_activity_layout = 2131427374;
    public static final int com_facebook_device_auth_dialog_fragment = 2131427375;
    public static final int com_facebook_login_fragment = 2131427376;
    public static final int com_facebook_smart_device_dialog_fragment = 2131427377;
    public static final int com_facebook_tooltip_bubble = 2131427378;
    public static final int community_score = 2131427379;
    public static final int design_bottom_navigation_item = 2131427380;
    public static final int design_bottom_sheet_dialog = 2131427381;
    public static final int design_layout_snackbar = 2131427382;
    public static final int design_layout_snackbar_include = 2131427383;
    public static final int design_layout_tab_icon = 2131427384;
    public static final int design_layout_tab_text = 2131427385;
    public static final int design_menu_item_action_area = 2131427386;
    public static final int design_navigation_item = 2131427387;
    public static final int design_navigation_item_header = 2131427388;
    public static final int design_navigation_item_separator = 2131427389;
    public static final int design_navigation_item_subheader = 2131427390;
    public static final int design_navigation_menu = 2131427391;
    public static final int design_navigation_menu_item = 2131427392;
    public static final int design_text_input_password_icon = 2131427393;
    public static final int dialog_color_picker = 2131427394;
    public static final int dialog_profile_picture = 2131427395;
    public static final int feedback_dialog = 2131427396;
    public static final int follower_item = 2131427397;
    public static final int fragment_devmodelogin = 2131427398;
    public static final int fragment_image_crop = 2131427399;
    public static final int fragment_passwordlogin = 2131427400;
    public static final int fragment_sociallogin = 2131427401;
    public static final int frame_with_action = 2131427402;
    public static final int list_item_empty = 2131427403;
    public static final int list_item_error = 2131427404;
    public static final int list_item_loading = 2131427405;
    public static final int loading = 2131427406;
    public static final int loading_error = 2131427407;
    public static final int loading_overlay = 2131427408;
    public static final int manage_account = 2131427409;
    /**
     * The run is contiguous, so no integer is free for a new name that sorts between
     * manage_account (2131427409) and messenger_button_send_blue_large (2131427410). Adding one
     * would mean moving every later value up to keep name order and value order together.
     */
    public static final int messenger_button_send_blue_large = 2131427410;
    public static final int messenger_button_send_blue_round = 2131427411;
    public static final int messenger_button_send_blue_small = 2131427412;
    public static final int messenger_button_send_white_large = 2131427413;
    public static final int messenger_button_send_white_round = 2131427414;
    public static final int messenger_button_send_white_small = 2131427415;
    public static final int notification_action = 2131427416;
    public static final int notification_action_tombstone = 2131427417;
    public static final int notification_media_action = 2131427418;
    public static final int notification_media_cancel_action = 2131427419;
    public static final int notification_template_big_media = 2131427420;
    public static final int notification_template_big_media_custom = 2131427421;
    public static final int notification_template_big_media_narrow = 2131427422;
    public static final int notification_template_big_media_narrow_custom = 2131427423;
    public static final int notification_template_custom_big = 2131427424;
    public static final int notification_template_icon_group = 2131427425;
    public static final int notification_template_lines_media = 2131427426;
    public static final int notification_template_media = 2131427427;
    public static final int notification_template_media_custom = 2131427428;
    public static final int notification_template_part_chronometer = 2131427429;
    public static final int notification_template_part_time = 2131427430;
    public static final int post_feedback = 2131427431;
    public static final int profile_pictures_item = 2131427432;
    public static final int rating_item_layout = 2131427433;
    public static final int search_results = 2131427434;
    public static final int select_dialog_item_material = 2131427435;
    public static final int select_dialog_multichoice_material = 2131427436;
    public static final int select_dialog_singlechoice_material = 2131427437;
    public static final int share_activity = 2131427438;
    public static final int share_groupheader_item = 2131427439;
    public static final int share_item = 2131427440;
    public static final int single_blurb_layout = 2131427441;
    public static final int support_simple_spinner_dropdown_item = 2131427442;
    public static final int tabs_layout = 2131427443;
    /**
     * This last field holds 2131427328 + 116 = 2131427444, which closes the unbroken run that
     * started with abc_action_bar_title_item.
     */
    public static final int web_help_layout = 2131427444;
}
