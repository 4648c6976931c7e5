package pl.selneria.skgd;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int material_calendar_months_PL = 2130903041;
        public static final int material_calendar_months_array = 2130903042;

        private array() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int black2 = 2131099682;
        public static final int colorAccent = 2131099699;
        public static final int colorPrimary = 2131099700;
        public static final int colorPrimaryDark = 2131099701;
        public static final int colorTitleActive = 2131099702;
        public static final int colorTitleStandard = 2131099703;
        public static final int purple_200 = 2131100274;
        public static final int purple_500 = 2131100275;
        public static final int purple_700 = 2131100276;
        public static final int teal_200 = 2131100289;
        public static final int teal_700 = 2131100290;
        public static final int white = 2131100293;
        public static final int white2 = 2131100294;
        public static final int whiteN = 2131100295;

        private color() {
        }
    }

    public static final class dimen {
        public static final int big_margin_size = 2131165267;
        public static final int margin_size = 2131165556;
        public static final int medium_margin_size = 2131165594;
        public static final int small_margin_size = 2131165816;
        public static final int standard_textview_size = 2131165817;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int calendar_indicator = 2131230846;
        public static final int flag_de = 2131230873;
        public static final int flag_pl = 2131230874;
        public static final int ic_address_black = 2131230877;
        public static final int ic_address_white_24dp = 2131230878;
        public static final int ic_arrow_forward = 2131230879;
        public static final int ic_arrow_previous = 2131230881;
        public static final int ic_back = 2131230883;
        public static final int ic_calendar_24dp = 2131230884;
        public static final int ic_email_black = 2131230886;
        public static final int ic_event_calendar_black = 2131230887;
        public static final int ic_event_clock_black = 2131230888;
        public static final int ic_event_info_black = 2131230889;
        public static final int ic_home_black_24dp = 2131230890;
        public static final int ic_id = 2131230891;
        public static final int ic_info_white_24dp = 2131230892;
        public static final int ic_launcher_background = 2131230895;
        public static final int ic_launcher_foreground = 2131230896;
        public static final int ic_next = 2131230904;
        public static final int ic_notifications_white_24dp = 2131230905;
        public static final int ic_phone_black = 2131230907;
        public static final int ic_privacy = 2131230908;
        public static final int ic_settings_applications_white_24dp = 2131230909;
        public static final int ic_share = 2131230910;
        public static final int ic_web_black = 2131230911;
        public static final int logo_de = 2131230912;
        public static final int logo_de1 = 2131230913;
        public static final int logo_razem = 2131230914;
        public static final int logo_top = 2131230915;
        public static final int logo_vdg = 2131230916;
        public static final int mswia_logo = 2131230935;
        public static final int mswia_logo1 = 2131230936;
        public static final int notification_icon = 2131230982;

        private drawable() {
        }
    }

    public static final class id {
        public static final int about_frame = 2131296271;
        public static final int about_image = 2131296272;
        public static final int about_skgd_webview = 2131296273;
        public static final int about_text_first = 2131296274;
        public static final int about_text_news_address_container = 2131296275;
        public static final int about_text_news_email_container = 2131296276;
        public static final int about_text_news_info = 2131296277;
        public static final int about_text_news_phone_container = 2131296278;
        public static final int about_text_news_www_container = 2131296279;
        public static final int about_text_second = 2131296280;
        public static final int action_abbout = 2131296319;
        public static final int action_contact = 2131296327;
        public static final int action_news = 2131296337;
        public static final int action_push = 2131296338;
        public static final int action_share_news = 2131296339;
        public static final int calendar_button_more = 2131296384;
        public static final int calendar_button_retry = 2131296385;
        public static final int calendar_error_container = 2131296386;
        public static final int calendar_loader = 2131296387;
        public static final int calendar_view = 2131296388;
        public static final int contact_map_view = 2131296415;
        public static final int contact_text_view = 2131296416;
        public static final int event_item_day = 2131296476;
        public static final int event_item_divider = 2131296477;
        public static final int event_item_info = 2131296478;
        public static final int event_item_time = 2131296479;
        public static final int event_item_time_container = 2131296480;
        public static final int events_month = 2131296481;
        public static final int events_recycler_view = 2131296482;
        public static final int icon_1 = 2131296524;
        public static final int icon_2 = 2131296525;
        public static final int icon_3 = 2131296526;
        public static final int main_button_about = 2131296554;
        public static final int main_button_dfk = 2131296555;
        public static final int main_button_dfk_container = 2131296556;
        public static final int main_button_privacy_policy = 2131296557;
        public static final int main_language_icon = 2131296558;
        public static final int main_loader_news_from_notificatification = 2131296559;
        public static final int main_tab_layout = 2131296560;
        public static final int main_toolbar = 2131296561;
        public static final int main_view_pager = 2131296562;
        public static final int map_autocomplete = 2131296564;
        public static final int map_mapview = 2131296565;
        public static final int map_window_description = 2131296566;
        public static final int map_window_tel = 2131296567;
        public static final int map_window_title = 2131296568;
        public static final int map_window_www = 2131296569;
        public static final int nested_scroll_view = 2131296638;
        public static final int news_container = 2131296642;
        public static final int news_date = 2131296643;
        public static final int news_files = 2131296644;
        public static final int news_image_view = 2131296645;
        public static final int news_item_description = 2131296646;
        public static final int news_item_image = 2131296647;
        public static final int news_item_loader = 2131296648;
        public static final int news_item_title = 2131296649;
        public static final int news_list_progress_bar_center = 2131296650;
        public static final int news_list_progress_bottom = 2131296651;
        public static final int news_list_recycler_View = 2131296652;
        public static final int news_list_root_view = 2131296653;
        public static final int news_list_swipe_to_refresh = 2131296654;
        public static final int news_loader = 2131296655;
        public static final int news_progress_bar = 2131296656;
        public static final int news_text = 2131296657;
        public static final int news_title = 2131296658;
        public static final int push_settings_switch = 2131296706;
        public static final int push_settings_text = 2131296707;
        public static final int text_1 = 2131296808;
        public static final int text_2 = 2131296809;
        public static final int text_3 = 2131296810;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_about = 2131492892;
        public static final int activity_main = 2131492893;
        public static final int activity_map = 2131492894;
        public static final int activity_news = 2131492895;
        public static final int event_item = 2131492919;
        public static final int events_recycler_view_dialog = 2131492920;
        public static final int fragment_about = 2131492921;
        public static final int fragment_about_skgd = 2131492922;
        public static final int fragment_calendar = 2131492923;
        public static final int fragment_contact = 2131492924;
        public static final int fragment_news = 2131492925;
        public static final int fragment_push_settings = 2131492926;
        public static final int layout_map_info_window = 2131492927;
        public static final int news_item = 2131492976;

        private layout() {
        }
    }

    public static final class menu {
        public static final int bottom_navigation_menu = 2131623936;
        public static final int news_menu = 2131623937;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_round = 2131689473;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int about_app = 2131886107;
        public static final int about_app_de = 2131886108;
        public static final int about_app_de_first = 2131886109;
        public static final int about_app_de_second = 2131886110;
        public static final int about_app_pl_first = 2131886111;
        public static final int about_app_pl_second = 2131886112;
        public static final int about_skgd = 2131886113;
        public static final int about_skgd_de = 2131886114;
        public static final int app_name = 2131886116;
        public static final int caledar_error = 2131886124;
        public static final int calendar = 2131886125;
        public static final int calendar_de = 2131886126;
        public static final int calendar_more_events = 2131886127;
        public static final int calendar_more_events_de = 2131886128;
        public static final int contact = 2131886151;
        public static final int contact_de = 2131886152;
        public static final int contact_pl = 2131886153;
        public static final int google_maps_key = 2131886164;
        public static final int hello_blank_fragment = 2131886165;
        public static final int news = 2131886270;
        public static final int news_de = 2131886271;
        public static final int news_info_address = 2131886272;
        public static final int news_info_de = 2131886273;
        public static final int news_info_email = 2131886274;
        public static final int news_info_phone = 2131886275;
        public static final int news_info_pl = 2131886276;
        public static final int no_internet_connection_pl = 2131886277;
        public static final int push_notifications = 2131886290;
        public static final int push_notifications_de = 2131886291;
        public static final int push_notifications_info = 2131886292;
        public static final int push_notifications_info_de = 2131886293;
        public static final int push_notifications_settings = 2131886294;
        public static final int push_notifications_settings_de = 2131886295;
        public static final int retry = 2131886296;
        public static final int share_de = 2131886298;
        public static final int share_pl = 2131886299;

        private string() {
        }
    }

    public static final class style {
        public static final int TabLayoutStyle = 2131951984;
        public static final int Theme_SKGD = 2131952206;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;

        private xml() {
        }
    }
}
