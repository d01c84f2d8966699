/*
 * Maps 864 names to distinct int constants and holds nothing else: there are no methods, no
 * instance state and no call order to respect. The values climb from 2131886080 to 2131886943 in
 * steps of exactly one, in the order the names are listed, so each value is 2131886080 plus the
 * field's zero-based place in the list. The names are listed in character-code order, with the
 * capitalised ones first. Other code reads the fields as static constants, for example as case
 * labels or lookup keys. Nothing here gives the numbers any meaning beyond being distinct from one
 * another.
 */
package app.resources;

/**
 * Declared final with no constructor of its own, so Java supplies a public no-argument one: the
 * class can be instantiated but not extended. An instance would carry no state, because every
 * field is static, so reading fields through the class name is all the class supports in practice.
 */
public final class StringIds {

    /**
     * Index 0 and the lowest value, 2131886080. Each field is a static final int set from a
     * literal, which makes it a constant variable. Classes that read it are built with the literal
     * itself, so a changed value reaches them only after they are recompiled. Reading the field
     * also does not start initialization of this class.
     */
    public static final int FontsColor = 2131886080;

    /**
     * Java names are case-sensitive, so this field and keysize further down are separate
     * constants, 2131886081 against 2131886367, which are 286 apart. A lookup made with one never
     * matches the other.
     */
    public static final int KeyBoardSize = 2131886081;

    /**
     * Follows KeyBoardSize because the fourth letter decides the order: uppercase B has code 66
     * and lowercase b has 98, and every uppercase letter sorts before every lowercase one.
     */
    public static final int KeyboardBackgroundcolor = 2131886082;

    /**
     * KeyboardKeyStyle comes before KeyboardKeycolor for the same reason: S is code 83 and c is
     * 99, so the capital sorts first even though c comes before s in the alphabet.
     */
    public static final int KeyboardKeyStyle = 2131886083;

    public static final int KeyboardKeycolor = 2131886084;

    public static final int KeyboardWallpaper = 2131886085;

    /**
     * Starts the Kst_ run of eight fields, 2131886086 to 2131886093. With one-step numbering in
     * sorted order, a name added inside this run would push every later value in the whole list up
     * by one. Any class built against the old values would then read the wrong numbers.
     */
    public static final int Kst_Black_keyboard_theme_name = 2131886086;

    public static final int Kst_Dark_keyboard_theme_name = 2131886087;

    public static final int Kst_Ics_keyboard_theme_name = 2131886088;

    public static final int Kst_Red_keyboard_theme_name = 2131886089;

    public static final int Kst_Water_theme_name = 2131886090;

    /**
     * A trailing digit only extends a name, so Kst_Water_theme_name2 sits right after its shorter
     * form and is one higher: 2131886090, then 2131886091.
     */
    public static final int Kst_Water_theme_name2 = 2131886091;

    public static final int Kst_White_keyboard_theme_name = 2131886092;

    /**
     * Last of the Kst_ run even though it starts with a y: lowercase y is code 121, which sorts
     * after the uppercase W (87) of the two names above.
     */
    public static final int Kst_yoch_keyboard_theme_name = 2131886093;

    /**
     * OneHandMode, one_hand_mode and onehand are three separate constants: 2131886094, 2131886525
     * and 2131886526. Only the last two are adjacent, because every lowercase name follows the
     * capitalised block.
     */
    public static final int OneHandMode = 2131886094;

    public static final int Pow = 2131886095;

    /**
     * Index 16 and the last capitalised name. From the next field on, at 2131886097, every name
     * begins with a lowercase letter.
     */
    public static final int SuggestionsBackgroundcolor = 2131886096;

    public static final int abbreviation_dict_settings_titlebar = 2131886097;

    public static final int abbreviation_dict_word_template = 2131886098;

    /**
     * Starts the abc_ run of 27 fields, 2131886099 to 2131886125. Its first value is 2131886080 +
     * 19, since it comes after the 17 capitalised names and the two abbreviation_ fields.
     */
    public static final int abc_action_bar_home_description = 2131886099;

    public static final int abc_action_bar_up_description = 2131886100;

    public static final int abc_action_menu_overflow_description = 2131886101;

    public static final int abc_action_mode_done = 2131886102;

    public static final int abc_activity_chooser_view_see_all = 2131886103;

    public static final int abc_activitychooserview_choose_application = 2131886104;

    public static final int abc_capital_off = 2131886105;

    public static final int abc_capital_on = 2131886106;

    /**
     * The nine abc_menu_*_shortcut_label fields run from 2131886107 to 2131886115. They are
     * ordered by the word between menu_ and _shortcut: alt, ctrl, delete, enter, function, meta,
     * shift, space, sym.
     */
    public static final int abc_menu_alt_shortcut_label = 2131886107;

    public static final int abc_menu_ctrl_shortcut_label = 2131886108;

    public static final int abc_menu_delete_shortcut_label = 2131886109;

    public static final int abc_menu_enter_shortcut_label = 2131886110;

    public static final int abc_menu_function_shortcut_label = 2131886111;

    public static final int abc_menu_meta_shortcut_label = 2131886112;

    public static final int abc_menu_shift_shortcut_label = 2131886113;

    public static final int abc_menu_space_shortcut_label = 2131886114;

    public static final int abc_menu_sym_shortcut_label = 2131886115;

    public static final int abc_prepend_shortcut_label = 2131886116;

    public static final int abc_search_hint = 2131886117;

    /**
     * Five abc_searchview_description_ fields take 2131886118 to 2131886122. abc_search_hint comes
     * just before them because, after abc_search, the underscore (95) sorts below v (118).
     */
    public static final int abc_searchview_description_clear = 2131886118;

    public static final int abc_searchview_description_query = 2131886119;

    public static final int abc_searchview_description_search = 2131886120;

    public static final int abc_searchview_description_submit = 2131886121;

    public static final int abc_searchview_description_voice = 2131886122;

    public static final int abc_shareactionprovider_share_with = 2131886123;

    public static final int abc_shareactionprovider_share_with_application = 2131886124;

    public static final int abc_toolbar_collapse_description = 2131886125;

    /**
     * about sits at 2131886126, ahead of its two longer forms at 2131886127 and 2131886128,
     * because a name that is a prefix of another always sorts first.
     */
    public static final int about = 2131886126;

    public static final int about_additional_software_licenses = 2131886127;

    public static final int about_copyright_text = 2131886128;

    public static final int added_word = 2131886129;

    /**
     * allow_suggestions_restart and its _summary form are one apart. Where both _off_summary and
     * _on_summary exist, as in the next three fields (2131886132 to 2131886134), off comes first
     * because f (102) sorts below n (110).
     */
    public static final int allow_suggestions_restart = 2131886130;

    public static final int allow_suggestions_restart_summary = 2131886131;

    public static final int always_hide_language_key = 2131886132;

    public static final int always_hide_language_key_off_summary = 2131886133;

    public static final int always_hide_language_key_on_summary = 2131886134;

    /**
     * The settings_key_ field with this same ending is 2131886610, which is 475 above this base
     * name. The two ints are unrelated, so a caller has to use the one it actually means.
     */
    public static final int always_use_fallback_user_dictionary = 2131886135;

    public static final int always_use_fallback_user_dictionary_off_summary = 2131886136;

    public static final int always_use_fallback_user_dictionary_on_summary = 2131886137;

    /**
     * The androidx run fills 25 slots, 2131886138 to 2131886162. androidx and androidxl are 16
     * apart because 15 names sort between them: androidx1 to androidx8, androidx_startup and six
     * emoji forms.
     */
    public static final int androidx = 2131886138;

    public static final int androidx1 = 2131886139;

    public static final int androidx2 = 2131886140;

    public static final int androidx3 = 2131886141;

    public static final int androidx4 = 2131886142;

    public static final int androidx5 = 2131886143;

    public static final int androidx6 = 2131886144;

    public static final int androidx7 = 2131886145;

    public static final int androidx8 = 2131886146;

    /**
     * Digits (codes 48 to 57) sort below the underscore (95), and the underscore sorts below
     * lowercase letters. That puts androidx_startup after androidx8 and before androidxemoji.
     */
    public static final int androidx_startup = 2131886147;

    public static final int androidxemoji = 2131886148;

    public static final int androidxemoji1 = 2131886149;

    public static final int androidxemoji2 = 2131886150;

    /**
     * androidxemojil follows androidxemoji2 because the character after androidxemoji decides the
     * order: 2 is code 50 and l is 108.
     */
    public static final int androidxemojil = 2131886151;

    public static final int androidxemojil1 = 2131886152;

    public static final int androidxemojil2 = 2131886153;

    public static final int androidxl = 2131886154;

    public static final int androidxl1 = 2131886155;

    public static final int androidxl2 = 2131886156;

    public static final int androidxl3 = 2131886157;

    public static final int androidxl4 = 2131886158;

    public static final int androidxl5 = 2131886159;

    public static final int androidxl6 = 2131886160;

    public static final int androidxl7 = 2131886161;

    public static final int androidxl8 = 2131886162;

    /**
     * any and anyl are adjacent at 2131886163 and 2131886164. A name and its l-suffixed form are
     * one apart wherever nothing sorts between them, as with gif and gifl further down.
     */
    public static final int any = 2131886163;

    public static final int anyl = 2131886164;

