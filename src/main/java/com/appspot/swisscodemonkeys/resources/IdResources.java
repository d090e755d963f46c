/*
 * Holds 298 named int constants, one per field, that other code can use in place of raw numbers;
 * there are no methods, no instance state and no calls to order. Fields are declared in ASCII
 * order of their names, and their values rise strictly in that same order from 2131296260 up to
 * 2131296584. That span covers 325 integers, and 27 of them belong to no field, so a field's value
 * cannot be worked out from its position. Several names also occur in LayoutResources with
 * different values, so references must name the class.
 */
package com.appspot.swisscodemonkeys.resources;

/**
 * The class is final, so it cannot be subclassed. Every field is static final with an int literal
 * initializer, which makes each one a compile-time constant. The Java compiler copies the number
 * into each class that reads it, so a value edited here reaches other classes only once they are
 * recompiled too. As constant expressions the fields can serve as switch case labels, and because
 * the values strictly increase they are pairwise distinct, so no two labels taken from this class
 * can clash.
 */
public final class IdResources {
    /**
     * The sequence opens with a skip: this field holds 2131296260 and the next holds 2131296262,
     * so 2131296261 belongs to no field here. Names that start with an upper-case letter come
     * first because ASCII puts 'A'–'Z' (65–90) before 'a'–'z' (97–122). That is why ImageView01
     * through TextView02 come before about.
     */
    public static final int ImageView01 = 2131296260;
    public static final int ProgressBar01 = 2131296262;
    public static final int RatingBar01 = 2131296263;
    /**
     * SCMView at 2131296264 and TextView01 at 2131296267 leave 2131296265 and 2131296266 unused,
     * the first two-value skip in the table.
     */
    public static final int SCMView = 2131296264;
    public static final int TextView01 = 2131296267;
    public static final int TextView02 = 2131296268;
    public static final int about = 2131296269;
    /**
     * about_author here is 2131296270, while LayoutResources declares a field with the same name
     * holding 2131427355. They are separate constants, and both are plain int, so using one where
     * the other was meant still compiles.
     */
    public static final int about_author = 2131296270;
    /**
     * Name order goes by character code, not by word. action0 sorts before actionButton, and
     * actionButton before action_bar, because '0' (48) < 'B' (66) < '_' (95). Their values
     * 2131296271, 2131296272 and 2131296273 follow that order.
     */
    public static final int action0 = 2131296271;
    public static final int actionButton = 2131296272;
    public static final int action_bar = 2131296273;
    public static final int action_bar_activity_content = 2131296274;
    public static final int action_bar_container = 2131296275;
    public static final int action_bar_root = 2131296276;
    public static final int action_bar_spinner = 2131296277;
    public static final int action_bar_subtitle = 2131296278;
    public static final int action_bar_title = 2131296279;
    public static final int action_container = 2131296280;
    public static final int action_context_bar = 2131296281;
    public static final int action_divider = 2131296282;
    public static final int action_image = 2131296283;
    public static final int action_menu_divider = 2131296284;
    public static final int action_menu_presenter = 2131296285;
    public static final int action_mode_bar = 2131296286;
    public static final int action_mode_bar_stub = 2131296287;
    public static final int action_mode_close_button = 2131296288;
    public static final int action_text = 2131296289;
    public static final int actions = 2131296290;
    public static final int activity_chooser_view_content = 2131296291;
    public static final int adPlaceholder = 2131296292;
    public static final int add = 2131296293;
    public static final int adjust_height = 2131296294;
    public static final int adjust_width = 2131296295;
    /**
     * alertTitle at 2131296296 is followed by async at 2131296299, skipping 2131296297 and
     * 2131296298.
     */
    public static final int alertTitle = 2131296296;
    public static final int async = 2131296299;
    public static final int attribution = 2131296300;
    public static final int authorMain = 2131296301;
    public static final int author_image = 2131296302;
    /**
     * author_info (2131296303) is another name shared with LayoutResources, where it holds
     * 2131427363. Likewise community_score, design_menu_item_action_area and feedback_dialog below
     * each exist in both classes with unrelated values.
     */
    public static final int author_info = 2131296303;
    public static final int author_section = 2131296304;
    public static final int auto = 2131296305;
    public static final int automatic = 2131296306;
    public static final int badgerow = 2131296307;
    public static final int blocking = 2131296309;
    public static final int blurb_image = 2131296310;
    public static final int blurb_list = 2131296311;
    public static final int bottom = 2131296312;
    public static final int box_count = 2131296313;
    public static final int browser_actions_header_text = 2131296314;
    public static final int browser_actions_menu_item_icon = 2131296315;
    public static final int browser_actions_menu_item_text = 2131296316;
    public static final int browser_actions_menu_items = 2131296317;
    public static final int browser_actions_menu_view = 2131296318;
    public static final int button = 2131296319;
    public static final int buttonPanel = 2131296320;
    public static final int cancel_action = 2131296321;
    public static final int cancel_button = 2131296322;
    public static final int center = 2131296323;
    /**
     * There is a two-value skip between center (2131296323) and checkbox (2131296326). chronometer
     * (2131296327) then jumps to close (2131296330) and on to colorPanels (2131296332), so three
     * gaps sit within five fields. checkbox and chronometer hold consecutive integers, so a new
     * field whose name sorts between them has no value left that keeps the rising order.
     */
    public static final int checkbox = 2131296326;
    public static final int chronometer = 2131296327;
    public static final int close = 2131296330;
    public static final int colorPanels = 2131296332;
    public static final int colorPickerView = 2131296333;
    public static final int com_facebook_body_frame = 2131296334;
    public static final int com_facebook_button_xout = 2131296335;
    public static final int com_facebook_device_auth_instructions = 2131296336;
    public static final int com_facebook_fragment_container = 2131296337;
    public static final int com_facebook_login_fragment_progress_bar = 2131296338;
    public static final int com_facebook_smart_instructions_0 = 2131296339;
    public static final int com_facebook_smart_instructions_or = 2131296340;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131296341;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131296342;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131296343;
    public static final int comment_score = 2131296344;
    /**
     * commentsHeader comes after comment_score because, at the eighth character, '_' (95) sorts
     * before 's' (115).
     */
    public static final int commentsHeader = 2131296345;
    public static final int community_score = 2131296346;
    public static final int community_score_image = 2131296347;
    public static final int community_score_text = 2131296348;
    public static final int confirmation_code = 2131296349;
    public static final int container = 2131296350;
    public static final int content = 2131296351;
    public static final int contentPanel = 2131296352;
    public static final int controls = 2131296353;
    public static final int coordinator = 2131296354;
    public static final int cropImageView = 2131296355;
    public static final int custom = 2131296356;
    public static final int customPanel = 2131296357;
    public static final int dark = 2131296358;
    public static final int decor_content_parent = 2131296359;
    public static final int default_activity_button = 2131296360;
    public static final int delete_account = 2131296361;
    public static final int design_bottom_sheet = 2131296362;
    public static final int design_menu_item_action_area = 2131296363;
    public static final int design_menu_item_action_area_stub = 2131296364;
    public static final int design_menu_item_text = 2131296365;
    public static final int design_navigation_view = 2131296366;
    public static final int devmode_auth_id = 2131296367;
    public static final int devmode_create = 2131296368;
    public static final int devmode_login = 2131296369;
    public static final int devmodelogin = 2131296370;
    /**
     * discardButton at 2131296372 follows devmodelogin at 2131296370, leaving 2131296371 unused.
     * More skips follow: after end_padder (2131296377 to 2131296380), after excatch_send_button
     * (2131296386 to 2131296388) and after fill (2131296397 to 2131296400).
     */
    public static final int discardButton = 2131296372;
    public static final int display_always = 2131296373;
    public static final int edit_query = 2131296374;
    public static final int email = 2131296375;
    public static final int end = 2131296376;
    public static final int end_padder = 2131296377;
    public static final int error_text = 2131296380;
    public static final int excatch_cancel_button = 2131296381;
    public static final int excatch_dialog_message = 2131296382;
    public static final int excatch_log_ok = 2131296383;
    public static final int excatch_log_text = 2131296384;
    public static final int excatch_remember_box = 2131296385;
    public static final int excatch_send_button = 2131296386;
    public static final int expand_activities_button = 2131296388;
    public static final int expanded_menu = 2131296389;
    public static final int extra_layout = 2131296390;
    public static final int feedback_dialog = 2131296391;
    public static final int feedback_feedback = 2131296392;
    public static final int feedback_marketcopy = 2131296393;
    public static final int feedback_ratingbar = 2131296394;
    public static final int feedback_ratingtext = 2131296395;
    public static final int feedback_thanks = 2131296396;
    public static final int fill = 2131296397;
    public static final int fixed = 2131296400;
    public static final int follow_text = 2131296401;
    public static final int forever = 2131296402;
    public static final int fragMainId = 2131296403;
    public static final int gender = 2131296404;
    public static final int ghost_view = 2131296405;
    public static final int goto_profile = 2131296406;
    public static final int home = 2131296407;
    /**
     * icon (2131296409) and image (2131296413) each come after a one-value skip, following home
     * (2131296407) and icon_only (2131296411).
     */
    public static final int icon = 2131296409;
    public static final int icon_group = 2131296410;
    public static final int icon_only = 2131296411;
    public static final int image = 2131296413;
    public static final int imageView = 2131296414;
    public static final int info = 2131296415;
    public static final int inline = 2131296416;
    public static final int italic = 2131296417;
    public static final int item_description = 2131296418;
    public static final int item_divider = 2131296419;
    public static final int item_image = 2131296420;
    public static final int item_title = 2131296421;
    public static final int item_touch_helper_previous_elevation = 2131296422;
    public static final int large = 2131296423;
    public static final int largeLabel = 2131296424;
    public static final int layout = 2131296425;
    public static final int left = 2131296426;
    public static final int leftside = 2131296427;
    public static final int light = 2131296428;
    public static final int line1 = 2131296429;
    public static final int line3 = 2131296430;
    public static final int listMode = 2131296431;
    public static final int list_item = 2131296432;
    public static final int loadingProgressBar = 2131296433;
    public static final int loadingTextView = 2131296434;
    public static final int loading_error_text = 2131296435;
    public static final int loading_item = 2131296436;
    public static final int loading_view = 2131296437;
    public static final int lock = 2131296438;
    public static final int login = 2131296439;
    public static final int login_facebook = 2131296440;
    public static final int login_google = 2131296441;
    public static final int login_password = 2131296442;
    public static final int login_twitter = 2131296443;
    public static final int login_welcome_text = 2131296444;
    public static final int logout = 2131296445;
    public static final int main = 2131296446;
    public static final int mainLayout = 2131296447;
    public static final int masked = 2131296448;
    public static final int media_actions = 2131296449;
    public static final int message = 2131296450;
    public static final int messenger_send_button = 2131296451;
    /**
     * mini at 2131296453 and never_display at 2131296457 each follow one unused value, after
     * messenger_send_button (2131296451) and navigation_header_container (2131296455).
     */
    public static final int mini = 2131296453;
    public static final int multiply = 2131296454;
    public static final int navigation_header_container = 2131296455;
    public static final int never_display = 2131296457;
    public static final int newColorPanel = 2131296458;
    public static final int new_password = 2131296459;
    public static final int nickname = 2131296460;
    public static final int noCommentsView = 2131296461;
    public static final int noJokesView = 2131296462;
    public static final int none = 2131296463;
    public static final int normal = 2131296464;
    public static final int notification_background = 2131296465;
    public static final int notification_main_column = 2131296466;
    public static final int notification_main_column_container = 2131296467;
    public static final int okButton = 2131296468;
    public static final int oldColorPanel = 2131296469;
    public static final int old_password = 2131296470;
    public static final int open_graph = 2131296471;
    public static final int optionList = 2131296472;
    public static final int page = 2131296473;
    public static final int parallax = 2131296474;
    public static final int parentPanel = 2131296475;
    public static final int parent_matrix = 2131296476;
    public static final int password = 2131296477;
    public static final int passwordlogin = 2131296478;
    public static final int pin = 2131296479;
    public static final int previewImage = 2131296480;
    public static final int profile_asl = 2131296481;
    public static final int profile_badges = 2131296482;
    public static final int profile_name = 2131296483;
    public static final int profile_picture = 2131296484;
    public static final int progressBar = 2131296485;
    public static final int progressBar1 = 2131296486;
    public static final int progress_bar = 2131296487;
    public static final int progress_circular = 2131296488;
    public static final int progress_horizontal = 2131296489;
    public static final int radio = 2131296490;
    public static final int reset_password = 2131296491;
    public static final int retry_button = 2131296492;
    public static final int retry_section = 2131296493;
    public static final int right = 2131296494;
    public static final int right_icon = 2131296495;
    public static final int right_side = 2131296496;
    public static final int rotateButton = 2131296497;
    public static final int saveButton = 2131296498;
    public static final int save_image_matrix = 2131296499;
    public static final int save_non_transition_alpha = 2131296500;
    public static final int save_scale_type = 2131296501;
    public static final int scmAdId = 2131296502;
    public static final int screen = 2131296503;
    public static final int scroll = 2131296504;
    public static final int scrollIndicatorDown = 2131296505;
    public static final int scrollIndicatorUp = 2131296506;
    public static final int scrollView = 2131296507;
    public static final int scrollView1 = 2131296508;
    public static final int scrollable = 2131296509;
    public static final int search_badge = 2131296510;
    public static final int search_bar = 2131296511;
    public static final int search_button = 2131296512;
    public static final int search_close_btn = 2131296513;
    public static final int search_edit_frame = 2131296514;
    public static final int search_go_btn = 2131296515;
    public static final int search_mag_icon = 2131296516;
    public static final int search_plate = 2131296517;
    public static final int search_src_text = 2131296518;
    public static final int search_voice_btn = 2131296519;
    public static final int select_dialog_listview = 2131296520;
    public static final int send = 2131296521;
    public static final int sep = 2131296522;
    public static final int short_info = 2131296523;
    public static final int shortcut = 2131296524;
    /**
     * The widest skip in the table is here: shortcut holds 2131296524 and show_all_options holds
     * 2131296528, leaving 2131296525, 2131296526 and 2131296527 unused.
     */
    public static final int show_all_options = 2131296528;
    public static final int small = 2131296529;
    public static final int smallLabel = 2131296530;
    public static final int snackbar_action = 2131296531;
    public static final int snackbar_text = 2131296532;
    /**
     * sociallogin at 2131296534 follows snackbar_text at 2131296532, with 2131296533 unused.
     */
    public static final int sociallogin = 2131296534;
    public static final int spacer = 2131296535;
    public static final int split_action_bar = 2131296536;
    public static final int src_atop = 2131296537;
    public static final int src_in = 2131296538;
    public static final int src_over = 2131296539;
    public static final int standard = 2131296540;
    public static final int start = 2131296541;
    public static final int status_bar_latest_event_content = 2131296542;
    public static final int submenuarrow = 2131296543;
    public static final int submit = 2131296544;
    public static final int submit_area = 2131296545;
    public static final int tabMode = 2131296546;
    public static final int tab_layout = 2131296547;
    public static final int tag_transition_group = 2131296548;
    /**
     * This group shows the ordering rule at work. text, text1, text2, textSpacerNoButtons,
     * textSpacerNoTitle, text_contents, text_input_password_toggle and textinput_counter run in
     * that order. After "text", the next characters are none, '1' (49), '2' (50), 'S' (83), '_'
     * (95) and 'i' (105).
     */
    public static final int text = 2131296549;
    public static final int text1 = 2131296550;
    public static final int text2 = 2131296551;
    public static final int textSpacerNoButtons = 2131296552;
    public static final int textSpacerNoTitle = 2131296553;
    public static final int text_contents = 2131296554;
    public static final int text_input_password_toggle = 2131296555;
    public static final int textinput_counter = 2131296556;
    public static final int textinput_error = 2131296557;
    public static final int time = 2131296558;
    public static final int title = 2131296559;
    public static final int titleDivider = 2131296560;
    public static final int titleDividerNoCustom = 2131296561;
    public static final int titleText = 2131296562;
    public static final int title_template = 2131296563;
    public static final int toggle_mode = 2131296564;
    public static final int top = 2131296565;
    public static final int topPanel = 2131296566;
    public static final int touch_outside = 2131296567;
    public static final int transition_current_scene = 2131296568;
    public static final int transition_layout_save = 2131296569;
    public static final int transition_position = 2131296570;
    public static final int transition_scene_layoutid_cache = 2131296571;
    public static final int transition_transform = 2131296572;
    public static final int uniform = 2131296573;
    public static final int unknown = 2131296574;
    public static final int up = 2131296575;
    /**
     * view_offset_helper at 2131296577 follows up at 2131296575, with 2131296576 unused.
     */
    public static final int view_offset_helper = 2131296577;
    public static final int view_pager = 2131296578;
    public static final int visible = 2131296579;
    public static final int webView = 2131296580;
    public static final int wide = 2131296581;
    /**
     * wrap_content at 2131296583 follows wide at 2131296581; 2131296582 is the last of the 27
     * unused values in the span.
     */
    public static final int wrap_content = 2131296583;
    /**
     * This field holds 2131296584, the largest value here. It is 130744 below the lowest value in
     * LayoutResources, 2131427328, so no constant in this class equals one in that class.
     */
    public static final int wrapper = 2131296584;
}
