package com.elneren.musicdownload.mp3;

/**
 * Each value is a resource id, not a color. Resolve it through Resources before drawing. Example:
 * bg 2131099711 is 0x7F06003F, which is package 0x7F, type 0x06, entry 0x3F.
 */
public final class R$color {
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
    private R$color() {}
}
