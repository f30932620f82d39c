/*
 * Holds named int constants, grouped by name prefix, in a class that cannot be instantiated. Going
 * down the declarations, every value is strictly greater than the one before, and the names are
 * also in alphabetical order, so no two names share a value. All but one of the fields are
 * compile-time constants, which Java copies into each class that reads them; such a reader keeps
 * the old number until it is recompiled itself. The one exception, album_ic_back_white, is read
 * from this class at run time.
 */
package unnamed;

public final class DrawableIds {
    /**
     * The 86 abc_ constants run without a gap, each one more than the last, from 2131230727 here
     * to 2131230812 at abc_vector_test.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;

    public static final int abc_action_bar_item_background_material = 2131230728;

    public static final int abc_btn_borderless_material = 2131230729;

    public static final int abc_btn_check_material = 2131230730;

    public static final int abc_btn_check_material_anim = 2131230731;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;

    public static final int abc_btn_colored_material = 2131230734;

    public static final int abc_btn_default_mtrl_shape = 2131230735;

    public static final int abc_btn_radio_material = 2131230736;

    public static final int abc_btn_radio_material_anim = 2131230737;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;

    public static final int abc_cab_background_internal_bg = 2131230742;

    public static final int abc_cab_background_top_material = 2131230743;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;

    public static final int abc_control_background_material = 2131230745;

    public static final int abc_dialog_material_background = 2131230746;

    public static final int abc_edit_text_material = 2131230747;

    public static final int abc_ic_ab_back_material = 2131230748;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;

    public static final int abc_ic_clear_material = 2131230750;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;

    public static final int abc_ic_go_search_api_material = 2131230752;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;

    public static final int abc_ic_menu_overflow_material = 2131230755;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;

    public static final int abc_ic_search_api_material = 2131230759;

    public static final int abc_ic_star_black_16dp = 2131230760;

    public static final int abc_ic_star_black_36dp = 2131230761;

    public static final int abc_ic_star_black_48dp = 2131230762;

    public static final int abc_ic_star_half_black_16dp = 2131230763;

    public static final int abc_ic_star_half_black_36dp = 2131230764;

    public static final int abc_ic_star_half_black_48dp = 2131230765;

    public static final int abc_ic_voice_search_api_material = 2131230766;

    public static final int abc_item_background_holo_dark = 2131230767;

    public static final int abc_item_background_holo_light = 2131230768;

    public static final int abc_list_divider_material = 2131230769;

    public static final int abc_list_divider_mtrl_alpha = 2131230770;

    public static final int abc_list_focused_holo = 2131230771;

    public static final int abc_list_longpressed_holo = 2131230772;

    public static final int abc_list_pressed_holo_dark = 2131230773;

    public static final int abc_list_pressed_holo_light = 2131230774;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;

    public static final int abc_list_selector_background_transition_holo_light = 2131230776;

    public static final int abc_list_selector_disabled_holo_dark = 2131230777;

    public static final int abc_list_selector_disabled_holo_light = 2131230778;

    public static final int abc_list_selector_holo_dark = 2131230779;

    public static final int abc_list_selector_holo_light = 2131230780;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;

    public static final int abc_popup_background_mtrl_mult = 2131230782;

    public static final int abc_ratingbar_indicator_material = 2131230783;

    public static final int abc_ratingbar_material = 2131230784;

    public static final int abc_ratingbar_small_material = 2131230785;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;

    public static final int abc_seekbar_thumb_material = 2131230791;

    public static final int abc_seekbar_tick_mark_material = 2131230792;

    public static final int abc_seekbar_track_material = 2131230793;

    public static final int abc_spinner_mtrl_am_alpha = 2131230794;

    public static final int abc_spinner_textfield_background_material = 2131230795;

    public static final int abc_switch_thumb_material = 2131230796;

    public static final int abc_switch_track_mtrl_alpha = 2131230797;

    public static final int abc_tab_indicator_material = 2131230798;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;

    public static final int abc_text_cursor_material = 2131230800;

    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;

    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;

    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;

    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;

    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;

    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;

    public static final int abc_textfield_default_mtrl_alpha = 2131230808;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;

    public static final int abc_textfield_search_material = 2131230811;

    public static final int abc_vector_test = 2131230812;

    /**
     * The album_ constants continue in steps of one from 2131230814 to 2131230821, with
     * album_ic_back_white taking 2131230816 from the static block. No name here takes 2131230813,
     * which lies between this group and the abc_ group.
     */
    public static final int album_abc_spinner_white = 2131230814;

    public static final int album_ic_add_photo_white = 2131230815;

    /**
     * This is a blank final, so Java requires exactly one assignment before class initialization
     * ends. Because it is not a constant expression, it cannot be used as a switch case label,
     * unlike its neighbours.
     */
    public static final int album_ic_back_white;

