package com.elneren.musicdownload.mp3;

/**
 * Drawable ids, for example bg_player_sound_banner 2131230947, which is 0x7F0800E3 (type 0x08,
 * entry 0xE3). Ids are assigned when resources are built and can shift as resources are added or
 * removed, so never store them in preferences, files or databases. Store the name and resolve it
 * again.
 */
public final class R$drawable {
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
    private R$drawable() {}
}
