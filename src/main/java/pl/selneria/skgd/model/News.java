package pl.selneria.skgd.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A WordPress post as the REST API sends it. imageUrl is not part of the answer: it holds the
 * featured image's URL once it has been looked up.
 */
public class News implements Serializable{

    @SerializedName("id")
    private int id;
    @SerializedName("date")
    private String date;
    @SerializedName("link")
    private String link;
    @SerializedName("title")
    private Content title;
    @SerializedName("content")
    private Content content;
    @SerializedName("excerpt")
    private Content excerpt;
    @SerializedName("_links")
    private Links links;

    private transient String imageUrl;

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getLink() {
        return link;
    }

    public Content getTitle() {
        return title;
    }

    public Content getContent() {
        return content;
    }

    public Content getExcerpt() {
        return excerpt;
    }

    public Links getLinks() {
        return links;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
