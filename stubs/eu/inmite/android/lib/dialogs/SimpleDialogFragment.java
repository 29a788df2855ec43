// Stand-in for a dialog library's simple dialog and its builder (the library is not served).
package eu.inmite.android.lib.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

/**
 * A two-button dialog whose buttons call the activity's ISimpleDialogListener.
 */
public class SimpleDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    public static SimpleDialogBuilder createBuilder(Context context, FragmentManager fm) {
        // The context goes unused here, whereas the library's builder keeps it to turn resource
        // ids into text.
        return new SimpleDialogBuilder(fm);
    }

    @Override
    public Dialog onCreateDialog(Bundle state) {
        Bundle b = getArguments();
        return new AlertDialog.Builder(getActivity()).setTitle(b.getString("title"))
                .setMessage(b.getCharSequence("message"))
                .setPositiveButton(b.getInt("positive"), this)
                .setNegativeButton(b.getInt("negative"), this).create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the host activity is asked here, whereas the library first asks a target fragment
        // when one is set.
        if (!(getActivity() instanceof ISimpleDialogListener)) {
            return;
        }
        ISimpleDialogListener l = (ISimpleDialogListener) getActivity();
        int code = getArguments().getInt("code");
        if (which == DialogInterface.BUTTON_POSITIVE) {
            l.onPositiveButtonClicked(code);
        } else if (which == DialogInterface.BUTTON_NEGATIVE) {
            l.onNegativeButtonClicked(code);
        }
    }

    /**
     * Builds and shows the dialog.
     */
    public static class SimpleDialogBuilder {
        private final FragmentManager fm;
        private final Bundle args = new Bundle();

        SimpleDialogBuilder(FragmentManager fm) {
            this.fm = fm;
        }

        public SimpleDialogBuilder setRequestCode(int requestCode) {
            args.putInt("code", requestCode);
            return this;
        }

        public SimpleDialogBuilder setTitle(String title) {
            args.putString("title", title);
            return this;
        }

        public SimpleDialogBuilder setMessage(CharSequence message) {
            args.putCharSequence("message", message);
            return this;
        }

        public SimpleDialogBuilder setPositiveButtonText(int positiveTextRes) {
            args.putInt("positive", positiveTextRes);
            return this;
        }

        public SimpleDialogBuilder setNegativeButtonText(int negativeTextRes) {
            args.putInt("negative", negativeTextRes);
            return this;
        }

        public void show() {
            SimpleDialogFragment f = new SimpleDialogFragment();
            f.setArguments(args);
            f.show(fm, "dialog");
        }
    }
}
