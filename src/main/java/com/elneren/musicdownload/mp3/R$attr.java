package com.elneren.musicdownload.mp3;

/**
 * Ids of custom view attributes. The R$styleable arrays hold these same values, so any change here
 * must be matched there. Example: backgroundColor 2130968691 is 0x7F040073, which is package 0x7F,
 * type 0x04, entry 0x73. These are compile-time constants, so callers carry copies of the values
 * and must be recompiled when the values change.
 */
public final class R$attr {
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
    private R$attr() {}
}
