/*
 * Shows one news article passed in by Intent: title, date, HTML body, an attachments block and a
 * header image, plus a share action for its link. onCreate sets up the layout, view bindings and
 * image loader, then initViews fills everything, with body and attachments loaded into two
 * WebViews wrapped by getHtmlData. The header image comes from a passed URL, else the
 * featured-media JSON, else, after a 401, an img scraped from the article page. Network and page
 * fetches run off the main thread and hand results back to it before touching views.
 */
package pl.selneria.skgd.tabs.news;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.lang.reflect.Type;

import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

import pl.selneria.skgd.R;
import pl.selneria.skgd.data.DataManager;
import pl.selneria.skgd.model.Media;
import pl.selneria.skgd.model.News;

public class NewsActivity extends AppCompatActivity {

    /**
     * Intent extra key for the News object; NewsListAdapter puts it and initViews reads it with
     * getSerializableExtra.
     */
    public static final String NEWS_KEY = "news_key";
    /**
     * Intent extra key for an already known header image URL; when it is absent or null, initViews
     * falls back to the featured-media lookup.
     */
    public static final String NEWS_IMAGE_KEY = "news_image_key";


    /**
     * Taken from the intent in initViews; its link is reused for both page fetches and for
     * sharing, and a found image URL is written back into it.
     */
    private News news;
    private long newsId;

    @BindView(R.id.news_progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.news_image_view)
    ImageView imageView;

    @BindView(R.id.news_date)
    TextView textViewDate;

    @BindView(R.id.news_title)
    TextView textViewTitle;

    @BindView(R.id.news_text)
    WebView webViewNews;

    @BindView(R.id.news_files)
    WebView webViewFiles;

    /**
     * Options shared by every displayImage call here: cache in memory and on disk, and decode as
     * RGB_565, which takes two bytes per pixel instead of four.
     */
    private DisplayImageOptions displayImageOptions;
    private ImageLoader imageLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Must follow setContentView, because binding looks the views up in the window content
        // that setContentView just inflated.
        ButterKnife.bind(this);
        // Transparent backgrounds let the layout's own background show through both WebViews.
        webViewFiles.setBackgroundColor(Color.TRANSPARENT);
        webViewNews.setBackgroundColor(Color.TRANSPARENT);

        displayImageOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        imageLoader = ImageLoader.getInstance();
        // ImageLoader is a process-wide singleton; calling init on it again keeps the first
        // configuration, so repeated onCreate calls and the adapter's init do not conflict.
        imageLoader.init(new ImageLoaderConfiguration.Builder(this).build());
        // The only call, and it passes true, so news is always read from the intent.
        initViews(true);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initViews(boolean isNewInstance) {
        // Picks the Polish or German string resource by DataManager.isPolishLanguage(); the share
        // dialog title makes the same choice.
        String title = getResources().getString(DataManager.isPolishLanguage() ? R.string.news: R.string.news_de);
        getSupportActionBar().setTitle(title);

        if (isNewInstance) {
            news = (News) getIntent().getSerializableExtra(NEWS_KEY);
            newsId = news.getId();
        }


        // Jsoup.connect(...).get() does blocking network I/O, which Android forbids on the main
        // thread, so the fetch runs on a plain thread and only the view work is posted back with
        // runOnUiThread.
        new Thread(()-> {
            try {
                // Only the first element matching div#archives-2 is used; a page without one
                // leaves webViewFiles empty.
                Element archives = Jsoup.connect(news.getLink()).get().select("div#archives-2").first();
                // isFinishing is checked before posting, so no view work is queued once the
                // activity is closing.
                if (archives != null && !isFinishing()){
                    runOnUiThread(() -> {
                        webViewFiles.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                        webViewFiles.loadDataWithBaseURL("", getHtmlData(archives.html()), "text/html", "UTF-8", "");
                        // URLs the WebView treats as downloads are handed to whichever app handles
                        // ACTION_VIEW for them.
                        webViewFiles.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        });
                    });
                }
            } catch (Exception e) {
                // Any failure, such as no network or a bad link, only prints a stack trace, and
                // the attachments view stays empty.
                e.printStackTrace();
            }
        }).start();

        // A URL passed by the list row skips every lookup and is displayed straight away.
        String newsImage = getIntent().getStringExtra(NEWS_IMAGE_KEY);
        if (newsImage != null){
            // Each listener here shows the progress bar while loading and restores the image on
            // success, failure or cancel, so the bar is hidden again however the request ends.
            imageLoader.displayImage(newsImage, imageView, displayImageOptions, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    showImageLoader(true);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    showImageLoader(false);
                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    showImageLoader(false);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    showImageLoader(false);
                }
            });
        } else if (news.getLinks() != null && news.getLinks().getFeaturedMedia() != null && news.getLinks().getFeaturedMedia().size() > 0 && news.getLinks().getFeaturedMedia().get(0).isEmbeddable()){
            // Reached only when no image URL was passed and the first featured-media link is
            // marked embeddable; its href is fetched as JSON.
            AndroidNetworking.get(news.getLinks().getFeaturedMedia().get(0).getHref())
                    .setTag("aaa")
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                @Override
                public void onResponse(JSONObject response) {
                    Type type = new TypeToken<Media>(){}.getType();
                    Media media = new Gson().fromJson(response.toString(), type);
                    // guid.rendered holds the image URL; a response without it leaves the image
                    // view unchanged.
                    if (media.getGuid() != null && media.getGuid().getRendered() != null) {
                        imageLoader.displayImage(media.getGuid().getRendered(), imageView, displayImageOptions, new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                showImageLoader(true);
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                showImageLoader(false);
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                showImageLoader(false);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                                showImageLoader(false);
                            }
                        });
                        news.setImageUrl(media.getGuid().getRendered());
                    }
                }

                @Override
                public void onError(ANError anError) {
                    // Only a 401 from the media endpoint starts the page-scraping fallback; any
                    // other error leaves the image view unchanged.
                    if (anError.getErrorCode() == 401) {
                        Log.e("Zenon", anError.toString());
                        // Take the featured image straight from the article page instead
                        new Thread(()-> {
                            try {
                                // Scans every img on the article page, again on a worker thread
                                // because Jsoup blocks.
                                Elements elements = Jsoup.connect(news.getLink()).get().select("img");
                                for (Element element: elements) {
                                    // The first img that passes this class test supplies the URL,
                                    // and the break below stops the scan, so at most one image is
                                    // loaded.
                                    if (element.hasClass("attachment-500x500 size-500x500 wp-post-image")){
                                        String url = element.attr("src");
                                        Log.e("Zenon", "has element, " + url);
                                        // displayImage touches the ImageView, so it is posted to
                                        // the main looper instead of being called from this worker
                                        // thread.
                                        Handler handler = new Handler(Looper.getMainLooper());
                                        handler.post(()-> imageLoader.displayImage(url, imageView, displayImageOptions, new ImageLoadingListener() {
                                            @Override
                                            public void onLoadingStarted(String imageUri, View view) {
                                                showImageLoader(true);
                                            }

                                            @Override
                                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                                showImageLoader(false);
                                                Log.e("Zenon", "failed");
                                            }

                                            @Override
                                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                                showImageLoader(false);
                                            }

                                            @Override
                                            public void onLoadingCancelled(String imageUri, View view) {
                                                showImageLoader(false);
                                                Log.e("Zenon", "canceled");
                                            }
                                        }));
                                        // Runs on the worker thread right after posting, possibly
                                        // before the posted display has started.
                                        news.setImageUrl(url);
                                        break;
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }).start();
                    }
                }
            });
        }

        if (news != null && news.getTitle() != null) {
            textViewTitle.setText(Html.fromHtml(news.getTitle().getRendered()));
        }

        String date = news.getDate();
        // replaceAll treats "T" as a regular expression matching each capital T, so a date and
        // time joined by T are shown as "date, time".
        date = date.replaceAll("T", ", ");
        textViewDate.setText(date);

        // JavaScript must be on for injectCSS, whose javascript: URLs set the body colours once
        // the page has loaded.
        webViewNews.getSettings().setJavaScriptEnabled(true);
        webViewNews.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // The article HTML is wrapped by getHtmlData, so images, iframes and tables fit the view
        // width.
        webViewNews.loadDataWithBaseURL("", getHtmlData(news.getContent().getRendered()), "text/html", "UTF-8", "");
        // onPageFinished fires after the wrapped HTML has loaded, once document.body exists for
        // injectCSS to style.
        webViewNews.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                injectCSS();
                super.onPageFinished(view, url);
            }
        });
    }



    /**
     * Wraps a body fragment in a full HTML page whose style block caps images and iframes at the
     * view width, keeping their aspect ratio, and draws table borders and text in white for night
     * mode, black otherwise.
     */
    private String getHtmlData(String bodyHTML) {
        String tableStyle = isUsingNightModeResources() ? "table, th, td {table-layout: fixed; border: 1px solid white; border-collapse: collapse; color:#fff;}": "table, th, td {table-layout: fixed; border: 1px solid black; border-collapse: collapse; color:#000;}";
        String head = "<head>" +
                "<style>img{max-width: 100%; width:auto; height: auto;}\n" +
                "iframe{max-width: 100%; width:auto; height: auto;}\n" +
                tableStyle +
                "</style>" +
                "</head>";
        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    /**
     * Swaps image and progress bar: true shows only the bar, false only the image, and GONE frees
     * the hidden view's space.
     */
    private void showImageLoader(boolean showLoader) {
        int progressVisible = showLoader ? View.VISIBLE: View.GONE;
        int imageVisible = showLoader ? View.GONE: View.VISIBLE;
        imageView.setVisibility(imageVisible);
        progressBar.setVisibility(progressVisible);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the share action; returning true makes the menu appear.
        getMenuInflater().inflate(R.menu.news_menu, menu);
        return true;
    }

    /**
     * Each javascript: URL runs one statement in the loaded page: white text on black in night
     * mode, black on white otherwise. Only the article WebView is styled this way.
     */
    private void injectCSS() {
        if(isUsingNightModeResources()) {
            webViewNews.loadUrl("javascript:document.body.style.setProperty(\"color\", \"white\");");
            webViewNews.loadUrl("javascript:document.body.style.setProperty(\"background-color\", \"black\");");
        } else {
            webViewNews.loadUrl("javascript:document.body.style.setProperty(\"color\", \"black\");");
            webViewNews.loadUrl("javascript:document.body.style.setProperty(\"background-color\", \"white\");");
        }
    }

    private boolean isUsingNightModeResources() {
        // uiMode packs several flags; masking with UI_MODE_NIGHT_MASK keeps only the night bits
        // for comparison with UI_MODE_NIGHT_YES, read fresh on each call.
        return ((getBaseContext().getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up arrow enabled in onCreate simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
        } else if (item.getItemId() == R.id.action_share_news) {
            // Shares only the article link as plain text, through a chooser with a localized
            // title.
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, news.getLink());
            startActivity(Intent.createChooser(share, getResources().getString(DataManager.isPolishLanguage() ? R.string.share_pl: R.string.share_de)));
        }
        // Handled items still fall through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }
}
