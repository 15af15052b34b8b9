/*
 * Maps names to fixed int values as public static final int fields, with no methods or mutable
 * state. Every field except oval, selected_tag_bg and tag_close is a compile-time constant, and
 * callers inline those constants when they are compiled. The three named fields are blank finals
 * assigned in the static initializer, so their values are read from this class at run time, and
 * that first read triggers class initialization. Fields are declared in ascending value order
 * throughout, the blank finals included.
 */
package app.tags;

/**
 * The class is final and all its members are static, so an instance made through the implicit
 * constructor carries no data.
 */
public final class DrawableRes {
    /**
     * From here through abc_vector_test, the values run without a gap from 2131230851 to
     * 2131230936, 86 fields each one greater than the last. Changing one literal means recompiling
     * the classes that inlined it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230851;
    public static final int abc_action_bar_item_background_material = 2131230852;
    public static final int abc_btn_borderless_material = 2131230853;
    public static final int abc_btn_check_material = 2131230854;
    public static final int abc_btn_check_material_anim = 2131230855;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230856;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230857;
    public static final int abc_btn_colored_material = 2131230858;
    public static final int abc_btn_default_mtrl_shape = 2131230859;
    public static final int abc_btn_radio_material = 2131230860;
    public static final int abc_btn_radio_material_anim = 2131230861;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230862;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230863;
    /**
     * These two fields hold the adjacent values 2131230864 and 2131230865, so the numbers inside
     * the names have no bearing on how far apart the values are.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230864;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230865;
    public static final int abc_cab_background_internal_bg = 2131230866;
    public static final int abc_cab_background_top_material = 2131230867;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230868;
    public static final int abc_control_background_material = 2131230869;
    public static final int abc_dialog_material_background = 2131230870;
    public static final int abc_edit_text_material = 2131230871;
    public static final int abc_ic_ab_back_material = 2131230872;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230873;
    public static final int abc_ic_clear_material = 2131230874;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230875;
    public static final int abc_ic_go_search_api_material = 2131230876;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230877;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230878;
    public static final int abc_ic_menu_overflow_material = 2131230879;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230880;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230881;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230882;
    public static final int abc_ic_search_api_material = 2131230883;
    public static final int abc_ic_star_black_16dp = 2131230884;
    public static final int abc_ic_star_black_36dp = 2131230885;
    public static final int abc_ic_star_black_48dp = 2131230886;
    public static final int abc_ic_star_half_black_16dp = 2131230887;
    public static final int abc_ic_star_half_black_36dp = 2131230888;
    public static final int abc_ic_star_half_black_48dp = 2131230889;
    public static final int abc_ic_voice_search_api_material = 2131230890;
    public static final int abc_item_background_holo_dark = 2131230891;
    public static final int abc_item_background_holo_light = 2131230892;
    public static final int abc_list_divider_material = 2131230893;
    public static final int abc_list_divider_mtrl_alpha = 2131230894;
    public static final int abc_list_focused_holo = 2131230895;
    public static final int abc_list_longpressed_holo = 2131230896;
    public static final int abc_list_pressed_holo_dark = 2131230897;
    public static final int abc_list_pressed_holo_light = 2131230898;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230899;
    public static final int abc_list_selector_background_transition_holo_light = 2131230900;
    public static final int abc_list_selector_disabled_holo_dark = 2131230901;
    public static final int abc_list_selector_disabled_holo_light = 2131230902;
    public static final int abc_list_selector_holo_dark = 2131230903;
    public static final int abc_list_selector_holo_light = 2131230904;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230905;
    public static final int abc_popup_background_mtrl_mult = 2131230906;
    public static final int abc_ratingbar_indicator_material = 2131230907;
    public static final int abc_ratingbar_material = 2131230908;
    public static final int abc_ratingbar_small_material = 2131230909;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230910;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230911;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230912;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230913;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230914;
    public static final int abc_seekbar_thumb_material = 2131230915;
    public static final int abc_seekbar_tick_mark_material = 2131230916;
    public static final int abc_seekbar_track_material = 2131230917;
    public static final int abc_spinner_mtrl_am_alpha = 2131230918;
    public static final int abc_spinner_textfield_background_material = 2131230919;
    public static final int abc_switch_thumb_material = 2131230920;
    public static final int abc_switch_track_mtrl_alpha = 2131230921;
    public static final int abc_tab_indicator_material = 2131230922;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230923;
    public static final int abc_text_cursor_material = 2131230924;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230925;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230926;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230927;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230928;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230929;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230930;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230931;
    public static final int abc_textfield_default_mtrl_alpha = 2131230932;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230933;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230934;
    public static final int abc_textfield_search_material = 2131230935;
    public static final int abc_vector_test = 2131230936;
    /**
     * After a jump from 2131230936, two runs of four follow: 2131231053 to 2131231056 for the
     * checkbox entries, then 2131231062 to 2131231065 for the radio entries.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231053;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231054;
    public static final int btn_checkbox_unchecked_mtrl = 2131231055;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231056;
    public static final int btn_radio_off_mtrl = 2131231062;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231063;
    public static final int btn_radio_on_mtrl = 2131231064;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231065;
    /**
     * The notification_ and notify_ entries take twelve consecutive values, 2131231514 to
     * 2131231525.
     */
    public static final int notification_action_background = 2131231514;
    public static final int notification_bg = 2131231515;
    public static final int notification_bg_low = 2131231516;
    public static final int notification_bg_low_normal = 2131231517;
    public static final int notification_bg_low_pressed = 2131231518;
    public static final int notification_bg_normal = 2131231519;
    public static final int notification_bg_normal_pressed = 2131231520;
    public static final int notification_icon_background = 2131231521;
    public static final int notification_template_icon_bg = 2131231522;
    public static final int notification_template_icon_low_bg = 2131231523;
    public static final int notification_tile_bg = 2131231524;
    public static final int notify_panel_notification_icon_bg = 2131231525;
    /**
     * This is a blank final, which the static block must assign exactly once for the class to
     * compile. Its value, 2131231528, follows the notification run, so value order is kept.
     */
    public static final int oval;
    /**
     * Its value, 2131231572, is set in the static block and is not a constant variable, so it
     * cannot appear as a switch case label.
     */
    public static final int selected_tag_bg;
    /**
     * Its value, 2131231636, is set in the static block and sits below tooltip_frame_dark's
     * 2131231650, so ascending order holds to the end of the table.
     */
    public static final int tag_close;
    public static final int tooltip_frame_dark = 2131231650;
    public static final int tooltip_frame_light = 2131231651;

    static {
        // Runs once, on the first initialization of the class. The three assignments are
        // independent of each other.
        oval = 2131231528;
        selected_tag_bg = 2131231572;
        tag_close = 2131231636;
    }
}
