package com.xw.repo;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int x_clearDrawable = 0x7f0404c5;
        public static final int x_disableClear = 0x7f0404c6;
        public static final int x_disableEmoji = 0x7f0404c7;
        public static final int x_hidePwdDrawable = 0x7f0404c8;
        public static final int x_pattern = 0x7f0404c9;
        public static final int x_separator = 0x7f0404ca;
        public static final int x_showPwdDrawable = 0x7f0404cb;
        public static final int x_togglePwdDrawableEnable = 0x7f0404cc;

        private attr() {
        }
    }

    public static final class drawable {
        public static final int x_et_svg_ic_clear_24dp = 0x7f080128;
        public static final int x_et_svg_ic_hide_password_24dp = 0x7f080129;
        public static final int x_et_svg_ic_show_password_24dp = 0x7f08012a;

        private drawable() {
        }
    }

    public static final class styleable {

        // XEditText_x_clearDrawable
        public static final int XEditText_x_clearDrawable = 0;

        // XEditText_x_disableClear
        public static final int XEditText_x_disableClear = 1;

        // XEditText_x_disableEmoji
        public static final int XEditText_x_disableEmoji = 2;

        // XEditText_x_hidePwdDrawable
        public static final int XEditText_x_hidePwdDrawable = 3;

        // XEditText_x_pattern
        public static final int XEditText_x_pattern = 4;

        // XEditText_x_separator
        public static final int XEditText_x_separator = 5;

        // XEditText_x_showPwdDrawable
        public static final int XEditText_x_showPwdDrawable = 6;

        // XEditText_x_togglePwdDrawableEnable
        public static final int XEditText_x_togglePwdDrawableEnable = 7;

        public static final int[] XEditText = {

                // attr name:x_clearDrawable
                R.attr.x_clearDrawable,

                // attr name:x_disableClear
                R.attr.x_disableClear,

                // attr name:x_disableEmoji
                R.attr.x_disableEmoji,

                // attr name:x_hidePwdDrawable
                R.attr.x_hidePwdDrawable,

                // attr name:x_pattern
                R.attr.x_pattern,

                // attr name:x_separator
                R.attr.x_separator,

                // attr name:x_showPwdDrawable
                R.attr.x_showPwdDrawable,

                // attr name:x_togglePwdDrawableEnable
                R.attr.x_togglePwdDrawableEnable
        };

        private styleable() {
        }
    }
}
