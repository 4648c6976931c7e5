package pl.selneria.skgd.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A link to a post's featured media item: href is the media item's REST URL.
 */
public class FeaturedMedia implements Serializable{

    @SerializedName("embeddable")
    private boolean embeddable;
    @SerializedName("href")
    private String href;

    public boolean isEmbeddable() {
        return embeddable;
    }

    public String getHref() {
        return href;
    }
}
