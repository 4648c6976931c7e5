package pl.selneria.skgd.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A post's "_links"; only its featured media is read.
 */
public class Links implements Serializable{

    @SerializedName("wp:featuredmedia")
    private List<FeaturedMedia> featuredMedia;

    public List<FeaturedMedia> getFeaturedMedia() {
        return featuredMedia;
    }
}
