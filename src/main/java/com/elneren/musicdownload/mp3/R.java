package com.elneren.musicdownload.mp3;

/**
 * Resource ids of this package, one nested class per resource type.
 */
public final class R {

    /**
     * Ids read as 0x7F01000C: package 0x7F, type 0x01, entry 0x0C.
     */
    public static final class anim {
        public static final int anim_bottom_out = 2130771980;
        public static final int anime_bottom_in = 2130771981;
        private anim() {}
    }

    /**
     * Ids of custom view attributes. The R$styleable arrays hold these same values, so any change here
     * must be matched there. Example: backgroundColor 2130968691 is 0x7F040073, which is package 0x7F,
     * type 0x04, entry 0x73. These are compile-time constants, so callers carry copies of the values
     * and must be recompiled when the values change.
     */
    public static final class attr {
        public static final int backgroundColor = 2130968691;
        public static final int barPadding = 2130968708;
        public static final int barWidth = 2130968709;
        public static final int blurRadius = 2130968737;
        public static final int contentPadding = 2130968917;
        public static final int downsampleFactor = 2130968986;
        public static final int hintCircleColor = 2130969129;
        public static final int hintCircleRadius = 2130969130;
        public static final int hintTextColor = 2130969133;
        public static final int hintTextSize = 2130969134;
        public static final int matProg_barColor = 2130969321;
        public static final int matProg_barSpinCycleTime = 2130969322;
        public static final int matProg_barWidth = 2130969323;
        public static final int matProg_circleRadius = 2130969324;
        public static final int matProg_fillRadius = 2130969325;
        public static final int matProg_linearProgress = 2130969326;
        public static final int matProg_progressIndeterminate = 2130969327;
        public static final int matProg_rimColor = 2130969328;
        public static final int matProg_rimWidth = 2130969329;
        public static final int matProg_spinSpeed = 2130969330;
        public static final int overlayColor = 2130969485;
        public static final int progressBackgroundColor = 2130969527;
        public static final int progressBackgroundWidth = 2130969528;
        public static final int progressColor = 2130969531;
        public static final int progressWidth = 2130969532;
        public static final int radius = 2130969540;
        public static final int selectTextColor = 2130969577;
        public static final int selectTextSize = 2130969578;
        public static final int startAngle = 2130969633;
        public static final int strokeColor = 2130969648;
        public static final int sweepAngle = 2130969666;
        public static final int textColor = 2130969746;
        public static final int textSize = 2130969764;
        public static final int type = 2130969837;
        private attr() {}
    }

    /**
     * Each value is a resource id, not a color. Resolve it through Resources before drawing. Example:
     * bg 2131099711 is 0x7F06003F, which is package 0x7F, type 0x06, entry 0x3F.
     */
    public static final class color {
        public static final int bg = 2131099711;
        public static final int bg_bottom = 2131099712;
        public static final int bg_search = 2131099713;
        public static final int black = 2131099714;
        public static final int black_20_alpha = 2131099715;
        public static final int black_50p = 2131099716;
        public static final int colorAccent = 2131099734;
        public static final int colorDark = 2131099735;
        public static final int colorListItem = 2131099736;
        public static final int colorPrimary = 2131099737;
        public static final int colorPrimaryDark = 2131099738;
        /**
         * Names like color_123456 are only resource names. The int stored here is the id, not that
         * color, so never use it as an ARGB value.
         */
        public static final int color_123456 = 2131099739;
        public static final int color_409AF7 = 2131099740;
        public static final int color_4385FF = 2131099741;
        public static final int color_666666 = 2131099742;
        public static final int color_886644 = 2131099743;
        public static final int color_999999 = 2131099744;
        public static final int color_eeaabb = 2131099745;
        public static final int dark_gray = 2131099757;
        public static final int divider = 2131099800;
        public static final int divider_color = 2131099801;
        public static final int downloadprogress1 = 2131099802;
        public static final int downloadprogress2 = 2131099803;
        public static final int green = 2131099818;
        public static final int grey = 2131099819;
        public static final int grey_300 = 2131099820;
        public static final int grey_50p = 2131099821;
        public static final int grey_900 = 2131099822;
        public static final int liang = 2131099825;
        public static final int light_gray = 2131099826;
        public static final int material_black = 2131100142;
        public static final int material_white = 2131100243;
        public static final int purple = 2131100371;
        public static final int rating_btn_normal_color = 2131100373;
        public static final int rating_btn_press_color = 2131100374;
        public static final int red_30p = 2131100375;
        public static final int transparent = 2131100393;
        public static final int white = 2131100448;
        public static final int yellow = 2131100449;
        private color() {}
    }

