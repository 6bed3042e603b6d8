package com.landicorp.financekit.cashbox;

public final class R {
    private R() {}

    public static final class color {
        public static final int colorAccent = 0x7f06002f;
        public static final int colorPrimary = 0x7f060031;
        public static final int colorPrimaryDark = 0x7f060032;
        private color() {}
    }

    public static final class drawable {
        public static final int ic_launcher_background = 0x7f080085;
        public static final int ic_launcher_foreground = 0x7f080086;
        private drawable() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0d0052;
        public static final int ic_launcher_round = 0x7f0d0055;
        private mipmap() {}
    }

    public static final class string {
        public static final int app_name = 0x7f0f0027;
        private string() {}
    }
}
