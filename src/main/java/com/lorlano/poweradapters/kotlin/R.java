package com.lorlano.poweradapters.kotlin;

public final class R {
    public static final class layout {
        public static final int power_adapters_divider_adapter_wrapper = 2131427427;
    }

}
