// Stand-in for a dialog library's builder (the library is not served).
package b.a.a.a.a;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;

/**
 * Builds and shows a two-button dialog whose buttons call the activity's e_2.
 */
public class s {
    private final FragmentManager fm;
    private final Bundle args = new Bundle();

    s(FragmentManager fm) {
        this.fm = fm;
    }

    public s a(int requestCode) {
        args.putInt("code", requestCode);
        return this;
    }

    public s a(String title) {
        args.putString("title", title);
        return this;
    }

    public s a(CharSequence message) {
        args.putCharSequence("message", message);
        return this;
    }

    public s d(int positiveTextRes) {
        args.putInt("positive", positiveTextRes);
        return this;
    }

    public s e(int negativeTextRes) {
        args.putInt("negative", negativeTextRes);
        return this;
    }

    public void c() {
        Frag f = new Frag();
        f.setArguments(args);
        f.show(fm, "dialog");
    }

    /**
     * The shown dialog.
     */
    public static class Frag extends DialogFragment implements DialogInterface.OnClickListener {
        public Frag() {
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
            if (!(getActivity() instanceof e_2)) {
                return;
            }
            e_2 l = (e_2) getActivity();
            int code = getArguments().getInt("code");
            if (which == DialogInterface.BUTTON_POSITIVE) {
                l.a(code);
            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                l.b(code);
            }
        }
    }
}
