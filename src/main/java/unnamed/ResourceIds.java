/*
 * Holds fixed int resource identifiers, one per named resource, for code that looks resources up
 * by id. All but one are compile-time constants, which the Java compiler copies into every class
 * that reads them. Changing one of those values only reaches its callers once they are recompiled.
 * The class has no state or behaviour beyond these static fields, and nothing here computes or
 * checks the numbers.
 */
package unnamed;

public final class ResourceIds {
    public static final int abc_action_bar_home_description = 2131951680;
    public static final int abc_action_bar_up_description = 2131951681;
    public static final int abc_action_menu_overflow_description = 2131951682;
    public static final int abc_action_mode_done = 2131951683;
    public static final int abc_activity_chooser_view_see_all = 2131951684;
    public static final int abc_activitychooserview_choose_application = 2131951685;
    public static final int abc_capital_off = 2131951686;
    public static final int abc_capital_on = 2131951687;
    public static final int abc_menu_alt_shortcut_label = 2131951688;
    public static final int abc_menu_ctrl_shortcut_label = 2131951689;
    public static final int abc_menu_delete_shortcut_label = 2131951690;
    public static final int abc_menu_enter_shortcut_label = 2131951691;
    public static final int abc_menu_function_shortcut_label = 2131951692;
    public static final int abc_menu_meta_shortcut_label = 2131951693;
    public static final int abc_menu_shift_shortcut_label = 2131951694;
    public static final int abc_menu_space_shortcut_label = 2131951695;
    public static final int abc_menu_sym_shortcut_label = 2131951696;
    public static final int abc_prepend_shortcut_label = 2131951697;
    public static final int abc_search_hint = 2131951698;
    public static final int abc_searchview_description_clear = 2131951699;
    public static final int abc_searchview_description_query = 2131951700;
    public static final int abc_searchview_description_search = 2131951701;
    public static final int abc_searchview_description_submit = 2131951702;
    public static final int abc_searchview_description_voice = 2131951703;
    public static final int abc_shareactionprovider_share_with = 2131951704;
    public static final int abc_shareactionprovider_share_with_application = 2131951705;
    public static final int abc_toolbar_collapse_description = 2131951706;
    public static final int app_name = 2131951791;
    public static final int appbar_scrolling_view_behavior = 2131951792;
    public static final int bottom_sheet_behavior = 2131951830;
    public static final int character_counter_content_description = 2131951868;
    public static final int character_counter_pattern = 2131951870;
    public static final int fab_transformation_scrim_behavior = 2131952040;
    public static final int fab_transformation_sheet_behavior = 2131952041;
    public static final int fontFamily__casual = 2131952053;
    public static final int fontFamily__cursive = 2131952054;
    /**
     * Has no initializer on its declaration, so it is not a constant variable. Readers load the
     * field at run time instead of embedding the number, and the first read triggers the static
     * initializer that assigns it.
     */
    public static final int fontFamily__dosis_regular;
    public static final int fontFamily__monospace = 2131952056;
    public static final int fontFamily__sans_serif = 2131952057;
    public static final int fontFamily__sans_serif_condensed = 2131952058;
    public static final int fontFamily__sans_serif_light = 2131952059;
    public static final int fontFamily__sans_serif_medium = 2131952060;
    public static final int fontFamily__sans_serif_thin = 2131952061;
    public static final int fontFamily__serif = 2131952062;
    public static final int fontFamily__serif_monospace = 2131952063;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952113;
    public static final int mtrl_chip_close_icon_content_description = 2131952199;
    public static final int password_toggle_content_description = 2131952280;
    public static final int path_password_eye = 2131952281;
    public static final int path_password_eye_mask_strike_through = 2131952282;
    public static final int path_password_eye_mask_visible = 2131952283;
    public static final int path_password_strike_through = 2131952284;
    public static final int search_menu_title = 2131952348;
    public static final int status_bar_notification_info_overflow = 2131952374;

    static {
        // The only assignment of fontFamily__dosis_regular; a blank final static field must be set
        // exactly once in a static initializer, or the class fails to compile.
        fontFamily__dosis_regular = 2131952055;
    }

    /**
     * Private, so other classes cannot create instances; callers use only the static fields.
     */
    private ResourceIds() {
    }
}
