// Stand-in for a dialog library's entry point (the library is not served).
package b.a.a.a.a;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

/**
 * Gives a dialog builder.
 */
public class o {
    public static s a(FragmentActivity activity, FragmentManager fm) {
        return new s(fm);
    }
}
