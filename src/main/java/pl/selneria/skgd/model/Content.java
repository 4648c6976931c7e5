package pl.selneria.skgd.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A WordPress field sent as {"rendered": html}.
 */
public class Content implements Serializable{

    @SerializedName("rendered")
    private String rendered;

    public String getRendered() {
        return rendered;
    }
}
