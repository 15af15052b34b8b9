/*
 * Holds a flat table of public int constants that other code can name instead of writing the
 * numbers out, with no methods and no mutable state. The values rise in declaration order, so no
 * two fields share a number. There are two kinds of field. Most are given their number where they
 * are declared. About two dozen are declared blank and receive their number in the static block at
 * the end of the class, so a change to one of those has to be made in two places. The only
 * behaviour is class initialization, which the JVM runs once, before any other class first reads a
 * field here.
 */
package app.resources;

/**
 * Marked final, so the class cannot be subclassed. All its members are static and are read as
 * dimen.name. It declares no constructor, so Java supplies a default one, but an instance would
 * carry no state of its own.
 */
public final class dimen {

    /**
     * This field is initialized with a constant expression, so it is a constant variable. A class
     * that reads dimen.abc_action_bar_content_inset_material has 2131165188 copied into its own
     * compiled code. An edit to the number here reaches that class only when it is recompiled. The
     * same holds for any field below that has an initializer on its own line.
     */
    public static final int abc_action_bar_content_inset_material       = 2131165188;
    /**
     * From here the numbers climb by exactly one per line, through
     * abc_text_size_title_material_toolbar at 2131165265. That is 78 consecutive values starting
     * at 2131165188, so the position of a name in this run fixes its number.
     */
    public static final int abc_action_bar_content_inset_with_nav       = 2131165189;
    public static final int abc_action_bar_default_height_material      = 2131165190;
    public static final int abc_action_bar_default_padding_end_material = 2131165191;
    public static final int abc_action_bar_default_padding_start_material = 2131165192;
    public static final int abc_action_bar_elevation_material           = 2131165193;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165194;
    public static final int abc_action_bar_overflow_padding_end_material  = 2131165195;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165196;
    public static final int abc_action_bar_stacked_max_height            = 2131165197;
    public static final int abc_action_bar_stacked_tab_max_width        = 2131165198;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165199;
    public static final int abc_action_bar_subtitle_top_margin_material  = 2131165200;
    public static final int abc_action_button_min_height_material       = 2131165201;
    public static final int abc_action_button_min_width_material        = 2131165202;
    public static final int abc_action_button_min_width_overflow_material = 2131165203;
    public static final int abc_alert_dialog_button_bar_height          = 2131165204;
    public static final int abc_alert_dialog_button_dimen               = 2131165205;
    public static final int abc_button_inset_horizontal_material        = 2131165206;
    public static final int abc_button_inset_vertical_material          = 2131165207;
    public static final int abc_button_padding_horizontal_material      = 2131165208;
    public static final int abc_button_padding_vertical_material        = 2131165209;
    /**
     * Being a constant expression, this value can serve as a case label. For example, case
     * dimen.abc_cascading_menus_min_smallest_width: matches an int equal to 2131165210. A switch
     * with two labels of equal value would not compile, and the distinct values in this class rule
     * that out among its own constants.
     */
    public static final int abc_cascading_menus_min_smallest_width      = 2131165210;
    public static final int abc_config_prefDialogWidth                  = 2131165211;
    public static final int abc_control_corner_material                 = 2131165212;
    public static final int abc_control_inset_material                  = 2131165213;
    public static final int abc_control_padding_material                = 2131165214;
    public static final int abc_dialog_corner_radius_material           = 2131165215;
    public static final int abc_dialog_fixed_height_major               = 2131165216;
    public static final int abc_dialog_fixed_height_minor               = 2131165217;
    public static final int abc_dialog_fixed_width_major                = 2131165218;
    public static final int abc_dialog_fixed_width_minor                = 2131165219;
    public static final int abc_dialog_list_padding_bottom_no_buttons   = 2131165220;
    public static final int abc_dialog_list_padding_top_no_title        = 2131165221;
    public static final int abc_dialog_min_width_major                  = 2131165222;
    public static final int abc_dialog_min_width_minor                  = 2131165223;
    public static final int abc_dialog_padding_material                 = 2131165224;
    public static final int abc_dialog_padding_top_material             = 2131165225;
    public static final int abc_dialog_title_divider_material           = 2131165226;
    /**
     * The name mentions alpha, but the field is an int like the rest. This class stores only the
     * identifying number, and how that number is used is up to the code that reads it.
     */
    public static final int abc_disabled_alpha_material_dark            = 2131165227;
    public static final int abc_disabled_alpha_material_light           = 2131165228;
    public static final int abc_dropdownitem_icon_width                 = 2131165229;
    public static final int abc_dropdownitem_text_padding_left          = 2131165230;
    public static final int abc_dropdownitem_text_padding_right         = 2131165231;
    public static final int abc_edit_text_inset_bottom_material         = 2131165232;
    public static final int abc_edit_text_inset_horizontal_material     = 2131165233;
    public static final int abc_edit_text_inset_top_material             = 2131165234;
    public static final int abc_floating_window_z                       = 2131165235;
    public static final int abc_list_item_height_large_material         = 2131165236;
    public static final int abc_list_item_height_material              = 2131165237;
    public static final int abc_list_item_height_small_material        = 2131165238;
    public static final int abc_list_item_padding_horizontal_material  = 2131165239;
    public static final int abc_panel_menu_list_width                   = 2131165240;
    public static final int abc_progress_bar_height_material            = 2131165241;
    public static final int abc_search_view_preferred_height           = 2131165242;
    public static final int abc_search_view_preferred_width            = 2131165243;
    public static final int abc_seekbar_track_background_height_material = 2131165244;
    public static final int abc_seekbar_track_progress_height_material    = 2131165245;
    public static final int abc_select_dialog_padding_start_material     = 2131165246;
    public static final int abc_switch_padding                          = 2131165247;
    public static final int abc_text_size_body_1_material               = 2131165248;
    public static final int abc_text_size_body_2_material               = 2131165249;
    public static final int abc_text_size_button_material               = 2131165250;
    public static final int abc_text_size_caption_material              = 2131165251;
    public static final int abc_text_size_display_1_material            = 2131165252;
    public static final int abc_text_size_display_2_material            = 2131165253;
    public static final int abc_text_size_display_3_material            = 2131165254;
    public static final int abc_text_size_display_4_material            = 2131165255;
    public static final int abc_text_size_headline_material             = 2131165256;
    public static final int abc_text_size_large_material                = 2131165257;
    public static final int abc_text_size_medium_material               = 2131165258;
    public static final int abc_text_size_menu_header_material          = 2131165259;
    public static final int abc_text_size_menu_material                 = 2131165260;
    public static final int abc_text_size_small_material               = 2131165261;
    public static final int abc_text_size_subhead_material              = 2131165262;
    public static final int abc_text_size_subtitle_material_toolbar     = 2131165263;
    public static final int abc_text_size_title_material                = 2131165264;
    public static final int abc_text_size_title_material_toolbar        = 2131165265;
    /**
     * Holds 2131165266, and the next field jumps to 2131165270. A reverse lookup from a number to
     * a name in this class therefore finds nothing for 2131165267 through 2131165269.
     */
    public static final int action_bar_size                            = 2131165266;
    public static final int appcompat_dialog_background_inset           = 2131165270;
    /**
     * The three cardview constants take 2131165276 to 2131165278 in a row, following another jump
     * from 2131165270.
     */
    public static final int cardview_compat_inset_shadow                = 2131165276;
    public static final int cardview_default_elevation                  = 2131165277;
    public static final int cardview_default_radius                     = 2131165278;
    /**
     * These seven constants occupy 2131165280 through 2131165286 without a break, so inserting a
     * new name inside the run would mean renumbering the names after it.
     */
    public static final int compat_button_inset_horizontal_material     = 2131165280;
    public static final int compat_button_inset_vertical_material       = 2131165281;
    public static final int compat_button_padding_horizontal_material   = 2131165282;
    public static final int compat_button_padding_vertical_material     = 2131165283;
    public static final int compat_control_corner_material              = 2131165284;
    public static final int compat_notification_large_icon_max_height   = 2131165285;
    public static final int compat_notification_large_icon_max_width    = 2131165286;
    /**
     * The sequence jumps from 2131165286 up to 2131165390 here. The next value, 2131165391, is not
     * written on the following line but in the static block.
     */
    public static final int default_dimension                          = 2131165390;
    /**
     * This is a blank final with no initializer. Java requires it to be assigned exactly once in a
     * static initializer, and the block below gives it 2131165391, which falls between
     * default_dimension and the next field. It is not a constant variable, so it cannot be a case
     * label. A class that reads it loads the value from this field at run time rather than holding
     * a copied number.
     */
    public static final int design_appbar_elevation                    ;
    /**
     * Back to inline values at 2131165392. This run has gaps only where a blank final sits, such
     * as the one just above.
     */
    public static final int design_bottom_navigation_active_item_max_width = 2131165392;
    public static final int design_bottom_navigation_active_item_min_width = 2131165393;
    public static final int design_bottom_navigation_active_text_size    = 2131165394;
    public static final int design_bottom_navigation_elevation           = 2131165395;
    public static final int design_bottom_navigation_height              = 2131165396;
    public static final int design_bottom_navigation_icon_size          = 2131165397;
    public static final int design_bottom_navigation_item_max_width      = 2131165398;
    public static final int design_bottom_navigation_item_min_width     = 2131165399;
    public static final int design_bottom_navigation_margin              = 2131165400;
    public static final int design_bottom_navigation_shadow_height      = 2131165401;
    public static final int design_bottom_navigation_text_size          = 2131165402;
    public static final int design_bottom_sheet_elevation                = 2131165403;
    public static final int design_bottom_sheet_modal_elevation          = 2131165404;
    /**
     * This blank final gets 2131165405 in the static block, which keeps the run unbroken between
     * 2131165404 on the line above and 2131165406 on the line below.
     */
    public static final int design_bottom_sheet_peek_height_min         ;
    public static final int design_fab_border_width                     = 2131165406;
    public static final int design_fab_elevation                         = 2131165407;
    public static final int design_fab_image_size                        = 2131165408;
    /**
     * The block assigns this field 2131165409 and the next one 2131165410. Together they fill the
     * gap between design_fab_image_size at 2131165408 and 2131165411.
     */
    public static final int design_fab_size_mini                        ;
    public static final int design_fab_size_normal                      ;
    public static final int design_fab_translation_z_hovered_focused    = 2131165411;
    public static final int design_fab_translation_z_pressed             = 2131165412;
    public static final int design_navigation_elevation                  = 2131165413;
    public static final int design_navigation_icon_padding               = 2131165414;
    /**
     * Assigned 2131165415 in the static block. Because the value is set at class initialization,
     * reading this field from another class first makes the JVM initialize dimen.
     */
    public static final int design_navigation_icon_size                 ;
    public static final int design_navigation_item_horizontal_padding    = 2131165416;
    public static final int design_navigation_item_icon_padding          = 2131165417;
    public static final int design_navigation_max_width                 = 2131165418;
    public static final int design_navigation_padding_bottom            = 2131165419;
    public static final int design_navigation_separator_vertical_padding = 2131165420;
    public static final int design_snackbar_action_inline_max_width     = 2131165421;
    /**
     * Despite alpha in the name, this is an inline constant at 2131165422 and is copied into
     * callers like the other initialized fields.
     */
    public static final int design_snackbar_action_text_color_alpha      = 2131165422;
    public static final int design_snackbar_background_corner_radius    = 2131165423;
    public static final int design_snackbar_elevation                    = 2131165424;
    public static final int design_snackbar_extra_spacing_horizontal     = 2131165425;
    public static final int design_snackbar_max_width                   = 2131165426;
    public static final int design_snackbar_min_width                   = 2131165427;
    public static final int design_snackbar_padding_horizontal          = 2131165428;
    /**
     * Together with the next field, this takes 2131165429 and 2131165430 from the static block.
     * Changing either number means editing the assignment there, not this declaration.
     */
    public static final int design_snackbar_padding_vertical            ;
    public static final int design_snackbar_padding_vertical_2lines     ;
    public static final int design_snackbar_text_size                   = 2131165431;
    public static final int design_tab_max_width                        = 2131165432;
    /**
     * Assigned 2131165433, between design_tab_max_width at 2131165432 and design_tab_text_size at
     * 2131165434.
     */
    public static final int design_tab_scrollable_min_width             ;
    public static final int design_tab_text_size                        = 2131165434;
    /**
     * Given 2131165435 in the static block. The field after it gets 2131165436 the same way, so
     * two blank finals sit in a row around one inline value.
     */
    public static final int design_tab_text_size_2line                  ;
    public static final int design_textinput_caption_translate_y        ;
    /**
     * Holds 2131165437. The next line jumps from 2131165438 to 2131165449, so those in between
     * have no name here.
     */
    public static final int disabled_alpha_material_dark                = 2131165437;
    public static final int disabled_alpha_material_light               = 2131165438;
    /**
     * The three fastscroll constants run from 2131165449 to 2131165451.
     */
    public static final int fastscroll_default_thickness                = 2131165449;
    public static final int fastscroll_margin                           = 2131165450;
    public static final int fastscroll_minimum_range                    = 2131165451;
    /**
     * Starts a run of seven values, 2131165478 through 2131165484, covering the highlight and hint
     * names.
     */
    public static final int highlight_alpha_material_colored            = 2131165478;
    public static final int highlight_alpha_material_dark               = 2131165479;
    public static final int highlight_alpha_material_light              = 2131165480;
    public static final int hint_alpha_material_dark                    = 2131165481;
    public static final int hint_alpha_material_light                   = 2131165482;
    public static final int hint_pressed_alpha_material_dark             = 2131165483;
    public static final int hint_pressed_alpha_material_light            = 2131165484;
    /**
     * The three item_touch_helper constants hold 2131165488 to 2131165490.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame   = 2131165488;
    public static final int item_touch_helper_swipe_escape_max_velocity   = 2131165489;
    public static final int item_touch_helper_swipe_escape_velocity      = 2131165490;
    /**
     * This run of five values, 2131165501 through 2131165505, includes the two
     * material_text_view_test names.
     */
    public static final int material_emphasis_disabled                  = 2131165501;
    public static final int material_emphasis_high_type                 = 2131165502;
    public static final int material_emphasis_medium                    = 2131165503;
    public static final int material_text_view_test_line_height        = 2131165504;
    public static final int material_text_view_test_line_height_override = 2131165505;
    /**
     * After a jump from 2131165505 to 2131165553, the five alert dialog inset constants follow in
     * order up to 2131165557.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom    = 2131165553;
    public static final int mtrl_alert_dialog_background_inset_end       = 2131165554;
    public static final int mtrl_alert_dialog_background_inset_start      = 2131165555;
    public static final int mtrl_alert_dialog_background_inset_top        = 2131165556;
    public static final int mtrl_alert_dialog_picker_background_inset    = 2131165557;
    /**
     * Starts a stretch that mixes the two kinds of field. Of 2131165558 through 2131165563, only
     * mtrl_badge_text_size at 2131165562 is inline, and the other five are set in the static
     * block. Renumbering this stretch means editing both the declarations and the block.
     */
    public static final int mtrl_badge_horizontal_edge_offset           ;
    public static final int mtrl_badge_long_text_horizontal_padding      ;
    public static final int mtrl_badge_radius                            ;
    public static final int mtrl_badge_text_horizontal_edge_offset      ;
    public static final int mtrl_badge_text_size                        = 2131165562;
    public static final int mtrl_badge_with_text_radius                 ;
    /**
     * The camelCase name differs from its neighbours but is an ordinary inline constant at
     * 2131165564.
     */
    public static final int mtrl_bottomappbar_fabOffsetEndMode           = 2131165564;
    /**
     * A blank final set to 2131165565 in the static block, between two inline values.
     */
    public static final int mtrl_bottomappbar_fab_bottom_margin          ;
    public static final int mtrl_bottomappbar_fab_cradle_margin           = 2131165566;
    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165567;
    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset   = 2131165568;
    public static final int mtrl_bottomappbar_height                      = 2131165569;
    /**
     * The button constants run unbroken from 2131165570 to 2131165591, and the calendar names
     * continue straight on from 2131165592.
     */
    public static final int mtrl_btn_corner_radius                       = 2131165570;
    public static final int mtrl_btn_dialog_btn_min_width                = 2131165571;
    public static final int mtrl_btn_disabled_elevation                  = 2131165572;
    public static final int mtrl_btn_disabled_z                          = 2131165573;
    public static final int mtrl_btn_elevation                           = 2131165574;
    public static final int mtrl_btn_focused_z                           = 2131165575;
    public static final int mtrl_btn_hovered_z                           = 2131165576;
    public static final int mtrl_btn_icon_btn_padding_left               = 2131165577;
    public static final int mtrl_btn_icon_padding                        = 2131165578;
    public static final int mtrl_btn_inset                              = 2131165579;
    public static final int mtrl_btn_letter_spacing                      = 2131165580;
    public static final int mtrl_btn_padding_bottom                      = 2131165581;
    public static final int mtrl_btn_padding_left                        = 2131165582;
    public static final int mtrl_btn_padding_right                       = 2131165583;
    public static final int mtrl_btn_padding_top                         = 2131165584;
    public static final int mtrl_btn_pressed_z                           = 2131165585;
    public static final int mtrl_btn_stroke_size                         = 2131165586;
    public static final int mtrl_btn_text_btn_icon_padding                = 2131165587;
    public static final int mtrl_btn_text_btn_padding_left                = 2131165588;
    public static final int mtrl_btn_text_btn_padding_right                = 2131165589;
    public static final int mtrl_btn_text_size                            = 2131165590;
    public static final int mtrl_btn_z                                    = 2131165591;
    public static final int mtrl_calendar_action_height                   = 2131165592;
    public static final int mtrl_calendar_action_padding                  = 2131165593;
    public static final int mtrl_calendar_bottom_padding                   = 2131165594;
    public static final int mtrl_calendar_content_padding                 = 2131165595;
    public static final int mtrl_calendar_day_corner                      = 2131165596;
    /**
     * The only blank final in the calendar run. It takes 2131165597, between
     * mtrl_calendar_day_corner and mtrl_calendar_day_horizontal_padding.
     */
    public static final int mtrl_calendar_day_height                     ;
    public static final int mtrl_calendar_day_horizontal_padding          = 2131165598;
    public static final int mtrl_calendar_day_today_stroke                = 2131165599;
    public static final int mtrl_calendar_day_vertical_padding             = 2131165600;
    public static final int mtrl_calendar_day_width                       = 2131165601;
    public static final int mtrl_calendar_days_of_week_height             = 2131165602;
    public static final int mtrl_calendar_dialog_background_inset          = 2131165603;
    public static final int mtrl_calendar_header_content_padding           = 2131165604;
    public static final int mtrl_calendar_header_content_padding_fullscreen = 2131165605;
    public static final int mtrl_calendar_header_divider_thickness          = 2131165606;
    public static final int mtrl_calendar_header_height                     = 2131165607;
    public static final int mtrl_calendar_header_height_fullscreen           = 2131165608;
    public static final int mtrl_calendar_header_selection_line_height       = 2131165609;
    public static final int mtrl_calendar_header_text_padding                = 2131165610;
    public static final int mtrl_calendar_header_toggle_margin_bottom        = 2131165611;
    public static final int mtrl_calendar_header_toggle_margin_top           = 2131165612;
    public static final int mtrl_calendar_landscape_header_width              = 2131165613;
    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 2131165614;
    public static final int mtrl_calendar_month_horizontal_padding            = 2131165615;
    public static final int mtrl_calendar_month_vertical_padding              = 2131165616;
    public static final int mtrl_calendar_navigation_bottom_padding           = 2131165617;
    public static final int mtrl_calendar_navigation_height                   = 2131165618;
    public static final int mtrl_calendar_navigation_top_padding              = 2131165619;
    public static final int mtrl_calendar_pre_l_text_clip_padding             = 2131165620;
    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 2131165621;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom   = 2131165622;
    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 2131165623;
    public static final int mtrl_calendar_selection_text_baseline_to_top      = 2131165624;
    public static final int mtrl_calendar_text_input_padding_top              = 2131165625;
    public static final int mtrl_calendar_title_baseline_to_top               = 2131165626;
    public static final int mtrl_calendar_title_baseline_to_top_fullscreen    = 2131165627;
    public static final int mtrl_calendar_year_corner                        = 2131165628;
    public static final int mtrl_calendar_year_height                        = 2131165629;
    public static final int mtrl_calendar_year_horizontal_padding             = 2131165630;
    public static final int mtrl_calendar_year_vertical_padding               = 2131165631;
    /**
     * Holds 2131165632, which ends the calendar run that began at 2131165592.
     */
    public static final int mtrl_calendar_year_width                         = 2131165632;
    /**
     * The card constants hold 2131165633 to 2131165638, and the two chip constants after them hold
     * 2131165639 and 2131165640.
     */
    public static final int mtrl_card_checked_icon_margin                    = 2131165633;
    public static final int mtrl_card_checked_icon_size                      = 2131165634;
    public static final int mtrl_card_corner_radius                           = 2131165635;
    public static final int mtrl_card_dragged_z                               = 2131165636;
    public static final int mtrl_card_elevation                               = 2131165637;
    public static final int mtrl_card_spacing                                 = 2131165638;
    public static final int mtrl_chip_pressed_translation_z                 = 2131165639;
    public static final int mtrl_chip_text_size                               = 2131165640;
    /**
     * This field and the one two lines down are blank finals, set to 2131165641 and 2131165643.
     * The inline 2131165642 sits between them, so this line's number comes from the block.
     */
    public static final int mtrl_exposed_dropdown_menu_popup_elevation       ;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset  = 2131165642;
    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding ;
    /**
     * The extended fab constants run from 2131165644 to 2131165660 without gaps, and they are all
     * inline.
     */
    public static final int mtrl_extended_fab_bottom_padding                 = 2131165644;
    public static final int mtrl_extended_fab_corner_radius                   = 2131165645;
    public static final int mtrl_extended_fab_disabled_elevation               = 2131165646;
    public static final int mtrl_extended_fab_disabled_translation_z          = 2131165647;
    public static final int mtrl_extended_fab_elevation                        = 2131165648;
    public static final int mtrl_extended_fab_end_padding                     = 2131165649;
    public static final int mtrl_extended_fab_end_padding_icon                = 2131165650;
    public static final int mtrl_extended_fab_icon_size                       = 2131165651;
    public static final int mtrl_extended_fab_icon_text_spacing                = 2131165652;
    public static final int mtrl_extended_fab_min_height                      = 2131165653;
    public static final int mtrl_extended_fab_min_width                       = 2131165654;
    public static final int mtrl_extended_fab_start_padding                   = 2131165655;
    public static final int mtrl_extended_fab_start_padding_icon              = 2131165656;
    public static final int mtrl_extended_fab_top_padding                     = 2131165657;
    public static final int mtrl_extended_fab_translation_z_base               = 2131165658;
    public static final int mtrl_extended_fab_translation_z_hovered_focused   = 2131165659;
    public static final int mtrl_extended_fab_translation_z_pressed            = 2131165660;
    public static final int mtrl_fab_elevation                                 = 2131165661;
    /**
     * A blank final set to 2131165662 in the static block, between mtrl_fab_elevation at
     * 2131165661 and 2131165663.
     */
    public static final int mtrl_fab_min_touch_target                         ;
    public static final int mtrl_fab_translation_z_hovered_focused             = 2131165663;
    public static final int mtrl_fab_translation_z_pressed                      = 2131165664;
    /**
     * The high ripple values are 2131165665 to 2131165668, and the low ripple values 2131165670 to
     * 2131165673 follow after mtrl_large_touch_target at 2131165669.
     */
    public static final int mtrl_high_ripple_default_alpha                     = 2131165665;
    public static final int mtrl_high_ripple_focused_alpha                     = 2131165666;
    public static final int mtrl_high_ripple_hovered_alpha                     = 2131165667;
    public static final int mtrl_high_ripple_pressed_alpha                      = 2131165668;
    public static final int mtrl_large_touch_target                            = 2131165669;
    public static final int mtrl_low_ripple_default_alpha                      = 2131165670;
    public static final int mtrl_low_ripple_focused_alpha                      = 2131165671;
    public static final int mtrl_low_ripple_hovered_alpha                      = 2131165672;
    public static final int mtrl_low_ripple_pressed_alpha                      = 2131165673;
    public static final int mtrl_min_touch_target_size                         = 2131165674;
    public static final int mtrl_navigation_elevation                           = 2131165675;
    public static final int mtrl_navigation_item_horizontal_padding             = 2131165676;
    public static final int mtrl_navigation_item_icon_padding                   = 2131165677;
    public static final int mtrl_navigation_item_icon_size                      = 2131165678;
    public static final int mtrl_navigation_item_shape_horizontal_margin        = 2131165679;
    public static final int mtrl_navigation_item_shape_vertical_margin          = 2131165680;
    public static final int mtrl_shape_corner_size_large_component              = 2131165681;
    public static final int mtrl_shape_corner_size_medium_component              = 2131165682;
    /**
     * Assigned 2131165683 in the static block, splitting the inline shape values 2131165682 and
     * the snackbar value 2131165684.
     */
    public static final int mtrl_shape_corner_size_small_component              ;
    public static final int mtrl_snackbar_action_text_color_alpha                = 2131165684;
    /**
     * Another blank final, set to 2131165685, just before the inline 2131165686.
     */
    public static final int mtrl_snackbar_background_corner_radius             ;
    public static final int mtrl_snackbar_background_overlay_color_alpha         = 2131165686;
    public static final int mtrl_snackbar_margin                                  = 2131165687;
    public static final int mtrl_switch_thumb_elevation                          = 2131165688;
    public static final int mtrl_textinput_box_corner_radius_medium              = 2131165689;
    public static final int mtrl_textinput_box_corner_radius_small               = 2131165690;
    /**
     * These three text input blank finals take 2131165691, 2131165692 and 2131165693 in the static
     * block. The inline 2131165694 comes on the following line.
     */
    public static final int mtrl_textinput_box_label_cutout_padding            ;
    public static final int mtrl_textinput_box_stroke_width_default            ;
    public static final int mtrl_textinput_box_stroke_width_focused            ;
    public static final int mtrl_textinput_end_icon_margin_start                  = 2131165694;
    public static final int mtrl_textinput_outline_box_expanded_padding          = 2131165695;
    public static final int mtrl_textinput_start_icon_margin_end                  = 2131165696;
    /**
     * Holds 2131165697. The next value jumps to 2131165700.
     */
    public static final int mtrl_toolbar_default_height                          = 2131165697;
    /**
     * The notification constants run from 2131165700 to 2131165714 in order.
     */
    public static final int notification_action_icon_size                       = 2131165700;
    public static final int notification_action_text_size                        = 2131165701;
    public static final int notification_big_circle_margin                       = 2131165702;
    public static final int notification_content_margin_start                    = 2131165703;
    public static final int notification_large_icon_height                       = 2131165704;
    public static final int notification_large_icon_width                        = 2131165705;
    public static final int notification_main_column_padding_top                 = 2131165706;
    public static final int notification_media_narrow_margin                     = 2131165707;
    public static final int notification_right_icon_size                         = 2131165708;
    public static final int notification_right_side_padding_top                  = 2131165709;
    public static final int notification_small_icon_background_padding            = 2131165710;
    public static final int notification_small_icon_size_as_large                 = 2131165711;
    public static final int notification_subtext_size                             = 2131165712;
    public static final int notification_top_pad                                   = 2131165713;
    public static final int notification_top_pad_large_text                       = 2131165714;
    /**
     * After a jump from 2131165714, this holds 2131165748. It is the only name here between the
     * notification run and the tooltip run.
     */
    public static final int test_mtrl_calendar_day_cornerSize                       = 2131165748;
    /**
     * The tooltip constants take 2131165750 through 2131165757. That last number is the highest in
     * the class.
     */
    public static final int tooltip_corner_radius                                   = 2131165750;
    public static final int tooltip_horizontal_padding                             = 2131165751;
    public static final int tooltip_margin                                         = 2131165752;
    public static final int tooltip_precise_anchor_extra_offset                   = 2131165753;
    public static final int tooltip_precise_anchor_threshold                      = 2131165754;
    public static final int tooltip_vertical_padding                                = 2131165755;
    public static final int tooltip_y_offset_non_touch                             = 2131165756;
    public static final int tooltip_y_offset_touch                                 = 2131165757;

