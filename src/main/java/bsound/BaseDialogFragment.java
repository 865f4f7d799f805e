/*
 * Base for fragment dialogs whose dialog is always a CancelableDialog with this fragment
 * registered as both its pre-cancel and should-cancel callback. Subclasses therefore control
 * cancelling by overriding canCancel, canBackPress and onPreCancel, and supply content through
 * getLayoutId and bindView. The window size is set again on every onResume. Showing and dismissing
 * go through commits that tolerate a saved state instead of throwing.
 */
package bsound;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import base.util.SizeUtil;

import com.elneren.musicdownload.mp3.StringFog;
import com.tab32.mp3.downloader.music.baixar.download.gratis.freeapp.R;

/**
 * Dialog 基类 fragment：使用 CancelableDialog 作为对话框，宽度固定为 300dp，显示和关闭时允许状态丢失
 */
public abstract class BaseDialogFragment extends DialogFragment implements CancelableDialog.PreCancelCallback, CancelableDialog.ShouldCancelCallback {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate, before onCreateDialog, so the no-frame style and the theme from
        // getTheme are in place when the dialog is built.
        setStyle(STYLE_NO_FRAME, getTheme());
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // onCreateDialog is final, so every subclass gets this dialog; overriding getTheme changes
        // both this dialog's theme and the style set in onCreate.
        CancelableDialog dialog = new CancelableDialog(getActivity(), getTheme());
        // dimAmount is read once here, so overriding it only affects dialogs created afterwards.
        dialog.getWindow().setDimAmount(dimAmount());
        // Registering this fragment means the canCancel, canBackPress and onPreCancel overrides
        // below decide every back press and outside touch.
        dialog.setPreCancelCallback(this);
        dialog.setShouldCancelCallback(this);
        return dialog;
    }

    /**
     * 窗口变暗的幅度，在(0,1]之间
     */
    protected float dimAmount() {
        return 0.5f;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the DialogFragment attaches the
        // returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // bindView runs before the view is returned, so subclasses can look up child views and set
        // listeners there.
        bindView(view);
        return view;

    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void bindView(View view);

    public void showDialog(FragmentManager manager) {
        // Goes through the show override below, so this path also commits with state loss allowed
        // and swallows failures.
        show(manager, getFragmentTag());
    }

    public String getFragmentTag() {
        // The tag ends with this instance's identity hash in hex, so two dialogs of the same class
        // get different tags; for example, a hash of 305441741 adds "1234abcd".
        return StringFog.decrypt("", "") + identityHash();
    }

    protected String identityHash() {
        return Integer.toHexString(System.identityHashCode(this));
    }

    @Override
    public boolean canBackPress() {
        return true;
    }

    @Override
    public boolean canCancel() {
        return true;
    }

    @Override
    public void onPreCancel() {
    }

    @Override
    public int getTheme() {
        return R.style.ViewsBaseDialogFragment;
    }

    private DismissListener dismissListener;

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener runs only after super.onDismiss has finished the fragment's own dismissal
        // handling.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on each resume so the fixed width and wrap-content height hold even after the
        // window attributes were changed while paused.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = SizeUtil.dpToPx(300);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // The fragment is added directly with commitAllowingStateLoss, so showing after
            // onSaveInstanceState does not throw; any Throwable is swallowed, and a failed show
            // leaves no trace.
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (Throwable ignore) {
        }
    }

    @Deprecated
    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // The transaction-based overload is passed through to DialogFragment unchanged and does
        // not get the error swallowing of the overload above.
        return super.show(transaction, tag);
    }

    @Override
    public void dismiss() {
        // Every dismiss uses dismissAllowingStateLoss, so closing after the state has been saved
        // does not throw.
        dismissAllowingStateLoss();
    }

    public interface DismissListener {
        void onDismiss();
    }
}
