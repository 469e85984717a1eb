package in.velnebex.bpcl_autometrics;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int app_icon_background=0x7f05001d;
        public static final int md_theme_dark_background=0x7f050226;
        public static final int md_theme_dark_error=0x7f050227;
        public static final int md_theme_dark_errorContainer=0x7f050228;
        public static final int md_theme_dark_inverseOnSurface=0x7f050229;
        public static final int md_theme_dark_inversePrimary=0x7f05022a;
        public static final int md_theme_dark_inverseSurface=0x7f05022b;
        public static final int md_theme_dark_onBackground=0x7f05022c;
        public static final int md_theme_dark_onError=0x7f05022d;
        public static final int md_theme_dark_onErrorContainer=0x7f05022e;
        public static final int md_theme_dark_onPrimary=0x7f05022f;
        public static final int md_theme_dark_onPrimaryContainer=0x7f050230;
        public static final int md_theme_dark_onSecondary=0x7f050231;
        public static final int md_theme_dark_onSecondaryContainer=0x7f050232;
        public static final int md_theme_dark_onSurface=0x7f050233;
        public static final int md_theme_dark_onSurfaceVariant=0x7f050234;
        public static final int md_theme_dark_onTertiary=0x7f050235;
        public static final int md_theme_dark_onTertiaryContainer=0x7f050236;
        public static final int md_theme_dark_outline=0x7f050237;
        public static final int md_theme_dark_outlineVariant=0x7f050238;
        public static final int md_theme_dark_primary=0x7f050239;
        public static final int md_theme_dark_primaryContainer=0x7f05023a;
        public static final int md_theme_dark_scrim=0x7f05023b;
        public static final int md_theme_dark_secondary=0x7f05023c;
        public static final int md_theme_dark_secondaryContainer=0x7f05023d;
        public static final int md_theme_dark_shadow=0x7f05023e;
        public static final int md_theme_dark_surface=0x7f05023f;
        public static final int md_theme_dark_surfaceTint=0x7f050240;
        public static final int md_theme_dark_surfaceVariant=0x7f050241;
        public static final int md_theme_dark_tertiary=0x7f050242;
        public static final int md_theme_dark_tertiaryContainer=0x7f050243;
        public static final int md_theme_light_background=0x7f050244;
        public static final int md_theme_light_error=0x7f050245;
        public static final int md_theme_light_errorContainer=0x7f050246;
        public static final int md_theme_light_inverseOnSurface=0x7f050247;
        public static final int md_theme_light_inversePrimary=0x7f050248;
        public static final int md_theme_light_inverseSurface=0x7f050249;
        public static final int md_theme_light_onBackground=0x7f05024a;
        public static final int md_theme_light_onError=0x7f05024b;
        public static final int md_theme_light_onErrorContainer=0x7f05024c;
        public static final int md_theme_light_onPrimary=0x7f05024d;
        public static final int md_theme_light_onPrimaryContainer=0x7f05024e;
        public static final int md_theme_light_onSecondary=0x7f05024f;
        public static final int md_theme_light_onSecondaryContainer=0x7f050250;
        public static final int md_theme_light_onSurface=0x7f050251;
        public static final int md_theme_light_onSurfaceVariant=0x7f050252;
        public static final int md_theme_light_onTertiary=0x7f050253;
        public static final int md_theme_light_onTertiaryContainer=0x7f050254;
        public static final int md_theme_light_outline=0x7f050255;
        public static final int md_theme_light_outlineVariant=0x7f050256;
        public static final int md_theme_light_primary=0x7f050257;
        public static final int md_theme_light_primaryContainer=0x7f050258;
        public static final int md_theme_light_scrim=0x7f050259;
        public static final int md_theme_light_secondary=0x7f05025a;
        public static final int md_theme_light_secondaryContainer=0x7f05025b;
        public static final int md_theme_light_shadow=0x7f05025c;
        public static final int md_theme_light_surface=0x7f05025d;
        public static final int md_theme_light_surfaceTint=0x7f05025e;
        public static final int md_theme_light_surfaceVariant=0x7f05025f;
        public static final int md_theme_light_tertiary=0x7f050260;
        public static final int md_theme_light_tertiaryContainer=0x7f050261;
        public static final int seed=0x7f0502b0;
    }
    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin=0x7f060051;
        public static final int activity_vertical_margin=0x7f060052;
        public static final int fifty=0x7f060099;
        public static final int hundred=0x7f0600a1;
        public static final int nav_header_height=0x7f06025c;
        public static final int nav_header_vertical_spacing=0x7f06025d;
        public static final int ten=0x7f060275;
        public static final int thirty=0x7f060276;
        public static final int twenty=0x7f06027f;
    }
    public static final class drawable {
        private drawable() {}

        public static final int autometrics_velnebex=0x7f070072;
        public static final int bharat_gas_logo=0x7f070075;
        public static final int ic_baseline_check_24=0x7f07008b;
        public static final int ic_baseline_home_24=0x7f07008c;
        public static final int ic_baseline_logout_24=0x7f07008d;
        public static final int ic_baseline_phone_24=0x7f07008e;
        public static final int ic_launcher_background=0x7f070091;
        public static final int ic_launcher_foreground=0x7f070092;
    }
    public static final class id {
        private id() {}

        public static final int app_bar_main=0x7f080052;
        public static final int area_code=0x7f080054;
        public static final int btn_call=0x7f080067;
        public static final int btn_deliver=0x7f080068;
        public static final int btn_login=0x7f080069;
        public static final int card_view=0x7f080070;
        public static final int consignment_no=0x7f080086;
        public static final int container=0x7f080088;
        public static final int customer_address=0x7f080097;
        public static final int customer_name=0x7f080098;
        public static final int cv=0x7f08009a;
        public static final int divider=0x7f0800af;
        public static final int drawer_layout=0x7f0800b8;
        public static final int email=0x7f0800c0;
        public static final int et_password=0x7f0800c9;
        public static final int et_username=0x7f0800ca;
        public static final int imageView=0x7f0800f5;
        public static final int layout_no_records=0x7f080102;
        public static final int lbl_area_code=0x7f080103;
        public static final int lbl_consignment_no=0x7f080104;
        public static final int loading=0x7f08010d;
        public static final int lottie=0x7f08010f;
        public static final int mobile_navigation=0x7f08012f;
        public static final int name=0x7f08014f;
        public static final int nav_home=0x7f080151;
        public static final int nav_host_fragment_content_main=0x7f080153;
        public static final int nav_logout=0x7f080154;
        public static final int nav_view=0x7f080155;
        public static final int radioGroup=0x7f080183;
        public static final int rb_today=0x7f080185;
        public static final int rb_tomorrow=0x7f080186;
        public static final int recyclerview=0x7f080188;
        public static final int til_password=0x7f0801f4;
        public static final int til_username=0x7f0801f5;
        public static final int toolbar=0x7f0801fc;
        public static final int tv_heading=0x7f080208;
        public static final int tv_section=0x7f080209;
    }
    public static final class layout {
        private layout() {}

        public static final int activity_login=0x7f0b001c;
        public static final int activity_main=0x7f0b001d;
        public static final int app_bar_main=0x7f0b001f;
        public static final int content_main=0x7f0b0020;
        public static final int item_delivery=0x7f0b0031;
        public static final int item_home_section=0x7f0b0032;
        public static final int layout_home=0x7f0b0033;
        public static final int nav_header_main=0x7f0b0064;
    }
    public static final class menu {
        private menu() {}

        public static final int activity_main_drawer=0x7f0d0000;
    }
    public static final class mipmap {
        private mipmap() {}

        public static final int app_icon=0x7f0e0000;
        public static final int app_icon_foreground=0x7f0e0001;
        public static final int app_icon_round=0x7f0e0002;
        public static final int ic_launcher=0x7f0e0003;
        public static final int ic_launcher_round=0x7f0e0004;
        public static final int ic_logo=0x7f0e0005;
        public static final int ic_logo_background=0x7f0e0006;
        public static final int ic_logo_foreground=0x7f0e0007;
        public static final int ic_logo_monochrome=0x7f0e0008;
    }
    public static final class navigation {
        private navigation() {}

        public static final int mobile_navigation=0x7f0f0000;
    }
    public static final class string {
        private string() {}

        public static final int action_sign_in=0x7f11001c;
        public static final int action_sign_in_short=0x7f11001d;
        public static final int app_name=0x7f11001f;
        public static final int area_code=0x7f110021;
        public static final int invalid_password=0x7f110037;
        public static final int invalid_username=0x7f110038;
        public static final int login=0x7f11003a;
        public static final int login_failed=0x7f11003b;
        public static final int menu_home=0x7f11005b;
        public static final int menu_logout=0x7f11005c;
        public static final int mobile_no=0x7f11005d;
        public static final int nav_header_desc=0x7f110098;
        public static final int order_no=0x7f110099;
        public static final int password=0x7f11009a;
        public static final int prompt_email=0x7f1100a0;
        public static final int prompt_password=0x7f1100a1;
        public static final int rationale_desc=0x7f1100a2;
        public static final int rationale_title=0x7f1100a3;
        public static final int today=0x7f1100a6;
        public static final int tomorrow=0x7f1100a7;
        public static final int welcome=0x7f1100a8;
    }
    public static final class style {
        private style() {}

        public static final int AppTheme=0x7f120007;
        public static final int Theme_Material3_AppBarOverlay=0x7f120208;
        public static final int Theme_Material3_PopupOverlay=0x7f120221;
    }
    public static final class xml {
        private xml() {}

        public static final int backup_rules=0x7f140000;
        public static final int data_extraction_rules=0x7f140001;
    }
}
