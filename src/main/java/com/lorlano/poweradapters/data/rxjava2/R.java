package com.lorlano.poweradapters.data.rxjava2;

public final class R {
    public static final class animator {
        public static final int data_layout_default_in = 0x7f020000;
        public static final int data_layout_default_out = 0x7f020001;
    }

    public static final class attr {
        public static final int animationsEnabled = 0x7f040029;
        public static final int animatorIn = 0x7f04002a;
        public static final int animatorOut = 0x7f04002b;
        public static final int contentView = 0x7f040089;
        public static final int data_layout_animationsEnabled = 0x7f040098;
        public static final int data_layout_animatorIn = 0x7f040099;
        public static final int data_layout_animatorOut = 0x7f04009a;
        public static final int data_layout_componentVisibilityWhenHidden = 0x7f04009b;
        public static final int emptyView = 0x7f0400ac;
        public static final int errorView = 0x7f0400b0;
        public static final int fastScrollEnabled = 0x7f0400bc;
        public static final int fastScrollHorizontalThumbDrawable = 0x7f0400bd;
        public static final int fastScrollHorizontalTrackDrawable = 0x7f0400be;
        public static final int fastScrollVerticalThumbDrawable = 0x7f0400bf;
        public static final int fastScrollVerticalTrackDrawable = 0x7f0400c0;
        public static final int font = 0x7f0400c2;
        public static final int fontProviderAuthority = 0x7f0400c5;
        public static final int fontProviderCerts = 0x7f0400c6;
        public static final int fontProviderFetchStrategy = 0x7f0400c7;
        public static final int fontProviderFetchTimeout = 0x7f0400c8;
        public static final int fontProviderPackage = 0x7f0400c9;
        public static final int fontProviderQuery = 0x7f0400ca;
        public static final int fontStyle = 0x7f0400cb;
        public static final int fontWeight = 0x7f0400cc;
        public static final int layoutManager = 0x7f0400e8;
        public static final int layout_component = 0x7f0400ee;
        public static final int loadingView = 0x7f040131;
        public static final int reverseLayout = 0x7f040159;
        public static final int spanCount = 0x7f040168;
        public static final int stackFromEnd = 0x7f04016e;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f050000;
    }

    public static final class id {
        public static final int action_container = 0x7f09000e;
        public static final int action_divider = 0x7f090010;
        public static final int action_image = 0x7f090011;
        public static final int action_text = 0x7f090017;
        public static final int actions = 0x7f090018;
        public static final int async = 0x7f09001f;
        public static final int blocking = 0x7f090025;
        public static final int chronometer = 0x7f09003d;
        public static final int content = 0x7f09004e;
        public static final int empty = 0x7f090065;
        public static final int error = 0x7f09006e;
        public static final int forever = 0x7f09007e;
        public static final int gone = 0x7f090084;
        public static final int icon = 0x7f09008a;
        public static final int icon_group = 0x7f09008b;
        public static final int info = 0x7f09008f;
        public static final int invisible = 0x7f090091;
        public static final int italic = 0x7f090092;
        public static final int item_touch_helper_previous_elevation = 0x7f090093;
        public static final int line1 = 0x7f090099;
        public static final int line3 = 0x7f09009a;
        public static final int loading = 0x7f09009d;
        public static final int none = 0x7f0900cb;
        public static final int normal = 0x7f0900cc;
        public static final int notification_background = 0x7f0900cd;
        public static final int notification_main_column = 0x7f0900ce;
        public static final int notification_main_column_container = 0x7f0900cf;
        public static final int right_icon = 0x7f0900e6;
        public static final int right_side = 0x7f0900e7;
        public static final int text = 0x7f09011e;
        public static final int text2 = 0x7f09011f;
        public static final int time = 0x7f090125;
        public static final int title = 0x7f090127;
    }

