package com.elneren.musicdownload.mp3;

/**
 * String ids. The text itself comes from Resources.getString, which picks the variant for the
 * current locale. Example: app_name 2131886162 is 0x7F120052, which is type 0x12, entry 0x52.
 */
public final class R$string {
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
    private R$string() {}
}
