package pl.selneria.skgd.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A media item's guid, whose rendered value is the file's URL.
 */
public class Guid implements Serializable{

    @SerializedName("rendered")
    private String rendered;

    public String getRendered() {
        return rendered;
    }
}
