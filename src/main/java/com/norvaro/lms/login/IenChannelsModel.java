package com.norvaro.lms.login;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One IEN channel video of LinkResponse.ienlinks (read with Jackson): its title, the picture name
 * under the server's /img/, and the YouTube link.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class IenChannelsModel {

    @JsonProperty("title")
    public String title;

    @JsonProperty("pic")
    public String pic;

    @JsonProperty("link")
    public String link;

    public String getTitle() {
        return title;
    }

    public String getPic() {
        return pic;
    }

    public String getLink() {
        return link;
    }
}