    /**
     * Drawable ids, for example bg_player_sound_banner 2131230947, which is 0x7F0800E3 (type 0x08,
     * entry 0xE3). Ids are assigned when resources are built and can shift as resources are added or
     * removed, so never store them in preferences, files or databases. Store the name and resolve it
     * again.
     */
    public static final class drawable {
        public static final int bg_player_sound_banner = 2131230947;
        public static final int bg_referrer_sound_upgrade_dlg = 2131230948;
        public static final int bg_s_sound_roundtab = 2131230949;
        public static final int bg_s_sound_tab = 2131230950;
        public static final int bg_search_sound_mrec = 2131230951;
        public static final int bg_shape_meta_sousuo = 2131230952;
        public static final int bg_shape_sound_dialog1 = 2131230953;
        public static final int bg_sound_cursor = 2131230954;
        public static final int bg_sound_open_dir = 2131230955;
        public static final int bg_tag_sound_item = 2131230956;
        public static final int bg_xiazai_sound_progress = 2131230957;
        public static final int ic_sound_bendi = 2131231084;
        public static final int ic_sound_bendi_un = 2131231085;
        public static final int ic_sound_bofang = 2131231086;
        public static final int ic_sound_chenggong = 2131231087;
        public static final int ic_sound_cuowu = 2131231088;
        public static final int ic_sound_del = 2131231089;
        public static final int ic_sound_fenxiang_baise = 2131231090;
        public static final int ic_sound_kongkong = 2131231091;
        /**
         * The five level ids are consecutive here. Look each one up by its name rather than adding an
         * offset to ic_sound_level1, because nothing shown keeps the gap fixed when resources change.
         */
        public static final int ic_sound_level1 = 2131231092;
        public static final int ic_sound_level2 = 2131231093;
        public static final int ic_sound_level3 = 2131231094;
        public static final int ic_sound_level4 = 2131231095;
        public static final int ic_sound_level5 = 2131231096;
        public static final int ic_sound_playing = 2131231097;
        public static final int ic_sound_shangyige = 2131231098;
        public static final int ic_sound_shangyige_baise = 2131231099;
        public static final int ic_sound_shibai = 2131231100;
        public static final int ic_sound_shichang = 2131231101;
        public static final int ic_sound_sousuo_un = 2131231102;
        public static final int ic_sound_suosou = 2131231103;
        public static final int ic_sound_tiaoguo_xiayige_baise = 2131231104;
        public static final int ic_sound_wangguan = 2131231105;
        public static final int ic_sound_xiayige = 2131231106;
        public static final int ic_sound_xiazai = 2131231107;
        public static final int ic_sound_xiazaiwan = 2131231108;
        public static final int ic_sound_zanting = 2131231109;
        /**
         * Same rule as the level icons: reference zhiliang1, 2 and 3 by name, not by arithmetic on the
         * first id.
         */
        public static final int ic_sound_zhiliang1 = 2131231110;
        public static final int ic_sound_zhiliang2 = 2131231111;
        public static final int ic_sound_zhiliang3 = 2131231112;
        public static final int ic_xiazai_sound_un = 2131231113;
        public static final int icon_bofang_banner_meta_right = 2131231114;
        public static final int icon_bofang_sound_cast = 2131231115;
        public static final int icon_et_sound_sousuo = 2131231116;
        public static final int icon_item_sound_bofang = 2131231117;
        public static final int icon_sound_guanbi = 2131231118;
        public static final int icon_sound_huojian = 2131231119;
        public static final int icon_sound_junhengqi = 2131231120;
        public static final int icon_sound_moren = 2131231121;
        public static final int icon_sound_sleep_timer = 2131231122;
        public static final int md_white_sound_fanhui = 2131231291;
        public static final int pinglun_cancel_round_sound_corner = 2131231315;
        public static final int pinglun_ic_sound_guanbi = 2131231316;
        public static final int pinglun_ic_sound_no = 2131231317;
        public static final int pinglun_ic_sound_nostar = 2131231318;
        public static final int pinglun_ic_sound_shou = 2131231319;
        public static final int pinglun_ic_sound_star = 2131231320;
        public static final int pinglun_ic_sound_yes = 2131231321;
        public static final int pinglun_ok_round_sound_corner = 2131231322;
        public static final int pinglun_white_round_sound_corner = 2131231323;
        public static final int play_sound_bg_disc = 2131231324;
        public static final int player_ic_bofang_sound_baise = 2131231325;
        public static final int player_ic_zanting_sound_baise = 2131231326;
        public static final int seekbar_sound_progress = 2131231328;
        public static final int seekbar_sound_thumb = 2131231329;
        public static final int shape_ad_sound_blue = 2131231330;
        public static final int shape_ad_sound_yellow = 2131231331;
        public static final int shape_sound_rotate = 2131231332;
        public static final int theme_sound_color = 2131231335;
        private drawable() {}
    }

