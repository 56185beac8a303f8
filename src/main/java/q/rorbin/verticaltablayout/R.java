package q.rorbin.verticaltablayout;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int indicator_color = 2130968975;
        public static final int indicator_corners = 2130968976;
        public static final int indicator_gravity = 2130968977;
        public static final int indicator_width = 2130968978;
        public static final int tab_height = 2130969490;
        public static final int tab_margin = 2130969491;
        public static final int tab_mode = 2130969492;


        private attr() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131099720;
        public static final int colorPrimary = 2131099721;
        public static final int colorPrimaryDark = 2131099724;

        private color() {
        }
    }

    public static final class drawable {
        public static final int man_01_none = 2131231071;
        public static final int man_01_pressed = 2131231072;
        public static final int man_02_none = 2131231073;
        public static final int man_02_pressed = 2131231074;
        public static final int man_03_none = 2131231075;
        public static final int man_03_pressed = 2131231076;
        public static final int man_04_none = 2131231077;
        public static final int man_04_pressed = 2131231078;

        private drawable() {
        }
    }

    public static final class id {
        public static final int fill = 2131297034;
        public static final int fixed = 2131297045;
        public static final int left = 2131297479;
        public static final int right = 2131298095;
        public static final int scrollable = 2131298194;

        private id() {
        }
    }

    public static final class layout {
        public static final int item_qtabview = 2131493300;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 2131755062;


        private string() {
        }
    }

    public static final class styleable {
        public static final int VerticalTabLayout_indicator_color = 0;
        public static final int VerticalTabLayout_indicator_corners = 1;
        public static final int VerticalTabLayout_indicator_gravity = 2;
        public static final int VerticalTabLayout_indicator_width = 3;
        public static final int VerticalTabLayout_tab_height = 4;
        public static final int VerticalTabLayout_tab_margin = 5;
        public static final int VerticalTabLayout_tab_mode = 6;
        public static final int[] VerticalTabLayout = new int[]{
                R.attr.indicator_color,
                R.attr.indicator_corners,
                R.attr.indicator_gravity,
                R.attr.indicator_width,
                R.attr.tab_height,
                R.attr.tab_margin,
                R.attr.tab_mode};

        private styleable() {
        }
    }
}
