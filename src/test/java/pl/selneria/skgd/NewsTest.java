/*
 * Robolectric tests of the news feed against a local HTTP backend whose site address is
 * BackendStub.SITE. They cover the first page of the list, the next page added on scrolling,
 * pull-to-refresh, failures with their snackbar and retry, the article screen with attachments and
 * sharing, and OneSignal notifications. Most of the work runs asynchronously, so the tests wait
 * for adapters, view holders, drawables and started intents before asserting. Tests that take the
 * backend down start a fresh one in the shared backend field before they expect loading to succeed
 * again.
 */
package pl.selneria.skgd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.onesignal.OSNotification;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OneSignal;

import java.io.IOException;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import pl.selneria.skgd.model.News;
import pl.selneria.skgd.tabs.news.NewsActivity;
import stub.BackendStub;

public class NewsTest extends AppHarness {
    /**
     * Prefix of the uploaded media files on the backend site, used to build the expected image and
     * attachment URLs.
     */
    private static final String UPLOADS = BackendStub.SITE + "/wp-content/uploads/";

    private static RecyclerView newsList(MainActivity activity) {
        RecyclerView list = activity.findViewById(R.id.news_list_recycler_View);
        // The adapter is set only after the first page arrives, so this waits for both the adapter
        // and at least one row.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // RecyclerView binds only rows near the viewport, so the row is scrolled to first and then
        // waited for until its holder exists.
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.news_item_title)).getText().toString();
    }

    @Test
    public void firstPageListsCategoryPostsWithImagesFromTheirMedia() {
        RecyclerView list = newsList(launch());

        // The first page holds exactly ten posts.
        assertEquals(10, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("Jarmark adwentowy w Opolu", title(first));
        String excerpt = ((TextView) first.findViewById(R.id.news_item_description)).getText().toString().trim();
        // The excerpt is trimmed before checking that it ends with the ellipsis marker, and the
        // excerpt is passed as the failure message.
        assertTrue(excerpt, excerpt.endsWith("kół DFK […]"));
        ImageView image = first.findViewById(R.id.news_item_image);
        // The image loads after binding, so the row is tapped only once a drawable is set.
        waitFor(() -> image.getDrawable() != null);
        first.performClick();
        // The start is recorded on the application's shadow, not on the activity's.
        Intent open = shadowOf(app()).getNextStartedActivity();
        assertEquals(UPLOADS + "news-500.png", open.getStringExtra(NewsActivity.NEWS_IMAGE_KEY));
    }

    @Test
    public void scrollingToTheEndAddsTheNextPageAndPullingRefreshes() {
        RecyclerView list = newsList(launch());
        RecyclerView.Adapter<?> firstAdapter = list.getAdapter();

        // Position 9 is the last row of the first page. Reaching it loads the next page, which
        // holds two posts, giving 10 + 2 = 12 rows.
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        assertEquals("Zebranie zarządu", title(row(list, 11)));

        SwipeRefreshLayout refresh = ((View) list.getParent()).findViewById(R.id.news_list_swipe_to_refresh);
        // SwipeRefreshLayout offers no getter for its listener, so the private mListener field is
        // read and called as a pull gesture would.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(refresh, "mListener").onRefresh();
        // A refresh installs a new adapter, so the change of instance marks its end, and the count
        // drops back to the first page's ten.
        waitFor(() -> list.getAdapter() != firstAdapter);
        assertEquals(10, list.getAdapter().getItemCount());
        assertNotSame(firstAdapter, list.getAdapter());
    }

    @Test
    public void aFailedNextPageHidesItsSpinnerAndIsAskedForAgain() throws IOException {
        MainActivity activity = launch();
        RecyclerView list = newsList(activity);
        // The backend goes down after the first page loaded, so only the next-page request fails.
        takeBackendDown();
        list.scrollToPosition(9);
        waitFor(() -> texts(activity.getWindow().getDecorView()).contains("Brak połączenia z internetem"));
        // After the failure the bottom spinner must be gone, not left spinning.
        assertEquals(View.GONE, activity.findViewById(R.id.news_list_progress_bottom).getVisibility());

        backend = BackendStub.start();
        // Scrolling back to the top and then to row 9 again makes the list reach its end anew.
        // That renewed reach is what asks for the failed page again, and this time it brings the
        // list to 12 rows.
        list.scrollToPosition(0);
        idle();
        list.scrollToPosition(9);
        waitFor(() -> list.getAdapter().getItemCount() == 12);
    }

    @Test
    public void rowTapOpensTheNewsWithAttachmentsAndSharesItsLink() {
        RecyclerView list = newsList(launch());
        row(list, 0).performClick();
        NewsActivity news = start(NewsActivity.class, shadowOf(app()).getNextStartedActivity());

        assertEquals("Jarmark adwentowy w Opolu", ((TextView) news.findViewById(R.id.news_title)).getText().toString());
        // The date line joins the date and the time with a comma and a space.
        assertEquals("2026-11-28, 10:15:00", ((TextView) news.findViewById(R.id.news_date)).getText().toString());
        assertEquals("Aktualności", news.getSupportActionBar().getTitle());
        // The article body goes into the WebView through loadDataWithBaseURL, so its HTML is read
        // from the shadow.
        String body = shadowOf((WebView) news.findViewById(R.id.news_text)).getLastLoadDataWithBaseURL().data;
        assertTrue(body.contains("Więcej informacji w biurze organizacji."));
        WebView files = news.findViewById(R.id.news_files);
        // The attachments WebView is filled later than the body, hence the wait before its HTML is
        // checked.
        waitFor(() -> shadowOf(files).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(files).getLastLoadDataWithBaseURL().data.contains(UPLOADS + "program-jarmarku.pdf"));

        shadowOf(news).clickMenuItem(R.id.action_share_news);
        // Sharing starts a chooser that wraps the share intent, and the post's link travels as
        // EXTRA_TEXT.
        Intent chooser = shadowOf(news).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(BackendStub.SITE + "/jarmark-adwentowy/", share.getStringExtra(Intent.EXTRA_TEXT));
        // The home button finishes the article screen.
        shadowOf(news).clickMenuItem(android.R.id.home);
        assertTrue(news.isFinishing());
    }

    @Test
    public void aPrivateMediaItemTakesTheImageFromTheArticlePage() {
        RecyclerView list = newsList(launch());
        // The third row's post has a private media item, so its image URL comes from the article
        // page (news-502.png) instead of the media entry.
        View third = row(list, 2);
        ImageView image = third.findViewById(R.id.news_item_image);
        waitFor(() -> image.getDrawable() != null);

        third.performClick();
        Intent open = shadowOf(app()).getNextStartedActivity();
        assertEquals(UPLOADS + "news-502.png", open.getStringExtra(NewsActivity.NEWS_IMAGE_KEY));
    }

    @Test
    public void aNotificationOpensItsNewsBehindTheLoader() throws Exception {
        // An opened notification carrying news_id 118 makes the app start the main screen from the
        // application context.
        OneSignal.openNotification(new OSNotificationOpenedResult(
                new OSNotification(new JSONObject().put("news_id", 118)),
                new OSNotificationAction(OSNotificationAction.ActionType.Opened, null)));
        MainActivity main = start(MainActivity.class, shadowOf(app()).getNextStartedActivity());
        View loader = main.findViewById(R.id.main_loader_news_from_notificatification);
        // The main screen shows its loader while it fetches the post named in the notification.
        assertEquals(View.VISIBLE, loader.getVisibility());

        // peekNextStartedActivity leaves the intent in place, so the following
        // getNextStartedActivity still returns it.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent open = shadowOf(main).getNextStartedActivity();
        News opened = (News) open.getSerializableExtra(NewsActivity.NEWS_KEY);
        assertEquals(118, opened.getId());
        waitFor(() -> loader.getVisibility() == View.GONE);
        // Once the article has been opened, the loader hides and the DFK button shows again.
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_button_dfk).getVisibility());

        // Its media item is private: the activity takes the image from the article page.
        NewsActivity news = start(NewsActivity.class, open);
        assertEquals("Spotkanie seniorów", text(news, R.id.news_title));
        ImageView image = news.findViewById(R.id.news_image_view);
        waitFor(() -> image.getDrawable() != null);
        // The image URL taken from the article page ends up on the News object read from the
        // intent, after the image itself has loaded.
        waitFor(() -> (UPLOADS + "news-502.png").equals(opened.getImageUrl()));
    }

    @Test
    public void theShareButtonOfANotificationSharesItsUrl() throws Exception {
        // The share action on a notification with a share_url opens a chooser straight from the
        // application context, and that URL becomes the shared text.
        OneSignal.openNotification(new OSNotificationOpenedResult(
                new OSNotification(new JSONObject().put("share_url", "http://association.example/x/")),
                new OSNotificationAction(OSNotificationAction.ActionType.ActionTaken, "share")));

        Intent chooser = shadowOf(app()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://association.example/x/", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aFailedLoadShowsTheSnackbarWhoseRetryLoads() throws IOException {
        // The backend is down before launch, so the very first page fails and the snackbar
        // appears.
        takeBackendDown();
        MainActivity activity = launch();
        View window = activity.getWindow().getDecorView();
        waitFor(() -> texts(window).contains("Brak połączenia z internetem"));

        backend = BackendStub.start();
        // The retry button is Material's snackbar action view, found by the library's own id.
        View retry = window.findViewById(com.google.android.material.R.id.snackbar_action);
        assertEquals("Ponów", ((TextView) retry).getText().toString());
        retry.performClick();
        // Retrying with the backend back up loads the full first page of ten.
        assertEquals(10, newsList(activity).getAdapter().getItemCount());
    }
}