    static {
        // The JVM runs this block once, while initializing dimen and before another class can read
        // one of these fields. Each line gives a value to one blank final declared above. The
        // compiler rejects the class if a blank final is left unassigned or is assigned twice.
        design_appbar_elevation = 2131165391;
        design_bottom_sheet_peek_height_min = 2131165405;
        design_fab_size_mini = 2131165409;
        design_fab_size_normal = 2131165410;
        design_navigation_icon_size = 2131165415;
        design_snackbar_padding_vertical = 2131165429;
        design_snackbar_padding_vertical_2lines = 2131165430;
        design_tab_scrollable_min_width = 2131165433;
        design_tab_text_size_2line = 2131165435;
        design_textinput_caption_translate_y = 2131165436;
        // Five of the badge fields are assigned here. mtrl_badge_text_size, at 2131165562 in the
        // middle of their numbers, is set on its own declaration line instead.
        mtrl_badge_horizontal_edge_offset = 2131165558;
        mtrl_badge_long_text_horizontal_padding = 2131165559;
        mtrl_badge_radius = 2131165560;
        mtrl_badge_text_horizontal_edge_offset = 2131165561;
        mtrl_badge_with_text_radius = 2131165563;
        mtrl_bottomappbar_fab_bottom_margin = 2131165565;
        // Fills the one calendar slot, 2131165597, that was left open among the inline calendar
        // values.
        mtrl_calendar_day_height = 2131165597;
        mtrl_exposed_dropdown_menu_popup_elevation = 2131165641;
        mtrl_exposed_dropdown_menu_popup_vertical_padding = 2131165643;
        // Supplies 2131165662, between the inline 2131165661 and 2131165663 declared next to this
        // field.
        mtrl_fab_min_touch_target = 2131165662;
        mtrl_shape_corner_size_small_component = 2131165683;
        mtrl_snackbar_background_corner_radius = 2131165685;
        mtrl_textinput_box_label_cutout_padding = 2131165691;
        mtrl_textinput_box_stroke_width_default = 2131165692;
        // This is the last assignment in the block. Once it completes, every blank final in the
        // class holds its number and the constants are fixed.
        mtrl_textinput_box_stroke_width_focused = 2131165693;
    }

}
