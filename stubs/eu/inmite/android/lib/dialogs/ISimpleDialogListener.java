// Stand-in for a dialog library's button callbacks (the library is not served).
package eu.inmite.android.lib.dialogs;

/**
 * Implemented by an activity that hears the dialog's buttons.
 */
public interface ISimpleDialogListener {
    void onPositiveButtonClicked(int requestCode);

    void onNegativeButtonClicked(int requestCode);

    void onNeutralButtonClicked(int requestCode);
}