    /**
     * app_name is index 85: 2131886080 + 85 = 2131886165.
     */
    public static final int app_name = 2131886165;

    public static final int appbar_scrolling_view_behavior = 2131886166;

    public static final int auto_caps = 2131886167;

    /**
     * Three auto_dictionary_threshold_type_ values, 2131886168 to 2131886170, ordered by their
     * first differing letter: after_a_while, then immediately, then off.
     */
    public static final int auto_dictionary_threshold_type_after_a_while = 2131886168;

    public static final int auto_dictionary_threshold_type_immediately = 2131886169;

    public static final int auto_dictionary_threshold_type_off = 2131886170;

    /**
     * back_key (2131886171) comes before the backword_support fields because the underscore (95)
     * sorts below w (119).
     */
    public static final int back_key = 2131886171;

    public static final int backword_support = 2131886172;

    public static final int backword_support_off_summary = 2131886173;

    public static final int backword_support_on_summary = 2131886174;

    public static final int beta_tester_message = 2131886175;

    public static final int bgcolor = 2131886176;

    /**
     * bottom_generic_row_ holds three fields, 2131886177 to 2131886179. The matching
     * top_generic_row_ fields are 675 higher, at 2131886852 to 2131886854, with their suffixes in
     * the same order. Adding 675 therefore turns each bottom value into its top counterpart.
     */
    public static final int bottom_generic_row_dialog_title = 2131886177;

    public static final int bottom_generic_row_group = 2131886178;

    public static final int bottom_generic_row_summary = 2131886179;

    public static final int bottom_sheet_behavior = 2131886180;

    public static final int bottomsheet_action_expand_halfway = 2131886181;

    /**
     * The camera_key_for_backspace_backword_support base name and its off and on summaries take
     * 2131886182 to 2131886184, following the base, off, on pattern.
     */
    public static final int camera_key_for_backspace_backword_support = 2131886182;

    public static final int camera_key_for_backspace_backword_support_off_summary = 2131886183;

    public static final int camera_key_for_backspace_backword_support_on_summary = 2131886184;

    public static final int cancel_button = 2131886185;

    public static final int cancolor = 2131886186;

    /**
     * There is no bare candidates field. candidates_off_summary, candidates_on and
     * candidates_on_summary take 2131886187 to 2131886189, with off first because f sorts below n.
     */
    public static final int candidates_off_summary = 2131886187;

    public static final int candidates_on = 2131886188;

    public static final int candidates_on_summary = 2131886189;

    public static final int change_lang_regular = 2131886190;

    public static final int change_symbols_regular = 2131886191;

    /**
     * Three character_counter_ fields, 2131886192 to 2131886194: content_description,
     * overflowed_content_description and pattern, in letter order c, o, p.
     */
    public static final int character_counter_content_description = 2131886192;

    public static final int character_counter_overflowed_content_description = 2131886193;

    public static final int character_counter_pattern = 2131886194;

    public static final int chauffeur = 2131886195;

    public static final int chauffeurl = 2131886196;

    public static final int clear_text_end_icon_content_description = 2131886197;

    public static final int click_for_developer_features = 2131886198;

    public static final int click_for_developer_features_summary = 2131886199;

    public static final int click_to_add_new_word = 2131886200;

    /**
     * clip at 2131886201 comes before clipboard at 2131886202, and clipboard comes before its four
     * clipboard_ fields at 2131886203 to 2131886206, because each name is a prefix of the next.
     */
    public static final int clip = 2131886201;

    public static final int clipboard = 2131886202;

    public static final int clipboard_copy_done_toast = 2131886203;

    public static final int clipboard_copy_done_toast_with_long_press_tip = 2131886204;

    public static final int clipboard_fine_select_enabled_toast = 2131886205;

    public static final int clipboard_is_empty_toast = 2131886206;

    public static final int close = 2131886207;

    public static final int close_button = 2131886208;

    /**
     * color and colorl take 2131886209 and 2131886210. Other names ending in color, such as
     * bgcolor (2131886176) and wpcolor (2131886940), are separate constants placed by their first
     * letters.
     */
    public static final int color = 2131886209;

    public static final int colorl = 2131886210;

    /**
     * Starts the common_ run of 18 fields, 2131886211 to 2131886228. Fifteen of them share the
     * longer services prefix; common_open_on_phone and the two signin button texts follow.
     */
    public static final int common_google_play_services_enable_button = 2131886211;

    public static final int common_google_play_services_enable_text = 2131886212;

    public static final int common_google_play_services_enable_title = 2131886213;

    public static final int common_google_play_services_install_button = 2131886214;

    public static final int common_google_play_services_install_text = 2131886215;

    public static final int common_google_play_services_install_title = 2131886216;

    public static final int common_google_play_services_notification_channel_name = 2131886217;

    public static final int common_google_play_services_notification_ticker = 2131886218;

    public static final int common_google_play_services_unknown_issue = 2131886219;

    public static final int common_google_play_services_unsupported_text = 2131886220;

    public static final int common_google_play_services_update_button = 2131886221;

    public static final int common_google_play_services_update_text = 2131886222;

    public static final int common_google_play_services_update_title = 2131886223;

    public static final int common_google_play_services_updating_text = 2131886224;

    public static final int common_google_play_services_wear_update_text = 2131886225;

    public static final int common_open_on_phone = 2131886226;

    public static final int common_signin_button_text = 2131886227;

    public static final int common_signin_button_text_long = 2131886228;

    /**
     * converter and converter_summary are 2131886229 and 2131886230. copy, at 2131886231, follows
     * them because n (110) sorts below p (112).
     */
    public static final int converter = 2131886229;

    public static final int converter_summary = 2131886230;

    public static final int copy = 2131886231;

    /**
     * The cpv_ run has five fields, 2131886232 to 2131886236, ordered custom, default_title,
     * presets, select, transparency.
     */
    public static final int cpv_custom = 2131886232;

    public static final int cpv_default_title = 2131886233;

    public static final int cpv_presets = 2131886234;

    public static final int cpv_select = 2131886235;

    public static final int cpv_transparency = 2131886236;

    /**
     * created_mem_dump_file (2131886237) and failed_to_create_mem_dump (2131886284) are 47 apart,
     * because sorting goes by the first word, not the shared mem_dump part.
     */
    public static final int created_mem_dump_file = 2131886237;

    /**
     * custom_hint_align and custom_hint_valign each come with a _summary, giving 2131886238 to
     * 2131886241. The settings_ dialog titles for the same two options are at 2131886577 and
     * 2131886578.
     */
    public static final int custom_hint_align = 2131886238;

    public static final int custom_hint_align_summary = 2131886239;

    public static final int custom_hint_valign = 2131886240;

    public static final int custom_hint_valign_summary = 2131886241;

    public static final int custom_sound_volume = 2131886242;

    public static final int cycle_all_symbols_keyboards = 2131886243;

    public static final int cycle_all_symbols_keyboards_off_summary = 2131886244;

    public static final int cycle_all_symbols_keyboards_on_summary = 2131886245;

    /**
     * date_format (2131886246) and time_format (2131886844) are 598 apart.
     */
    public static final int date_format = 2131886246;

    /**
     * The three debug_tracing_ fields take 2131886247 to 2131886249. starting comes before
     * starting_failed because it is a prefix of it.
     */
    public static final int debug_tracing_finished = 2131886247;

    public static final int debug_tracing_starting = 2131886248;

    public static final int debug_tracing_starting_failed = 2131886249;

    /**
     * The default_ run has five fields, 2131886250 to 2131886254. It is unrelated to the
     * settings_default_ run, which starts at 2131886579.
     */
    public static final int default_currency_sign = 2131886250;

    public static final int default_domain_text = 2131886251;

    public static final int default_notification_channel_id = 2131886252;

    public static final int default_values_keyboard_theme_name = 2131886253;

    public static final int default_web_client_id = 2131886254;

    public static final int define_roundedimageview = 2131886255;

    public static final int delete = 2131886256;

    public static final int delete_sticker = 2131886257;

    public static final int design = 2131886258;

    public static final int developer_tools = 2131886259;

    public static final int double_space_to_period = 2131886260;

    public static final int double_space_to_period_summary = 2131886261;

    public static final int effects_group = 2131886262;

    /**
     * emojisupport (2131886263) comes before emojo and emojol (2131886264, 2131886265) because i
     * (105) sorts below o (111).
     */
    public static final int emojisupport = 2131886263;

    public static final int emojo = 2131886264;

    public static final int emojol = 2131886265;

    public static final int eng_dictionary = 2131886266;

    public static final int eng_keyboard = 2131886267;

    /**
     * Three enter_ hints, 2131886268 to 2131886270. enter_abbreviation_hint comes before
     * enter_abbreviation_target_hint because h sorts below t.
     */
    public static final int enter_abbreviation_hint = 2131886268;

    public static final int enter_abbreviation_target_hint = 2131886269;

    public static final int enter_word_hint = 2131886270;

    public static final int error = 2131886271;

    public static final int error_icon_content_description = 2131886272;

    public static final int expand_button_title = 2131886273;

    public static final int exposed_dropdown_menu_content_description = 2131886274;

    /**
     * The three extension_kbd_ fields (2131886275 to 2131886277) come before the two
     * extension_keyboard_enabled_ summaries (2131886278, 2131886279). After extension_k, the b of
     * kbd sorts below the e of keyboard.
     */
    public static final int extension_kbd_bottom_regular_with_voice = 2131886275;

