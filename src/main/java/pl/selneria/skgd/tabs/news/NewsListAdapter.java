/*
 * Feeds a RecyclerView with news rows; each row shows a shortened excerpt, the title and an image,
 * and tapping it opens NewsActivity. Items come from modelList in BaseAdapter, and
 * onBindViewHolder hands each one to its holder's setNews. The image follows the same path as in
 * NewsActivity: a URL already stored on the News, else the featured-media JSON, else, after a 401,
 * an img scraped from the article page. A found URL is written back to the News, so a later bind
 * or tap can reuse it.
 */
package pl.selneria.skgd.tabs.news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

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
import pl.selneria.skgd.model.Media;
import pl.selneria.skgd.model.News;
import pl.selneria.skgd.utils.BaseAdapter;

public class NewsListAdapter extends BaseAdapter<NewsListAdapter.NewsViewHolder, News> {

    /**
     * Used to start NewsActivity when a row is tapped and to build the ImageLoader configuration.
     */
    private Context context;

    /**
     * Same options as NewsActivity uses: memory and disk caching, and RGB_565 decoding.
     */
    private DisplayImageOptions displayImageOptions;
    private ImageLoader imageLoader;

    public NewsListAdapter(Context context) {
        this.context = context;
        displayImageOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        imageLoader = ImageLoader.getInstance();
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(context).build();
        // Calling init again on the already initialized singleton keeps the first configuration,
        // so whichever of this adapter and NewsActivity runs first sets it.
        imageLoader.init(configuration);
    }

    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout parameters but not attached; RecyclerView attaches
        // the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_item, parent, false);
        return new NewsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        // Keeps this holder out of the recycled pool, so a holder whose image requests are still
        // running is not rebound to another item that a late result could overwrite.
        holder.setIsRecyclable(false);
        News news = modelList.get(position);
        holder.setNews(news);
    }

    /**
     * An inner class rather than a static one, so it can use the adapter's context, imageLoader
     * and displayImageOptions.
     */
    class NewsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @BindView(R.id.news_item_description)
        TextView textViewDescription;

        @BindView(R.id.news_item_title)
        TextView textViewTitle;

        @BindView(R.id.news_item_image)
        ImageView imageView;

        @BindView(R.id.news_item_loader)
        ProgressBar progressBar;

        /**
         * The item shown last; onClick sends it to NewsActivity, and the image lookups write a
         * found URL into it.
         */
        private News news;

        public NewsViewHolder(View itemView) {
            super(itemView);
            // Binding must come before setNews, which writes to these view fields.
            ButterKnife.bind(this, itemView);
            // The whole row is the tap target, handled by onClick below.
            itemView.setOnClickListener(this);
        }

        // Cuts long excerpts at the last space before their middle
        private String getHalfOfDescription(String description) {
            // Only excerpts of 150 characters or more are cut, counting HTML markup. For 200
            // characters, half starts at 100 and walks back to the nearest space, say 96.
            // Characters 0 to 95 are kept and " [&hellip;]</p>" is appended to close the
            // paragraph. If no space precedes the middle, charAt throws.
            if (description != null && description.length() >= 150) {
                int half = description.length() / 2;
                while(description.charAt(half) != ' '){
                    half--;
                }
                description = description.substring(0, half) + " [&hellip;]</p>";
            }
            return description;
        }


        /**
         * true shows only the progress bar, false only the image; GONE frees the hidden view's
         * space.
         */
        private void showImageLoader(boolean showLoader) {
            int progressVisible = showLoader ? View.VISIBLE: View.GONE;
            int imageVisible = showLoader ? View.GONE: View.VISIBLE;
            imageView.setVisibility(imageVisible);
            progressBar.setVisibility(progressVisible);
        }

        /**
         * Fills the row from one News: excerpt and title are rendered as HTML through
         * Html.fromHtml, and the image takes the first path that applies. Excerpt and title must
         * be non-null.
         */
        public void setNews(News news) {
            this.news = news;
            this.textViewDescription.setText(Html.fromHtml(getHalfOfDescription(news.getExcerpt().getRendered())));
            this.textViewTitle.setText(Html.fromHtml(news.getTitle().getRendered()));
            // A URL stored by an earlier lookup skips the network requests entirely.
            if (news.getImageUrl() != null){
                imageLoader.displayImage(news.getImageUrl(), imageView, displayImageOptions, new ImageLoadingListener() {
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
                // Fetched only when the first featured-media link is embeddable; its href returns
                // JSON describing the media item.
                AndroidNetworking.get(news.getLinks().getFeaturedMedia().get(0).getHref())
                        .setTag("aaa")
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                Type type = new TypeToken<Media>(){}.getType();
                                Media media = new Gson().fromJson(response.toString(), type);
                                // guid.rendered holds the image URL; without it the row's image
                                // view stays as it was.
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
                                    // Saving the URL on the News lets the next bind of this item,
                                    // and a tap on it, use the stored value.
                                    news.setImageUrl(media.getGuid().getRendered());
                                }
                            }

                            @Override
                            public void onError(ANError anError) {
                                // Only a 401 starts the fallback; any other error leaves the row
                                // without an image.
                                if (anError.getErrorCode() == 401) {
                                    Log.e("Zenon", anError.toString());
                                    // Take the featured image straight from the article page instead
                                    new Thread(()-> {
                                        try {
                                            // Jsoup blocks on the network, hence the separate
                                            // thread; every img on the article page is checked.
                                            Elements elements = Jsoup.connect(news.getLink()).get().select("img");
                                            for (Element element: elements) {
                                                if (element.hasClass("attachment-500x500 size-500x500 wp-post-image")){
                                                    String url = element.attr("src");
                                                    Log.e("Zenon", "has element, " + url);
                                                    // ImageView calls must run on the main thread, so
                                                    // the display is posted to the main looper.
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
                                                    // Set from the worker thread right after posting;
                                                    // the loop stops at the first matching img.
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
        }

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, NewsActivity.class);
            // May be null, in which case NewsActivity looks the image up again itself.
            intent.putExtra(NewsActivity.NEWS_IMAGE_KEY, news.getImageUrl());
            // Carries the whole News, which NewsActivity reads back with getSerializableExtra.
            intent.putExtra(NewsActivity.NEWS_KEY, news);
            context.startActivity(intent);
        }
    }
}
