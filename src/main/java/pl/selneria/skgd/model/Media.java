/*
 * Gson model holding one Guid read from the JSON key guid, marked Serializable.
 */
package pl.selneria.skgd.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Media implements Serializable{

    @SerializedName("guid")
    private Guid guid;

    public Guid getGuid() {
        return guid;
    }

    public void setGuid(Guid guid) {
        this.guid = guid;
    }
}
