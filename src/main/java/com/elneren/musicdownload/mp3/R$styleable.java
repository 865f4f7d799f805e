package com.elneren.musicdownload.mp3;

/**
 * Each int constant is a position in the int[] of the same prefix below. After
 * obtainStyledAttributes(set, R$styleable.X), read values with TypedArray getters using X_attr
 * indexes. If an array is reordered without updating its indexes, the view reads the wrong
 * attribute without any error.
 */
public final class R$styleable {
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
            R$attr.backgroundColor, R$attr.barPadding, R$attr.barWidth,
            R$attr.contentPadding, R$attr.hintCircleColor, R$attr.hintCircleRadius,
            R$attr.hintTextColor, R$attr.hintTextSize, R$attr.selectTextColor,
            R$attr.selectTextSize, R$attr.strokeColor, R$attr.textColor,
            R$attr.textSize
    };

    public static final int[] CancelableDialog = {
            0x010100af // android:gravity
    };

    public static final int[] ForegroundImageView = {
            0x01010109, // android:foreground
            0x01010200  // android:foregroundGravity
    };

    public static final int[] ProgressWheel = {
            R$attr.matProg_barColor, R$attr.matProg_barSpinCycleTime, R$attr.matProg_barWidth,
            R$attr.matProg_circleRadius, R$attr.matProg_fillRadius, R$attr.matProg_linearProgress,
            R$attr.matProg_progressIndeterminate, R$attr.matProg_rimColor,
            R$attr.matProg_rimWidth, R$attr.matProg_spinSpeed
    };

    public static final int[] PxBlurringView = {
            R$attr.blurRadius, R$attr.downsampleFactor, R$attr.overlayColor
    };

    public static final int[] RoundImageView = {
            R$attr.radius, R$attr.type
    };

    /**
     * The first three entries are framework ids, package 0x01, matching the indexes
     * RoundTurnButton_android_max, _progress and _thumb (0 to 2). Being below every 0x7F id, they
     * sort ahead of the app's own attributes.
     */
    public static final int[] RoundTurnButton = {
            0x01010136, 0x01010137, 0x01010142, R$attr.progressBackgroundColor, R$attr.progressBackgroundWidth,
            R$attr.progressColor, R$attr.progressWidth, R$attr.startAngle,
            R$attr.sweepAngle
    };

    /**
     * 0x0101013c falls between 0x01010137 and 0x01010142. That is why index 2 is
     * VerticalSeekBar_android_progressDrawable and the thumb moves to index 3.
     */
    public static final int[] VerticalSeekBar = {
            0x01010136, 0x01010137, 0x0101013c, 0x01010142
    };

    private R$styleable() {}
}
