package com.galnovio.spaceshooter;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034145;
        public static int white = 2131034701;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg = 2131165272;
        public static int ic_launcher_background = 2131165288;
        public static int ic_launcher_foreground = 2131165289;
        public static int logo = 2131165297;
        public static int ufo = 2131165343;

        private drawable() {
        }
    }

    public static final class id {
        public static int alienImageView = 2131230792;
        public static int restartButton = 2131231053;
        public static int scoreTextView = 2131231065;
        public static int startbrn = 2131231116;
        public static int timerTextView = 2131231159;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_main = 2131427356;
        public static int activity_menu = 2131427357;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131492864;
        public static int ic_launcher_round = 2131492865;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131623964;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_SpaceShooter = 2131689587;
        public static int Theme_SpaceShooter = 2131690046;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131820544;
        public static int data_extraction_rules = 2131820545;

        private xml() {
        }
    }
}