    /**
     * View ids passed to findViewById. Example: action_btn 2131361851 is 0x7F0A003B, which is type
     * 0x0A, entry 0x3B. A lookup returns null when the current layout has no view with that id.
     */
    public static final class id {
        public static final int action_btn = 2131361851;
        public static final int activity_material_design = 2131361865;
        public static final int ad_description = 2131361868;
        public static final int ad_image = 2131361869;
        public static final int ad_item_layout = 2131361870;
        public static final int ad_layout = 2131361871;
        public static final int ad_ll = 2131361872;
        public static final int ad_logo = 2131361873;
        public static final int ad_submit_title = 2131361875;
        public static final int ad_title = 2131361876;
        public static final int adhint_tv = 2131361879;
        public static final int alltv = 2131361928;
        public static final int artist_tv = 2131361955;
        public static final int back_btn = 2131361962;
        public static final int banner = 2131361963;
        public static final int btn_download = 2131361985;
        public static final int btn_next = 2131361986;
        public static final int btn_play_pause = 2131361987;
        public static final int btn_pre = 2131361988;
        public static final int btn_share = 2131361989;
        public static final int built_icon = 2131361990;
        public static final int built_in_play = 2131361991;
        public static final int built_text = 2131361992;
        public static final int cancel = 2131361996;
        public static final int center_ll = 2131362002;
        public static final int circle = 2131362015;
        public static final int close_iv = 2131362022;
        public static final int common1_hint_tv = 2131362028;
        public static final int common1_ll = 2131362029;
        public static final int common2_hint_tv = 2131362030;
        public static final int common2_ll = 2131362031;
        public static final int common3_hint_tv = 2131362032;
        public static final int common3_ll = 2131362033;
        /**
         * The three common_state ids are separate containers. Code switching between loading, empty
         * and error must address each one; none is derived from another.
         */
        public static final int common_state_empty_ll = 2131362034;
        public static final int common_state_error_ll = 2131362035;
        public static final int common_state_loading_ll = 2131362036;
        public static final int content = 2131362041;
        public static final int content_root = 2131362043;
        public static final int description_tv = 2131362061;
        public static final int div = 2131362076;
        public static final int divider = 2131362077;
        public static final int down_path_text = 2131362078;
        public static final int download_iv = 2131362079;
        public static final int download_tv = 2131362080;
        public static final int duration_iv = 2131362090;
        public static final int duration_tv = 2131362091;
        public static final int equalizer_btn = 2131362104;
        public static final int exittv = 2131362106;
        public static final int external_icon = 2131362157;
        public static final int external_play = 2131362158;
        public static final int external_text = 2131362159;
        public static final int girdview = 2131362179;
        public static final int handle_icon_iv = 2131362187;
        public static final int icon = 2131362195;
        public static final int iconIv = 2131362196;
        public static final int icon_image = 2131362198;
        public static final int icon_iv = 2131362199;
        public static final int image_iv = 2131362206;
        public static final int itemThumbnailView = 2131362217;
        public static final int itemVideoTitleView = 2131362218;
        public static final int item_del = 2131362219;
        public static final int item_icon = 2131362220;
        public static final int list = 2131362234;
        public static final int messages = 2131362438;
        public static final int more_iv = 2131362447;
        public static final int music_cover = 2131362477;
        public static final int native_ad_container = 2131362480;
        public static final int needtv = 2131362493;
        public static final int ok = 2131362507;
        public static final int open_dir = 2131362511;
        public static final int pb = 2131362525;
        public static final int play_iv = 2131362529;
        public static final int player_banner_cl = 2131362530;
        public static final int player_banner_right = 2131362531;
        public static final int player_banner_rocket_iv = 2131362532;
        public static final int player_banner_title_tv = 2131362533;
        public static final int player_cast_iv = 2131362534;
        public static final int poster_iv = 2131362537;
        public static final int profileiv = 2131362538;
        public static final int profiletv = 2131362539;
        public static final int ratetv = 2131362543;
        public static final int result_iv = 2131362547;
        public static final int rootview = 2131362557;
        public static final int round = 2131362558;
        public static final int rv = 2131362563;
        public static final int search_et = 2131362579;
        public static final int search_pan = 2131362582;
        public static final int search_tv = 2131362585;
        public static final int seekBar = 2131362587;
        /**
         * shareIv and share_iv are two different ids with different values. A view declared under one
         * name is not found by looking up the other.
         */
        public static final int shareIv = 2131362591;
        public static final int share_iv = 2131362592;
        public static final int sleep_timer_btn = 2131362604;
        public static final int song_name = 2131362610;
        public static final int space = 2131362612;
        /**
         * star1 to star5 and star_iv1 to star_iv5 are consecutive runs. Indexing from star1 would
         * silently reach star_iv1 past the fifth entry, so fetch each one by name.
         */
        public static final int star1 = 2131362629;
        public static final int star2 = 2131362630;
        public static final int star3 = 2131362631;
        public static final int star4 = 2131362632;
        public static final int star5 = 2131362633;
        public static final int star_iv1 = 2131362634;
        public static final int star_iv2 = 2131362635;
        public static final int star_iv3 = 2131362636;
        public static final int star_iv4 = 2131362637;
        public static final int star_iv5 = 2131362638;
        public static final int start_time = 2131362643;
        public static final int state_empty_tv = 2131362644;
        public static final int state_error_tv = 2131362645;
        public static final int state_loading_progress = 2131362646;
        public static final int state_loading_tv = 2131362647;
        public static final int subtitle_tv = 2131362656;
        public static final int tab = 2131362660;
        public static final int tabLayout = 2131362661;
        public static final int tagView = 2131362663;
        public static final int title = 2131362700;
        public static final int title_tv = 2131362703;
        public static final int titlebar_back = 2131362704;
        public static final int titlebar_ll = 2131362705;
        public static final int titlebar_right = 2131362706;
        public static final int titlebar_title = 2131362707;
        public static final int titlell = 2131362708;
        public static final int total_time = 2131362712;
        public static final int tv = 2131362735;
        public static final int tv11 = 2131362736;
        public static final int tv12 = 2131362737;
        public static final int tv14 = 2131362738;
        /**
         * viewPager and viewpager differ only in case, yet they are distinct ids. Layout XML and code
         * must use exactly the same spelling.
         */
        public static final int viewPager = 2131362746;
        public static final int viewpager = 2131362752;
        private id() {}
    }

