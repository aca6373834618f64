package com.norvalia.evocashierlib;

public final class R {

    private R() {
    }

    public static final class style {

        private style() {
        }

        public static int PaymentDialogStyle = 0x7f140165;
        public static int DialogAnimation = 0x7f140132;
    }
}
