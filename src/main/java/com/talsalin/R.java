package com.talsalin;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f040001;
        public static final int blue=0x7f040005;
        public static final int even=0x7f040008;
        public static final int header=0x7f040006;
        public static final int line=0x7f040004;
        public static final int link=0x7f040003;
        public static final int odd=0x7f040007;
        public static final int tabDark=0x7f040002;
        public static final int white=0x7f040000;
    }
    public static final class dimen {
        public static final int about_content_size=0x7f050003;
        public static final int about_title_size=0x7f050002;
        public static final int activity_horizontal_margin=0x7f050008;
        public static final int bg_search_corner=0x7f050004;
        public static final int bg_search_height=0x7f050005;
        public static final int seach_margin=0x7f050007;
        public static final int text_size=0x7f050001;
        public static final int title_size=0x7f050000;
        public static final int tv_search_textsize=0x7f050006;
    }
    public static final class drawable {
        public static final int arrow=0x7f020000;
        public static final int bg_about=0x7f020001;
        public static final int bg_html=0x7f020002;
        public static final int bg_main=0x7f020003;
        public static final int bg_nav=0x7f020004;
        public static final int blue_grad2=0x7f020005;
        public static final int bt_description=0x7f020006;
        public static final int bt_disclaimer=0x7f020007;
        public static final int bt_forum=0x7f020008;
        public static final int bt_healthtips=0x7f020009;
        public static final int bt_info=0x7f02000a;
        public static final int bt_search=0x7f02000b;
        public static final int bt_support=0x7f02000c;
        public static final int bt_terms=0x7f02000d;
        public static final int frame_circle_white=0x7f02000e;
        public static final int ic_bt_description_down=0x7f02000f;
        public static final int ic_bt_description_up=0x7f020010;
        public static final int ic_bt_disclaimer_down=0x7f020011;
        public static final int ic_bt_disclaimer_up=0x7f020012;
        public static final int ic_bt_forum_down=0x7f020013;
        public static final int ic_bt_forum_up=0x7f020014;
        public static final int ic_bt_healthtips_down=0x7f020015;
        public static final int ic_bt_healthtips_up=0x7f020016;
        public static final int ic_bt_support_down=0x7f020017;
        public static final int ic_bt_support_up=0x7f020018;
        public static final int ic_bt_terms_down=0x7f020019;
        public static final int ic_bt_terms_up=0x7f02001a;
        public static final int ic_nav_bg=0x7f02001b;
        public static final int ic_search=0x7f02001c;
        public static final int ic_search_on=0x7f02001d;
        public static final int ic_tab_search_off=0x7f02001e;
        public static final int ic_title_bg=0x7f02001f;
        public static final int icon=0x7f020020;
        public static final int img_splash_center=0x7f020021;
        public static final int img_splash_tile=0x7f020022;
        public static final int info=0x7f020023;
        public static final int info_on=0x7f020024;
        public static final int next_blue=0x7f020025;
        public static final int seach_result_item_even=0x7f020026;
        public static final int seach_result_item_odd=0x7f020027;
        public static final int search=0x7f020028;
        public static final int splash=0x7f020029;
    }
    public static final class id {
        public static final int ad=0x7f090017;
        public static final int btn_description=0x7f090004;
        public static final int btn_disclaimer=0x7f090003;
        public static final int btn_forum=0x7f090006;
        public static final int btn_healthtips=0x7f090007;
        public static final int btn_info=0x7f090018;
        public static final int btn_report=0x7f09001e;
        public static final int btn_search=0x7f09001b;
        public static final int btn_support=0x7f090005;
        public static final int btn_terms=0x7f090002;
        public static final int content_layout=0x7f090019;
        public static final int edt_search=0x7f09001a;
        public static final int id_btn_acept=0x7f09000d;
        public static final int id_btn_buy=0x7f09002c;
        public static final int id_btn_cancle=0x7f09002d;
        public static final int id_btn_detail=0x7f090034;
        public static final int id_btn_reject=0x7f09000e;
        public static final int id_info_of_talsaLin=0x7f09002b;
        public static final int id_ly_1=0x7f090020;
        public static final int id_ly_2=0x7f090024;
        public static final int id_ly_2_3=0x7f090023;
        public static final int id_ly_3=0x7f090027;
        public static final int id_ly_btn_accept=0x7f09000c;
        public static final int id_ly_main=0x7f090001;
        public static final int id_ly_two_btn=0x7f09000b;
        public static final int id_rl_nav=0x7f090000;
        public static final int id_scl_main=0x7f09000a;
        public static final int id_tv_1=0x7f090009;
        public static final int id_tv_1_title=0x7f090021;
        public static final int id_tv_2_title=0x7f090025;
        public static final int id_tv_3_title=0x7f090028;
        public static final int id_tv_name_manufact=0x7f090033;
        public static final int id_tv_name_product=0x7f090032;
        public static final int id_txt_title=0x7f090008;
        public static final int id_wv_1=0x7f090022;
        public static final int id_wv_2=0x7f090026;
        public static final int id_wv_3=0x7f090029;
        public static final int info_layout=0x7f090011;
        public static final int layout_nodata=0x7f09001c;
        public static final int list=0x7f090016;
        public static final int nav_layout=0x7f09000f;
        public static final int rowTopic=0x7f090031;
        public static final int title=0x7f09002a;
        public static final int txt_brand=0x7f09002e;
        public static final int txt_generic=0x7f090013;
        public static final int txt_header=0x7f090015;
        public static final int txt_manufacture=0x7f090014;
        public static final int txt_mean=0x7f09001f;
        public static final int txt_percent=0x7f09002f;
        public static final int txt_price=0x7f090012;
        public static final int txt_report=0x7f09001d;
        public static final int txt_title=0x7f090010;
        public static final int txt_value=0x7f090030;
    }
    public static final class layout {
        public static final int activity_aabout=0x7f030000;
        public static final int activity_aabout_details=0x7f030001;
        public static final int activity_aacept_reject=0x7f030002;
        public static final int activity_adetail=0x7f030003;
        public static final int activity_ahome=0x7f030004;
        public static final int activity_asplash=0x7f030005;
        public static final int auto_complete_item=0x7f030006;
        public static final int copy_activity_aabout=0x7f030007;
        public static final int inapp_dialog_screen=0x7f030008;
        public static final int item_adetail_brandtype=0x7f030009;
        public static final int item_adetail_generictype=0x7f03000a;
        public static final int item_autocomplete=0x7f03000b;
        public static final int item_searchresult=0x7f03000c;
        public static final int loading_view=0x7f03000d;
    }
    public static final class menu {
        public static final int activity_asplash=0x7f080000;
    }
    public static final class string {
        public static final int _blank=0x7f060019;
        public static final int app_name=0x7f060001;
        public static final int btn_nodatabase=0x7f060021;
        public static final int buy=0x7f060017;
        public static final int cancel=0x7f060018;
        public static final int cheaper=0x7f060027;
        public static final int content_about_1=0x7f060009;
        public static final int content_about_2=0x7f06000b;
        public static final int content_about_3_1=0x7f06000d;
        public static final int content_about_3_2=0x7f06000f;
        public static final int description=0x7f060003;
        public static final int email=0x7f06001e;
        public static final int expensive=0x7f060028;
        public static final int generic=0x7f060026;
        public static final int header_brandtype=0x7f060023;
        public static final int header_generictype=0x7f060024;
        public static final int hint_search=0x7f060006;
        public static final int info_of_maydawaai=0x7f060016;
        public static final int info_paypal=0x7f060012;
        public static final int link1=0x7f060013;
        public static final int link2=0x7f060014;
        public static final int link3=0x7f060015;
        public static final int link_1=0x7f06000e;
        public static final int link_2=0x7f060010;
        public static final int menu_settings=0x7f060002;
        public static final int noInternet=0x7f060000;
        public static final int nodatabase=0x7f060020;
        public static final int offline_content_about=0x7f06001a;
        public static final int offline_content_disclaimer=0x7f06001c;
        public static final int offline_content_terms_and_conditions=0x7f06001b;
        public static final int send_email=0x7f06001d;
        public static final int title_about=0x7f060007;
        public static final int title_about_1=0x7f060008;
        public static final int title_about_2=0x7f06000a;
        public static final int title_about_3=0x7f06000c;
        public static final int title_home_brand=0x7f060004;
        public static final int title_home_generic=0x7f060005;
        public static final int title_paypal=0x7f060011;
        public static final int tv_mean=0x7f060022;
        public static final int txt_for=0x7f060025;
        public static final int website=0x7f06001f;
    }
    public static final class style {
        public static final int AppTheme=0x7f070000;
    }
}