    public static final int album_ic_done_white = 2131230817;

    public static final int album_ic_eye_white = 2131230818;

    public static final int album_ic_image_camera_white = 2131230819;

    public static final int album_ic_video_camera_white = 2131230820;

    public static final int album_tag_video_white = 2131230821;

    /**
     * From here on the groups are no longer contiguous with one another. avd_ takes 2131230827 and
     * 2131230828, and bg_black and bg_red sit five apart at 2131230837 and 2131230842.
     */
    public static final int avd_hide_password = 2131230827;

    public static final int avd_show_password = 2131230828;

    public static final int bg_black = 2131230837;

    public static final int bg_red = 2131230842;

    /**
     * btn_checkbox_ takes 2131230853 to 2131230856 and btn_radio_ takes 2131230858 to 2131230861.
     * No name here takes 2131230857, between the two groups.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230853;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230854;

    public static final int btn_checkbox_unchecked_mtrl = 2131230855;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230856;

    public static final int btn_radio_off_mtrl = 2131230858;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230859;

    public static final int btn_radio_on_mtrl = 2131230860;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230861;

    /**
     * The six design_ values are consecutive, from 2131230877 to 2131230882.
     */
    public static final int design_bottom_navigation_item_background = 2131230877;

    public static final int design_fab_background = 2131230878;

    public static final int design_ic_visibility = 2131230879;

    public static final int design_ic_visibility_off = 2131230880;

    public static final int design_password_eye = 2131230881;

    public static final int design_snackbar_background = 2131230882;

    /**
     * The ic_ names are spread out: 2131231184 here, ic_mtrl_ from 2131231221 to 2131231224, and
     * ic_share_gray at 2131231258.
     */
    public static final int ic_file_download_white = 2131231184;

    public static final int ic_mtrl_checked_circle = 2131231221;

    public static final int ic_mtrl_chip_checked_black = 2131231222;

    public static final int ic_mtrl_chip_checked_circle = 2131231223;

    public static final int ic_mtrl_chip_close_circle = 2131231224;

    public static final int ic_share_gray = 2131231258;

    /**
     * material_ic_ runs from 2131231320 to 2131231326. The mtrl_ group that follows runs from
     * 2131231354 to 2131231362, with navigation_empty_icon directly after it at 2131231363.
     */
    public static final int material_ic_calendar_black_24dp = 2131231320;

    public static final int material_ic_clear_black_24dp = 2131231321;

    public static final int material_ic_edit_black_24dp = 2131231322;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231323;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231324;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131231325;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131231326;

    public static final int mtrl_dialog_background = 2131231354;

    public static final int mtrl_dropdown_arrow = 2131231355;

    public static final int mtrl_ic_arrow_drop_down = 2131231356;

    public static final int mtrl_ic_arrow_drop_up = 2131231357;

    public static final int mtrl_ic_cancel = 2131231358;

    public static final int mtrl_ic_error = 2131231359;

    public static final int mtrl_popupmenu_background = 2131231360;

    public static final int mtrl_popupmenu_background_dark = 2131231361;

    public static final int mtrl_tabs_default_indicator = 2131231362;

    public static final int navigation_empty_icon = 2131231363;

    /**
     * The eleven notification_ values are consecutive from 2131231368 to 2131231378.
     * notify_panel_notification_icon_bg then skips one value, to 2131231380.
     */
    public static final int notification_action_background = 2131231368;

    public static final int notification_bg = 2131231369;

    public static final int notification_bg_low = 2131231370;

    public static final int notification_bg_low_normal = 2131231371;

    public static final int notification_bg_low_pressed = 2131231372;

    public static final int notification_bg_normal = 2131231373;

    public static final int notification_bg_normal_pressed = 2131231374;

    public static final int notification_icon_background = 2131231375;

    public static final int notification_template_icon_bg = 2131231376;

    public static final int notification_template_icon_low_bg = 2131231377;

    public static final int notification_tile_bg = 2131231378;

    public static final int notify_panel_notification_icon_bg = 2131231380;

    /**
     * test_custom_background and the two tooltip_frame_ constants close the table with three
     * consecutive values, 2131231414 to 2131231416, the largest here.
     */
    public static final int test_custom_background = 2131231414;

    public static final int tooltip_frame_dark = 2131231415;

    public static final int tooltip_frame_light = 2131231416;

    // Assigned at class initialization, so it is not a compile-time constant.
    static {
        // This is the only assignment the blank final allows. The value 2131230816 keeps the
        // ascending order between album_ic_add_photo_white and album_ic_done_white.
        album_ic_back_white = 2131230816;
    }

    /**
     * Private, and never called inside the class, so no instance is ever created; every member is
     * static.
     */
    private DrawableIds() {}
}
