/*
 * Holds a flat table of named int constants, one field per name, with no methods and no state that
 * changes at run time. Each field is a compile-time constant, so javac copies its value into any
 * class that reads it, and an edited number takes effect there only after that class is
 * recompiled. The 644 values fill the range 2131230734 to 2131231377 with no gap and no repeat.
 * Their order follows a character-code sort of the field names, which makes that sort the tool for
 * checking where a new or moved entry belongs and what value it gets.
 */
package app.resources;

/**
 * Declared final, so it cannot be subclassed. Every member is static, so an instance would carry
 * nothing, and fields are read as Drawables.name. No constructor is declared, so Java supplies the
 * default public no-argument one.
 */
public final class Drawables {
    /**
     * First in text order but not the smallest value: the a1 block further down takes 2131230734
     * through 2131230747, and this field sits one above a9, at 2131230748. From here each line
     * adds one until that block, so a field k lines below this one holds 2131230748 + k; for
     * example, abc_btn_borderless_material, two lines down, is 2131230750.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230748;
    /**
     * Every field here is a constant variable, so any of them can serve as a case label in a
     * switch. No two values are equal, so any mix of them can share one switch without a
     * duplicate-label compile error.
     */
    public static final int abc_action_bar_item_background_material = 2131230749;
    public static final int abc_btn_borderless_material = 2131230750;
    public static final int abc_btn_check_material = 2131230751;
    /**
     * A name that is another name plus a suffix sorts right after it, because the shorter string
     * wins when one is a prefix of the other. abc_btn_check_material is 2131230751 and this one is
     * 2131230752.
     */
    public static final int abc_btn_check_material_anim = 2131230752;
    /**
     * The zero-padded suffixes 000 and 015 keep numeric and text order the same, which gives
     * 2131230753 and then 2131230754. The unpadded numbered runs further down do not have that
     * property.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230753;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230754;
    public static final int abc_btn_colored_material = 2131230755;
    public static final int abc_btn_default_mtrl_shape = 2131230756;
    public static final int abc_btn_radio_material = 2131230757;
    public static final int abc_btn_radio_material_anim = 2131230758;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230759;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230760;
    /**
     * The five-digit padded suffixes 00001 and 00012 sort the same way as the numbers they spell,
     * giving 2131230761 and then 2131230762.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230761;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230762;
    public static final int abc_cab_background_internal_bg = 2131230763;
    public static final int abc_cab_background_top_material = 2131230764;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230765;
    public static final int abc_control_background_material = 2131230766;
    public static final int abc_dialog_material_background = 2131230767;
    public static final int abc_edit_text_material = 2131230768;
    public static final int abc_ic_ab_back_material = 2131230769;
    /**
     * Within the abc_ic_ names the sort reads one character at a time: ab_back comes before
     * arrow_drop because 'b' (98) is below 'r' (114). That puts this field at 2131230770, one
     * above abc_ic_ab_back_material.
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230770;
    public static final int abc_ic_clear_material = 2131230771;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230772;
    public static final int abc_ic_go_search_api_material = 2131230773;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230774;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230775;
    public static final int abc_ic_menu_overflow_material = 2131230776;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230777;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230778;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230779;
    public static final int abc_ic_search_api_material = 2131230780;
    public static final int abc_ic_voice_search_api_material = 2131230781;
    public static final int abc_item_background_holo_dark = 2131230782;
    public static final int abc_item_background_holo_light = 2131230783;
    public static final int abc_list_divider_material = 2131230784;
    /**
     * divider_material comes before divider_mtrl_alpha because the two names first differ at 'a'
     * against 't'. The values are 2131230784 and 2131230785.
     */
    public static final int abc_list_divider_mtrl_alpha = 2131230785;
    public static final int abc_list_focused_holo = 2131230786;
    public static final int abc_list_longpressed_holo = 2131230787;
    public static final int abc_list_pressed_holo_dark = 2131230788;
    public static final int abc_list_pressed_holo_light = 2131230789;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230790;
    public static final int abc_list_selector_background_transition_holo_light = 2131230791;
    public static final int abc_list_selector_disabled_holo_dark = 2131230792;
    public static final int abc_list_selector_disabled_holo_light = 2131230793;
    public static final int abc_list_selector_holo_dark = 2131230794;
    public static final int abc_list_selector_holo_light = 2131230795;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230796;
    public static final int abc_popup_background_mtrl_mult = 2131230797;
    public static final int abc_ratingbar_indicator_material = 2131230798;
    public static final int abc_ratingbar_material = 2131230799;
    public static final int abc_ratingbar_small_material = 2131230800;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230801;
    /**
     * The 000 and 005 suffixes are padded to the same width, so the two fields stay in numeric
     * order at 2131230802 and 2131230803.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230802;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230803;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230804;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230805;
    public static final int abc_seekbar_thumb_material = 2131230806;
    public static final int abc_seekbar_tick_mark_material = 2131230807;
    public static final int abc_seekbar_track_material = 2131230808;
    /**
     * spinner_mtrl_am_alpha comes before spinner_textfield_background_material because 'm' sorts
     * before 't', and spinner as a whole comes before star because 'p' sorts before 't'.
     */
    public static final int abc_spinner_mtrl_am_alpha = 2131230809;
    public static final int abc_spinner_textfield_background_material = 2131230810;
    public static final int abc_star_black_48dp = 2131230811;
    public static final int abc_star_half_black_48dp = 2131230812;
    public static final int abc_switch_thumb_material = 2131230813;
    public static final int abc_switch_track_mtrl_alpha = 2131230814;
    public static final int abc_tab_indicator_material = 2131230815;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230816;
    /**
     * text_cursor and text_select come before textfield because '_' (95) is below 'f' (102). That
     * keeps all three abc_text_ names ahead of the four abc_textfield_ names.
     */
    public static final int abc_text_cursor_material = 2131230817;
    public static final int abc_text_select_handle_left_mtrl = 2131230818;
    public static final int abc_text_select_handle_middle_mtrl = 2131230819;
    public static final int abc_text_select_handle_right_mtrl = 2131230820;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230821;
    public static final int abc_textfield_default_mtrl_alpha = 2131230822;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230823;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230824;
    public static final int abc_textfield_search_material = 2131230825;
    /**
     * This is the last of the 79 fields that begin with abc_, from 2131230748 to 2131230826; 826
     * minus 748 is 78, plus one gives 79. The next name moves to a different second letter and
     * simply continues at 2131230827.
     */
    public static final int abc_vector_test = 2131230826;
    public static final int admob_close_button_black_circle_white_cross = 2131230827;
    public static final int admob_close_button_white_circle_black_cross = 2131230828;
    public static final int avd_hide_password = 2131230829;
    public static final int avd_show_password = 2131230830;
    /**
     * The digits sort before letters, so background_fab3 (2131230832) and background_fab4
     * (2131230833) fall between background_fab (2131230831) and background_fabsdk (2131230834).
     */
    public static final int background_fab = 2131230831;
    public static final int background_fab3 = 2131230832;
    public static final int background_fab4 = 2131230833;
    public static final int background_fabsdk = 2131230834;
    public static final int background_tab = 2131230835;
    public static final int badge_background = 2131230836;
    public static final int baseline_delete_white_36 = 2131230837;
    public static final int baseline_history_white_36 = 2131230838;
    public static final int baseline_search_black_24 = 2131230839;
    public static final int baseline_visibility_off_white_36 = 2131230840;
    public static final int baseline_visibility_white_36 = 2131230841;
    /**
     * bg follows the baseline_ names even though it is shorter, because the sort compares the
     * second character first, where 'a' is below 'g'. It holds 2131230842.
     */
    public static final int bg = 2131230842;
    public static final int boom = 2131230843;
    public static final int btn_checkbox_checked_mtrl = 2131230844;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230845;
    public static final int btn_checkbox_unchecked_mtrl = 2131230846;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230847;
    public static final int btn_keyboard_key_dark_active_klp = 2131230848;
    public static final int btn_keyboard_key_dark_normal_off_holo = 2131230849;
    public static final int btn_keyboard_key_dark_normal_on_klp = 2131230850;
    public static final int btn_keyboard_key_dark_pressed_klp = 2131230851;
    public static final int btn_keyboard_key_dark_pressed_off_klp = 2131230852;
    public static final int btn_keyboard_key_dark_pressed_on_klp = 2131230853;
    public static final int btn_keyboard_key_light_normal_holo = 2131230854;
    public static final int btn_keyboard_key_light_pressed_klp = 2131230855;
    public static final int btn_radio_off_mtrl = 2131230856;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230857;
    public static final int btn_radio_on_mtrl = 2131230858;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230859;
    /**
     * candiablue and caniconclick share "can" and first differ at the fourth character, 'd' (100)
     * against 'i' (105). That gives 2131230860 and then 2131230861.
     */
    public static final int candiablue = 2131230860;
    public static final int caniconclick = 2131230861;
    public static final int card_background = 2131230862;
    public static final int card_background_normal = 2131230863;
    public static final int card_background_pressed = 2131230864;
    public static final int change_languages = 2131230865;
    /**
     * clip (2131230866), clip2 (2131230867) and clip_favo (2131230868) show how suffixes are
     * ranked: no suffix first, then a digit ('2' is 50), then an underscore (95).
     */
    public static final int clip = 2131230866;
    public static final int clip2 = 2131230867;
    public static final int clip_favo = 2131230868;
    public static final int common_full_open_on_phone = 2131230869;
    /**
     * This starts a run of 18 names that share one long prefix, from 2131230870 to 2131230887.
     * Within the run, each bare variant sorts before its _focused, _normal and _normal_background
     * forms, because the shorter name comes first.
     */
    public static final int common_google_signin_btn_icon_dark = 2131230870;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230871;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230872;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230873;
    public static final int common_google_signin_btn_icon_disabled = 2131230874;
    public static final int common_google_signin_btn_icon_light = 2131230875;
    public static final int common_google_signin_btn_icon_light_focused = 2131230876;
    public static final int common_google_signin_btn_icon_light_normal = 2131230877;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230878;
    public static final int common_google_signin_btn_text_dark = 2131230879;
    public static final int common_google_signin_btn_text_dark_focused = 2131230880;
    public static final int common_google_signin_btn_text_dark_normal = 2131230881;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230882;
    public static final int common_google_signin_btn_text_disabled = 2131230883;
    public static final int common_google_signin_btn_text_light = 2131230884;
    public static final int common_google_signin_btn_text_light_focused = 2131230885;
    public static final int common_google_signin_btn_text_light_normal = 2131230886;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230887;
    /**
     * The cpv_ names come after the common_ names because 'p' is above 'o' at the second
     * character. They hold 2131230888 through 2131230890.
     */
    public static final int cpv_alpha = 2131230888;
    public static final int cpv_ic_arrow_right_black_24dp = 2131230889;
    public static final int cpv_preset_checked = 2131230890;
    public static final int dark_background = 2131230891;
    public static final int dark_btn_key_preview_background = 2131230892;
    public static final int dark_key_control_set = 2131230893;
    public static final int dark_suggestions_divider = 2131230894;
    public static final int design_fab_background = 2131230895;
    public static final int design_ic_visibility = 2131230896;
    public static final int design_ic_visibility_off = 2131230897;
    public static final int design_password_eye = 2131230898;
    public static final int design_snackbar_background = 2131230899;
    public static final int dict = 2131230900;
    /**
     * At 2131230901 this is the highest value before the a1 block that follows in the text. The
     * numbering picks up again at 2131230902 with editorclick, after that block.
     */
    public static final int diversity_emoji_popup_shape = 2131230901;
    /**
     * The a1 block sits between the d and e names in the text, but its values, 2131230734 to
     * 2131230747, are the lowest in the class. They come before abc_ because '1' (49) is below 'b'
     * (98). Inside the block the order is a1, a10 to a14, then a2 to a9, which is string order,
     * not numeric order. For example, a2 is 2131230740, not 2131230735.
     */
    public static final int a1 = 2131230734;
    public static final int a10 = 2131230735;
    public static final int a11 = 2131230736;
    public static final int a12 = 2131230737;
    public static final int a13 = 2131230738;
    public static final int a14 = 2131230739;
    /**
     * a2 is a14 plus one, 2131230739 + 1 = 2131230740. That is because "a14" sorts before "a2"
     * when compared character by character.
     */
    public static final int a2 = 2131230740;
    public static final int a3 = 2131230741;
    public static final int a4 = 2131230742;
    public static final int a5 = 2131230743;
    public static final int a6 = 2131230744;
    public static final int a7 = 2131230745;
    public static final int a8 = 2131230746;
    /**
     * a9 is 2131230747, one below abc_ab_share_pack_mtrl_alpha at 2131230748, so the block fills
     * exactly the numbers below the first field in the text.
     */
    public static final int a9 = 2131230747;
    /**
     * This field resumes the numbering at diversity_emoji_popup_shape plus one, 2131230902. From
     * here to the end each line adds one, so a field k lines below holds 2131230902 + k; for
     * example, ic_accept, 56 lines down, is 2131230958.
     */
    public static final int editorclick = 2131230902;
    public static final int ef = 2131230903;
    /**
     * Each category comes as a triple: the bare name, then _selected, then _unselected. The bare
     * name is a prefix of the other two, and 's' sorts before 'u'. For this category that gives
     * 2131230904, 2131230905 and 2131230906.
     */
    public static final int emoji_activities = 2131230904;
    public static final int emoji_activities_selected = 2131230905;
    public static final int emoji_activities_unselected = 2131230906;
    public static final int emoji_button_selector = 2131230907;
    public static final int emoji_flags = 2131230908;
    public static final int emoji_flags_selected = 2131230909;
    public static final int emoji_flags_unselected = 2131230910;
    public static final int emoji_food = 2131230911;
    public static final int emoji_food_selected = 2131230912;
    public static final int emoji_food_unselected = 2131230913;
    public static final int emoji_nature = 2131230914;
    public static final int emoji_nature_selected = 2131230915;
    public static final int emoji_nature_unselected = 2131230916;
    public static final int emoji_objects = 2131230917;
    public static final int emoji_objects_selected = 2131230918;
    public static final int emoji_objects_unselected = 2131230919;
    public static final int emoji_recents = 2131230920;
    public static final int emoji_recents_selected = 2131230921;
    public static final int emoji_recents_unselected = 2131230922;
    public static final int emoji_smileys = 2131230923;
    public static final int emoji_smileys_selected = 2131230924;
    public static final int emoji_smileys_unselected = 2131230925;
    public static final int emoji_symbols = 2131230926;
    public static final int emoji_symbols_selected = 2131230927;
    public static final int emoji_symbols_unselected = 2131230928;
    public static final int emoji_travel = 2131230929;
    public static final int emoji_travel_selected = 2131230930;
    public static final int emoji_travel_unselected = 2131230931;
    /**
     * emojiblue follows every emoji_ name because '_' (95) sorts below 'b' (98). It holds
     * 2131230932, one above emoji_travel_unselected.
     */
    public static final int emojiblue = 2131230932;
    public static final int emojiclick = 2131230933;
    public static final int emojiwall = 2131230934;
    public static final int emojiwhite = 2131230935;
    /**
     * emojiwhite (2131230935), emojiwhite1 (2131230936) and emojiwhite3 (2131230937) follow the
     * same rule: the bare name first, then the digit suffixes in character order.
     */
    public static final int emojiwhite1 = 2131230936;
    public static final int emojiwhite3 = 2131230937;
    public static final int error = 2131230938;
    /**
     * fab is a prefix of fabs, so fab comes first; then fabs comes before fav because 'b' is below
     * 'v'. That gives 2131230939, 2131230940 and 2131230941.
     */
    public static final int fab = 2131230939;
    public static final int fabs = 2131230940;
    public static final int fav = 2131230941;
    public static final int fnc = 2131230942;
    public static final int full = 2131230943;
    /**
     * The next three names share their first six letters. 'e' (101) against 'g' (103) at the
     * seventh character puts this one first, at 2131230944.
     */
    public static final int googleemojiicon = 2131230944;
    public static final int googleg_disabled_color_18 = 2131230945;
    public static final int googleg_standard_color_18 = 2131230946;
    /**
     * In the gradient_ run, gradient_10 (2131230948) sits between gradient_1 (2131230947) and
     * gradient_2 (2131230949). gradient_back (2131230957) comes after gradient_9 because digits
     * sort before letters.
     */
    public static final int gradient_1 = 2131230947;
    public static final int gradient_10 = 2131230948;
    public static final int gradient_2 = 2131230949;
    public static final int gradient_3 = 2131230950;
    public static final int gradient_4 = 2131230951;
    public static final int gradient_5 = 2131230952;
    public static final int gradient_6 = 2131230953;
    public static final int gradient_7 = 2131230954;
    public static final int gradient_8 = 2131230955;
    public static final int gradient_9 = 2131230956;
    public static final int gradient_back = 2131230957;
    /**
     * Start of the ic_ run: 106 fields from 2131230958 down to ic_visibility_off_black_24dp at
     * 2131231063. A field k lines below holds 2131230958 + k.
     */
    public static final int ic_accept = 2131230958;
    public static final int ic_action_content_discard = 2131230959;
    public static final int ic_action_content_new = 2131230960;
    public static final int ic_action_like = 2131230961;
    public static final int ic_action_settings_light = 2131230962;
    public static final int ic_add_black_24dp = 2131230963;
    public static final int ic_add_circle_outline_black_24dp = 2131230964;
    /**
     * The three app_shortcut names come before ic_apps_black_24dp because '_' (95) sorts below 's'
     * (115). They take 2131230965 to 2131230967, and ic_apps_black_24dp takes 2131230968.
     */
    public static final int ic_app_shortcut_home = 2131230965;
    public static final int ic_app_shortcut_language = 2131230966;
    public static final int ic_app_shortcut_themes = 2131230967;
    public static final int ic_apps_black_24dp = 2131230968;
    /**
     * arrow_down comes before arrow_drop because 'o' is below 'r' at the third letter of the word,
     * giving 2131230969 and then 2131230970.
     */
    public static final int ic_arrow_down_24dp = 2131230969;
    public static final int ic_arrow_drop_down_black_24dp = 2131230970;
    public static final int ic_arrow_drop_down_circle_black_24dp = 2131230971;
    public static final int ic_assignment_black_24dp = 2131230972;
    public static final int ic_autorenew_black_24dp = 2131230973;
    /**
     * Nine ic_baseline_ names follow, from 2131230974 to 2131230982. They all come after
     * ic_autorenew_black_24dp because 'b' is above 'a'.
     */
    public static final int ic_baseline_arrow_drop_down_circle_24b = 2131230974;
    public static final int ic_baseline_cancel_24 = 2131230975;
    public static final int ic_baseline_copy_all_24 = 2131230976;
    public static final int ic_baseline_gesture_tool_24 = 2131230977;
    public static final int ic_baseline_keyboard_return_24 = 2131230978;
    public static final int ic_baseline_search_24 = 2131230979;
    public static final int ic_baseline_space_bar_24 = 2131230980;
    public static final int ic_baseline_swap_horiz_24 = 2131230981;
    public static final int ic_baseline_wallpaperwp_24 = 2131230982;
    public static final int ic_brightness_3_black_24dp = 2131230983;
    public static final int ic_cancel = 2131230984;
    public static final int ic_check_circle_black_24dp = 2131230985;
    public static final int ic_child_care_black_24dp = 2131230986;
    public static final int ic_clock_black_24dp = 2131230987;
    /**
     * ic_close (2131230988) comes before ic_close_black_24dp (2131230989) because it is a prefix,
     * and both come before ic_color_lens_black_24dp because 's' is below 'r' only after "clo" and
     * "col" already differ at 'l' against 'o'.
     */
    public static final int ic_close = 2131230988;
    public static final int ic_close_black_24dp = 2131230989;
    public static final int ic_color_lens_black_24dp = 2131230990;
    public static final int ic_content_copy_black_24dp = 2131230991;
    public static final int ic_content_cut_black_24dp = 2131230992;
    public static final int ic_content_paste_black_24dp = 2131230993;
    /**
     * ic_conv_24dp follows the three ic_content_ names because "cont" and "conv" differ at 't'
     * against 'v'. It holds 2131230994.
     */
    public static final int ic_conv_24dp = 2131230994;
    public static final int ic_delete_black_24dp_menu = 2131230995;
    /**
     * ic_emoji_search_24 comes before ic_emojisearch_arrow_back_24 because '_' sorts below 's',
     * and emojisearch comes before emojisupport because 'e' is below 'u'. The three values run
     * 2131230996 to 2131230998.
     */
    public static final int ic_emoji_search_24 = 2131230996;
    public static final int ic_emojisearch_arrow_back_24 = 2131230997;
    public static final int ic_emojisupport_24dp = 2131230998;
    public static final int ic_event_note_black_24dp = 2131230999;
    public static final int ic_facebook_about = 2131231000;
    public static final int ic_favorite_black_24dp = 2131231001;
    public static final int ic_file_download_black_24dp = 2131231002;
    public static final int ic_full = 2131231003;
    public static final int ic_g_translate_black_24dp = 2131231004;
    public static final int ic_heart = 2131231005;
    public static final int ic_help_outline_black_24dp = 2131231006;
    public static final int ic_insert_emoticon_black_24dp = 2131231007;
    /**
     * Four arrow directions sort as down, left, right, up, giving 2131231008 to 2131231011. They
     * are followed by keyboard_black_24dp, its _menu form, and then the two voice names.
     */
    public static final int ic_keyboard_arrow_down_black_24dp = 2131231008;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131231009;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131231010;
    public static final int ic_keyboard_arrow_up_black_24dp = 2131231011;
    public static final int ic_keyboard_black_24dp = 2131231012;
    public static final int ic_keyboard_black_24dp_menu = 2131231013;
    public static final int ic_keyboard_voice_24dp = 2131231014;
    public static final int ic_keyboard_voice_black_24dp = 2131231015;
    public static final int ic_kst = 2131231016;
    public static final int ic_language_black_24dp = 2131231017;
    public static final int ic_language_dark = 2131231018;
    public static final int ic_large_new = 2131231019;
    public static final int ic_left = 2131231020;
    public static final int ic_lens_black_24dp = 2131231021;
    /**
     * The ic_m3_ names come before ic_mail_about because '3' (51) sorts below 'a' (97). They take
     * 2131231022 to 2131231024, and ic_mail_about takes 2131231025.
     */
    public static final int ic_m3_chip_check = 2131231022;
    public static final int ic_m3_chip_checked_circle = 2131231023;
    public static final int ic_m3_chip_close = 2131231024;
    public static final int ic_mail_about = 2131231025;
    public static final int ic_menu_action_about = 2131231026;
    public static final int ic_mode_edit_black_24dp = 2131231027;
    public static final int ic_mtrl_checked_circle = 2131231028;
    public static final int ic_mtrl_chip_checked_black = 2131231029;
    public static final int ic_mtrl_chip_checked_circle = 2131231030;
    public static final int ic_mtrl_chip_close_circle = 2131231031;
    public static final int ic_myanmarfan = 2131231032;
    public static final int ic_notification_contacts_permission_required = 2131231033;
    public static final int ic_notification_debug_version = 2131231034;
    public static final int ic_notification_error = 2131231035;
    public static final int ic_outline_format_list_bulleted_24 = 2131231036;
    public static final int ic_photo_black_24dp = 2131231037;
    public static final int ic_redo_black_24dp = 2131231038;
    public static final int ic_remove_red_eye_black_24dp = 2131231039;
    public static final int ic_right = 2131231040;
    /**
     * ic_select_all_black_24dp (2131231041) comes before the two sentiment names because "sel" is
     * below "sen", and those come before ic_settings_ because 'n' is below 't'.
     */
    public static final int ic_select_all_black_24dp = 2131231041;
    public static final int ic_sentiment_dissatisfied_black_24dp = 2131231042;
    public static final int ic_sentiment_satisfied_black_24dp = 2131231043;
    public static final int ic_settings_black_24dp = 2131231044;
    public static final int ic_settings_voice_black_24dp = 2131231045;
    public static final int ic_share_black_24dp = 2131231046;
    public static final int ic_shopping_cart_black_24dp = 2131231047;
    public static final int ic_shopping_cart_black_24dp_menu = 2131231048;
    public static final int ic_stat_en = 2131231049;
    public static final int ic_stat_onesignal_default = 2131231050;
    public static final int ic_steps = 2131231051;
    public static final int ic_sticker_child_care_24 = 2131231052;
    public static final int ic_switch_left = 2131231053;
    public static final int ic_switch_right = 2131231054;
    public static final int ic_textsms_black_24dp = 2131231055;
    public static final int ic_thumb = 2131231056;
    public static final int ic_toolbar_edit_24 = 2131231057;
    public static final int ic_touch_app_black_24dp = 2131231058;
    public static final int ic_translate_black_24dp = 2131231059;
    public static final int ic_undo_24dp = 2131231060;
    public static final int ic_undo_black_24dp = 2131231061;
    public static final int ic_user_interface_category = 2131231062;
    public static final int ic_visibility_off_black_24dp = 2131231063;
    public static final int image_thum_textview_bg = 2131231064;
    /**
     * Numbered run of 60 fields with suffixes 0 to 59, from 2131231065 to 2131231124. The suffixes
     * follow string order: 0, 1, 10 to 19, 2, 20 to 29, and so on. So the value for a suffix
     * cannot be computed as the suffix 0 value plus the suffix.
     */
    public static final int ios_0 = 2131231065;
    public static final int ios_1 = 2131231066;
    public static final int ios_10 = 2131231067;
    public static final int ios_11 = 2131231068;
    public static final int ios_12 = 2131231069;
    public static final int ios_13 = 2131231070;
    public static final int ios_14 = 2131231071;
    public static final int ios_15 = 2131231072;
    public static final int ios_16 = 2131231073;
    public static final int ios_17 = 2131231074;
    public static final int ios_18 = 2131231075;
    public static final int ios_19 = 2131231076;
    /**
     * The suffix 2 field is 2131231077, twelve above the suffix 0 field, because suffix 1 and the
     * ten suffixes 10 to 19 come between them.
     */
    public static final int ios_2 = 2131231077;
    public static final int ios_20 = 2131231078;
    public static final int ios_21 = 2131231079;
    public static final int ios_22 = 2131231080;
    public static final int ios_23 = 2131231081;
    public static final int ios_24 = 2131231082;
    public static final int ios_25 = 2131231083;
    public static final int ios_26 = 2131231084;
    public static final int ios_27 = 2131231085;
    public static final int ios_28 = 2131231086;
    public static final int ios_29 = 2131231087;
    public static final int ios_3 = 2131231088;
    public static final int ios_30 = 2131231089;
    public static final int ios_31 = 2131231090;
    public static final int ios_32 = 2131231091;
    public static final int ios_33 = 2131231092;
    public static final int ios_34 = 2131231093;
    public static final int ios_35 = 2131231094;
    public static final int ios_36 = 2131231095;
    public static final int ios_37 = 2131231096;
    public static final int ios_38 = 2131231097;
    public static final int ios_39 = 2131231098;
    public static final int ios_4 = 2131231099;
    public static final int ios_40 = 2131231100;
    public static final int ios_41 = 2131231101;
    public static final int ios_42 = 2131231102;
    public static final int ios_43 = 2131231103;
    public static final int ios_44 = 2131231104;
    public static final int ios_45 = 2131231105;
    public static final int ios_46 = 2131231106;
    public static final int ios_47 = 2131231107;
    public static final int ios_48 = 2131231108;
    public static final int ios_49 = 2131231109;
    public static final int ios_5 = 2131231110;
    public static final int ios_50 = 2131231111;
    public static final int ios_51 = 2131231112;
    public static final int ios_52 = 2131231113;
    public static final int ios_53 = 2131231114;
    public static final int ios_54 = 2131231115;
    public static final int ios_55 = 2131231116;
    public static final int ios_56 = 2131231117;
    public static final int ios_57 = 2131231118;
    public static final int ios_58 = 2131231119;
    public static final int ios_59 = 2131231120;
    public static final int ios_6 = 2131231121;
    public static final int ios_7 = 2131231122;
    public static final int ios_8 = 2131231123;
    /**
     * The suffix 9 field is the last of the run, at 2131231124. Under the name-sort order, a
     * suffix 60 would land right after suffix 6, not here.
     */
    public static final int ios_9 = 2131231124;
    /**
     * The named keys follow all the numbered ones because every digit sorts below every letter.
     * The first one takes 2131231125.
     */
    public static final int ios_backspace = 2131231125;
    public static final int ios_caps_lock = 2131231126;
    public static final int ios_dark_key = 2131231127;
    public static final int ios_dark_key_action_set = 2131231128;
    public static final int ios_dark_key_normal = 2131231129;
    public static final int ios_dark_key_shift_set = 2131231130;
    public static final int ios_dark_main_background = 2131231131;
    public static final int ios_enter = 2131231132;
    public static final int ios_key_action_set = 2131231133;
    public static final int ios_keyboard_delete_lxx_light = 2131231134;
    public static final int ios_keyboard_language_switch_lxx_light = 2131231135;
    public static final int ios_keyboard_return_lxx_dark = 2131231136;
    public static final int ios_keyboard_shift_locked_lxx_light = 2131231137;
    public static final int ios_keyboard_shift_lxx_light = 2131231138;
    public static final int ios_keyboard_shift_shifted_lxx_light = 2131231139;
    public static final int ios_keyboard_smiley_lxx_dark = 2131231140;
    public static final int ios_shift = 2131231141;
    public static final int ios_shift_set = 2131231142;
    public static final int ios_smiley = 2131231143;
    /**
     * This name has no underscore after its three-letter prefix. Since '_' (95) sorts below 'e'
     * (101), it comes after every underscored name with that prefix, at 2131231144.
     */
    public static final int iosemojiicon = 2131231144;
    public static final int item_selected_circle_background = 2131231145;
    public static final int key_icon_backspace = 2131231146;
    public static final int key_icon_keyboard = 2131231147;
    public static final int key_icon_switch_to_emoji = 2131231148;
    public static final int key_icon_switch_to_lenny_faces = 2131231149;
    public static final int klogoclick = 2131231150;
    /**
     * Start of the kst block: 60 fields from 2131231151 to kstuserbg at 2131231210. The bare name
     * kst comes first because it is a prefix of all the others.
     */
    public static final int kst = 2131231151;
    public static final int kst_background_popup = 2131231152;
    public static final int kst_black_background_popup = 2131231153;
    public static final int kst_black_btn_key_normal = 2131231154;
    public static final int kst_black_btn_popup = 2131231155;
    public static final int kst_black_key = 2131231156;
    public static final int kst_black_key_preview_background = 2131231157;
    public static final int kst_black_popup_btn_normal = 2131231158;
    public static final int kst_black_popup_btn_selected = 2131231159;
    public static final int kst_btn_key_preview_background = 2131231160;
    public static final int kst_btn_neno_key_preview_background = 2131231161;
    public static final int kst_ics_btn_popup = 2131231162;
    public static final int kst_ics_key = 2131231163;
    public static final int kst_ics_popup = 2131231164;
    public static final int kst_ics_popup_btn_normal = 2131231165;
    public static final int kst_ics_popup_btn_selected = 2131231166;
    public static final int kst_ios_btn_popup = 2131231167;
    public static final int kst_ios_key = 2131231168;
    public static final int kst_ios_normal = 2131231169;
    public static final int kst_ios_pressed = 2131231170;
    /**
     * The name one letter longer than the previous one follows it directly (2131231170, then
     * 2131231171). Both come before kst_iospink_key because '_' sorts below 'p'.
     */
    public static final int kst_ios_presseds = 2131231171;
    public static final int kst_iospink_key = 2131231172;
    public static final int kst_neno = 2131231173;
    public static final int kst_neno_key = 2131231174;
    public static final int kst_red_background_popup = 2131231175;
    public static final int kst_red_btn_key_normal = 2131231176;
    public static final int kst_red_btn_key_pressed = 2131231177;
    public static final int kst_red_btn_popup = 2131231178;
    public static final int kst_red_key = 2131231179;
    public static final int kst_red_key_preview_background = 2131231180;
    public static final int kst_red_popup_btn_normal = 2131231181;
    public static final int kst_red_popup_btn_selected = 2131231182;
    public static final int kst_t_btn_key_normal = 2131231183;
    public static final int kst_t_key = 2131231184;
    public static final int kst_water_btn_popup = 2131231185;
    public static final int kst_water_key = 2131231186;
    /**
     * kst_water_keynew (2131231187) follows kst_water_key (2131231186) as a longer name with the
     * same start, and comes before kst_water_normal because 'k' is below 'n'.
     */
    public static final int kst_water_keynew = 2131231187;
    public static final int kst_water_normal = 2131231188;
    public static final int kst_water_pressed = 2131231189;
    /**
     * The waternew names come after all the water_ names because '_' (95) sorts below 'n' (110).
     * The waterre and waterrenew groups then follow, since 'r' is above 'n'.
     */
    public static final int kst_waternew_btn_popup = 2131231190;
    public static final int kst_waternew_normal = 2131231191;
    public static final int kst_waternew_pressed = 2131231192;
    public static final int kst_waterre_btn_popup = 2131231193;
    public static final int kst_waterre_key = 2131231194;
    public static final int kst_waterre_normal = 2131231195;
    public static final int kst_waterre_pressed = 2131231196;
    public static final int kst_waterrenew_btn_popup = 2131231197;
    public static final int kst_waterrenew_key = 2131231198;
    public static final int kst_waterrenew_normal = 2131231199;
    public static final int kst_waterrenew_pressed = 2131231200;
    public static final int kst_white_background_popup = 2131231201;
    public static final int kst_white_btn_key_normal = 2131231202;
    public static final int kst_white_btn_key_pressed = 2131231203;
    public static final int kst_white_btn_popup = 2131231204;
    public static final int kst_white_key = 2131231205;
    public static final int kst_white_key_preview_background = 2131231206;
    public static final int kst_white_popup_btn_normal = 2131231207;
    public static final int kst_white_popup_btn_selected = 2131231208;
    /**
     * poup_background comes after popup_btn_selected because the two words differ at the third
     * letter, 'p' against 'u'. That makes this the last underscored kst_ name, at 2131231209.
     */
    public static final int kst_white_poup_background = 2131231209;
    /**
     * kstuserbg closes the block at 2131231210 because 'u' sorts above '_', which places it after
     * every kst_ name.
     */
    public static final int kstuserbg = 2131231210;
    public static final int left = 2131231211;
    public static final int loading_shape = 2131231212;
    /**
     * log (2131231213) follows loading_shape (2131231212) because "loa" is below "log".
     */
    public static final int log = 2131231213;
    /**
     * The m3_ names come before material_ because '3' sorts below 'a'. They take 2131231214 to
     * 2131231221.
     */
    public static final int m3_appbar_background = 2131231214;
    public static final int m3_popupmenu_background_overlay = 2131231215;
    public static final int m3_radiobutton_ripple = 2131231216;
    public static final int m3_selection_control_ripple = 2131231217;
    public static final int m3_tabs_background = 2131231218;
    public static final int m3_tabs_line_indicator = 2131231219;
    public static final int m3_tabs_rounded_line_indicator = 2131231220;
    public static final int m3_tabs_transparent_background = 2131231221;
    public static final int material_cursor_drawable = 2131231222;
    public static final int material_ic_calendar_black_24dp = 2131231223;
    public static final int material_ic_clear_black_24dp = 2131231224;
    public static final int material_ic_edit_black_24dp = 2131231225;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231226;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231227;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231228;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231229;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231230;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231231;
    public static final int mtrl_dialog_background = 2131231232;
    public static final int mtrl_dropdown_arrow = 2131231233;
    public static final int mtrl_ic_arrow_drop_down = 2131231234;
    public static final int mtrl_ic_arrow_drop_up = 2131231235;
    public static final int mtrl_ic_cancel = 2131231236;
    public static final int mtrl_ic_error = 2131231237;
    public static final int mtrl_navigation_bar_item_background = 2131231238;
    public static final int mtrl_popupmenu_background = 2131231239;
    public static final int mtrl_popupmenu_background_overlay = 2131231240;
    /**
     * Ten mtrl_switch_thumb names run from 2131231241 to 2131231250. The bare name comes first,
     * then the suffixes in character order: checked, checked_pressed, checked_unchecked, pressed
     * and so on.
     */
    public static final int mtrl_switch_thumb = 2131231241;
    public static final int mtrl_switch_thumb_checked = 2131231242;
    public static final int mtrl_switch_thumb_checked_pressed = 2131231243;
    public static final int mtrl_switch_thumb_checked_unchecked = 2131231244;
    public static final int mtrl_switch_thumb_pressed = 2131231245;
    public static final int mtrl_switch_thumb_pressed_checked = 2131231246;
    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231247;
    public static final int mtrl_switch_thumb_unchecked = 2131231248;
    public static final int mtrl_switch_thumb_unchecked_checked = 2131231249;
    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231250;
    public static final int mtrl_switch_track = 2131231251;
    public static final int mtrl_switch_track_decoration = 2131231252;
    public static final int mtrl_tabs_default_indicator = 2131231253;
    public static final int navigation_empty_icon = 2131231254;
    public static final int notification_action_background = 2131231255;
    public static final int notification_bg = 2131231256;
    public static final int notification_bg_low = 2131231257;
    public static final int notification_bg_low_normal = 2131231258;
    public static final int notification_bg_low_pressed = 2131231259;
    public static final int notification_bg_normal = 2131231260;
    public static final int notification_bg_normal_pressed = 2131231261;
    public static final int notification_error_icon = 2131231262;
    public static final int notification_icon_background = 2131231263;
    public static final int notification_icon_beta_version = 2131231264;
    public static final int notification_template_icon_bg = 2131231265;
    public static final int notification_template_icon_low_bg = 2131231266;
    public static final int notification_tile_bg = 2131231267;
    /**
     * notify_panel follows every notification_ name because the two first differ at 'i' against
     * 'y'. It holds 2131231268.
     */
    public static final int notify_panel_notification_icon_bg = 2131231268;
    public static final int one = 2131231269;
    public static final int pankios = 2131231270;
    public static final int preference_list_divider_material = 2131231271;
    /**
     * Each relayout pair puts off before on because 'f' (102) is below 'n' (110). For example,
     * relayout_full_off is 2131231272 and relayout_full_on is 2131231273.
     */
    public static final int relayout_full_off = 2131231272;
    public static final int relayout_full_on = 2131231273;
    public static final int relayout_left_off = 2131231274;
    public static final int relayout_left_on = 2131231275;
    public static final int relayout_right_off = 2131231276;
    public static final int relayout_right_on = 2131231277;
    public static final int relayout_thumb_off = 2131231278;
    public static final int relayout_thumb_on = 2131231279;
    public static final int right = 2131231280;
    public static final int round_edittext_background = 2131231281;
    /**
     * setting2 (2131231282) comes before settingclickaoo (2131231283) because '2' sorts below 'c'.
     */
    public static final int setting2 = 2131231282;
    public static final int settingclickaoo = 2131231283;
    /**
     * side1 to side5 hold 2131231284 to 2131231288, that is 2131231283 + N for sideN. sideclick2
     * follows because digits sort before letters, and size follows because 'd' is below 'z'.
     */
    public static final int side1 = 2131231284;
    public static final int side2 = 2131231285;
    public static final int side3 = 2131231286;
    public static final int side4 = 2131231287;
    public static final int side5 = 2131231288;
    public static final int sideclick2 = 2131231289;
    public static final int size = 2131231290;
    public static final int sym_keyboard_ctrl = 2131231291;
    public static final int sym_keyboard_ctrl_on = 2131231292;
    public static final int sym_keyboard_done = 2131231293;
    public static final int sym_keyboard_done_light = 2131231294;
    public static final int sym_keyboard_notification_icon = 2131231295;
    /**
     * The num0 to num9 suffixes are single digits, so text and numeric order agree: numN is
     * 2131231296 + N. For example, num7 is 2131231303.
     */
    public static final int sym_keyboard_num0 = 2131231296;
    public static final int sym_keyboard_num1 = 2131231297;
    public static final int sym_keyboard_num2 = 2131231298;
    public static final int sym_keyboard_num3 = 2131231299;
    public static final int sym_keyboard_num4 = 2131231300;
    public static final int sym_keyboard_num5 = 2131231301;
    public static final int sym_keyboard_num6 = 2131231302;
    public static final int sym_keyboard_num7 = 2131231303;
    public static final int sym_keyboard_num8 = 2131231304;
    public static final int sym_keyboard_num9 = 2131231305;
    public static final int sym_keyboard_search = 2131231306;
    public static final int sym_keyboard_search_light = 2131231307;
    public static final int sym_keyboard_tab = 2131231308;
    public static final int test_level_drawable = 2131231309;
    public static final int themes = 2131231310;
    public static final int thfre = 2131231311;
    public static final int thum_background = 2131231312;
    /**
     * thum_background (2131231312) comes before thumb (2131231313) because '_' (95) sorts below
     * 'b' (98).
     */
    public static final int thumb = 2131231313;
    public static final int tooltip_frame_dark = 2131231314;
    public static final int tooltip_frame_light = 2131231315;
    /**
     * tranback, tranback1 and tranback2 come before trans because 'b' is below 's' after "tran".
     * trans comes before transparent_click_feedback_background because it is a prefix of it.
     */
    public static final int tranback = 2131231316;
    public static final int tranback1 = 2131231317;
    public static final int tranback2 = 2131231318;
    public static final int trans = 2131231319;
    public static final int transparent_click_feedback_background = 2131231320;
    public static final int visibility = 2131231321;
    public static final int visibility2 = 2131231322;
    public static final int window_popup_background = 2131231323;
    public static final int window_popup_background_inner = 2131231324;
    /**
     * wp is 2131231325, and wpN is 2131231325 + N for N from 1 to 6. For example, wp6 is
     * 2131231331.
     */
    public static final int wp = 2131231325;
    public static final int wp1 = 2131231326;
    public static final int wp2 = 2131231327;
    public static final int wp3 = 2131231328;
    public static final int wp4 = 2131231329;
    public static final int wp5 = 2131231330;
    public static final int wp6 = 2131231331;
    /**
     * Start of the final block: 46 yochees_ fields from 2131231332 to 2131231377. A field k lines
     * below holds 2131231332 + k.
     */
    public static final int yochees_dark_arrow_down = 2131231332;
    public static final int yochees_dark_arrow_left = 2131231333;
    public static final int yochees_dark_arrow_right = 2131231334;
    public static final int yochees_dark_arrow_up = 2131231335;
    public static final int yochees_dark_backspace = 2131231336;
    public static final int yochees_dark_caps_lock = 2131231337;
    public static final int yochees_dark_copy = 2131231338;
    public static final int yochees_dark_cut = 2131231339;
    public static final int yochees_dark_enter = 2131231340;
    public static final int yochees_dark_key = 2131231341;
    public static final int yochees_dark_key_action_set = 2131231342;
    public static final int yochees_dark_key_function = 2131231343;
    public static final int yochees_dark_key_normal = 2131231344;
    public static final int yochees_dark_key_pressed = 2131231345;
    public static final int yochees_dark_key_shift_set = 2131231346;
    public static final int yochees_dark_keyboard_down = 2131231347;
    public static final int yochees_dark_keyboard_left = 2131231348;
    public static final int yochees_dark_keyboard_normal = 2131231349;
    public static final int yochees_dark_keyboard_split = 2131231350;
    /**
     * kwybouard_right follows keyboard_split because the words differ at the second letter, 'e'
     * against 'w'. It holds 2131231351.
     */
    public static final int yochees_dark_kwybouard_right = 2131231351;
    public static final int yochees_dark_main_background = 2131231352;
    public static final int yochees_dark_mic_popoup = 2131231353;
    public static final int yochees_dark_paste = 2131231354;
    public static final int yochees_dark_popup_background = 2131231355;
    public static final int yochees_dark_popup_key = 2131231356;
    public static final int yochees_dark_popup_key_normal = 2131231357;
    public static final int yochees_dark_popup_key_pressed = 2131231358;
    public static final int yochees_dark_select_all = 2131231359;
    public static final int yochees_dark_settings_popup = 2131231360;
    public static final int yochees_dark_shift = 2131231361;
    public static final int yochees_dark_shift_on = 2131231362;
    public static final int yochees_dark_smiley = 2131231363;
    public static final int yochees_dark_space = 2131231364;
    /**
     * yochees_darkt_key comes after every yochees_dark_ name because '_' sorts below 't'.
     * darkwhite follows because 't' is below 'w'.
     */
    public static final int yochees_darkt_key = 2131231365;
    public static final int yochees_darkt_key_normal = 2131231366;
    public static final int yochees_darkwhite_key = 2131231367;
    public static final int yochees_darkwhite_key_normal = 2131231368;
    public static final int yochees_light_key = 2131231369;
    public static final int yochees_light_key_function = 2131231370;
    public static final int yochees_light_key_normal = 2131231371;
    public static final int yochees_light_key_pressed = 2131231372;
    public static final int yochees_light_main_background = 2131231373;
    public static final int yochees_light_popup_background = 2131231374;
    public static final int yochees_light_popup_key = 2131231375;
    public static final int yochees_light_popup_key_normal = 2131231376;
    /**
     * At 2131231377 this is the largest value in the class. The headroom to Integer.MAX_VALUE
     * (2147483647) is 16252270, so later values in the same numbering still fit in an int.
     */
    public static final int yochees_light_popup_key_pressed = 2131231377;
}
