/*
 * Formats a duration, counted in seconds by its divide-by-60 steps, into two or three zero-padded
 * fields joined by decrypted separators.
 */
package base.util;

import com.elneren.musicdownload.mp3.StringFog;

public class Timeutils {

    public static String padTwo(long number) {

        // A decrypted prefix is added only for values 0 to 9; negative numbers and larger values
        // print plainly.
        if (number >= 0 && number < 10) {

            return StringFog.decrypt("", "") + Long.toString(number);
        }

        return "" + number;
    }


    public static String formatDuration(long time) {

        // Zero and negative durations both return the same fixed decrypted text.
        if (time <= 0) {
            return StringFog.decrypt("", "");
        }

        long factor = 60;
        long minute = time / factor;

        // 125 gives minute 2 and second 5, so only two fields are shown.
        if (minute < factor) {

            long second = time % factor;
            return padTwo(minute) + StringFog.decrypt("", "") + padTwo(second);
        }

        factor = factor * 60;

        long hour = time / factor;

        // From 100 hours, which is 360000 seconds, upward, a fixed decrypted text is returned
        // instead.
        if (hour > 99) {
            return StringFog.decrypt("", "");
        }

        // 3725 gives hour 1, minute 125/60=2 and second 3725-3600-120=5.
        minute = (time % factor) / 60;
        long second = time - hour * factor - minute * 60;

        return padTwo(hour) + StringFog.decrypt("", "") + padTwo(minute) + StringFog.decrypt("", "") + padTwo(second);
    }
}
