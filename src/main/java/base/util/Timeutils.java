package base.util;

import com.elneren.musicdownload.mp3.StringFog;

public class Timeutils {

    public static String padTwo(long number) {

        if (number >= 0 && number < 10) {

            return StringFog.dd446cd56("", "") + Long.toString(number);
        }

        return "" + number;
    }


    public static String formatDuration(long time) {

        if (time <= 0) {
            return StringFog.dd446cd56("", "");
        }

        long factor = 60;
        long minute = time / factor;

        if (minute < factor) {

            long second = time % factor;
            return padTwo(minute) + StringFog.dd446cd56("", "") + padTwo(second);
        }

        factor = factor * 60;

        long hour = time / factor;

        if (hour > 99) {
            return StringFog.dd446cd56("", "");
        }

        minute = (time % factor) / 60;
        long second = time - hour * factor - minute * 60;

        return padTwo(hour) + StringFog.dd446cd56("", "") + padTwo(minute) + StringFog.dd446cd56("", "") + padTwo(second);
    }
}
