/*
 * Jackson model for a response that carries a status, a single "link" string and a channel list
 * under "ienlinks". Keys missing from the JSON leave their fields null, and unknown keys are
 * ignored.
 */
package com.norvaro.lms.common.api.Response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.norvaro.lms.login.IenChannelsModel;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LinkResponse {

    @JsonProperty("status")
    public  StatusResponse mResponseStatus;

    @JsonProperty("link")
    public String link;

    /**
     * The Java field name differs from the JSON key, so this annotation is what binds "ienlinks"
     * to it.
     */
    @JsonProperty("ienlinks")
    public List<IenChannelsModel> ien_channels;

    public String getLink() {
        return link;
    }

    public StatusResponse getmResponseStatus() {
        return mResponseStatus;
    }

    public List<IenChannelsModel> getIen_channels() {
        return ien_channels;
    }

    public void setIen_channels(List<IenChannelsModel> ien_channels) {
        this.ien_channels = ien_channels;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setmResponseStatus(StatusResponse mResponseStatus) {
        this.mResponseStatus = mResponseStatus;
    }
}
