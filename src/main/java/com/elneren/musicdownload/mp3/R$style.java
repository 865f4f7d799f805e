package com.elneren.musicdownload.mp3;

/**
 * Example: AppTheme 2131951658 is 0x7F13002A, which is type 0x13, entry 0x2A.
 */
public final class R$style {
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
    private R$style() {}
}
