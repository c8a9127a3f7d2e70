package com.lorlano.poweradapters.data.kotlin;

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
        public static final int layout_component = 0x7f0400ee;
        public static final int loadingView = 0x7f040131;
    }

    public static final class id {
        public static final int content = 0x7f09004e;
        public static final int empty = 0x7f090065;
        public static final int error = 0x7f09006e;
        public static final int gone = 0x7f090084;
        public static final int invisible = 0x7f090091;
        public static final int loading = 0x7f09009d;
        public static final int none = 0x7f0900cb;
    }

    public static final class layout {
        public static final int power_adapters_divider_adapter_wrapper = 0x7f0b0063;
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
    }
}