    public static final int extension_kbd_extension_numbers_symbols = 2131886276;

    public static final int extension_kbd_top_none = 2131886277;

    public static final int extension_keyboard_enabled_off_summary = 2131886278;

    public static final int extension_keyboard_enabled_on_summary = 2131886279;

    /**
     * The two fab_transformation_ fields are 2131886280 and 2131886281; scrim comes before sheet
     * because c sorts below h.
     */
    public static final int fab_transformation_scrim_behavior = 2131886280;

    public static final int fab_transformation_sheet_behavior = 2131886281;

    public static final int facebook = 2131886282;

    public static final int facebookl = 2131886283;

    public static final int failed_to_create_mem_dump = 2131886284;

    /**
     * fallback_keyboard_theme_id (2131886285), default_values_keyboard_theme_name (2131886253) and
     * settings_default_keyboard_theme_key (2131886590) are three distinct ints despite their
     * similar names.
     */
    public static final int fallback_keyboard_theme_id = 2131886285;

    public static final int fast = 2131886286;

    public static final int fcm_fallback_notification_channel_label = 2131886287;

    /**
     * The fetch_ run has eight fields, 2131886288 to 2131886295. fetch_convert_failed comes before
     * fetch_converting because the underscore (95) sorts below i (105).
     */
    public static final int fetch_activity_toasts = 2131886288;

    public static final int fetch_completed = 2131886289;

    public static final int fetch_convert_failed = 2131886290;

    public static final int fetch_converting = 2131886291;

    public static final int fetch_download_failed = 2131886292;

    public static final int fetch_downloading = 2131886293;

    public static final int fetch_fetch_failed = 2131886294;

    public static final int fetch_fetching = 2131886295;

    public static final int firebase_database_url = 2131886296;

    public static final int fontcolor = 2131886297;

    public static final int force_png = 2131886298;

    /**
     * Two sets of three, 2131886299 to 2131886301 and 2131886302 to 2131886304, each with the base
     * name, then off_summary, then on_summary. fullscreen_input comes before fullscreen_portrait
     * because i (105) sorts below p (112).
     */
    public static final int fullscreen_input_connection_supported = 2131886299;

    public static final int fullscreen_input_connection_supported_off_summary = 2131886300;

    public static final int fullscreen_input_connection_supported_on_summary = 2131886301;

    public static final int fullscreen_portrait_input_connection_supported = 2131886302;

    public static final int fullscreen_portrait_input_connection_supported_off_summary = 2131886303;

    public static final int fullscreen_portrait_input_connection_supported_on_summary = 2131886304;

    public static final int gallery = 2131886305;

    /**
     * gcm_defaultSenderId mixes cases, but its capital S would only matter against another name
     * starting gcm_default, and there is none, so it sorts plainly at 2131886306.
     */
    public static final int gcm_defaultSenderId = 2131886306;

    public static final int gesture_settings = 2131886307;

    /**
     * gif and gifl are 2131886308 and 2131886309.
     */
    public static final int gif = 2131886308;

    public static final int gifl = 2131886309;

    /**
     * The base name here takes 2131886310 and its l-suffixed form takes 2131886315. The four
     * fields between them start with the base name plus an underscore, and the underscore (95)
     * sorts below l (108), so they fall in between.
     */
    public static final int google = 2131886310;

    public static final int google_api_key = 2131886311;

    public static final int google_app_id = 2131886312;

    public static final int google_crash_reporting_api_key = 2131886313;

    public static final int google_storage_bucket = 2131886314;

    public static final int googlel = 2131886315;

    public static final int gson = 2131886316;

    public static final int gsonl = 2131886317;

    public static final int gvoice = 2131886318;

    /**
     * hardware_keys_group (2131886319) comes before hide_ because a sorts below i.
     */
    public static final int hardware_keys_group = 2131886319;

    public static final int hide_bottom_view_on_scroll_behavior = 2131886320;

    /**
     * The hide_soft_when_physical base, off and on fields are 2131886321 to 2131886323.
     * settings_key_hide_soft_when_physical is 2131886629, which is 308 higher.
     */
    public static final int hide_soft_when_physical = 2131886321;

    public static final int hide_soft_when_physical_off_summary = 2131886322;

    public static final int hide_soft_when_physical_on_summary = 2131886323;

    public static final int hint_add_to_dictionary = 2131886324;

    public static final int home = 2131886325;

    public static final int icon_content_description = 2131886326;

    /**
     * The ime_crashed_ run has seven fields, 2131886327 to 2131886333. ime_name (2131886334) and
     * ime_name_beta (2131886335) follow because c sorts below n.
     */
    public static final int ime_crashed_cancel_button = 2131886327;

    public static final int ime_crashed_intent_selector_title = 2131886328;

    public static final int ime_crashed_send_button = 2131886329;

    public static final int ime_crashed_sub_text = 2131886330;

    public static final int ime_crashed_text = 2131886331;

    public static final int ime_crashed_ticker = 2131886332;

    public static final int ime_crashed_title = 2131886333;

    public static final int ime_name = 2131886334;

    public static final int ime_name_beta = 2131886335;

    /**
     * The insert_space_after_word_suggestion_selection base, off and on fields are 2131886336 to
     * 2131886338.
     */
    public static final int insert_space_after_word_suggestion_selection = 2131886336;

    public static final int insert_space_after_word_suggestion_selection_off_summary = 2131886337;

    public static final int insert_space_after_word_suggestion_selection_on_summary = 2131886338;

    /**
     * ios and iosdark are 2131886339 and 2131886340; the shorter name sorts first as a prefix of
     * the longer.
     */
    public static final int ios = 2131886339;

    public static final int iosdark = 2131886340;

    /**
     * Names are used exactly as written. is_extesion_keyboard_above_keyboard (2131886341) comes
     * before the three is_sticky_extesion_keyboard fields (2131886342 to 2131886344) because e
     * sorts below s.
     */
    public static final int is_extesion_keyboard_above_keyboard = 2131886341;

    public static final int is_sticky_extesion_keyboard = 2131886342;

    public static final int is_sticky_extesion_keyboard_off_summary = 2131886343;

    public static final int is_sticky_extesion_keyboard_on_summary = 2131886344;

    /**
     * item_view_role_description (2131886345) follows all is_ names because s (115) sorts below t
     * (116).
     */
    public static final int item_view_role_description = 2131886345;

    public static final int jsr305 = 2131886346;

    public static final int jsr305l = 2131886347;

    public static final int karen = 2131886348;

    public static final int karia = 2131886349;

    /**
     * The key_ run has eight fields, 2131886350 to 2131886357. key_press_preview_popup comes
     * before key_preview_position_override because, after key_pre, s sorts below v.
     */
    public static final int key_color_change = 2131886350;

    public static final int key_press_preview_popup = 2131886351;

    public static final int key_press_preview_popup_off_summary = 2131886352;

    public static final int key_press_preview_popup_on_summary = 2131886353;

    public static final int key_preview_position_override = 2131886354;

    public static final int key_preview_position_override_above_key = 2131886355;

    public static final int key_preview_position_override_above_keyboard = 2131886356;

    public static final int key_preview_position_override_summary = 2131886357;

    /**
     * The keyboard_ run has eight fields, 2131886358 to 2131886365, and all of them sort before
     * keycolor because, after key, b sorts below c.
     */
    public static final int keyboard_behavior_group = 2131886358;

    public static final int keyboard_change_locked = 2131886359;

    public static final int keyboard_for_url_fields = 2131886360;

    public static final int keyboard_for_url_fields_summary = 2131886361;

    public static final int keyboard_for_url_fields_title = 2131886362;

    public static final int keyboard_hint_text_color = 2131886363;

    public static final int keyboard_key_text_color = 2131886364;

    public static final int keyboard_theme_tweak_group = 2131886365;

    /**
     * keycolor and keysize are 2131886366 and 2131886367, next to each other but far from
     * KeyboardKeycolor (2131886084) and KeyBoardSize (2131886081).
     */
    public static final int keycolor = 2131886366;

    public static final int keysize = 2131886367;

    /**
     * korea, kos and kos2 are 2131886368 to 2131886370. kos comes before kos2 as a prefix, and
     * korea comes before both because r sorts below s.
     */
    public static final int korea = 2131886368;

    public static final int kos = 2131886369;

    public static final int kos2 = 2131886370;

    /**
     * kst (2131886371) is 285 above Kst_Black_keyboard_theme_name (2131886086), because lowercase
     * k sorts after every capitalised name.
     */
    public static final int kst = 2131886371;

    public static final int kstcopy = 2131886372;

    public static final int kstname = 2131886373;

    /**
     * The nine label_*_key fields run from 2131886374 to 2131886382, ordered done, end, go, home,
     * next, previous, search, send, tab.
     */
    public static final int label_done_key = 2131886374;

    public static final int label_end_key = 2131886375;

    public static final int label_go_key = 2131886376;

    public static final int label_home_key = 2131886377;

    public static final int label_next_key = 2131886378;

    public static final int label_previous_key = 2131886379;

    public static final int label_search_key = 2131886380;

    public static final int label_send_key = 2131886381;

    public static final int label_tab_key = 2131886382;

