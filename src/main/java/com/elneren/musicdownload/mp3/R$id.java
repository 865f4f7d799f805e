package com.elneren.musicdownload.mp3;

/**
 * View ids passed to findViewById. Example: action_btn 2131361851 is 0x7F0A003B, which is type
 * 0x0A, entry 0x3B. A lookup returns null when the current layout has no view with that id.
 */
public final class R$id {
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
    private R$id() {}
}