    public static final class layout {
        public static final int notification_action = 0x7f0b0054;
        public static final int notification_action_tombstone = 0x7f0b0055;
        public static final int notification_template_custom_big = 0x7f0b005c;
        public static final int notification_template_icon_group = 0x7f0b005d;
        public static final int notification_template_part_chronometer = 0x7f0b0061;
        public static final int notification_template_part_time = 0x7f0b0062;
        public static final int power_adapters_divider_adapter_wrapper = 0x7f0b0063;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 0x7f0a0009;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f070063;
        public static final int compat_button_inset_vertical_material = 0x7f070064;
        public static final int compat_button_padding_horizontal_material = 0x7f070065;
        public static final int compat_button_padding_vertical_material = 0x7f070066;
        public static final int compat_control_corner_material = 0x7f070067;
        public static final int fastscroll_default_thickness = 0x7f070091;
        public static final int fastscroll_margin = 0x7f070092;
        public static final int fastscroll_minimum_range = 0x7f070093;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0700d1;
        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0700d2;
        public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700d3;
        public static final int notification_action_icon_size = 0x7f070108;
        public static final int notification_action_text_size = 0x7f070109;
        public static final int notification_big_circle_margin = 0x7f07010a;
        public static final int notification_content_margin_start = 0x7f07010b;
        public static final int notification_large_icon_height = 0x7f07010c;
        public static final int notification_large_icon_width = 0x7f07010d;
        public static final int notification_main_column_padding_top = 0x7f07010e;
        public static final int notification_media_narrow_margin = 0x7f07010f;
        public static final int notification_right_icon_size = 0x7f070110;
        public static final int notification_right_side_padding_top = 0x7f070111;
        public static final int notification_small_icon_background_padding = 0x7f070112;
        public static final int notification_small_icon_size_as_large = 0x7f070113;
        public static final int notification_subtext_size = 0x7f070114;
        public static final int notification_top_pad = 0x7f070115;
        public static final int notification_top_pad_large_text = 0x7f070116;
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f0800ba;
        public static final int notification_bg = 0x7f0800bb;
        public static final int notification_bg_low = 0x7f0800bc;
        public static final int notification_bg_low_normal = 0x7f0800bd;
        public static final int notification_bg_low_pressed = 0x7f0800be;
        public static final int notification_bg_normal = 0x7f0800bf;
        public static final int notification_bg_normal_pressed = 0x7f0800c0;
        public static final int notification_icon_background = 0x7f0800c1;
        public static final int notification_template_icon_bg = 0x7f0800c2;
        public static final int notification_template_icon_low_bg = 0x7f0800c3;
        public static final int notification_tile_bg = 0x7f0800c4;
        public static final int notify_panel_notification_icon_bg = 0x7f0800c5;
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f06009f;
        public static final int notification_icon_bg_color = 0x7f0600a0;
        public static final int ripple_material_light = 0x7f0600b6;
        public static final int secondary_text_default_material_light = 0x7f0600b8;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 0x7f100123;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f11010d;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f11010e;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f110110;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f110113;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f110115;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f11018d;
        public static final int Widget_Compat_NotificationActionText = 0x7f11018e;
    }

    public static final class styleable {
        public static final int[] DataLayout = {0x7f040029, 0x7f04002a, 0x7f04002b, 0x7f040089, 0x7f040098, 0x7f040099, 0x7f04009a, 0x7f04009b, 0x7f0400ac, 0x7f0400b0, 0x7f040131};
        public static final int DataLayout_animationsEnabled = 0;
        public static final int DataLayout_animatorIn = 1;
        public static final int DataLayout_animatorOut = 2;
        public static final int DataLayout_contentView = 3;
        public static final int DataLayout_data_layout_animationsEnabled = 4;
        public static final int DataLayout_data_layout_animatorIn = 5;
        public static final int DataLayout_data_layout_animatorOut = 6;
        public static final int DataLayout_data_layout_componentVisibilityWhenHidden = 7;
        public static final int DataLayout_emptyView = 8;
        public static final int DataLayout_errorView = 9;
        public static final int DataLayout_loadingView = 10;
        public static final int[] DataLayout_Layout = {0x7f0400ee};
        public static final int DataLayout_Layout_layout_component = 0;
        public static final int[] FontFamily = {0x7f0400c5, 0x7f0400c6, 0x7f0400c7, 0x7f0400c8, 0x7f0400c9, 0x7f0400ca};
        public static final int[] FontFamilyFont = {0x1010532, 0x1010533, 0x101053f, 0x7f0400c2, 0x7f0400cb, 0x7f0400cc};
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
        public static final int[] RecyclerView = {0x10100c4, 0x10100f1, 0x7f0400bc, 0x7f0400bd, 0x7f0400be, 0x7f0400bf, 0x7f0400c0, 0x7f0400e8, 0x7f040159, 0x7f040168, 0x7f04016e};
        public static final int RecyclerView_android_descendantFocusability = 1;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 2;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 3;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 4;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 6;
        public static final int RecyclerView_layoutManager = 7;
        public static final int RecyclerView_reverseLayout = 8;
        public static final int RecyclerView_spanCount = 9;
        public static final int RecyclerView_stackFromEnd = 10;
    }
}