    /**
     * The lang_key_shows_popup base, off and on fields are 2131886383 to 2131886385.
     * settings_key_lang_key_shows_popup is 2131886635, which is 252 higher.
     */
    public static final int lang_key_shows_popup = 2131886383;

    public static final int lang_key_shows_popup_off_summary = 2131886384;

    public static final int lang_key_shows_popup_on_summary = 2131886385;

    /**
     * language (2131886386) follows the lang_key_ fields because the underscore (95) sorts below u
     * (117).
     */
    public static final int language = 2131886386;

    public static final int language_tweaks_settings_tile = 2131886387;

    /**
     * The library_roundedimageview_ run has nine fields, 2131886388 to 2131886396. authorWebsite
     * follows author as a longer form, and the capitals D, N, V, W order the libraryX names.
     */
    public static final int library_roundedimageview_author = 2131886388;

    public static final int library_roundedimageview_authorWebsite = 2131886389;

    public static final int library_roundedimageview_isOpenSource = 2131886390;

    public static final int library_roundedimageview_libraryDescription = 2131886391;

    public static final int library_roundedimageview_libraryName = 2131886392;

    public static final int library_roundedimageview_libraryVersion = 2131886393;

    public static final int library_roundedimageview_libraryWebsite = 2131886394;

    public static final int library_roundedimageview_licenseId = 2131886395;

    public static final int library_roundedimageview_repositoryLink = 2131886396;

    public static final int loading = 2131886397;

    /**
     * long_press_timeout_summary and _title are 2131886398 and 2131886399. The related
     * settings_default_ and settings_key_ fields are 2131886592 and 2131886638.
     */
    public static final int long_press_timeout_summary = 2131886398;

    public static final int long_press_timeout_title = 2131886399;

    /**
     * The m3_sys_motion_easing_ run has eleven fields, 2131886400 to 2131886410. The digit 3 (51)
     * sorts below a (97), so m3_ comes before main_.
     */
    public static final int m3_sys_motion_easing_emphasized = 2131886400;

    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131886401;

    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131886402;

    public static final int m3_sys_motion_easing_emphasized_path_data = 2131886403;

    public static final int m3_sys_motion_easing_legacy = 2131886404;

    public static final int m3_sys_motion_easing_legacy_accelerate = 2131886405;

    public static final int m3_sys_motion_easing_legacy_decelerate = 2131886406;

    public static final int m3_sys_motion_easing_linear = 2131886407;

    public static final int m3_sys_motion_easing_standard = 2131886408;

    public static final int m3_sys_motion_easing_standard_accelerate = 2131886409;

    public static final int m3_sys_motion_easing_standard_decelerate = 2131886410;

    /**
     * main_site_pcl and main_site_url are 2131886411 and 2131886412; c sorts below u.
     */
    public static final int main_site_pcl = 2131886411;

    public static final int main_site_url = 2131886412;

    /**
     * The material_ run has twenty fields, 2131886413 to 2131886432, ordered by the word after
     * material_: clock, hour, minute, motion, slider, timepicker.
     */
    public static final int material_clock_display_divider = 2131886413;

    public static final int material_clock_toggle_content_description = 2131886414;

    public static final int material_hour_selection = 2131886415;

    public static final int material_hour_suffix = 2131886416;

    public static final int material_minute_selection = 2131886417;

    public static final int material_minute_suffix = 2131886418;

    public static final int material_motion_easing_accelerated = 2131886419;

    public static final int material_motion_easing_decelerated = 2131886420;

    public static final int material_motion_easing_emphasized = 2131886421;

    public static final int material_motion_easing_linear = 2131886422;

    public static final int material_motion_easing_standard = 2131886423;

    public static final int material_slider_range_end = 2131886424;

    public static final int material_slider_range_start = 2131886425;

    public static final int material_timepicker_am = 2131886426;

    public static final int material_timepicker_clock_mode_description = 2131886427;

    public static final int material_timepicker_hour = 2131886428;

    public static final int material_timepicker_minute = 2131886429;

    public static final int material_timepicker_pm = 2131886430;

    public static final int material_timepicker_select_time = 2131886431;

    public static final int material_timepicker_text_input_mode_description = 2131886432;

    /**
     * The mdd_ run has six fields, 2131886433 to 2131886438: one channel name, one title and four
     * notification texts.
     */
    public static final int mdd_download_notification_channel_name = 2131886433;

    public static final int mdd_foreground_service_notification_title = 2131886434;

    public static final int mdd_notification_action_cancel = 2131886435;

    public static final int mdd_notification_download_failed = 2131886436;

    public static final int mdd_notification_download_paused = 2131886437;

    public static final int mdd_notification_download_success = 2131886438;

    /**
     * menu_about_item and menu_night_item are 2131886439 and 2131886440.
     */
    public static final int menu_about_item = 2131886439;

    public static final int menu_night_item = 2131886440;

    /**
     * mon, more, more_ui_settings_group and msg_popup_permission take 2131886441 to 2131886444.
     * mon comes before more because n sorts below r.
     */
    public static final int mon = 2131886441;

    public static final int more = 2131886442;

    public static final int more_ui_settings_group = 2131886443;

    public static final int msg_popup_permission = 2131886444;

    /**
     * Starts the mtrl_ run of 45 fields, 2131886445 to 2131886489.
     */
    public static final int mtrl_badge_numberless_content_description = 2131886445;

    public static final int mtrl_chip_close_icon_content_description = 2131886446;

    public static final int mtrl_exceed_max_badge_number_content_description = 2131886447;

    public static final int mtrl_exceed_max_badge_number_suffix = 2131886448;

    /**
     * The mtrl_picker_ run holds 31 of those fields, 2131886449 to 2131886479.
     */
    public static final int mtrl_picker_a11y_next_month = 2131886449;

    public static final int mtrl_picker_a11y_prev_month = 2131886450;

    public static final int mtrl_picker_announce_current_selection = 2131886451;

    public static final int mtrl_picker_cancel = 2131886452;

    public static final int mtrl_picker_confirm = 2131886453;

    public static final int mtrl_picker_date_header_selected = 2131886454;

    public static final int mtrl_picker_date_header_title = 2131886455;

    public static final int mtrl_picker_date_header_unselected = 2131886456;

    public static final int mtrl_picker_day_of_week_column_header = 2131886457;

    public static final int mtrl_picker_invalid_format = 2131886458;

    public static final int mtrl_picker_invalid_format_example = 2131886459;

    public static final int mtrl_picker_invalid_format_use = 2131886460;

    public static final int mtrl_picker_invalid_range = 2131886461;

    public static final int mtrl_picker_navigate_to_year_description = 2131886462;

    public static final int mtrl_picker_out_of_range = 2131886463;

    public static final int mtrl_picker_range_header_only_end_selected = 2131886464;

    public static final int mtrl_picker_range_header_only_start_selected = 2131886465;

    public static final int mtrl_picker_range_header_selected = 2131886466;

    public static final int mtrl_picker_range_header_title = 2131886467;

    public static final int mtrl_picker_range_header_unselected = 2131886468;

    public static final int mtrl_picker_save = 2131886469;

    public static final int mtrl_picker_text_input_date_hint = 2131886470;

    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886471;

    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886472;

    public static final int mtrl_picker_text_input_day_abbr = 2131886473;

    public static final int mtrl_picker_text_input_month_abbr = 2131886474;

    public static final int mtrl_picker_text_input_year_abbr = 2131886475;

    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886476;

    public static final int mtrl_picker_toggle_to_day_selection = 2131886477;

    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886478;

    public static final int mtrl_picker_toggle_to_year_selection = 2131886479;

    /**
     * The mtrl_switch_ run has eight fields, 2131886480 to 2131886487. The six thumb names come
     * before the two track names because h sorts below r.
     */
    public static final int mtrl_switch_thumb_group_name = 2131886480;

    public static final int mtrl_switch_thumb_path_checked = 2131886481;

    public static final int mtrl_switch_thumb_path_morphing = 2131886482;

    public static final int mtrl_switch_thumb_path_name = 2131886483;

    public static final int mtrl_switch_thumb_path_pressed = 2131886484;

    public static final int mtrl_switch_thumb_path_unchecked = 2131886485;

    public static final int mtrl_switch_track_decoration_path = 2131886486;

    public static final int mtrl_switch_track_path = 2131886487;

    /**
     * mtrl_timepicker_cancel and _confirm (2131886488, 2131886489) are separate from the seven
     * material_timepicker_ fields at 2131886426 to 2131886432.
     */
    public static final int mtrl_timepicker_cancel = 2131886488;

    public static final int mtrl_timepicker_confirm = 2131886489;

    /**
     * multitap_timeout_summary and _title are 2131886490 and 2131886491. The
     * settings_multitap_timeout_ options are much higher, from 2131886689.
     */
    public static final int multitap_timeout_summary = 2131886490;

    public static final int multitap_timeout_title = 2131886491;

    public static final int my = 2131886492;

    /**
     * myanmartool and myanmartooll are 2131886493 and 2131886494.
     */
    public static final int myanmartool = 2131886493;

    public static final int myanmartooll = 2131886494;

    /**
     * negative_cancel (2131886495) and positive_confirm (2131886550) are 55 apart.
     */
    public static final int negative_cancel = 2131886495;

