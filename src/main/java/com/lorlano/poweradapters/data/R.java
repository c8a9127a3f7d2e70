package com.lorlano.poweradapters.data;

/** Auto-generated resource accessors. */
public final class R {
    public static final class attr {
        public static final int contentView = 2130968713;
        public static final int data_layout_componentVisibilityWhenHidden = 2130968731;
        public static final int layout_component = 2130968814;
        public static final int data_layout_animationsEnabled = 2130968728;
        public static final int data_layout_animatorIn = 2130968729;
        public static final int data_layout_animatorOut = 2130968730;
        public static final int loadingView = 2130968881;
        public static final int errorView = 2130968752;
        public static final int animatorOut = 2130968619;
        public static final int animationsEnabled = 2130968617;
        public static final int emptyView = 2130968748;
        public static final int animatorIn = 2130968618;
    }

    public static final class layout {
        public static final int power_adapters_divider_adapter_wrapper = 2131427427;
    }

    public static final class id {
        public static final int invisible = 2131296401;
        public static final int gone = 2131296388;
        public static final int empty = 2131296357;
        public static final int loading = 2131296413;
        public static final int error = 2131296366;
        public static final int none = 2131296459;
        public static final int content = 2131296334;
    }

    /**
     * Attribute IDs for styleable resources.
     */
    public static final class styleable {

        public static final int[] DataLayout_Layout = { 2130968814 };
        public static final int DataLayout_Layout_layout_component = 0;

        public static final int[] DataLayout = { 2130968617, 2130968618, 2130968619, 2130968713, 2130968728, 2130968729, 2130968730, 2130968731, 2130968748, 2130968752, 2130968881 };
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
    }

    public static final class animator {
        public static final int data_layout_default_in = 2130837504;
        public static final int data_layout_default_out = 2130837505;
    }
}
