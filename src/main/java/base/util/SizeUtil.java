/*
 * Converts dp to pixels using the application context's display metrics; init must run before
 * dpToPx.
 */
package base.util;

import android.content.Context;
import android.util.TypedValue;

public class SizeUtil {

    private static Context appContext;

    public static void init(Context context) {

        appContext = context.getApplicationContext();
    }

    public static int dpToPx(int dp) {

        // The cast truncates: 3 dp at density 2.625 gives 7.875, which becomes 7.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, appContext.getResources().getDisplayMetrics());

    }


}