    /**
     * next_word_ fields (2131886496 to 2131886500) come before next_words_ fields (2131886501 to
     * 2131886506) because the underscore (95) sorts below s (115).
     */
    public static final int next_word_dict_settings = 2131886496;

    public static final int next_word_prefs_clear_data = 2131886497;

    public static final int next_word_prefs_clear_data_summary = 2131886498;

    public static final int next_word_settings_group = 2131886499;

    public static final int next_word_stats_group = 2131886500;

    public static final int next_words_dictionary_off = 2131886501;

    public static final int next_words_dictionary_summary = 2131886502;

    public static final int next_words_dictionary_words_only = 2131886503;

    public static final int next_words_dictionary_words_punctuations = 2131886504;

    /**
     * next_words_statistics_count and _no_usage are 2131886505 and 2131886506; c sorts below n.
     */
    public static final int next_words_statistics_count = 2131886505;

    public static final int next_words_statistics_no_usage = 2131886506;

    public static final int no_internet_fields_specific_layout = 2131886507;

    /**
     * nosave, nosaveadd and nosaveswift are 2131886508 to 2131886510; the base name leads because
     * it is a prefix of both.
     */
    public static final int nosave = 2131886508;

    public static final int nosaveadd = 2131886509;

    public static final int nosaveswift = 2131886510;

    /**
     * not_set and not_supported (2131886511, 2131886512) come before notification_ because the
     * underscore (95) sorts below i (105).
     */
    public static final int not_set = 2131886511;

    public static final int not_supported = 2131886512;

    public static final int notification_read_contacts_text = 2131886513;

    public static final int notification_read_contacts_ticker = 2131886514;

    public static final int notification_read_contacts_title = 2131886515;

    public static final int notification_text_testers = 2131886516;

    /**
     * The offline_ run has seven fields, 2131886517 to 2131886523. The two notification fields
     * come before the five opt_in fields because n sorts below o.
     */
    public static final int offline_notification_text = 2131886517;

    public static final int offline_notification_title = 2131886518;

    public static final int offline_opt_in_confirm = 2131886519;

    public static final int offline_opt_in_confirmation = 2131886520;

    public static final int offline_opt_in_decline = 2131886521;

    public static final int offline_opt_in_message = 2131886522;

    public static final int offline_opt_in_title = 2131886523;

    /**
     * ok (2131886524) comes right before one_hand_mode and onehand (2131886525, 2131886526)
     * because k sorts below n.
     */
    public static final int ok = 2131886524;

    public static final int one_hand_mode = 2131886525;

    public static final int onehand = 2131886526;

    /**
     * password_toggle_content_description (2131886527) comes before the four path_password_ fields
     * (2131886528 to 2131886531) because, after pa, s sorts below t.
     */
    public static final int password_toggle_content_description = 2131886527;

    public static final int path_password_eye = 2131886528;

    public static final int path_password_eye_mask_strike_through = 2131886529;

    public static final int path_password_eye_mask_visible = 2131886530;

    public static final int path_password_strike_through = 2131886531;

    /**
     * The three persistent_layout_per_package_id_ fields are 2131886532 to 2131886534. The
     * settings_key_ forms are 2131886643 and, with _mapping, 2131886644.
     */
    public static final int persistent_layout_per_package_id_off_summary = 2131886532;

    public static final int persistent_layout_per_package_id_on_summary = 2131886533;

    public static final int persistent_layout_per_package_id_title = 2131886534;

    public static final int phuni = 2131886535;

    public static final int phzg = 2131886536;

    /**
     * The pinch_gesture_action base, summary and title are 2131886537 to 2131886539.
     * settings_key_pinch_gesture_action is 2131886645.
     */
    public static final int pinch_gesture_action = 2131886537;

    public static final int pinch_gesture_action_summary = 2131886538;

    public static final int pinch_gesture_action_title = 2131886539;

    public static final int please_select_source_language = 2131886540;

    /**
     * The pop_text_type_ run has seven fields, 2131886541 to 2131886547. The option is stored
     * under settings_key_pop_text_option (2131886646), and its default is
     * settings_default_pop_text_option (2131886596).
     */
    public static final int pop_text_type_any_key = 2131886541;

    public static final int pop_text_type_dialog_title = 2131886542;

    public static final int pop_text_type_never = 2131886543;

    public static final int pop_text_type_on_correction = 2131886544;

    public static final int pop_text_type_on_word = 2131886545;

    public static final int pop_text_type_summary = 2131886546;

    public static final int pop_text_type_title = 2131886547;

    public static final int popon = 2131886548;

    /**
     * popup_currency_signs (2131886549) and default_currency_sign (2131886250) are 299 apart.
     */
    public static final int popup_currency_signs = 2131886549;

    public static final int positive_confirm = 2131886550;

    /**
     * pref_support_ has four fields, 2131886551 to 2131886554. The three password_keyboard fields
     * come before the single unicode field because p sorts below u.
     */
    public static final int pref_support_password_keyboard_row_state = 2131886551;

    public static final int pref_support_password_keyboard_row_state_off_summary = 2131886552;

    public static final int pref_support_password_keyboard_row_state_on_summary = 2131886553;

    public static final int pref_support_unicode_keyboard_row_state = 2131886554;

    /**
     * preference_copied (2131886555) follows pref_ names because the underscore (95) sorts below e
     * (101).
     */
    public static final int preference_copied = 2131886555;

    public static final int project_id = 2131886556;

    public static final int read_our_privacy_policy = 2131886557;

    /**
     * removed_word (2131886558) and added_word (2131886129) are 429 apart.
     * revert_added_word_question follows at 2131886559.
     */
    public static final int removed_word = 2131886558;

    public static final int revert_added_word_question = 2131886559;

    public static final int rgbmode = 2131886560;

    public static final int s1 = 2131886561;

    public static final int s2 = 2131886562;

    public static final int s3 = 2131886563;

    public static final int s4 = 2131886564;

    public static final int s5 = 2131886565;

    public static final int s6 = 2131886566;

    public static final int s7 = 2131886567;

    /**
     * samrtpoptoolbar, samrtuse and samrtuseconv are 2131886568 to 2131886570, with the names
     * taken as written. p sorts below u, and samrtuse is a prefix of samrtuseconv.
     */
    public static final int samrtpoptoolbar = 2131886568;

    public static final int samrtuse = 2131886569;

    public static final int samrtuseconv = 2131886570;

    /**
     * search (2131886571) comes before search_menu_title (2131886572) as its prefix.
     */
    public static final int search = 2131886571;

    public static final int search_menu_title = 2131886572;

    /**
     * The separate_gesture_action base, summary and title are 2131886573 to 2131886575.
     * settings_key_separate_gesture_action is 2131886649.
     */
    public static final int separate_gesture_action = 2131886573;

    public static final int separate_gesture_action_summary = 2131886574;

    public static final int separate_gesture_action_title = 2131886575;

    /**
     * setting (2131886576) is a prefix of every settings_ name, so it comes first. The settings_
     * block that follows runs from 2131886577 to 2131886717, which is 141 fields.
     */
    public static final int setting = 2131886576;

    public static final int settings_custom_hint_align_dialog_title = 2131886577;

    public static final int settings_custom_hint_valign_dialog_title = 2131886578;

    /**
     * The settings_default_ run has 26 fields, 2131886579 to 2131886604.
     */
    public static final int settings_default_auto_dictionary_add_threshold = 2131886579;

    public static final int settings_default_auto_pick_suggestion_aggressiveness = 2131886580;

    public static final int settings_default_custom_hint_align_value = 2131886581;

    public static final int settings_default_custom_hint_valign_value = 2131886582;

    public static final int settings_default_default_split_state = 2131886583;

    public static final int settings_default_ext_kbd_bottom_row_key = 2131886584;

    public static final int settings_default_ext_keyboard_key = 2131886585;

    public static final int settings_default_force_locale_setting = 2131886586;

    /**
     * settings_default_hand_press_timeout (2131886587) and settings_hand_long_press_timeout
     * (2131886607) are 20 apart and spelled differently after hand_.
     */
    public static final int settings_default_hand_press_timeout = 2131886587;

    public static final int settings_default_key_press_preview_popup_position = 2131886588;

    public static final int settings_default_keyboard_id = 2131886589;

    public static final int settings_default_keyboard_theme_key = 2131886590;

    public static final int settings_default_landscape_keyboard_height_factor = 2131886591;

    public static final int settings_default_long_press_timeout = 2131886592;

    public static final int settings_default_multitap_timeout = 2131886593;

    public static final int settings_default_next_word_suggestion_aggressiveness = 2131886594;

    public static final int settings_default_next_words_dictionary_type = 2131886595;

    public static final int settings_default_pop_text_option = 2131886596;

    public static final int settings_default_portrait_keyboard_height_factor = 2131886597;

    public static final int settings_default_quick_text_key_id = 2131886598;

    public static final int settings_default_swipe_distance_threshold = 2131886599;

    public static final int settings_default_swipe_velocity_threshold = 2131886600;

    public static final int settings_default_theme_case_type_override = 2131886601;

    public static final int settings_default_top_row_key = 2131886602;

    public static final int settings_default_tweak_animations_level = 2131886603;

    public static final int settings_default_vibrate_on_key_press_duration = 2131886604;

    public static final int settings_force_locale_summary = 2131886605;

    public static final int settings_force_locale_title = 2131886606;

    public static final int settings_hand_long_press_timeout = 2131886607;

