/*
 * Holds one attachment entry read by Gson: a media type string and two Content objects for caption
 * and description, each mapped from the JSON key in its annotation, and marked Serializable.
 */
package pl.selneria.skgd.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AttachmentItem implements Serializable{

    /**
     * The serialized names fix the JSON keys, so renaming a field here does not change what Gson
     * reads.
     */
    @SerializedName("media_type")
    private String mediaType;
    @SerializedName("caption")
    private Content caption;
    @SerializedName("description")
    private Content description;

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public Content getCaption() {
        return caption;
    }

    public void setCaption(Content caption) {
        this.caption = caption;
    }

    public Content getDescription() {
        return description;
    }

    public void setDescription(Content description) {
        this.description = description;
    }

}
