package com.pelrovo.dockstation.photoramka;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
    public static final class animator {
        public static final int animate=0x7f040000;
    }
    public static final class array {
        public static final int action_widget_click=0x7f0b000e;
        public static final int action_widget_click_value=0x7f0b000f;
        public static final int alarm_number_icon=0x7f0b0014;
        public static final int alarm_number_icon_value=0x7f0b0015;
        public static final int background_widget=0x7f0b0010;
        public static final int background_widget_value=0x7f0b0011;
        public static final int date_format=0x7f0b0002;
        public static final int date_format_value=0x7f0b0003;
        public static final int poraydok_image=0x7f0b0004;
        public static final int poraydok_image_value=0x7f0b0005;
        public static final int poraydok_music=0x7f0b0006;
        public static final int poraydok_music_value=0x7f0b0007;
        public static final int razmer_image=0x7f0b0008;
        public static final int razmer_image_value=0x7f0b0009;
        public static final int size_text=0x7f0b0012;
        public static final int size_text_value=0x7f0b0013;
        public static final int time_format=0x7f0b000a;
        public static final int time_format_value=0x7f0b000b;
        public static final int fonts_widget = 0x7f0b000c;
        public static final int fonts_widget_value = 0x7f0b000d;
        public static final int orientation = 0x7f0b0000;
        public static final int orientation_value = 0x7f0b0001;
    }
    public static final class attr {
        public static final int adSize=0x7f010000;
        public static final int adSizes=0x7f010001;
        public static final int adUnitId=0x7f010002;
        public static final int cameraBearing=0x7f010004;
        public static final int cameraTargetLat=0x7f010005;
        public static final int cameraTargetLng=0x7f010006;
        public static final int cameraTilt=0x7f010007;
        public static final int cameraZoom=0x7f010008;
        public static final int mapType=0x7f010003;
        public static final int uiCompass=0x7f010009;
        public static final int uiRotateGestures=0x7f01000a;
        public static final int uiScrollGestures=0x7f01000b;
        public static final int uiTiltGestures=0x7f01000c;
        public static final int uiZoomControls=0x7f01000d;
        public static final int uiZoomGestures=0x7f01000e;
        public static final int useViewLifecycle=0x7f01000f;
        public static final int zOrderOnTop=0x7f010010;
    }
    public static final class color {
        public static final int clock_text=0x7f06000a;
        public static final int clock_text_bkg=0x7f06000b;
        public static final int common_action_bar_splitter=0x7f060009;
        public static final int common_signin_btn_dark_text_default=0x7f060000;
        public static final int common_signin_btn_dark_text_disabled=0x7f060002;
        public static final int common_signin_btn_dark_text_focused=0x7f060003;
        public static final int common_signin_btn_dark_text_pressed=0x7f060001;
        public static final int common_signin_btn_default_background=0x7f060008;
        public static final int common_signin_btn_light_text_default=0x7f060004;
        public static final int common_signin_btn_light_text_disabled=0x7f060006;
        public static final int common_signin_btn_light_text_focused=0x7f060007;
        public static final int common_signin_btn_light_text_pressed=0x7f060005;
        public static final int common_signin_btn_text_dark=0x7f06000c;
        public static final int common_signin_btn_text_light=0x7f06000d;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f0a0000;
        public static final int activity_vertical_margin=0x7f0a0001;
        public static final int dock_margin_land=0x7f0a0003;
        public static final int widget_margin=0x7f0a0002;
    }
    public static final class drawable {
        public static final int background_widget_selector_dark=0x7f020000;
        public static final int background_widget_selector_white=0x7f020001;
        public static final int common_signin_btn_icon_dark=0x7f020002;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020003;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020004;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020005;
        public static final int common_signin_btn_icon_disabled_light=0x7f020006;
        public static final int common_signin_btn_icon_focus_dark=0x7f020007;
        public static final int common_signin_btn_icon_focus_light=0x7f020008;
        public static final int common_signin_btn_icon_light=0x7f020009;
        public static final int common_signin_btn_icon_normal_dark=0x7f02000a;
        public static final int common_signin_btn_icon_normal_light=0x7f02000b;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02000c;
        public static final int common_signin_btn_icon_pressed_light=0x7f02000d;
        public static final int common_signin_btn_text_dark=0x7f02000e;
        public static final int common_signin_btn_text_disabled_dark=0x7f02000f;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020010;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020011;
        public static final int common_signin_btn_text_disabled_light=0x7f020012;
        public static final int common_signin_btn_text_focus_dark=0x7f020013;
        public static final int common_signin_btn_text_focus_light=0x7f020014;
        public static final int common_signin_btn_text_light=0x7f020015;
        public static final int common_signin_btn_text_normal_dark=0x7f020016;
        public static final int common_signin_btn_text_normal_light=0x7f020017;
        public static final int common_signin_btn_text_pressed_dark=0x7f020018;
        public static final int common_signin_btn_text_pressed_light=0x7f020019;
        public static final int ic_circle=0x7f02001a;
        public static final int ic_launcher=0x7f02001b;
        public static final int ic_plusone_medium_off_client=0x7f02001c;
        public static final int ic_plusone_small_off_client=0x7f02001d;
        public static final int ic_plusone_standard_off_client=0x7f02001e;
        public static final int ic_plusone_tall_off_client=0x7f02001f;
        public static final int ic_table=0x7f020020;
    }
    public static final class id {
        public static final int LinearLayout1=0x7f070012;
        public static final int TextView01=0x7f070018;
        public static final int action_exit=0x7f070021;
        public static final int action_settings=0x7f070020;
        public static final int alarmText=0x7f070013;
        public static final int background=0x7f07001e;
        public static final int banner=0x7f07001a;
        public static final int colorPicker=0x7f070008;
        public static final int colorTable=0x7f070009;
        public static final int hybrid=0x7f070004;
        public static final int imageClock=0x7f070011;
        public static final int imageFlash=0x7f07001f;
        public static final int imageImage=0x7f070010;
        public static final int imageSwitcher=0x7f07000a;
        public static final int imageTest=0x7f070015;
        public static final int layouBackground=0x7f07000f;
        public static final int layoutWidget=0x7f07001d;
        public static final int linearLayoutBackground=0x7f070014;
        public static final int none=0x7f070000;
        public static final int normal=0x7f070001;
        public static final int prefAplha=0x7f07001b;
        public static final int prefPeriod=0x7f07001c;
        public static final int ratingBar=0x7f070019;
        public static final int runSettings=0x7f070017;
        public static final int satellite=0x7f070002;
        public static final int seekBar1=0x7f07000c;
        public static final int seekBarAplha=0x7f070006;
        public static final int seekBarPeriod=0x7f07000e;
        public static final int terrain=0x7f070003;
        public static final int textAlpha=0x7f070005;
        public static final int textPeriod=0x7f07000d;
        public static final int textTransparency=0x7f07000b;
        public static final int textView2=0x7f070016;
        public static final int viewSwitcher=0x7f070007;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f090000;
    }
    public static final class layout {
        public static final int act_alpha=0x7f030000;
        public static final int act_color=0x7f030001;
        public static final int act_period=0x7f030002;
        public static final int activity_dock=0x7f030003;
        public static final int activity_main=0x7f030004;
        public static final int settings=0x7f030005;
        public static final int widget=0x7f030006;
    }
    public static final class menu {
        public static final int main=0x7f0d0000;
    }
    public static final class string {
        public static final int action_exit=0x7f08001d;
        public static final int action_settings=0x7f08001c;
        public static final int action_widget_click_summary=0x7f080025;
        public static final int action_widget_click_title=0x7f080026;
        public static final int alarm_number_icon_summary=0x7f080046;
        public static final int alarm_number_icon_title=0x7f080047;
        public static final int app_name=0x7f08001b;
        public static final int auth_client_needs_enabling_title=0x7f080015;
        public static final int auth_client_needs_installation_title=0x7f080016;
        public static final int auth_client_needs_update_title=0x7f080017;
        public static final int auth_client_play_services_err_notification_msg=0x7f080018;
        public static final int auth_client_requested_by_msg=0x7f080019;
        public static final int auth_client_using_bad_version_title=0x7f080014;
        public static final int back=0x7f080081;
        public static final int background_summary=0x7f080027;
        public static final int background_title=0x7f080028;
        public static final int bright_min_summary=0x7f08004e;
        public static final int bright_min_title=0x7f08004f;
        public static final int cancel=0x7f080080;
        public static final int checkbox_screen_on_energy_summary=0x7f080053;
        public static final int checkbox_screen_on_energy_title=0x7f080052;
        public static final int color_alarm_summary=0x7f080044;
        public static final int color_alarm_title=0x7f080045;
        public static final int color_background_1_summary=0x7f08006b;
        public static final int color_background_1_title=0x7f08006a;
        public static final int color_background_2_summary=0x7f08006d;
        public static final int color_background_2_title=0x7f08006c;
        public static final int color_background_3_summary=0x7f08006f;
        public static final int color_background_3_title=0x7f08006e;
        public static final int color_battery_level_summary=0x7f080066;
        public static final int color_battery_level_title=0x7f080067;
        public static final int color_date_summary=0x7f080035;
        public static final int color_date_title=0x7f080036;
        public static final int color_day_week_summary=0x7f080039;
        public static final int color_day_week_title=0x7f08003a;
        public static final int color_time_summary=0x7f080030;
        public static final int color_time_title=0x7f080031;
        public static final int common_google_play_services_enable_button=0x7f080006;
        public static final int common_google_play_services_enable_text=0x7f080005;
        public static final int common_google_play_services_enable_title=0x7f080004;
        public static final int common_google_play_services_install_button=0x7f080003;
        public static final int common_google_play_services_install_text_phone=0x7f080001;
        public static final int common_google_play_services_install_text_tablet=0x7f080002;
        public static final int common_google_play_services_install_title=0x7f080000;
        public static final int common_google_play_services_invalid_account_text=0x7f08000c;
        public static final int common_google_play_services_invalid_account_title=0x7f08000b;
        public static final int common_google_play_services_network_error_text=0x7f08000a;
        public static final int common_google_play_services_network_error_title=0x7f080009;
        public static final int common_google_play_services_unknown_issue=0x7f08000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f080010;
        public static final int common_google_play_services_unsupported_text=0x7f08000f;
        public static final int common_google_play_services_unsupported_title=0x7f08000e;
        public static final int common_google_play_services_update_button=0x7f080011;
        public static final int common_google_play_services_update_text=0x7f080008;
        public static final int common_google_play_services_update_title=0x7f080007;
        public static final int common_signin_button_text=0x7f080012;
        public static final int common_signin_button_text_long=0x7f080013;
        public static final int folder_image_summary=0x7f08007b;
        public static final int folder_image_title=0x7f08007c;
        public static final int folder_sound_summary=0x7f08007d;
        public static final int folder_sound_title=0x7f08007e;
        public static final int fonts_summary=0x7f080029;
        public static final int fonts_title=0x7f08002a;
        public static final int format_date_summary=0x7f08004a;
        public static final int format_date_title=0x7f08004b;
        public static final int format_time_summary=0x7f08002e;
        public static final int format_time_title=0x7f08002f;
        public static final int general_alarm_title=0x7f080041;
        public static final int general_battery_level_title=0x7f080062;
        public static final int general_date_title=0x7f080032;
        public static final int general_day_week_title=0x7f080063;
        public static final int general_time_title=0x7f08002b;
        public static final int general_title=0x7f080024;
        public static final int image_title=0x7f080060;
        public static final int install_widget=0x7f080021;
        public static final int location_client_powered_by_google=0x7f08001a;
        public static final int minutes=0x7f080072;
        public static final int ok=0x7f08007f;
        public static final int orientation_summary=0x7f080059;
        public static final int orientation_title=0x7f080058;
        public static final int poraydok_image_summary=0x7f080076;
        public static final int poraydok_image_title=0x7f080075;
        public static final int poraydok_music_summary=0x7f080078;
        public static final int poraydok_music_title=0x7f080077;
        public static final int pref_alpha_summary=0x7f080071;
        public static final int pref_alpha_title=0x7f080070;
        public static final int pref_background_gradient_summary=0x7f080069;
        public static final int pref_background_gradient_title=0x7f080068;
        public static final int pref_information_summary=0x7f08005c;
        public static final int pref_information_title=0x7f08005d;
        public static final int pref_period_summary=0x7f080073;
        public static final int pref_period_title=0x7f080074;
        public static final int pref_screen_orientation_summary=0x7f080055;
        public static final int pref_screen_orientation_title=0x7f080054;
        public static final int pref_screen_summary=0x7f080051;
        public static final int pref_screen_title=0x7f080050;
        public static final int preview=0x7f080020;
        public static final int razmer_image_summary=0x7f08007a;
        public static final int razmer_image_title=0x7f080079;
        public static final int review=0x7f080022;
        public static final int scaling_summary=0x7f080049;
        public static final int scaling_title=0x7f080048;
        public static final int screen_on_summary=0x7f08004c;
        public static final int screen_on_title=0x7f08004d;
        public static final int show_alarm_summary=0x7f080042;
        public static final int show_alarm_title=0x7f080043;
        public static final int show_battery_level_summary=0x7f080064;
        public static final int show_battery_level_title=0x7f080065;
        public static final int show_date_summary=0x7f080033;
        public static final int show_date_title=0x7f080034;
        public static final int show_day_week_summary=0x7f080037;
        public static final int show_day_week_title=0x7f080038;
        public static final int show_second_summary=0x7f08002c;
        public static final int show_second_title=0x7f08002d;
        public static final int show_time_summary=0x7f08005e;
        public static final int show_time_title=0x7f08005f;
        public static final int size_date=0x7f08003d;
        public static final int size_date_summary=0x7f08003e;
        public static final int size_day_week=0x7f08003f;
        public static final int size_day_week_summary=0x7f080040;
        public static final int size_time=0x7f08003b;
        public static final int size_time_summary=0x7f08003c;
        public static final int sound_on_summary=0x7f08005a;
        public static final int sound_on_title=0x7f08005b;
        public static final int sound_title=0x7f080061;
        public static final int static_orientation_summary=0x7f080057;
        public static final int static_orientation_title=0x7f080056;
        public static final int toast_image=0x7f080083;
        public static final int toast_sound=0x7f080082;
        public static final int transparency=0x7f080023;
        public static final int widgetText_name=0x7f08001f;
        public static final int widget_name=0x7f08001e;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0c0000;
        public static final int AppTheme=0x7f0c0001;
    }
    public static final class styleable {
        /**
          Attributes that can be used with a AdsAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AdsAttrs_adSize com.pelrovo.dockstation.photoramka:adSize}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adSizes com.pelrovo.dockstation.photoramka:adSizes}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adUnitId com.pelrovo.dockstation.photoramka:adUnitId}</code></td><td></td></tr>
           </table>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs={
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #MapAttrs_cameraBearing com.pelrovo.dockstation.photoramka:cameraBearing}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLat com.pelrovo.dockstation.photoramka:cameraTargetLat}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLng com.pelrovo.dockstation.photoramka:cameraTargetLng}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTilt com.pelrovo.dockstation.photoramka:cameraTilt}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraZoom com.pelrovo.dockstation.photoramka:cameraZoom}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_mapType com.pelrovo.dockstation.photoramka:mapType}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiCompass com.pelrovo.dockstation.photoramka:uiCompass}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiRotateGestures com.pelrovo.dockstation.photoramka:uiRotateGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiScrollGestures com.pelrovo.dockstation.photoramka:uiScrollGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiTiltGestures com.pelrovo.dockstation.photoramka:uiTiltGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomControls com.pelrovo.dockstation.photoramka:uiZoomControls}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomGestures com.pelrovo.dockstation.photoramka:uiZoomGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_useViewLifecycle com.pelrovo.dockstation.photoramka:useViewLifecycle}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_zOrderOnTop com.pelrovo.dockstation.photoramka:zOrderOnTop}</code></td><td></td></tr>
           </table>
           @see #MapAttrs_cameraBearing
           @see #MapAttrs_cameraTargetLat
           @see #MapAttrs_cameraTargetLng
           @see #MapAttrs_cameraTilt
           @see #MapAttrs_cameraZoom
           @see #MapAttrs_mapType
           @see #MapAttrs_uiCompass
           @see #MapAttrs_uiRotateGestures
           @see #MapAttrs_uiScrollGestures
           @see #MapAttrs_uiTiltGestures
           @see #MapAttrs_uiZoomControls
           @see #MapAttrs_uiZoomGestures
           @see #MapAttrs_useViewLifecycle
           @see #MapAttrs_zOrderOnTop
         */
        public static final int[] MapAttrs={
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };
        /**
          <p>This symbol is the offset where the {@link com.pelrovo.dockstation.photoramka.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name com.pelrovo.dockstation.photoramka:adSize
        */
        public static final int AdsAttrs_adSize=0;
        /**
          <p>This symbol is the offset where the {@link com.pelrovo.dockstation.photoramka.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name com.pelrovo.dockstation.photoramka:adSizes
        */
        public static final int AdsAttrs_adSizes=1;
        /**
          <p>This symbol is the offset where the {@link com.pelrovo.dockstation.photoramka.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
          @attr name com.pelrovo.dockstation.photoramka:adUnitId
        */
        public static final int AdsAttrs_adUnitId=2;
        /**
          <p>This symbol is the offset where the {@link com.pelrovo.dockstation.photoramka.R.attr#cameraBearing}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.pelrovo.dockstation.photoramka:cameraBearing
        */
        public static final int MapAttrs_cameraBearing=1;
        /**
          <p>This symbol is the offset where the {@link com.pelrovo.dockstation.photoramka.R.attr#cameraTargetLat}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.pelrovo.dockstation.photoramka:cameraTargetLat
        */
        public static final int MapAttrs_cameraTargetLat=2;
        /**
          <p>This symbol is the offset where the {@link com.pelrovo.dockstation.photoramka.R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.pelrovo.dockstation.photoramka:cameraTargetLng
        */
        public static final int MapAttrs_cameraTargetLng=3;
        /**
          <p>This symbol is the offset where the {@link com.pelrovo.dockstation.photoramka.R.attr#cameraTilt}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.pelrovo.dockstation.photoramka:cameraTilt
        */
        public static final int MapAttrs_cameraTilt=4;
        /**
          <p>This symbol is the offset where the {@link com.pelrovo.dockstation.photoramka.R.attr#cameraZoom}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.pelrovo.dockstation.photoramka:cameraZoom
        */
        public static final int MapAttrs_cameraZoom=5;
        /**
          <p>This symbol is the offset where the {@link com.pelrovo.dockstation.photoramka.R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.pelrovo.dockstation.photoramka:mapType
        */
        public static final int MapAttrs_mapType=0;
        /**
          <p>This symbol is the offset where the {@link com.pelrovo.dockstation.photoramka.R.attr#uiCompass}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.pelrovo.dockstation.photoramka:uiCompass
        */
        public static final int MapAttrs_uiCompass=6;
        /**
          <p>This symbol is the offset where the {@link com.pelrovo.dockstation.photoramka.R.attr#uiRotateGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.pelrovo.dockstation.photoramka:uiRotateGestures
        */
        public static final int MapAttrs_uiRotateGestures=7;
        /**
          <p>This symbol is the offset where the {@link com.pelrovo.dockstation.photoramka.R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.pelrovo.dockstation.photoramka:uiScrollGestures
        */
        public static final int MapAttrs_uiScrollGestures=8;
        /**
          <p>This symbol is the offset where the {@link com.pelrovo.dockstation.photoramka.R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.pelrovo.dockstation.photoramka:uiTiltGestures
        */
        public static final int MapAttrs_uiTiltGestures=9;
        /**
          <p>This symbol is the offset where the {@link com.pelrovo.dockstation.photoramka.R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.pelrovo.dockstation.photoramka:uiZoomControls
        */
        public static final int MapAttrs_uiZoomControls=10;
        /**
          <p>This symbol is the offset where the {@link com.pelrovo.dockstation.photoramka.R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.pelrovo.dockstation.photoramka:uiZoomGestures
        */
        public static final int MapAttrs_uiZoomGestures=11;
        /**
          <p>This symbol is the offset where the {@link com.pelrovo.dockstation.photoramka.R.attr#useViewLifecycle}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.pelrovo.dockstation.photoramka:useViewLifecycle
        */
        public static final int MapAttrs_useViewLifecycle=12;
        /**
          <p>This symbol is the offset where the {@link com.pelrovo.dockstation.photoramka.R.attr#zOrderOnTop}
          attribute's value can be found in the {@link #MapAttrs} array.
          @attr name com.pelrovo.dockstation.photoramka:zOrderOnTop
        */
        public static final int MapAttrs_zOrderOnTop=13;
    };
    public static final class xml {
    	public static final int widget_metadata=0x7f050000;
    }
}
