/*
 * Holds a flat table of named int constants, one per string entry, which other code passes around
 * as identifiers instead of the text itself. The class has no methods, no mutable state and no
 * instance data, so nothing here runs and there is no call order to keep. Every field is public
 * static final with a literal initializer, which makes each one a compile-time constant. The
 * values climb down the list from 2131558400 to 2131558739 with a few skipped numbers, and because
 * they strictly rise, no two fields share a value.
 */
package com.appspot.swisscodemonkeys.resources;

/**
 * Contains references to all declared string resources.
 */
public final class StringResources {
    /**
     * The lowest value in the table sits here. The 40 fields from this line through anonymous run
     * from 2131558400 to 2131558439, one apart with no gaps. Within that run a field's offset from
     * this one equals its position: abc_search_hint at 2131558420 is 20 past this field.
     */
    public static final int abc_action_bar_home_description = 2131558400;
    public static final int abc_action_bar_up_description = 2131558401;
    public static final int abc_action_menu_overflow_description = 2131558402;
    public static final int abc_action_mode_done = 2131558403;
    public static final int abc_activity_chooser_view_see_all = 2131558404;
    public static final int abc_activitychooserview_choose_application = 2131558405;
    public static final int abc_capital_off = 2131558406;
    public static final int abc_capital_on = 2131558407;
    /**
     * The twelve abc_font_family fields occupy 2131558408 through 2131558419 back to back. Each
     * value is a literal, so adding a field between two of them shifts nothing. A new field needs
     * its own number not already used by another field here; otherwise two names would stand for
     * the same identifier.
     */
    public static final int abc_font_family_body_1_material = 2131558408;
    public static final int abc_font_family_body_2_material = 2131558409;
    public static final int abc_font_family_button_material = 2131558410;
    public static final int abc_font_family_caption_material = 2131558411;
    public static final int abc_font_family_display_1_material = 2131558412;
    public static final int abc_font_family_display_2_material = 2131558413;
    public static final int abc_font_family_display_3_material = 2131558414;
    public static final int abc_font_family_display_4_material = 2131558415;
    public static final int abc_font_family_headline_material = 2131558416;
    public static final int abc_font_family_menu_material = 2131558417;
    public static final int abc_font_family_subhead_material = 2131558418;
    public static final int abc_font_family_title_material = 2131558419;
    public static final int abc_search_hint = 2131558420;
    public static final int abc_searchview_description_clear = 2131558421;
    public static final int abc_searchview_description_query = 2131558422;
    public static final int abc_searchview_description_search = 2131558423;
    public static final int abc_searchview_description_submit = 2131558424;
    public static final int abc_searchview_description_voice = 2131558425;
    public static final int abc_shareactionprovider_share_with = 2131558426;
    public static final int abc_shareactionprovider_share_with_application = 2131558427;
    public static final int abc_toolbar_collapse_description = 2131558428;
    /**
     * Values keep rising past the abc_ prefix without a break. The last abc_ field above ends at
     * 2131558428, and this one takes the next number, 2131558429.
     */
    public static final int about = 2131558429;
    public static final int about_author = 2131558430;
    public static final int about_me = 2131558431;
    public static final int account_connect = 2131558432;
    public static final int account_deleted = 2131558433;
    public static final int add_pickup_line = 2131558434;
    public static final int add_your_pickup_line = 2131558435;
    public static final int added_favorite = 2131558436;
    public static final int added_pickup_line = 2131558437;
    public static final int age = 2131558438;
    public static final int anonymous = 2131558439;
    /**
     * The run breaks here. Anonymous holds 2131558439 and this field 2131558441, so no field in
     * this class is assigned 2131558440. Code that walks a range of these values by adding one
     * cannot assume every number in the range matches a constant.
     */
    public static final int appbar_scrolling_view_behavior = 2131558441;
    public static final int attribution1 = 2131558442;
    public static final int attribution2 = 2131558443;
    public static final int author_info = 2131558444;
    public static final int author_posts = 2131558445;
    public static final int back = 2131558446;
    public static final int bad_content_warning = 2131558447;
    /**
     * The eleven billing fields from here through billing_store_not_ready_message take the
     * consecutive values 2131558448 to 2131558458. The text for each is not stored in this class,
     * so only the identifier can be read from these fields.
     */
    public static final int billing_consume_error_message = 2131558448;
    public static final int billing_error_consume = 2131558449;
    public static final int billing_error_purchase = 2131558450;
    public static final int billing_error_store = 2131558451;
    public static final int billing_error_title = 2131558452;
    public static final int billing_purchase_completed = 2131558453;
    public static final int billing_purchase_error_message = 2131558454;
    public static final int billing_store = 2131558455;
    public static final int billing_store_not_available = 2131558456;
    public static final int billing_store_not_ready = 2131558457;
    public static final int billing_store_not_ready_message = 2131558458;
    public static final int birthday = 2131558459;
    public static final int birthdayNote = 2131558460;
    public static final int blurb_not_found = 2131558461;
    public static final int blurb_options_title = 2131558462;
    public static final int bottom_sheet_behavior = 2131558463;
    /**
     * These are compile-time constants with distinct values, so they can serve as case labels in
     * one switch statement or as keys in one map without two entries colliding. For example,
     * cancel at 2131558464 and confirm at 2131558527 can sit in the same switch.
     */
    public static final int cancel = 2131558464;
    public static final int category_all_time = 2131558465;
    public static final int category_daily = 2131558466;
    public static final int category_my_jokes_feed = 2131558467;
    public static final int category_recent = 2131558468;
    public static final int change_password_message = 2131558469;
    public static final int character_counter_pattern = 2131558470;
    public static final int click_for_more = 2131558471;
    public static final int click_to_login = 2131558472;
    public static final int click_to_signup = 2131558473;
    public static final int close = 2131558474;
    public static final int color1_summary = 2131558475;
    public static final int color1_title = 2131558476;
    public static final int color2_summary = 2131558477;
    public static final int color2_title = 2131558478;
    public static final int color3_summary = 2131558479;
    public static final int color3_title = 2131558480;
    public static final int color4_summary = 2131558481;
    public static final int color4_title = 2131558482;
    /**
     * The fields from here to the tooltip entry share one name prefix and take 23 consecutive
     * values, 2131558483 through 2131558505. They are ordinary members of this class and are read
     * the same way as the rest.
     */
    public static final int com_facebook_device_auth_instructions = 2131558483;
    public static final int com_facebook_image_download_unknown_error = 2131558484;
    public static final int com_facebook_internet_permission_error_message = 2131558485;
    public static final int com_facebook_internet_permission_error_title = 2131558486;
    public static final int com_facebook_like_button_liked = 2131558487;
    public static final int com_facebook_like_button_not_liked = 2131558488;
    public static final int com_facebook_loading = 2131558489;
    public static final int com_facebook_loginview_cancel_action = 2131558490;
    public static final int com_facebook_loginview_log_in_button = 2131558491;
    public static final int com_facebook_loginview_log_in_button_continue = 2131558492;
    public static final int com_facebook_loginview_log_in_button_long = 2131558493;
    public static final int com_facebook_loginview_log_out_action = 2131558494;
    public static final int com_facebook_loginview_log_out_button = 2131558495;
    public static final int com_facebook_loginview_logged_in_as = 2131558496;
    public static final int com_facebook_loginview_logged_in_using_facebook = 2131558497;
    public static final int com_facebook_send_button_text = 2131558498;
    public static final int com_facebook_share_button_text = 2131558499;
    public static final int com_facebook_smart_device_instructions = 2131558500;
    public static final int com_facebook_smart_device_instructions_or = 2131558501;
    public static final int com_facebook_smart_login_confirmation_cancel = 2131558502;
    public static final int com_facebook_smart_login_confirmation_continue_as = 2131558503;
    public static final int com_facebook_smart_login_confirmation_title = 2131558504;
    public static final int com_facebook_tooltip_default = 2131558505;
    public static final int comments = 2131558506;
    public static final int comments_locked = 2131558507;
    /**
     * Fifteen fields with a common name prefix start here and run from 2131558508 to 2131558522
     * with no gap. The next unprefixed field, common_open_on_phone, continues directly at
     * 2131558523.
     */
    public static final int common_google_play_services_enable_button = 2131558508;
    public static final int common_google_play_services_enable_text = 2131558509;
    public static final int common_google_play_services_enable_title = 2131558510;
    public static final int common_google_play_services_install_button = 2131558511;
    public static final int common_google_play_services_install_text = 2131558512;
    public static final int common_google_play_services_install_title = 2131558513;
    public static final int common_google_play_services_notification_channel_name = 2131558514;
    public static final int common_google_play_services_notification_ticker = 2131558515;
    public static final int common_google_play_services_unknown_issue = 2131558516;
    public static final int common_google_play_services_unsupported_text = 2131558517;
    public static final int common_google_play_services_update_button = 2131558518;
    public static final int common_google_play_services_update_text = 2131558519;
    public static final int common_google_play_services_update_title = 2131558520;
    public static final int common_google_play_services_updating_text = 2131558521;
    public static final int common_google_play_services_wear_update_text = 2131558522;
    public static final int common_open_on_phone = 2131558523;
    public static final int common_signin_button_text = 2131558524;
    public static final int common_signin_button_text_long = 2131558525;
    public static final int complete_action_using = 2131558526;
    public static final int confirm = 2131558527;
    public static final int crop_discard = 2131558528;
    public static final int crop_rotate = 2131558529;
    public static final int crop_save = 2131558530;
    public static final int delete = 2131558531;
    public static final int delete_account = 2131558532;
    public static final int delete_account_confirm = 2131558533;
    public static final int delete_account_info = 2131558534;
    public static final int dialog_color_picker = 2131558535;
    public static final int email_subject_jokes = 2131558536;
    public static final int error_connecting_account = 2131558537;
    public static final int error_profile = 2131558538;
    public static final int excatch_dialog_dont_send = 2131558539;
    public static final int excatch_dialog_message = 2131558540;
    public static final int excatch_dialog_remember = 2131558541;
    public static final int excatch_dialog_send = 2131558542;
    public static final int extra_email_line_jokes = 2131558543;
    public static final int extra_email_line_love = 2131558544;
    public static final int extra_line = 2131558545;
    /**
     * Despite its name, this field stores only an int identifier, 2131558546, like iab_id and
     * iab_key further down. The text it refers to is not held anywhere in this class, so reading
     * the field never yields the underlying string.
     */
    public static final int facebook_app_id = 2131558546;
    public static final int favorite_off = 2131558547;
    public static final int favorite_on = 2131558548;
    public static final int favorites = 2131558549;
    public static final int feedback_clipboard = 2131558550;
    public static final int feedback_input = 2131558551;
    public static final int feedback_no = 2131558552;
    public static final int feedback_simple_cancel = 2131558553;
    public static final int feedback_simple_message = 2131558554;
    public static final int feedback_simple_title = 2131558555;
    public static final int feedback_tap = 2131558556;
    public static final int feedback_text = 2131558557;
    public static final int feedback_text_after = 2131558558;
    public static final int feedback_thanks = 2131558559;
    public static final int feedback_yes = 2131558560;
    public static final int feedback_your_rating = 2131558561;
    public static final int female = 2131558562;
    public static final int fileprovider_image_folder = 2131558563;
    public static final int flag = 2131558564;
    public static final int follow_text = 2131558565;
    public static final int followers = 2131558566;
    public static final int followers_empty = 2131558567;
    public static final int following = 2131558568;
    public static final int following_empty = 2131558569;
    public static final int forgot_password = 2131558570;
    /**
     * The seven format_time fields sit on consecutive values 2131558571 to 2131558577. As with
     * every entry, only the identifier is fixed here. Any pattern or placeholders in the text they
     * point to lie outside this class.
     */
    public static final int format_time_days_ago = 2131558571;
    public static final int format_time_days_hours_ago = 2131558572;
    public static final int format_time_hours_ago = 2131558573;
    public static final int format_time_hours_min_ago = 2131558574;
    public static final int format_time_minutes_ago = 2131558575;
    public static final int format_time_seconds_ago = 2131558576;
    public static final int format_time_yesterday = 2131558577;
    public static final int gallery = 2131558578;
    public static final int gcm_fallback_notification_channel_label = 2131558579;
    public static final int gcm_unavailable = 2131558580;
    public static final int gender = 2131558581;
    public static final int generic_error = 2131558582;
    public static final int google_account_intro = 2131558583;
    public static final int hint_email = 2131558584;
    public static final int hint_password = 2131558585;
    public static final int iab_id = 2131558586;
    public static final int iab_key = 2131558587;
    public static final int image_saved = 2131558588;
    public static final int interstitial_exit = 2131558589;
    public static final int interstitial_in_app = 2131558590;
    public static final int invalid_email = 2131558591;
    public static final int jokes_feed = 2131558592;
    /**
     * Editing a value here reaches only classes compiled afterward. Each field is a constant, so
     * javac stores the number itself in every class that reads it. A class built against the old
     * number keeps using that number until it is rebuilt.
     */
    public static final int jokes_footer = 2131558593;
    public static final int justgallery = 2131558594;
    public static final int loading = 2131558595;
    public static final int loading_categories = 2131558596;
    public static final int loading_categories_failed = 2131558597;
    public static final int loading_error = 2131558598;
    public static final int loading_jokes = 2131558599;
    public static final int loading_love = 2131558600;
    public static final int loading_more = 2131558601;
    public static final int loading_threads = 2131558602;
    public static final int logged_in_already = 2131558603;
    public static final int logged_in_successfully = 2131558604;
    public static final int login = 2131558605;
    public static final int login_button_test = 2131558606;
    public static final int login_facebook = 2131558607;
    public static final int login_google = 2131558608;
    public static final int login_info_link = 2131558609;
    public static final int login_message = 2131558610;
    public static final int login_on_profile = 2131558611;
    public static final int login_or_signup_with = 2131558612;
    public static final int login_required = 2131558613;
    public static final int login_required_profile = 2131558614;
    public static final int login_scheme = 2131558615;
    public static final int login_show_all_options = 2131558616;
    public static final int login_twitter = 2131558617;
    public static final int login_welcome = 2131558618;
    public static final int login_with = 2131558619;
    public static final int logout = 2131558620;
    public static final int logout_complete = 2131558621;
    public static final int logout_info = 2131558622;
    public static final int love_footer = 2131558623;
    public static final int love_subject = 2131558624;
    public static final int male = 2131558625;
    public static final int manage_account = 2131558626;
    public static final int messages_from = 2131558627;
    public static final int messenger_send_button_text = 2131558628;
    public static final int method_email_password = 2131558629;
    public static final int more_apps = 2131558630;
    public static final int more_from_author = 2131558631;
    public static final int my_favorites = 2131558632;
    public static final int my_profile = 2131558633;
    /**
     * network_error at 2131558634 and toast_network_error at 2131558729 are separate identifiers
     * despite their similar names. Swapping one for the other changes which entry a caller refers
     * to, not just its spelling.
     */
    public static final int network_error = 2131558634;
    public static final int new_image_text = 2131558635;
    public static final int new_password_hint = 2131558636;
    public static final int next = 2131558637;
    public static final int nickname = 2131558638;
    public static final int no_blurbs_remaining = 2131558639;
    public static final int no_comments_yet = 2131558640;
    public static final int no_favorites = 2131558641;
    public static final int no_feed = 2131558642;
    public static final int no_own_posts = 2131558643;
    public static final int no_password_account_toast = 2131558644;
    public static final int no_posts = 2131558645;
    public static final int not_now = 2131558646;
    public static final int offerwall_menu = 2131558647;
    public static final int offerwall_message = 2131558648;
    public static final int ok = 2131558649;
    public static final int old_password_hint = 2131558650;
    public static final int open_profile = 2131558651;
    public static final int other_apps = 2131558652;
    public static final int out_of_memory_toast = 2131558653;
    public static final int password_toggle_content_description = 2131558654;
    /**
     * The four path_password fields take 2131558655 through 2131558658 in a row. Like every field
     * in this table, they are plain ints, with nothing here to tell what kind of content they
     * identify.
     */
    public static final int path_password_eye = 2131558655;
    public static final int path_password_eye_mask_strike_through = 2131558656;
    public static final int path_password_eye_mask_visible = 2131558657;
    public static final int path_password_strike_through = 2131558658;
    public static final int pickup_footer = 2131558659;
    public static final int pickup_subject = 2131558660;
    public static final int please_update = 2131558661;
    public static final int please_wait = 2131558662;
    public static final int pref_account_connect = 2131558663;
    public static final int pref_account_connect_summary = 2131558664;
    public static final int pref_category = 2131558665;
    public static final int pref_footer_summary = 2131558666;
    public static final int pref_footer_title = 2131558667;
    public static final int pref_limit_summary = 2131558668;
    /**
     * pref_limit_text holds 2131558669 and the next field, pref_settings, holds 2131558672, so
     * 2131558670 and 2131558671 are both skipped. This is the widest gap in the table.
     */
    public static final int pref_limit_text = 2131558669;
    public static final int pref_settings = 2131558672;
    public static final int pref_subject_summary = 2131558673;
    public static final int pref_subject_title = 2131558674;
    public static final int preferences = 2131558675;
    public static final int press_color_to_apply = 2131558676;
    public static final int prev = 2131558677;
    public static final int profile = 2131558678;
    public static final int profile_picture_title = 2131558679;
    public static final int profile_saved = 2131558680;
    public static final int profile_saving_failed = 2131558681;
    /**
     * Another single skip occurs here. profile_saving_failed is 2131558681 and refresh is
     * 2131558683, leaving 2131558682 unused by any field. Counting all three gaps, 340 numbers
     * span the table from 2131558400 to 2131558739, and 336 fields fill them.
     */
    public static final int refresh = 2131558683;
    public static final int removed_favorite = 2131558684;
    public static final int retriable_login_error = 2131558685;
    public static final int retry = 2131558686;
    /**
     * The seven fields s1 through s7 take 2131558687 to 2131558693 in order, one apart.
     */
    public static final int s1 = 2131558687;
    public static final int s2 = 2131558688;
    public static final int s3 = 2131558689;
    public static final int s4 = 2131558690;
    public static final int s5 = 2131558691;
    public static final int s6 = 2131558692;
    public static final int s7 = 2131558693;
    public static final int save = 2131558694;
    public static final int save_profile = 2131558695;
    public static final int saved_image = 2131558696;
    public static final int scm_about = 2131558697;
    public static final int scm_app_for_android = 2131558698;
    public static final int scm_really_cool = 2131558699;
    public static final int scm_send_friend = 2131558700;
    public static final int scm_share = 2131558701;
    public static final int search_ad_channel = 2131558702;
    public static final int search_ad_default_suffix = 2131558703;
    public static final int search_ad_fallback_config = 2131558704;
    public static final int search_hint = 2131558705;
    public static final int search_in_category = 2131558706;
    public static final int search_invoke = 2131558707;
    public static final int search_label = 2131558708;
    public static final int search_menu_title = 2131558709;
    public static final int search_no_results_found = 2131558710;
    public static final int search_results = 2131558711;
    public static final int select_category = 2131558712;
    public static final int send_email = 2131558713;
    public static final int send_email_title = 2131558714;
    public static final int send_email_title_jokes = 2131558715;
    public static final int send_email_title_love = 2131558716;
    /**
     * Field names are the only handle callers have. Renaming one, such as this mixed-case
     * setBirthday among snake_case neighbours, breaks every reference at compile time. Changing
     * only its value does not, and already compiled readers keep the old number.
     */
    public static final int setBirthday = 2131558717;
    public static final int share = 2131558718;
    public static final int signup_with = 2131558719;
    public static final int single_blurb_mode = 2131558720;
    public static final int status_bar_notification_info_overflow = 2131558721;
    public static final int submit_login = 2131558722;
    public static final int submit_signup = 2131558723;
    public static final int take_photo = 2131558724;
    public static final int thanks_for_rating = 2131558725;
    /**
     * The three theme fields take 2131558726 to 2131558728 consecutively. They are identifiers
     * like the rest, and nothing in this class ties them together beyond their adjacent values.
     */
    public static final int theme_dark = 2131558726;
    public static final int theme_green = 2131558727;
    public static final int theme_love = 2131558728;
    public static final int toast_network_error = 2131558729;
    public static final int top_apps = 2131558730;
    public static final int tos_continue = 2131558731;
    public static final int tos_quit = 2131558732;
    public static final int upload_image = 2131558733;
    public static final int view_followers = 2131558734;
    public static final int votes = 2131558735;
    public static final int votes_comments = 2131558736;
    public static final int yes = 2131558737;
    public static final int your_favorites = 2131558738;
    /**
     * The highest value, 2131558739, is still 15924908 below Integer.MAX_VALUE of 2147483647.
     * Every field here is therefore a positive int with no overflow, and the next unused number
     * past the end of the table is 2131558740.
     */
    public static final int your_images = 2131558739;
}
