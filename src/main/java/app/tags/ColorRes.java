/*
 * Holds a flat table of public static final int values, one per name, so other code can refer to
 * each number by name instead of writing the literal. Most fields are compile-time constants, and
 * the compiler copies their values into every class that reads them. The fields white and
 * defaultTagsTextColor are instead set in the static initializer, so their readers fetch them at
 * run time, and the first such read initializes this class. The class holds no mutable state and
 * has no methods.
 */
package app.tags;

/**
 * The class is final, so it cannot be subclassed. With no constructor written, Java supplies a
 * public no-argument one, but an instance carries nothing because every field is static.
 */
public final class ColorRes {
    /**
     * From here through tooltip_background_light the values rise in declaration order. Names that
     * differ only by a _dark or _light suffix sit together with values one apart, as 2131099657
     * and 2131099658 here. Changing any literal in this run means recompiling every class that
     * uses it, because those classes hold an inlined copy rather than a reference.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099657;
    public static final int abc_background_cache_hint_selector_material_light = 2131099658;
    public static final int abc_btn_colored_borderless_text_material = 2131099659;
    public static final int abc_btn_colored_text_material = 2131099660;
    public static final int abc_color_highlight_material = 2131099661;
    public static final int abc_hint_foreground_material_dark = 2131099662;
    public static final int abc_hint_foreground_material_light = 2131099663;
    public static final int abc_input_method_navigation_guard = 2131099664;
    public static final int abc_primary_text_disable_only_material_dark = 2131099665;
    public static final int abc_primary_text_disable_only_material_light = 2131099666;
    public static final int abc_primary_text_material_dark = 2131099667;
    public static final int abc_primary_text_material_light = 2131099668;
    public static final int abc_search_url_text = 2131099669;
    public static final int abc_search_url_text_normal = 2131099670;
    public static final int abc_search_url_text_pressed = 2131099671;
    public static final int abc_search_url_text_selected = 2131099672;
    public static final int abc_secondary_text_material_dark = 2131099673;
    public static final int abc_secondary_text_material_light = 2131099674;
    public static final int abc_tint_btn_checkable = 2131099675;
    public static final int abc_tint_default = 2131099676;
    public static final int abc_tint_edittext = 2131099677;
    public static final int abc_tint_seek_thumb = 2131099678;
    public static final int abc_tint_spinner = 2131099679;
    public static final int abc_tint_switch_track = 2131099680;
    public static final int accent_material_dark = 2131099681;
    public static final int accent_material_light = 2131099682;
    /**
     * The values jump from 2131099682 to 2131099691 here, so they are not a dense index and cannot
     * serve as array positions counted from the first field.
     */
    public static final int background_floating_material_dark = 2131099691;
    public static final int background_floating_material_light = 2131099692;
    public static final int background_material_dark = 2131099693;
    public static final int background_material_light = 2131099694;
    public static final int bright_foreground_disabled_material_dark = 2131099707;
    public static final int bright_foreground_disabled_material_light = 2131099708;
    public static final int bright_foreground_inverse_material_dark = 2131099709;
    public static final int bright_foreground_inverse_material_light = 2131099710;
    public static final int bright_foreground_material_dark = 2131099711;
    public static final int bright_foreground_material_light = 2131099712;
    public static final int button_material_dark = 2131099717;
    public static final int button_material_light = 2131099718;
    public static final int dim_foreground_disabled_material_dark = 2131099817;
    public static final int dim_foreground_disabled_material_light = 2131099818;
    public static final int dim_foreground_material_dark = 2131099819;
    public static final int dim_foreground_material_light = 2131099820;
    public static final int error_color_material_dark = 2131099822;
    public static final int error_color_material_light = 2131099823;
    public static final int foreground_material_dark = 2131099833;
    public static final int foreground_material_light = 2131099834;
    public static final int highlighted_text_material_dark = 2131099846;
    public static final int highlighted_text_material_light = 2131099847;
    /**
     * The material_blue_grey entries step by two (2131099877, 2131099879, 2131099881), as do the
     * two material_deep_teal entries, while the material_grey run that follows steps by one.
     */
    public static final int material_blue_grey_800 = 2131099877;
    public static final int material_blue_grey_900 = 2131099879;
    public static final int material_blue_grey_950 = 2131099881;
    public static final int material_deep_teal_200 = 2131099883;
    public static final int material_deep_teal_500 = 2131099885;
    public static final int material_grey_100 = 2131099886;
    public static final int material_grey_300 = 2131099887;
    /**
     * Names are ordered as text, not by their numeric suffix, so material_grey_50 sits between
     * material_grey_300 and material_grey_600 and takes 2131099888, between their 2131099887 and
     * 2131099889.
     */
    public static final int material_grey_50 = 2131099888;
    public static final int material_grey_600 = 2131099889;
    public static final int material_grey_800 = 2131099890;
    public static final int material_grey_850 = 2131099891;
    public static final int material_grey_900 = 2131099892;
    public static final int notification_action_color_filter = 2131099998;
    public static final int notification_icon_bg_color = 2131099999;
    public static final int primary_dark_material_dark = 2131100004;
    public static final int primary_dark_material_light = 2131100005;
    public static final int primary_material_dark = 2131100006;
    public static final int primary_material_light = 2131100007;
    public static final int primary_text_default_material_dark = 2131100008;
    public static final int primary_text_default_material_light = 2131100009;
    public static final int primary_text_disabled_material_dark = 2131100010;
    public static final int primary_text_disabled_material_light = 2131100011;
    public static final int ripple_material_dark = 2131100026;
    public static final int ripple_material_light = 2131100027;
    public static final int secondary_text_default_material_dark = 2131100030;
    public static final int secondary_text_default_material_light = 2131100031;
    public static final int secondary_text_disabled_material_dark = 2131100032;
    public static final int secondary_text_disabled_material_light = 2131100033;
    public static final int switch_thumb_disabled_material_dark = 2131100056;
    public static final int switch_thumb_disabled_material_light = 2131100057;
    public static final int switch_thumb_material_dark = 2131100058;
    public static final int switch_thumb_material_light = 2131100059;
    public static final int switch_thumb_normal_material_dark = 2131100060;
    public static final int switch_thumb_normal_material_light = 2131100061;
    public static final int tooltip_background_dark = 2131100078;
    public static final int tooltip_background_light = 2131100079;
    /**
     * This is a blank final with no initializer, so the static block must assign it exactly once
     * or the class does not compile. Because it is not a constant variable, its value is not
     * copied into other classes.
     */
    public static final int white;
    /**
     * It is declared after the sorted run, but its value 2131099775 lies between
     * button_material_light (2131099718) and dim_foreground_disabled_material_dark (2131099817),
     * so declaration order no longer matches value order here.
     */
    public static final int defaultTagsTextColor;

    static {
        // Runs once, when the class is first initialized. The two assignments are independent, so
        // their order does not matter.
        defaultTagsTextColor = 2131099775;
        white = 2131100091;
    }
}
