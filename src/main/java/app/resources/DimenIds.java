/*
 * Holds a flat table of named int identifiers for dimension entries and has no behaviour of its
 * own. Callers read the public static final fields directly and pass the values on as lookup keys.
 * Most fields have literal initializers, so they are compile-time constants that the Java compiler
 * copies into each caller's bytecode. Seven mdtp fields are blank finals that the static block at
 * the end fills in, so they are read from this class at run time, and reading one forces the class
 * to initialize. Taken in declaration order, all values rise strictly, with gaps between some
 * neighbouring groups.
 */
package app.resources;

/**
 * The class is public and final, so it cannot be subclassed. It declares no constructor, so Java
 * supplies a default public one, but an instance would hold no state because every member is
 * static. Callers refer to the fields through the class name alone.
 */
public final class DimenIds {
  /**
   * A field with a literal initializer like this one is a constant variable in Java terms. Its
   * value is inlined wherever it is used, and reading it does not trigger class initialization. If
   * a value here changes, a caller compiled earlier keeps the old number until that caller is
   * recompiled.
   */
  public static final int abc_action_bar_content_inset_material = 2131165188;
  public static final int abc_action_bar_content_inset_with_nav = 2131165189;
  public static final int abc_action_bar_default_height_material = 2131165190;
  public static final int abc_action_bar_default_padding_end_material = 2131165191;
  public static final int abc_action_bar_default_padding_start_material = 2131165192;
  public static final int abc_action_bar_elevation_material = 2131165193;
  public static final int abc_action_bar_icon_vertical_padding_material = 2131165194;
  public static final int abc_action_bar_overflow_padding_end_material = 2131165195;
  public static final int abc_action_bar_overflow_padding_start_material = 2131165196;
  public static final int abc_action_bar_stacked_max_height = 2131165197;
  public static final int abc_action_bar_stacked_tab_max_width = 2131165198;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165199;
  public static final int abc_action_bar_subtitle_top_margin_material = 2131165200;
  public static final int abc_action_button_min_height_material = 2131165201;
  public static final int abc_action_button_min_width_material = 2131165202;
  public static final int abc_action_button_min_width_overflow_material = 2131165203;
  public static final int abc_alert_dialog_button_bar_height = 2131165204;
  public static final int abc_alert_dialog_button_dimen = 2131165205;
  public static final int abc_button_inset_horizontal_material = 2131165206;
  public static final int abc_button_inset_vertical_material = 2131165207;
  public static final int abc_button_padding_horizontal_material = 2131165208;
  public static final int abc_button_padding_vertical_material = 2131165209;
  public static final int abc_cascading_menus_min_smallest_width = 2131165210;
  /**
   * The name mixes camelCase with the snake_case used elsewhere. Any lookup by field name must
   * match this spelling exactly. The value still fits the ascending run: 2131165211 follows
   * 2131165210.
   */
  public static final int abc_config_prefDialogWidth = 2131165211;
  public static final int abc_control_corner_material = 2131165212;
  public static final int abc_control_inset_material = 2131165213;
  public static final int abc_control_padding_material = 2131165214;
  public static final int abc_dialog_corner_radius_material = 2131165215;
  public static final int abc_dialog_fixed_height_major = 2131165216;
  public static final int abc_dialog_fixed_height_minor = 2131165217;
  public static final int abc_dialog_fixed_width_major = 2131165218;
  public static final int abc_dialog_fixed_width_minor = 2131165219;
  public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165220;
  public static final int abc_dialog_list_padding_top_no_title = 2131165221;
  public static final int abc_dialog_min_width_major = 2131165222;
  public static final int abc_dialog_min_width_minor = 2131165223;
  public static final int abc_dialog_padding_material = 2131165224;
  public static final int abc_dialog_padding_top_material = 2131165225;
  public static final int abc_dialog_title_divider_material = 2131165226;
  /**
   * This id and disabled_alpha_material_dark further down have nearly the same name but different
   * values (2131165227 against 2131165437). They are separate keys, so swapping one for the other
   * would look up a different entry.
   */
  public static final int abc_disabled_alpha_material_dark = 2131165227;
  public static final int abc_disabled_alpha_material_light = 2131165228;
  public static final int abc_dropdownitem_icon_width = 2131165229;
  public static final int abc_dropdownitem_text_padding_left = 2131165230;
  public static final int abc_dropdownitem_text_padding_right = 2131165231;
  public static final int abc_edit_text_inset_bottom_material = 2131165232;
  public static final int abc_edit_text_inset_horizontal_material = 2131165233;
  public static final int abc_edit_text_inset_top_material = 2131165234;
  /**
   * This is the last field of an unbroken run that starts at 2131165188 and rises by one per
   * field.
   */
  public static final int abc_floating_window_z = 2131165235;
  /**
   * The value jumps by four here, from 2131165235 to 2131165239. None of the three skipped numbers
   * has a field in this class, so a reverse lookup from one of them to a name finds nothing here.
   */
  public static final int abc_list_item_padding_horizontal_material = 2131165239;
  public static final int abc_panel_menu_list_width = 2131165240;
  public static final int abc_progress_bar_height_material = 2131165241;
  public static final int abc_search_view_preferred_height = 2131165242;
  public static final int abc_search_view_preferred_width = 2131165243;
  public static final int abc_seekbar_track_background_height_material = 2131165244;
  public static final int abc_seekbar_track_progress_height_material = 2131165245;
  public static final int abc_select_dialog_padding_start_material = 2131165246;
  public static final int abc_switch_padding = 2131165247;
  public static final int abc_text_size_body_1_material = 2131165248;
  public static final int abc_text_size_body_2_material = 2131165249;
  public static final int abc_text_size_button_material = 2131165250;
  public static final int abc_text_size_caption_material = 2131165251;
  public static final int abc_text_size_display_1_material = 2131165252;
  public static final int abc_text_size_display_2_material = 2131165253;
  public static final int abc_text_size_display_3_material = 2131165254;
  public static final int abc_text_size_display_4_material = 2131165255;
  public static final int abc_text_size_headline_material = 2131165256;
  public static final int abc_text_size_large_material = 2131165257;
  public static final int abc_text_size_medium_material = 2131165258;
  public static final int abc_text_size_menu_header_material = 2131165259;
  public static final int abc_text_size_menu_material = 2131165260;
  public static final int abc_text_size_small_material = 2131165261;
  public static final int abc_text_size_subhead_material = 2131165262;
  public static final int abc_text_size_subtitle_material_toolbar = 2131165263;
  public static final int abc_text_size_title_material = 2131165264;
  public static final int abc_text_size_title_material_toolbar = 2131165265;
  /**
   * This group starts after a gap of eleven: the previous field ends at 2131165265 and this one is
   * 2131165276.
   */
  public static final int cardview_compat_inset_shadow = 2131165276;
  public static final int cardview_default_elevation = 2131165277;
  public static final int cardview_default_radius = 2131165278;
  public static final int compat_button_inset_horizontal_material = 2131165280;
  public static final int compat_button_inset_vertical_material = 2131165281;
  public static final int compat_button_padding_horizontal_material = 2131165282;
  public static final int compat_button_padding_vertical_material = 2131165283;
  public static final int compat_control_corner_material = 2131165284;
  public static final int compat_notification_large_icon_max_height = 2131165285;
  public static final int compat_notification_large_icon_max_width = 2131165286;
  /**
   * At 105, this is the largest jump in the table, from 2131165286 on the previous field to
   * 2131165391 here. The design fields that follow mostly rise by one.
   */
  public static final int design_appbar_elevation = 2131165391;
  public static final int design_bottom_navigation_active_item_max_width = 2131165392;
  public static final int design_bottom_navigation_active_item_min_width = 2131165393;
  public static final int design_bottom_navigation_active_text_size = 2131165394;
  public static final int design_bottom_navigation_elevation = 2131165395;
  public static final int design_bottom_navigation_height = 2131165396;
  public static final int design_bottom_navigation_icon_size = 2131165397;
  public static final int design_bottom_navigation_item_max_width = 2131165398;
  public static final int design_bottom_navigation_item_min_width = 2131165399;
  public static final int design_bottom_navigation_margin = 2131165400;
  public static final int design_bottom_navigation_shadow_height = 2131165401;
  public static final int design_bottom_navigation_text_size = 2131165402;
  /**
   * This field skips 2131165403, one past design_bottom_navigation_text_size. It shows that rising
   * values do not guarantee adjacent fields differ by exactly one.
   */
  public static final int design_bottom_sheet_modal_elevation = 2131165404;
  public static final int design_bottom_sheet_peek_height_min = 2131165405;
  public static final int design_fab_border_width = 2131165406;
  public static final int design_fab_elevation = 2131165407;
  public static final int design_fab_image_size = 2131165408;
  public static final int design_fab_size_mini = 2131165409;
  public static final int design_fab_size_normal = 2131165410;
  public static final int design_fab_translation_z_hovered_focused = 2131165411;
  public static final int design_fab_translation_z_pressed = 2131165412;
  public static final int design_navigation_elevation = 2131165413;
  public static final int design_navigation_icon_padding = 2131165414;
  public static final int design_navigation_icon_size = 2131165415;
  public static final int design_navigation_item_horizontal_padding = 2131165416;
  public static final int design_navigation_item_icon_padding = 2131165417;
  public static final int design_navigation_max_width = 2131165418;
  public static final int design_navigation_padding_bottom = 2131165419;
  public static final int design_navigation_separator_vertical_padding = 2131165420;
  public static final int design_snackbar_action_inline_max_width = 2131165421;
  /**
   * This field skips 2131165422 after design_snackbar_action_inline_max_width, so the snackbar
   * fields are not one contiguous block.
   */
  public static final int design_snackbar_background_corner_radius = 2131165423;
  public static final int design_snackbar_elevation = 2131165424;
  public static final int design_snackbar_extra_spacing_horizontal = 2131165425;
  public static final int design_snackbar_max_width = 2131165426;
  public static final int design_snackbar_min_width = 2131165427;
  public static final int design_snackbar_padding_horizontal = 2131165428;
  public static final int design_snackbar_padding_vertical = 2131165429;
  public static final int design_snackbar_padding_vertical_2lines = 2131165430;
  public static final int design_snackbar_text_size = 2131165431;
  public static final int design_tab_max_width = 2131165432;
  public static final int design_tab_scrollable_min_width = 2131165433;
  public static final int design_tab_text_size = 2131165434;
  public static final int design_tab_text_size_2line = 2131165435;
  public static final int design_textinput_caption_translate_y = 2131165436;
  /**
   * These two fields share their suffix with the abc_disabled_alpha pair above but have unrelated
   * values. Code that chooses between the light and dark variants must pick from the same prefix
   * family to stay consistent.
   */
  public static final int disabled_alpha_material_dark = 2131165437;
  public static final int disabled_alpha_material_light = 2131165438;
  public static final int fastscroll_default_thickness = 2131165449;
  public static final int fastscroll_margin = 2131165450;
  public static final int fastscroll_minimum_range = 2131165451;
  public static final int highlight_alpha_material_colored = 2131165478;
  public static final int highlight_alpha_material_dark = 2131165479;
  public static final int highlight_alpha_material_light = 2131165480;
  public static final int hint_alpha_material_dark = 2131165481;
  public static final int hint_alpha_material_light = 2131165482;
  public static final int hint_pressed_alpha_material_dark = 2131165483;
  public static final int hint_pressed_alpha_material_light = 2131165484;
  /**
   * This starts a three-field run from 2131165488 to 2131165490, after a jump from the hint fields
   * ending at 2131165484.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165488;
  public static final int item_touch_helper_swipe_escape_max_velocity = 2131165489;
  public static final int item_touch_helper_swipe_escape_velocity = 2131165490;
  /**
   * The mdtp group runs from 2131165506 to 2131165552. It mixes literal constants with blank
   * finals, and each blank final gets a value inside the same range from the static block.
   */
  public static final int mdtp_ampm_label_size = 2131165506;
  public static final int mdtp_ampm_left_padding = 2131165507;
  public static final int mdtp_date_picker_component_width = 2131165508;
  public static final int mdtp_date_picker_header_height = 2131165509;
  public static final int mdtp_date_picker_header_text_size = 2131165510;
  public static final int mdtp_date_picker_header_width = 2131165511;
  public static final int mdtp_date_picker_title_height = 2131165512;
  public static final int mdtp_date_picker_title_padding = 2131165513;
  /**
   * This field has no initializer, so it is a blank final and not a constant variable. The static
   * block must assign it exactly once, or the class fails to compile. Because it is not a
   * constant, it cannot appear as a case label in a switch. Every read of it goes through this
   * class at run time.
   */
  public static final int mdtp_date_picker_view_animator_height;
  public static final int mdtp_datepicker_selection_text_size = 2131165515;
  public static final int mdtp_datepicker_year_selection_text_size = 2131165516;
  /**
   * This field and the next are both blank finals. The static block gives them 2131165517 and
   * 2131165518, the two numbers between mdtp_datepicker_year_selection_text_size (2131165516) and
   * mdtp_dialog_height (2131165519). The sequence therefore has no hole at this point.
   */
  public static final int mdtp_day_number_select_circle_radius;
  public static final int mdtp_day_number_size;
  /**
   * This field is a literal constant again, even though its neighbours above are not. Callers
   * switching on these ids can use this one in a case label but not the blank finals around it.
   */
  public static final int mdtp_dialog_height = 2131165519;
  public static final int mdtp_done_button_height = 2131165520;
  public static final int mdtp_done_label_size = 2131165521;
  public static final int mdtp_extra_time_label_margin = 2131165522;
  public static final int mdtp_footer_height = 2131165523;
  public static final int mdtp_header_height = 2131165524;
  public static final int mdtp_left_side_width = 2131165525;
  public static final int mdtp_material_button_height = 2131165526;
  public static final int mdtp_material_button_minwidth = 2131165527;
  public static final int mdtp_material_button_textpadding_horizontal = 2131165528;
  public static final int mdtp_material_button_textsize = 2131165529;
  public static final int mdtp_minimum_margin_sides = 2131165530;
  public static final int mdtp_minimum_margin_top_bottom = 2131165531;
  /**
   * These three consecutive blank finals receive 2131165532, 2131165533 and 2131165534 from the
   * static block. Those values fill the space between mdtp_minimum_margin_top_bottom (2131165531)
   * and mdtp_month_list_item_padding (2131165535).
   */
  public static final int mdtp_month_day_label_text_size;
  public static final int mdtp_month_label_size;
  public static final int mdtp_month_list_item_header_height;
  public static final int mdtp_month_list_item_padding = 2131165535;
  public static final int mdtp_month_list_item_size = 2131165536;
  public static final int mdtp_month_select_circle_radius = 2131165537;
  public static final int mdtp_picker_dimen = 2131165538;
  public static final int mdtp_selected_calendar_layout_height = 2131165539;
  public static final int mdtp_selected_date_day_size = 2131165540;
  public static final int mdtp_selected_date_height = 2131165541;
  public static final int mdtp_selected_date_month_size = 2131165542;
  public static final int mdtp_selected_date_year_size = 2131165543;
  public static final int mdtp_separator_padding = 2131165544;
  public static final int mdtp_time_label_right_padding = 2131165545;
  public static final int mdtp_time_label_shift = 2131165546;
  public static final int mdtp_time_label_size = 2131165547;
  public static final int mdtp_time_label_subscript_size = 2131165548;
  public static final int mdtp_time_picker_header_text_size = 2131165549;
  public static final int mdtp_time_picker_height = 2131165550;
  /**
   * This last blank final is assigned 2131165551 from the static block. That fits between
   * mdtp_time_picker_height (2131165550) and mdtp_year_label_text_size (2131165552), so the mdtp
   * run stays unbroken from 2131165506 to 2131165552.
   */
  public static final int mdtp_year_label_height;
  public static final int mdtp_year_label_text_size = 2131165552;
  /**
   * The mtrl group starts after a jump from 2131165552 to 2131165564. It skips 2131165565 before
   * the next field, so its first two ids are not adjacent.
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131165564;
  public static final int mtrl_bottomappbar_fab_cradle_margin = 2131165566;
  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131165567;
  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131165568;
  public static final int mtrl_bottomappbar_height = 2131165569;
  public static final int mtrl_btn_corner_radius = 2131165570;
  public static final int mtrl_btn_dialog_btn_min_width = 2131165571;
  public static final int mtrl_btn_disabled_elevation = 2131165572;
  public static final int mtrl_btn_disabled_z = 2131165573;
  public static final int mtrl_btn_elevation = 2131165574;
  public static final int mtrl_btn_focused_z = 2131165575;
  public static final int mtrl_btn_hovered_z = 2131165576;
  public static final int mtrl_btn_icon_btn_padding_left = 2131165577;
  public static final int mtrl_btn_icon_padding = 2131165578;
  public static final int mtrl_btn_inset = 2131165579;
  /**
   * Like every field here, this one stores only an id, not the measured spacing. The actual amount
   * has to be resolved from this key elsewhere.
   */
  public static final int mtrl_btn_letter_spacing = 2131165580;
  public static final int mtrl_btn_padding_bottom = 2131165581;
  public static final int mtrl_btn_padding_left = 2131165582;
  public static final int mtrl_btn_padding_right = 2131165583;
  public static final int mtrl_btn_padding_top = 2131165584;
  public static final int mtrl_btn_pressed_z = 2131165585;
  public static final int mtrl_btn_stroke_size = 2131165586;
  public static final int mtrl_btn_text_btn_icon_padding = 2131165587;
  public static final int mtrl_btn_text_btn_padding_left = 2131165588;
  public static final int mtrl_btn_text_btn_padding_right = 2131165589;
  public static final int mtrl_btn_text_size = 2131165590;
  public static final int mtrl_btn_z = 2131165591;
  /**
   * Within the mtrl fields, the value jumps from 2131165591 to 2131165637 here. This separates the
   * button fields from the card and chip fields.
   */
  public static final int mtrl_card_elevation = 2131165637;
  public static final int mtrl_card_spacing = 2131165638;
  public static final int mtrl_chip_pressed_translation_z = 2131165639;
  public static final int mtrl_chip_text_size = 2131165640;
  public static final int mtrl_fab_elevation = 2131165661;
  public static final int mtrl_fab_translation_z_hovered_focused = 2131165663;
  public static final int mtrl_fab_translation_z_pressed = 2131165664;
  public static final int mtrl_navigation_elevation = 2131165675;
  public static final int mtrl_navigation_item_horizontal_padding = 2131165676;
  public static final int mtrl_navigation_item_icon_padding = 2131165677;
  /**
   * This field and the next skip single values, 2131165686 and then 2131165688. The snackbar and
   * text-input fields therefore alternate with unused numbers.
   */
  public static final int mtrl_snackbar_background_corner_radius = 2131165685;
  public static final int mtrl_snackbar_margin = 2131165687;
  public static final int mtrl_textinput_box_corner_radius_medium = 2131165689;
  public static final int mtrl_textinput_box_corner_radius_small = 2131165690;
  public static final int mtrl_textinput_box_label_cutout_padding = 2131165691;
  public static final int mtrl_textinput_box_stroke_width_default = 2131165692;
  public static final int mtrl_textinput_box_stroke_width_focused = 2131165693;
  public static final int mtrl_textinput_outline_box_expanded_padding = 2131165695;
  public static final int mtrl_toolbar_default_height = 2131165697;
  /**
   * The notification fields form one unbroken run of fifteen, from 2131165700 to 2131165714, after
   * a gap of two from mtrl_toolbar_default_height.
   */
  public static final int notification_action_icon_size = 2131165700;
  public static final int notification_action_text_size = 2131165701;
  public static final int notification_big_circle_margin = 2131165702;
  public static final int notification_content_margin_start = 2131165703;
  public static final int notification_large_icon_height = 2131165704;
  public static final int notification_large_icon_width = 2131165705;
  public static final int notification_main_column_padding_top = 2131165706;
  public static final int notification_media_narrow_margin = 2131165707;
  public static final int notification_right_icon_size = 2131165708;
  public static final int notification_right_side_padding_top = 2131165709;
  public static final int notification_small_icon_background_padding = 2131165710;
  public static final int notification_small_icon_size_as_large = 2131165711;
  public static final int notification_subtext_size = 2131165712;
  public static final int notification_top_pad = 2131165713;
  public static final int notification_top_pad_large_text = 2131165714;
  /**
   * A gap of 26 separates the notification run from these four subtitle fields, which occupy
   * 2131165741 to 2131165744.
   */
  public static final int subtitle_corner_radius = 2131165741;
  public static final int subtitle_outline_width = 2131165742;
  public static final int subtitle_shadow_offset = 2131165743;
  public static final int subtitle_shadow_radius = 2131165744;
  /**
   * The eight tooltip fields run contiguously from 2131165750 to 2131165757. They close the table
   * with its highest value.
   */
  public static final int tooltip_corner_radius = 2131165750;
  public static final int tooltip_horizontal_padding = 2131165751;
  public static final int tooltip_margin = 2131165752;
  public static final int tooltip_precise_anchor_extra_offset = 2131165753;
  public static final int tooltip_precise_anchor_threshold = 2131165754;
  public static final int tooltip_vertical_padding = 2131165755;
  public static final int tooltip_y_offset_non_touch = 2131165756;
  /**
   * This is the last literal constant. A new id added after it should keep the ascending order, so
   * that the table can still be scanned by value.
   */
  public static final int tooltip_y_offset_touch = 2131165757;

  // These ids are set at class initialization rather than as compile-time constants.
  static {
    // Java runs these assignments once, in textual order, when the class is first initialized.
    // Reading any of these seven fields from another class triggers that initialization, while
    // reading one of the literal constants does not. Each assigned value sits in the ascending
    // slot of its field; for example, 2131165514 falls between 2131165513 and 2131165515.
    mdtp_date_picker_view_animator_height = 2131165514;
    mdtp_day_number_select_circle_radius = 2131165517;
    mdtp_day_number_size = 2131165518;
    mdtp_month_day_label_text_size = 2131165532;
    mdtp_month_label_size = 2131165533;
    mdtp_month_list_item_header_height = 2131165534;
    // This is the final assignment. If another blank final is declared above, it needs its own
    // assignment in this block, and assigning any of the seven fields a second time would be a
    // compile error.
    mdtp_year_label_height = 2131165551;
  }
}