    /**
     * Starts the settings_key_ run of 74 fields, 2131886608 to 2131886681.
     */
    public static final int settings_key_allow_suggestions_restart = 2131886608;

    public static final int settings_key_always_hide_language_key = 2131886609;

    public static final int settings_key_always_use_fallback_user_dictionary = 2131886610;

    public static final int settings_key_auto_dictionary_threshold = 2131886611;

    public static final int settings_key_auto_pick_suggestion_aggressiveness = 2131886612;

    public static final int settings_key_bool_should_swap_punctuation_and_space = 2131886613;

    public static final int settings_key_clip = 2131886614;

    public static final int settings_key_clipdlg = 2131886615;

    public static final int settings_key_custom_hint_align_key = 2131886616;

    public static final int settings_key_custom_hint_valign_key = 2131886617;

    public static final int settings_key_cycle_all_symbols = 2131886618;

    public static final int settings_key_default_split_state_landscape = 2131886619;

    public static final int settings_key_default_split_state_portrait = 2131886620;

    public static final int settings_key_do_not_flip_quick_key_codes_functionality = 2131886621;

    public static final int settings_key_emoticon_default_text = 2131886622;

    public static final int settings_key_extension_keyboard_enabled = 2131886623;

    /**
     * first_app_version_installed, first_time_app_installed and
     * first_time_current_version_installed are 2131886624 to 2131886626.
     * settings_key_last_app_version_installed is at 2131886636.
     */
    public static final int settings_key_first_app_version_installed = 2131886624;

    public static final int settings_key_first_time_app_installed = 2131886625;

    public static final int settings_key_first_time_current_version_installed = 2131886626;

    public static final int settings_key_force_locale = 2131886627;

    public static final int settings_key_gesture_typing = 2131886628;

    public static final int settings_key_hide_soft_when_physical = 2131886629;

    public static final int settings_key_is_sticky_extesion_keyboard = 2131886630;

    public static final int settings_key_key_press_preview_popup_position = 2131886631;

    public static final int settings_key_key_press_shows_preview_popup = 2131886632;

    public static final int settings_key_keyboard_icon_in_status_bar = 2131886633;

    public static final int settings_key_landscape_fullscreen = 2131886634;

    public static final int settings_key_lang_key_shows_popup = 2131886635;

    public static final int settings_key_last_app_version_installed = 2131886636;

    public static final int settings_key_layout_for_internet_fields = 2131886637;

    public static final int settings_key_long_press_timeout = 2131886638;

    /**
     * This name ends in two underscores and is 2131886639.
     * settings_min_length_for_word_correction, at 2131886688, is 49 higher and a different
     * constant.
     */
    public static final int settings_key_min_length_for_word_correction__ = 2131886639;

    public static final int settings_key_multitap_timeout = 2131886640;

    public static final int settings_key_next_word_dictionary_type = 2131886641;

    public static final int settings_key_next_word_suggestion_aggressiveness = 2131886642;

    public static final int settings_key_persistent_layout_per_package_id = 2131886643;

    public static final int settings_key_persistent_layout_per_package_id_mapping = 2131886644;

    public static final int settings_key_pinch_gesture_action = 2131886645;

    public static final int settings_key_pop_text_option = 2131886646;

    public static final int settings_key_portrait_fullscreen = 2131886647;

    public static final int settings_key_quick_fix = 2131886648;

    public static final int settings_key_separate_gesture_action = 2131886649;

    public static final int settings_key_show_chewbacca = 2131886650;

    public static final int settings_key_show_hint_text_key = 2131886651;

    public static final int settings_key_show_keyboard_name_text_key = 2131886652;

    /**
     * The settings_key_show_settings_app base and its off and on summaries sit inside the
     * settings_key_ run at 2131886653 to 2131886655.
     */
    public static final int settings_key_show_settings_app = 2131886653;

    public static final int settings_key_show_settings_app_off_summary = 2131886654;

    public static final int settings_key_show_settings_app_on_summary = 2131886655;

    public static final int settings_key_smiley_icon_on_smileys_key = 2131886656;

    public static final int settings_key_sound_on = 2131886657;

    public static final int settings_key_support_password_keyboard_type_state = 2131886658;

    public static final int settings_key_swipe_distance_threshold = 2131886659;

    /**
     * The nine settings_key_swipe_*_action fields run from 2131886660 to 2131886668. They sit
     * between settings_key_swipe_distance_threshold (2131886659) and
     * settings_key_swipe_velocity_threshold (2131886669), because a sorts below d, and u sorts
     * below v.
     */
    public static final int settings_key_swipe_down_action = 2131886660;

    public static final int settings_key_swipe_left_action = 2131886661;

    public static final int settings_key_swipe_left_space_bar_action = 2131886662;

    public static final int settings_key_swipe_left_two_fingers_action = 2131886663;

    public static final int settings_key_swipe_right_action = 2131886664;

    public static final int settings_key_swipe_right_space_bar_action = 2131886665;

    public static final int settings_key_swipe_right_two_fingers_action = 2131886666;

    public static final int settings_key_swipe_up_action = 2131886667;

    public static final int settings_key_swipe_up_from_spacebar_action = 2131886668;

    public static final int settings_key_swipe_velocity_threshold = 2131886669;

    public static final int settings_key_switch_keyboard_on_space = 2131886670;

    public static final int settings_key_theme_case_type_override = 2131886671;

    public static final int settings_key_tweak_animations_level = 2131886672;

    public static final int settings_key_use_16_keys_symbols_keyboards = 2131886673;

    public static final int settings_key_use_backword = 2131886674;

    public static final int settings_key_use_camera_key_for_backspace_backword = 2131886675;

    public static final int settings_key_use_contacts_dictionary = 2131886676;

    public static final int settings_key_use_custom_hint_align_key = 2131886677;

    public static final int settings_key_use_user_dictionary = 2131886678;

    /**
     * settings_key_use_volume_key_for_left_right (2131886679) and
     * volume_key_for_left_right_support (2131886929) are 250 apart.
     */
    public static final int settings_key_use_volume_key_for_left_right = 2131886679;

    public static final int settings_key_vibrate_on_key_press_duration = 2131886680;

    /**
     * Last of the settings_key_ run at 2131886681. workaround_disable_rtl_fix, at 2131886937, is
     * 256 higher.
     */
    public static final int settings_key_workaround_disable_rtl_fix = 2131886681;

    /**
     * The six long-press timeout options run from 2131886682 to 2131886687: fast, faster, never,
     * normal, slow, slower. Each shorter word comes before the longer form it starts, and never
     * comes before normal because e sorts below o.
     */
    public static final int settings_long_press_timeout_fast = 2131886682;

    public static final int settings_long_press_timeout_faster = 2131886683;

    public static final int settings_long_press_timeout_never = 2131886684;

    public static final int settings_long_press_timeout_normal = 2131886685;

    public static final int settings_long_press_timeout_slow = 2131886686;

    public static final int settings_long_press_timeout_slower = 2131886687;

    public static final int settings_min_length_for_word_correction = 2131886688;

    /**
     * The eight multitap timeout options run from 2131886689 to 2131886696. fast, faster and
     * fasters follow one another because each is a prefix of the next.
     */
    public static final int settings_multitap_timeout_disabled = 2131886689;

    public static final int settings_multitap_timeout_fast = 2131886690;

    public static final int settings_multitap_timeout_faster = 2131886691;

    public static final int settings_multitap_timeout_fasters = 2131886692;

    public static final int settings_multitap_timeout_never = 2131886693;

    public static final int settings_multitap_timeout_normal = 2131886694;

    public static final int settings_multitap_timeout_slow = 2131886695;

    public static final int settings_multitap_timeout_slower = 2131886696;

    /**
     * The settings_split_state_ run has seven fields, 2131886697 to 2131886703: four option names,
     * then summary and the two titles.
     */
    public static final int settings_split_state_compact_left_always = 2131886697;

    public static final int settings_split_state_compact_right_always = 2131886698;

    public static final int settings_split_state_merged_always = 2131886699;

    public static final int settings_split_state_split_always = 2131886700;

    public static final int settings_split_state_summary = 2131886701;

    public static final int settings_split_state_title_landscape = 2131886702;

    public static final int settings_split_state_title_portrait = 2131886703;

    /**
     * The seven swipe-distance fields, 2131886704 to 2131886710, are in letter order, not size
     * order: long, normal, short, then the threshold pair, then very_long and very_short.
     */
    public static final int settings_swipe_distance_long = 2131886704;

    public static final int settings_swipe_distance_normal = 2131886705;

    public static final int settings_swipe_distance_short = 2131886706;

    public static final int settings_swipe_distance_threshold_summary = 2131886707;

    public static final int settings_swipe_distance_threshold_title = 2131886708;

    public static final int settings_swipe_distance_very_long = 2131886709;

    public static final int settings_swipe_distance_very_short = 2131886710;

    /**
     * The seven swipe-velocity fields take 2131886711 to 2131886717. Like the distance fields,
     * they follow letter order rather than speed.
     */
    public static final int settings_swipe_velocity_fast = 2131886711;

    public static final int settings_swipe_velocity_normal = 2131886712;

    public static final int settings_swipe_velocity_slow = 2131886713;

    public static final int settings_swipe_velocity_threshold_summary = 2131886714;