    /**
     * Layout ids for setContentView and inflate. Example: activity_sound_audio 2131558428 is
     * 0x7F0D001C, which is type 0x0D, entry 0x1C.
     */
    public static final class layout {
        public static final int activity_sound_audio = 2131558428;
        public static final int activity_sound_audiospeed = 2131558429;
        public static final int activity_sound_bofang = 2131558430;
        public static final int activity_sound_lyric = 2131558431;
        public static final int activity_sound_main = 2131558432;
        public static final int activity_sound_mp3 = 2131558433;
        public static final int activity_sound_mp4video = 2131558434;
        public static final int activity_sound_pinglun = 2131558435;
        public static final int activity_sound_podcast = 2131558436;
        public static final int activity_sound_recognizemusic = 2131558437;
        public static final int activity_sound_search = 2131558438;
        public static final int activity_sound_splash = 2131558439;
        public static final int banner_item_sound_daoliu = 2131558454;
        public static final int common_state_sound_cuowu = 2131558457;
        public static final int common_state_sound_empty = 2131558458;
        public static final int common_state_sound_jiazai = 2131558459;
        public static final int common_state_sound_layout = 2131558460;
        public static final int dialog_bofang_music_sound_select = 2131558478;
        public static final int dialog_sound_gengxin = 2131558479;
        public static final int dialog_sound_likai = 2131558480;
        public static final int dialog_sound_loadingguanggao = 2131558481;
        public static final int dialog_sound_loadingy = 2131558482;
        public static final int dialog_sound_zhiliang = 2131558483;
        public static final int fragment_sound_bendi = 2131558494;
        public static final int fragment_sound_podcast = 2131558495;
        public static final int fragment_sound_search = 2131558496;
        public static final int fragment_sound_sousuo = 2131558497;
        public static final int fragment_sound_xiazai = 2131558498;
        public static final int item_sound_bendi = 2131558502;
        public static final int item_sound_gequ = 2131558503;
        public static final int item_xiazai_sound_song = 2131558504;
        public static final int layout_tag_sound_item = 2131558505;
        public static final int player_fea_sound_dlg = 2131558646;
        /**
         * The double underscore is part of the resource name. Layout XML references must spell it
         * exactly like this.
         */
        public static final int referrer_shengji_sound__dlg = 2131558647;
        public static final int s_tab_sound = 2131558649;
        public static final int s_tab_sound_round = 2131558650;
        private layout() {}
    }

