/*
 * Launches the app under Robolectric and waits until the first news row has drawn its image. It
 * then prints the tabs, rows and bottom menu texts and saves the window as a PNG, asserting
 * nothing.
 */
package pl.selneria.skgd;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start, not part of the test suite: the app under Robolectric against the
 * replacement server, printing what the main screen shows and saving it as target/screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppHarness {

    @Test
    public void start() throws IOException {
        MainActivity activity = launch();
        RecyclerView news = activity.findViewById(R.id.news_list_recycler_View);
        // The row can exist before its picture is set, so waiting only for rows could capture the
        // screen without images.
        waitFor(() -> news.getChildCount() > 0
                && ((ImageView) news.getChildAt(0).findViewById(R.id.news_item_image)).getDrawable() != null);

        StringBuilder screen = new StringBuilder("=== main screen ===\n");
        TabLayout tabs = activity.findViewById(R.id.main_tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // The selected tab is marked with [tab]; the others are padded to the same width.
            screen.append(i == tabs.getSelectedTabPosition() ? "[tab] " : " tab  ").append(tabs.getTabAt(i).getText()).append('\n');
        }
        for (int i = 0; i < news.getChildCount(); i++) {
            View row = news.getChildAt(i);
            screen.append("row:  ").append(text(row, R.id.news_item_title)).append("\n      ")
                    .append(text(row, R.id.news_item_description).trim()).append('\n');
        }
        screen.append("menu: ").append(text(activity, R.id.text_1)).append(" | ").append(text(activity, R.id.text_2))
                .append(" | ").append(text(activity, R.id.text_3)).append('\n');
        System.out.print(screen);

        View window = activity.getWindow().getDecorView();
        // The class's NATIVE graphics mode is what makes draw produce real pixels here. The bitmap
        // takes the decor view's laid-out size.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream fails if the target
        // folder does not exist. PNG is lossless, so the quality argument of 100 has no effect.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved target/screen.png");
    }
}
