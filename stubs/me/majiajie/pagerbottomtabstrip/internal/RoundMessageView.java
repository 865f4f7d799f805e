/* Stand-in for the pager-bottom-tab-strip library, which no registry serves: the tab item base and its message badge. */
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** A red round badge: a dot for "has message", or the number of messages; hidden when there is none. */
public class RoundMessageView extends TextView {
    public RoundMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(Color.RED);
        setBackground(dot);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setVisibility(View.GONE);
    }

    public void setHasMessage(boolean hasMessage) {
        setText("");
        setVisibility(hasMessage ? View.VISIBLE : View.GONE);
    }

    public void setMessageNumber(int number) {
        setText(number > 0 ? String.valueOf(number) : "");
        setVisibility(number > 0 ? View.VISIBLE : View.GONE);
    }
}