    public static final class mipmap {
        /**
         * 2131689472 is 0x7F0F0000: type 0x0F, entry 0, the first mipmap.
         */
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_tiny = 2131689473;
        private mipmap() {}
    }

    public static final class raw {
        /**
         * 2131820547 is 0x7F110003: package 0x7F, type 0x11, entry 3.
         */
        public static final int keep = 2131820547;
        private raw() {}
    }

    /**
     * String ids. The text itself comes from Resources.getString, which picks the variant for the
     * current locale. Example: app_name 2131886162 is 0x7F120052, which is type 0x12, entry 0x52.
     */
    public static final class string {
        public static final int app_name = 2131886162;
        public static final int bottom_download = 2131886175;
        public static final int bottom_play = 2131886176;
        public static final int bottom_share = 2131886177;
        public static final int cast_to_tv = 2131886183;
        public static final int cast_to_tv_content = 2131886184;
        public static final int choose_player = 2131886189;
        public static final int choose_player_content = 2131886190;
        public static final int delete_dialog_cancle = 2131886214;
        public static final int delete_dialog_content = 2131886215;
        public static final int delete_dialog_ok = 2131886216;
        public static final int delete_dialog_title = 2131886217;
        public static final int download_dialog_content = 2131886218;
        public static final int download_dialog_finish = 2131886219;
        public static final int download_dialog_title = 2131886220;
        public static final int feature_dlg_content = 2131886298;
        public static final int label_next = 2131886302;
        public static final int label_pause = 2131886303;
        public static final int label_play = 2131886304;
        public static final int label_previous = 2131886305;
        public static final int later_btn = 2131886306;
        public static final int lyrics = 2131886307;
        public static final int lyrics_close = 2131886308;
        public static final int lyrics_show = 2131886309;
        public static final int no_permission = 2131886422;
        public static final int notification_channel = 2131886423;
        public static final int notification_channel_desc = 2131886424;
        public static final int popup_permission = 2131886440;
        public static final int profile = 2131886441;
        public static final int profile_close = 2131886442;
        public static final int profile_show = 2131886443;
        public static final int ratehint = 2131886444;
        public static final int rating_btn_complain = 2131886445;
        public static final int rating_btn_satisfy = 2131886446;
        public static final int rating_content = 2131886447;
        public static final int rating_title = 2131886448;
        public static final int state_empty = 2131886457;
        public static final int state_error = 2131886458;
        public static final int state_loading = 2131886459;
        public static final int stop_casting = 2131886461;
        public static final int upgrade_btn = 2131886613;
        public static final int upgrade_music_player = 2131886614;
        private string() {}
    }