    public static final int settings_swipe_velocity_threshold_title = 2131886715;

    public static final int settings_swipe_velocity_very_fast = 2131886716;

    public static final int settings_swipe_velocity_very_slow = 2131886717;

    /**
     * The four setup_wizard_ fields are 2131886718 to 2131886721.
     */
    public static final int setup_wizard_enable_keyboard = 2131886718;

    public static final int setup_wizard_go_action = 2131886719;

    public static final int setup_wizard_select_keyboard = 2131886720;

    public static final int setup_wizard_step_one_title = 2131886721;

    /**
     * shanuni and shanzt are 2131886722 and 2131886723; u sorts below z.
     */
    public static final int shanuni = 2131886722;

    public static final int shanzt = 2131886723;

    public static final int share = 2131886724;

    /**
     * The should_swap_punctuation_and_space fields take 2131886725 to 2131886727. The
     * settings_key_bool_ form is 2131886613.
     */
    public static final int should_swap_punctuation_and_space_off_summary = 2131886725;

    public static final int should_swap_punctuation_and_space_on_summary = 2131886726;

    public static final int should_swap_punctuation_and_space_title = 2131886727;

    /**
     * The show_ run has thirteen fields, 2131886728 to 2131886740.
     */
    public static final int show_crash_notification = 2131886728;

    public static final int show_crash_notification_off_summary = 2131886729;

    public static final int show_crash_notification_on_summary = 2131886730;

    public static final int show_hint_text = 2131886731;

    public static final int show_hint_text_off_summary = 2131886732;

    public static final int show_hint_text_on_summary = 2131886733;

    public static final int show_keyboard_icon_in_status_bar_off_summary = 2131886734;

    public static final int show_keyboard_icon_in_status_bar_on_summary = 2131886735;

    public static final int show_keyboard_icon_in_status_bar_title = 2131886736;

    public static final int show_keyboard_name_off_summary = 2131886737;

    public static final int show_keyboard_name_on_summary = 2131886738;

    public static final int show_keyboard_name_text = 2131886739;

    public static final int show_settings_app_in_launcher = 2131886740;

    public static final int smartpopup = 2131886741;

    /**
     * sound_on and sound_on_summary are 2131886742 and 2131886743. settings_key_sound_on is
     * 2131886657.
     */
    public static final int sound_on = 2131886742;

    public static final int sound_on_summary = 2131886743;

    public static final int special_dictionaries_group = 2131886744;

    public static final int sponsored = 2131886745;

    public static final int status_bar_notification_info_overflow = 2131886746;

    public static final int stickerdownload = 2131886747;

    public static final int stickeritem = 2131886748;

    public static final int store = 2131886749;

    public static final int store_id = 2131886750;

    public static final int suggestions_text_color = 2131886751;

    public static final int summary_collapsed_preference_list = 2131886752;

    public static final int supported_keyboard_row_modes_summary = 2131886753;

    public static final int supported_keyboard_row_modes_title = 2131886754;

    /**
     * The swipe_action_name_ run has 21 fields, 2131886755 to 2131886775.
     */
    public static final int swipe_action_name_backspace = 2131886755;

    public static final int swipe_action_name_backword = 2131886756;

    public static final int swipe_action_name_clear_input = 2131886757;

    public static final int swipe_action_name_compact_layout_to_left = 2131886758;

    public static final int swipe_action_name_compact_layout_to_right = 2131886759;

    public static final int swipe_action_name_cursor_down = 2131886760;

    public static final int swipe_action_name_cursor_left = 2131886761;

    public static final int swipe_action_name_cursor_right = 2131886762;

    public static final int swipe_action_name_cursor_up = 2131886763;

    public static final int swipe_action_name_cycle_keyboards = 2131886764;

    public static final int swipe_action_name_hide = 2131886765;

    public static final int swipe_action_name_merge_layout = 2131886766;

    public static final int swipe_action_name_next_alphabet = 2131886767;

    public static final int swipe_action_name_next_inside_mode = 2131886768;

    public static final int swipe_action_name_next_symbols = 2131886769;

    public static final int swipe_action_name_none = 2131886770;

    public static final int swipe_action_name_other_keyboards_mode = 2131886771;

    public static final int swipe_action_name_reverse_cycle_keyboards = 2131886772;

    public static final int swipe_action_name_shift = 2131886773;

    public static final int swipe_action_name_split_layout = 2131886774;

    public static final int swipe_action_name_utility_keyboard = 2131886775;

    /**
     * The swipe_action_value_ run also has 21 fields, 2131886776 to 2131886796, but the two runs
     * differ in one name each: other_keyboards_mode against switch_keyboard_mode. For backspace
     * through none and for utility_keyboard, the value is 21 above the name. For
     * reverse_cycle_keyboards, shift and split_layout, the gap is 20, for example 2131886772
     * against 2131886792.
     */
    public static final int swipe_action_value_backspace = 2131886776;

    public static final int swipe_action_value_backword = 2131886777;

    public static final int swipe_action_value_clear_input = 2131886778;

    public static final int swipe_action_value_compact_layout_to_left = 2131886779;

    public static final int swipe_action_value_compact_layout_to_right = 2131886780;

    public static final int swipe_action_value_cursor_down = 2131886781;

    public static final int swipe_action_value_cursor_left = 2131886782;

    public static final int swipe_action_value_cursor_right = 2131886783;

    public static final int swipe_action_value_cursor_up = 2131886784;

    public static final int swipe_action_value_cycle_keyboards = 2131886785;

    public static final int swipe_action_value_hide = 2131886786;

    public static final int swipe_action_value_merge_layout = 2131886787;

    public static final int swipe_action_value_next_alphabet = 2131886788;

    public static final int swipe_action_value_next_inside_mode = 2131886789;

    public static final int swipe_action_value_next_symbols = 2131886790;

    public static final int swipe_action_value_none = 2131886791;

    public static final int swipe_action_value_reverse_cycle_keyboards = 2131886792;

    public static final int swipe_action_value_shift = 2131886793;

    public static final int swipe_action_value_split_layout = 2131886794;

    public static final int swipe_action_value_switch_keyboard_mode = 2131886795;

    public static final int swipe_action_value_utility_keyboard = 2131886796;

    /**
     * The swipe_*_action run fills 2131886797 to 2131886823, which is 27 fields. Most directions
     * have a base, summary and title.
     */
    public static final int swipe_down_action = 2131886797;

    public static final int swipe_down_action_summary = 2131886798;

    public static final int swipe_down_action_title = 2131886799;

    public static final int swipe_left_action = 2131886800;

    public static final int swipe_left_action_summary = 2131886801;

    public static final int swipe_left_action_title = 2131886802;

    public static final int swipe_left_space_bar_action = 2131886803;

    public static final int swipe_left_space_bar_action_summary = 2131886804;

    public static final int swipe_left_space_bar_action_title = 2131886805;

    /**
     * swipe_left_two_fingers_action has only a base and a summary (2131886806, 2131886807), so the
     * run is not made of equal groups of three.
     */
    public static final int swipe_left_two_fingers_action = 2131886806;

    public static final int swipe_left_two_fingers_action_summary = 2131886807;

    public static final int swipe_right_action = 2131886808;

    public static final int swipe_right_action_summary = 2131886809;

    public static final int swipe_right_action_title = 2131886810;

    public static final int swipe_right_space_bar_action = 2131886811;

    public static final int swipe_right_space_bar_action_summary = 2131886812;

    public static final int swipe_right_space_bar_action_title = 2131886813;

    public static final int swipe_right_two_fingers_action = 2131886814;

    public static final int swipe_right_two_fingers_action_summary = 2131886815;

    public static final int swipe_right_two_fingers_action_title = 2131886816;

    /**
     * swipe_tweak_group (2131886817) sorts between the right and up fields because t sorts below
     * u.
     */
    public static final int swipe_tweak_group = 2131886817;

    public static final int swipe_up_action = 2131886818;

    public static final int swipe_up_action_summary = 2131886819;

    public static final int swipe_up_action_title = 2131886820;

    public static final int swipe_up_from_spacebar_action = 2131886821;

    public static final int swipe_up_from_spacebar_action_summary = 2131886822;

    public static final int swipe_up_from_spacebar_action_title = 2131886823;

    /**
     * The switch_keyboard_on_space base, off and on fields are 2131886824 to 2131886826.
     * settings_key_switch_keyboard_on_space is 2131886670.
     */
    public static final int switch_keyboard_on_space = 2131886824;

    public static final int switch_keyboard_on_space_off_summary = 2131886825;

    public static final int switch_keyboard_on_space_on_summary = 2131886826;

    /**
     * The six symbols_ fields are 2131886827 to 2131886832. symbolsm_keyboard follows at
     * 2131886833 because the underscore (95) sorts below m (109).
     */
    public static final int symbols_alt_keyboard = 2131886827;

    public static final int symbols_alt_num_keyboard = 2131886828;

    public static final int symbols_keyboard = 2131886829;

    public static final int symbols_numbers_keyboard = 2131886830;

    public static final int symbols_phone_keyboard = 2131886831;

    public static final int symbols_time_keyboard = 2131886832;

    public static final int symbolsm_keyboard = 2131886833;

    public static final int tap_to_speak = 2131886834;

    public static final int testers_version = 2131886835;

    public static final int thai = 2131886836;

