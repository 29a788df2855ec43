/*
 * Launches the main activity in Robolectric with native graphics and prints the toolbar title, the
 * sidebar rows with their badges and the visible article rows. It then draws the whole window into
 * a PNG. It asserts nothing and serves only to look at the screen.
 */
package com.velreria.beritaselebritis;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.velreria.beritaselebritis.mvc.view.component.activity.ActivityMain;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric as the launcher would, prints what the main screen shows and
 * saves a picture of it as target/main-screen.png. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainScreenExample {

    @Test
    public void showMainScreen() throws Exception {
        ActivityMain activity = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Lets the rows' appearance animations finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        System.out.println("Toolbar: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        ListView sidebar = activity.findViewById(R.id.sidebar);
        // getChildCount covers only the rows laid out on screen, not every adapter item.
        for (int i = 0; i < sidebar.getChildCount(); i++) {
            View row = sidebar.getChildAt(i);
            TextView badge = row.findViewById(R.id.tvBadger);
            // A row that is itself a TextView is printed by its text. Other rows print their title
            // and, when the badge's container is visible, the badge in brackets.
            System.out.println("Sidebar: " + (row instanceof TextView ? ((TextView) row).getText()
                    : ((TextView) row.findViewById(R.id.tvTitle)).getText() + (((View) badge.getParent()).getVisibility() == View.VISIBLE ? " [" + badge.getText() + "]" : "")));
        }
        ListView list = activity.findViewById(android.R.id.list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println("Row: " + ((TextView) row.findViewById(R.id.tvTitle)).getText()
                    + " | " + ((TextView) row.findViewById(R.id.tvPublishDate)).getText());
        }

        View root = activity.getWindow().getDecorView();
        // At xhdpi the 360x640 dp screen is 720x1280 pixels; the bitmap takes the decor view's
        // measured size.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder must already exist relative to the working directory, or opening the
        // file throws.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