    /**
     * Example: AppTheme 2131951658 is 0x7F13002A, which is type 0x13, entry 0x2A.
     */
    public static final class style {
        public static final int AppTheme = 2131951658;
        public static final int BottomDialogStyle = 2131951925;
        /**
         * BottomDialog_Animation has a lower id than BottomDialogStyle even though it is listed after
         * it. Order in this file does not follow id order.
         */
        public static final int BottomDialog_Animation = 2131951924;
        public static final int DialogStyle = 2131951929;
        public static final int MyMaterialTheme = 2131951988;
        public static final int MyMaterialTheme_AppBarOverlay = 2131951989;
        public static final int MyMaterialTheme_Base = 2131951990;
        public static final int MyMaterialTheme_PopupOverlay = 2131951991;
        public static final int MyTheme = 2131951992;
        public static final int ViewsBaseDialogFragment = 2131952376;
        public static final int WhiteRoundCornerButtonStyle = 2131952377;
        public static final int loadingdialog = 2131952760;
        public static final int notification_info = 2131952766;
        public static final int notification_title = 2131952767;
        private style() {}
    }

    /**
     * Each int constant is a position in the int[] of the same prefix below. After
     * obtainStyledAttributes(set, R$styleable.X), read values with TypedArray getters using X_attr
     * indexes. If an array is reordered without updating its indexes, the view reads the wrong
     * attribute without any error.
     */
    public static final class styleable {
        public static final int AZWaveSideBarView_backgroundColor = 0;
        public static final int AZWaveSideBarView_barPadding = 1;
        public static final int AZWaveSideBarView_barWidth = 2;
        public static final int AZWaveSideBarView_contentPadding = 3;
        public static final int AZWaveSideBarView_hintCircleColor = 4;
        public static final int AZWaveSideBarView_hintCircleRadius = 5;
        public static final int AZWaveSideBarView_hintTextColor = 6;
        public static final int AZWaveSideBarView_hintTextSize = 7;
        public static final int AZWaveSideBarView_selectTextColor = 8;
        public static final int AZWaveSideBarView_selectTextSize = 9;
        public static final int AZWaveSideBarView_strokeColor = 10;
        public static final int AZWaveSideBarView_textColor = 11;
        public static final int AZWaveSideBarView_textSize = 12;
        /**
         * CancelableDialog has a single entry, so its only valid index is 0.
         */
        public static final int CancelableDialog_android_gravity = 0;
        public static final int ForegroundImageView_android_foreground = 0;
        public static final int ForegroundImageView_android_foregroundGravity = 1;
        public static final int ProgressWheel_matProg_barColor = 0;
        public static final int ProgressWheel_matProg_barSpinCycleTime = 1;
        public static final int ProgressWheel_matProg_barWidth = 2;
        public static final int ProgressWheel_matProg_circleRadius = 3;
        public static final int ProgressWheel_matProg_fillRadius = 4;
        public static final int ProgressWheel_matProg_linearProgress = 5;
        public static final int ProgressWheel_matProg_progressIndeterminate = 6;
        public static final int ProgressWheel_matProg_rimColor = 7;
        public static final int ProgressWheel_matProg_rimWidth = 8;
        public static final int ProgressWheel_matProg_spinSpeed = 9;
        public static final int PxBlurringView_blurRadius = 0;
        public static final int PxBlurringView_downsampleFactor = 1;
        public static final int PxBlurringView_overlayColor = 2;
        public static final int RoundImageView_radius = 0;
        public static final int RoundImageView_type = 1;
        public static final int RoundTurnButton_android_max = 0;
        public static final int RoundTurnButton_android_progress = 1;
        public static final int RoundTurnButton_android_thumb = 2;
        public static final int RoundTurnButton_progressBackgroundColor = 3;
        public static final int RoundTurnButton_progressBackgroundWidth = 4;
        public static final int RoundTurnButton_progressColor = 5;
        public static final int RoundTurnButton_progressWidth = 6;
        public static final int RoundTurnButton_startAngle = 7;
        public static final int RoundTurnButton_sweepAngle = 8;
        public static final int VerticalSeekBar_android_max = 0;
        public static final int VerticalSeekBar_android_progress = 1;
        public static final int VerticalSeekBar_android_progressDrawable = 2;
        public static final int VerticalSeekBar_android_thumb = 3;