    /**
     * The theme_case_type_override_ run has seven fields, 2131886837 to 2131886843. The key and
     * default forms are 2131886671 and 2131886601.
     */
    public static final int theme_case_type_override_dialog_title = 2131886837;

    public static final int theme_case_type_override_lower = 2131886838;

    public static final int theme_case_type_override_os = 2131886839;

    public static final int theme_case_type_override_summary = 2131886840;

    public static final int theme_case_type_override_theme = 2131886841;

    public static final int theme_case_type_override_title = 2131886842;

    public static final int theme_case_type_override_upper = 2131886843;

    public static final int time_format = 2131886844;

    public static final int title = 2131886845;

    public static final int to = 2131886846;

    /**
     * toast_copied and toast_deleted are 2131886847 and 2131886848. toolbar, toolbar_on and
     * toolbars follow at 2131886849 to 2131886851, because the underscore sorts below s.
     */
    public static final int toast_copied = 2131886847;

    public static final int toast_deleted = 2131886848;

    public static final int toolbar = 2131886849;

    public static final int toolbar_on = 2131886850;

    public static final int toolbars = 2131886851;

    /**
     * The top_generic_row_ fields have the same dialog_title, group, summary order as the bottom_
     * trio, so each is exactly 675 above its counterpart.
     */
    public static final int top_generic_row_dialog_title = 2131886852;

    public static final int top_generic_row_group = 2131886853;

    public static final int top_generic_row_summary = 2131886854;

    /**
     * tran, tranad, tranl, tranpop and tranpop_summary are 2131886855 to 2131886859. tranad splits
     * tran from tranl because a sorts below l.
     */
    public static final int tran = 2131886855;

    public static final int tranad = 2131886856;

    public static final int tranl = 2131886857;

    public static final int tranpop = 2131886858;

    public static final int tranpop_summary = 2131886859;

    /**
     * The ten tweak_ fields (2131886860 to 2131886869) come before tweaks_group and
     * tweaks_group_key (2131886870, 2131886871) because the underscore sorts below s.
     */
    public static final int tweak_animations_level_summary = 2131886860;

    public static final int tweak_animations_level_title = 2131886861;

    public static final int tweak_animations_level_types_full = 2131886862;

    public static final int tweak_animations_level_types_none = 2131886863;

    public static final int tweak_dictionary_group = 2131886864;

    public static final int tweak_physical_keyboard_group = 2131886865;

    public static final int tweak_sound_group = 2131886866;

    public static final int tweak_ui_group = 2131886867;

    public static final int tweak_ux_group = 2131886868;

    public static final int tweak_workarounds_group = 2131886869;

    public static final int tweaks_group = 2131886870;

    public static final int tweaks_group_key = 2131886871;

    public static final int uni = 2131886872;

    public static final int unicodekeyboardfast = 2131886873;

    public static final int updater_available_description = 2131886874;

    /**
     * The use_ run has 21 fields, 2131886875 to 2131886895.
     */
    public static final int use_auto_dictionary = 2131886875;

    public static final int use_auto_dictionary_dialog_title = 2131886876;

    public static final int use_auto_dictionary_summary = 2131886877;

    public static final int use_custom_hint_align = 2131886878;

    public static final int use_custom_hint_align_off_summary = 2131886879;

    public static final int use_custom_hint_align_on_summary = 2131886880;

    public static final int use_custom_sound_volume = 2131886881;

    public static final int use_custom_sound_volume_off_summary = 2131886882;

    public static final int use_custom_sound_volume_on_summary = 2131886883;

    public static final int use_keyrepeat = 2131886884;

    public static final int use_keyrepeat_off_summary = 2131886885;

    public static final int use_keyrepeat_on_summary = 2131886886;

    /**
     * use_next_words_dictionary is 2131886887, and its five aggressiveness fields follow up to
     * 2131886892. maximum comes before medium because a sorts below e.
     */
    public static final int use_next_words_dictionary = 2131886887;

    public static final int use_next_words_dictionary_aggressiveness = 2131886888;

    public static final int use_next_words_dictionary_aggressiveness_maximum = 2131886889;

    public static final int use_next_words_dictionary_aggressiveness_medium = 2131886890;

    public static final int use_next_words_dictionary_aggressiveness_minimal = 2131886891;

    public static final int use_next_words_dictionary_aggressiveness_summary = 2131886892;

    public static final int use_user_dictionary = 2131886893;

    public static final int use_user_dictionary_off_summary = 2131886894;

    public static final int use_user_dictionary_on_summary = 2131886895;

    /**
     * The user_dict_ run has fourteen fields, 2131886896 to 2131886909.
     * user_dictionary_select_locale (2131886910) follows because the underscore sorts below i.
     */
    public static final int user_dict_backup_fail_text = 2131886896;

    public static final int user_dict_backup_fail_text_with_error = 2131886897;

    public static final int user_dict_backup_fail_title = 2131886898;

    public static final int user_dict_backup_success_text = 2131886899;

    public static final int user_dict_backup_success_title = 2131886900;

    /**
     * user_dict_editor (2131886901) comes before user_dict_editor_key (2131886902) as its prefix.
     */
    public static final int user_dict_editor = 2131886901;

    public static final int user_dict_editor_key = 2131886902;

    public static final int user_dict_restore_fail_text = 2131886903;

    public static final int user_dict_restore_fail_text_with_error = 2131886904;

    public static final int user_dict_restore_fail_title = 2131886905;

    public static final int user_dict_restore_success_text = 2131886906;

    public static final int user_dict_restore_success_title = 2131886907;

    public static final int user_dict_settings_empty_text = 2131886908;

    public static final int user_dict_settings_titlebar = 2131886909;

    public static final int user_dictionary_select_locale = 2131886910;

    /**
     * userguid (2131886911) comes after every user_ name because the underscore (95) sorts below g
     * (103).
     */
    public static final int userguid = 2131886911;

    /**
     * v7_preference_off and v7_preference_on are 2131886912 and 2131886913; the digit 7 puts them
     * before version_text.
     */
    public static final int v7_preference_off = 2131886912;

    public static final int v7_preference_on = 2131886913;

    public static final int version_text = 2131886914;

    public static final int vibrate_on_key_press_dialog_title = 2131886915;

    public static final int vibrate_on_key_press_summary = 2131886916;

    public static final int vibrate_on_key_press_title = 2131886917;

    public static final int visit_our_web_site = 2131886918;

    /**
     * The five voice_input_not_ fields (2131886919 to 2131886923) come before voiceime because the
     * underscore sorts below i.
     */
    public static final int voice_input_not_installed_action_do_not_install = 2131886919;

    public static final int voice_input_not_installed_action_install = 2131886920;

    public static final int voice_input_not_installed_text = 2131886921;

    public static final int voice_input_not_installed_title = 2131886922;

    public static final int voice_input_not_voice_pack_in_market = 2131886923;

    public static final int voiceime = 2131886924;

    public static final int voiceimel = 2131886925;

    /**
     * voiceinput (2131886926) follows voiceimel because, after voicei, m (109) sorts below n
     * (110).
     */
    public static final int voiceinput = 2131886926;

    public static final int volley = 2131886927;

    public static final int volleyl = 2131886928;

    /**
     * The volume_key_for_left_right_support base, off and on fields are 2131886929 to 2131886931.
     */
    public static final int volume_key_for_left_right_support = 2131886929;

    public static final int volume_key_for_left_right_support_off_summary = 2131886930;

    public static final int volume_key_for_left_right_support_on_summary = 2131886931;

    /**
     * welcome and welcome_to_k_keyboard are 2131886932 and 2131886933.
     */
    public static final int welcome = 2131886932;

    public static final int welcome_to_k_keyboard = 2131886933;

    /**
     * The three word_editor_action_ fields are 2131886934 to 2131886936, ordered add, backup,
     * restore.
     */
    public static final int word_editor_action_add_word = 2131886934;

    public static final int word_editor_action_backup_words = 2131886935;

    public static final int word_editor_action_restore_words = 2131886936;

    /**
     * The workaround_disable_rtl_fix fields take 2131886937 to 2131886939. Their suffixes are
     * summary_off and summary_on rather than off_summary and on_summary, and off still comes
     * first.
     */
    public static final int workaround_disable_rtl_fix = 2131886937;

    public static final int workaround_disable_rtl_fix_summary_off = 2131886938;

    public static final int workaround_disable_rtl_fix_summary_on = 2131886939;

    /**
     * wpcolor is 2131886940 and is unrelated to color (2131886209).
     */
    public static final int wpcolor = 2131886940;

    /**
     * yochees_dark_keyboard_theme_name (2131886941) is far from Kst_yoch_keyboard_theme_name
     * (2131886093), because lowercase y sorts last.
     */
    public static final int yochees_dark_keyboard_theme_name = 2131886941;

    /**
     * zoom_factor_keys_in_landscape is 2131886942.
     * settings_default_landscape_keyboard_height_factor (2131886591) is a different constant.
     */
    public static final int zoom_factor_keys_in_landscape = 2131886942;

    /**
     * The last field: index 863, value 2131886943, for 864 fields in all. That leaves 2147483647 −
     * 2131886943 = 15596704 before the int maximum, and because every value is at least
     * 2131886080, a 0 or negative int never equals any field.
     */
    public static final int zoom_factor_keys_in_portrait = 2131886943;
}
