package com.lorlano.poweradapters.recyclerview;

public final class R {
    public static final class attr {

        public static final int fastScrollEnabled = 2130968764;
        public static final int fastScrollHorizontalThumbDrawable=2130968765;
        public static final int fastScrollHorizontalTrackDrawable=2130968766;
        public static final int fastScrollVerticalThumbDrawable=2130968767;
        public static final int fastScrollVerticalTrackDrawable=2130968768;
        public static final int layoutManager=2130968808;
        public static final int fontProviderPackage=2130968777;
        public static final int fontProviderQuery=2130968778;
        public static final int fontStyle = 2130968779;
        public static final int fontWeight = 2130968780;
        public static final int font = 2130968770;
        public static final int stackFromEnd = 2130968942;
        public static final int fontProviderCerts = 2130968774;
        public static final int fontProviderAuthority = 2130968773;
        public static final int spanCount = 2130968936;
        public static final int fontProviderFetchStrategy = 2130968775;
        public static final int fontProviderFetchTimeout = 2130968776;
        public static final int reverseLayout = 2130968921;
    }
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
    }
    public static final class color {
        public static final int notification_action_color_filter = 2131099807;
        public static final int notification_icon_bg_color = 2131099808;
        public static final int ripple_material_light = 2131099830;
        public static final int secondary_text_default_material_light = 2131099832;
    }
    public static final class drawable {
        public static final int notification_icon_background = 2131230913;
        public static final int notification_bg_normal = 2131230911;
        public static final int notification_action_background = 2131230906;
        public static final int notification_tile_bg = 2131230916;
        public static final int notify_panel_notification_icon_bg = 2131230917;
        public static final int notification_bg = 2131230907;
        public static final int notification_bg_low = 2131230908;
        public static final int notification_bg_low_normal = 2131230909;
        public static final int notification_bg_low_pressed = 2131230910;
        public static final int notification_bg_normal_pressed = 2131230912;
        public static final int notification_template_icon_bg = 2131230914;
        public static final int notification_template_icon_low_bg = 2131230915;
    }
    public static final class id {
        public static final int forever = 2131296382;
        public static final int info = 2131296399;
        public static final int icon_group = 2131296395;
        public static final int action_text = 2131296279;
        public static final int actions = 2131296280;
        public static final int notification_main_column_container = 2131296463;
        public static final int action_divider = 2131296272;
        public static final int line3 = 2131296410;
        public static final int notification_background = 2131296461;
        public static final int right_icon = 2131296486;
        public static final int normal = 2131296460;
        public static final int async=2131296287;
        public static final int blocking=2131296293;
        public static final int item_touch_helper_previous_elevation=2131296403;
        public static final int action_container = 2131296270;
        public static final int right_side = 2131296487;
        public static final int text = 2131296542;
        public static final int notification_main_column = 2131296462;
        public static final int chronometer = 2131296317;
        public static final int text2 = 2131296543;
        public static final int italic = 2131296402;
        public static final int time = 2131296549;
        public static final int action_image = 2131296273;
        public static final int title = 2131296551;
        public static final int icon = 2131296394;
        public static final int line1 = 2131296409;
    }
    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361801;
    }
    public static final class layout {
        public static final int notification_template_icon_group = 2131427421;
        public static final int notification_template_part_time = 2131427426;

        public static final int notification_action = 2131427412;
        public static final int notification_action_tombstone = 2131427413;

        public static final int notification_template_custom_big = 2131427420;

        public static final int notification_template_part_chronometer = 2131427425;

        public static final int power_adapters_divider_adapter_wrapper = 2131427427;
    }
    public static final class style {

        public static final int Widget_Compat_NotificationActionText=2131820942;
        public static final int TextAppearance_Compat_Notification=2131820813;
        public static final int TextAppearance_Compat_Notification_Title=2131820821;
        public static final int TextAppearance_Compat_Notification_Info=2131820814;
        public static final int Widget_Compat_NotificationActionContainer=2131820941;
        public static final int TextAppearance_Compat_Notification_Time=2131820819;
        public static final int TextAppearance_Compat_Notification_Line2=2131820816;
    }
    public static final class string {

        public static final int status_bar_notification_info_overflow=2131755299;
    }
    public static final class dimen {
        public static final int notification_large_icon_height = 2131165452;
        public static final int notification_action_icon_size = 2131165448;
        public static final int compat_button_padding_vertical_material = 2131165286;
        public static final int compat_button_padding_horizontal_material = 2131165285;
        public static final int notification_top_pad_large_text = 2131165462;
        public static final int notification_top_pad = 2131165461;
        public static final int notification_subtext_size = 2131165460;
        public static final int notification_small_icon_size_as_large = 2131165459;
        public static final int compat_button_inset_horizontal_material = 2131165283;
        public static final int notification_right_icon_size = 2131165456;
        public static final int notification_main_column_padding_top = 2131165454;
        public static final int notification_large_icon_width = 2131165453;
        public static final int notification_media_narrow_margin = 2131165455;
        public static final int notification_big_circle_margin = 2131165450;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165393;
        public static final int fastscroll_minimum_range = 2131165331;
        public static final int notification_action_text_size = 2131165449;
        public static final int compat_button_inset_vertical_material = 2131165284;
        public static final int notification_content_margin_start = 2131165451;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165394;
        public static final int notification_right_side_padding_top = 2131165457;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165395;
        public static final int fastscroll_default_thickness = 2131165329;
        public static final int fastscroll_margin = 2131165330;
        public static final int notification_small_icon_background_padding = 2131165458;
        public static final int compat_control_corner_material = 2131165287;
    }

    public static final class styleable {

        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;

        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 2130968770,
                2130968779, 2130968780};

        public static final int[] FontFamily = {2130968773,
                2130968774, 2130968775, 2130968776,
                2130968777, 2130968778};

        public static final int[] RecyclerView = {16842948, 16842993,
                2130968764, 2130968765, 2130968766, 2130968767,
                2130968768, 2130968808, 2130968921,
                2130968936, 2130968942};
    }
}