        /**
         * Every array is kept in ascending id order, and each index constant must equal its entry's
         * position. Example: barPadding 2130968708 sits at index 1, right after backgroundColor
         * 2130968691.
         */
        public static final int[] AZWaveSideBarView = {
                attr.backgroundColor, attr.barPadding, attr.barWidth,
                attr.contentPadding, attr.hintCircleColor, attr.hintCircleRadius,
                attr.hintTextColor, attr.hintTextSize, attr.selectTextColor,
                attr.selectTextSize, attr.strokeColor, attr.textColor,
                attr.textSize
        };

        public static final int[] CancelableDialog = {
                0x010100af // android:gravity
        };

        public static final int[] ForegroundImageView = {
                0x01010109, // android:foreground
                0x01010200  // android:foregroundGravity
        };

        public static final int[] ProgressWheel = {
                attr.matProg_barColor, attr.matProg_barSpinCycleTime, attr.matProg_barWidth,
                attr.matProg_circleRadius, attr.matProg_fillRadius, attr.matProg_linearProgress,
                attr.matProg_progressIndeterminate, attr.matProg_rimColor,
                attr.matProg_rimWidth, attr.matProg_spinSpeed
        };

        public static final int[] PxBlurringView = {
                attr.blurRadius, attr.downsampleFactor, attr.overlayColor
        };

        public static final int[] RoundImageView = {
                attr.radius, attr.type
        };

        /**
         * The first three entries are framework ids, package 0x01, matching the indexes
         * RoundTurnButton_android_max, _progress and _thumb (0 to 2). Being below every 0x7F id, they
         * sort ahead of the app's own attributes.
         */
        public static final int[] RoundTurnButton = {
                0x01010136, 0x01010137, 0x01010142, attr.progressBackgroundColor, attr.progressBackgroundWidth,
                attr.progressColor, attr.progressWidth, attr.startAngle,
                attr.sweepAngle
        };

        /**
         * 0x0101013c falls between 0x01010137 and 0x01010142. That is why index 2 is
         * VerticalSeekBar_android_progressDrawable and the thumb moves to index 3.
         */
        public static final int[] VerticalSeekBar = {
                0x01010136, 0x01010137, 0x0101013c, 0x01010142
        };

        private styleable() {}
    }

    public static final class xml {
        /**
         * 2132082690 is 0x7F150002: package 0x7F, type 0x15, entry 2.
         */
        public static final int provider_paths = 2132082690;
        private xml() {}
    }

    private R() {}
}
