/*
 * A Dialog whose cancelling is decided by two callbacks instead of the usual cancelable flags. A
 * back press cancels unless the ShouldCancelCallback refuses it through canBackPress. An
 * ACTION_DOWN outside the decor view, beyond the window touch slop, cancels unless canCancel
 * refuses. Every cancel first calls the PreCancelCallback. A gravity given by the theme's
 * CancelableDialog attribute is applied to the window at construction.
 */
package bsound;

import android.app.Dialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;

import androidx.annotation.NonNull;

import com.elneren.musicdownload.mp3.R;

public class CancelableDialog extends Dialog {

    public interface ShouldCancelCallback {
        boolean canCancel();

        boolean canBackPress();
    }

    public interface PreCancelCallback {
        void onPreCancel();
    }

    private PreCancelCallback preCancelCallback;
    private ShouldCancelCallback shouldCancelCallback;

    public CancelableDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        // Index 0 of the CancelableDialog styleable is android:gravity; the array is recycled
        // right after the single read.
        TypedArray typedArray = context.obtainStyledAttributes(themeResId, R.styleable.CancelableDialog);
        int gravity = typedArray.getInt(0, Gravity.NO_GRAVITY);
        typedArray.recycle();

        // With NO_GRAVITY as the default, a theme that sets no gravity leaves the window's gravity
        // as the Dialog created it.
        if (gravity != Gravity.NO_GRAVITY) {
            getWindow().setGravity(gravity);
        }
    }

    private boolean shouldCancelOnTouch(Context context, MotionEvent event) {
        // A null callback counts as allowing cancel; only ACTION_DOWN is considered, and when a
        // window exists its decor view must already be created.
        return (null == shouldCancelCallback || shouldCancelCallback.canCancel())
                && event.getAction() == MotionEvent.ACTION_DOWN
                && isTouchOutsideWindow(context, event)
                && (getWindow() == null || getWindow().peekDecorView() != null);
    }

    private boolean isTouchOutsideWindow(Context context, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // The slop widens the window's bounds; for example, with a slop of 16 and a width of 300,
        // x=310 counts as inside and x=317 as outside.
        int slop = ViewConfiguration.get(context).getScaledWindowTouchSlop();
        final Window window = getWindow();
        if (window == null) {
            // With no window, every touch counts as outside.
            return true;
        }

        final View decorView = getWindow().getDecorView();
        return (x < -slop) || (y < -slop)
                || (x > (decorView.getWidth() + slop)) || (y > (decorView.getHeight() + slop));
    }

    @Override
    public void cancel() {
        // The pre-cancel callback runs before super.cancel, so it sees the dialog while it is
        // still showing.
        if (null != preCancelCallback) {
            preCancelCallback.onPreCancel();
        }

        super.cancel();
    }

    @Override
    public void onBackPressed() {
        // A null callback allows the back press, matching the touch rule.
        if (null == shouldCancelCallback || shouldCancelCallback.canBackPress()) {
            cancel();
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // The isShowing check comes first, so touches after a dismiss never cancel; returning true
        // consumes an outside touch that caused a cancel.
        final boolean isOutsideTouch = isShowing() && shouldCancelOnTouch(getContext(), event);
        if (isOutsideTouch) {
            cancel();
            return true;
        }
        return false;
    }

    public void setShouldCancelCallback(ShouldCancelCallback shouldCancelCallback) {
        this.shouldCancelCallback = shouldCancelCallback;
    }

    public void setPreCancelCallback(PreCancelCallback callback) {
        this.preCancelCallback = callback;
    }

    @Override
    @Deprecated
    public void setCancelable(boolean b) {
    }

    @Override
    @Deprecated
    public void setCanceledOnTouchOutside(boolean b) {
    }
}
