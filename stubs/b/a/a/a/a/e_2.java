// Stand-in for a dialog library's button callbacks (the library is not served).
package b.a.a.a.a;

/**
 * Implemented by an activity that hears the dialog's buttons.
 */
public interface e_2 {
    void a(int requestCode);

    void b(int requestCode);

    void c(int requestCode);
}
