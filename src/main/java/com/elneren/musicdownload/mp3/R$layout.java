package com.elneren.musicdownload.mp3;

/**
 * Layout ids for setContentView and inflate. Example: activity_sound_audio 2131558428 is
 * 0x7F0D001C, which is type 0x0D, entry 0x1C.
 */
public final class R$layout {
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
    private R$layout() {}
}
