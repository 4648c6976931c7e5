package pl.selneria.skgd;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
        waitFor(() -> news.getAdapter() != null && news.getChildCount() > 0);
        waitFor(() -> backend.getRequestCount() >= 3);
        View window = activity.getWindow().getDecorView();
        System.out.println("=== main screen ===\n" + texts(window));
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== saved target/screen.png ===");
    }
}
