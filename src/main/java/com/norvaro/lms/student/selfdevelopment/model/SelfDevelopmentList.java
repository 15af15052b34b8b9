package com.norvaro.lms.student.selfdevelopment.model;

/**
 * One self-development item of api/SelfDevelopment/GetByUser, read with Gson from the fields of
 * the same names. url_type is one of Constants.SelfDevelopmentLinkType and says how link opens
 * (a Vimeo video id, a YouTube link or a plain URL). position, the presenter's job title, may be
 * null. Two items are equal when their ids are, which is how the list drops rows a later page
 * repeats.
 */
public class SelfDevelopmentList {

    public long id;
    public String name;
    public String presenter;
    public Object position;
    public int url_type;
    public String link;

    public String getName() {
        return name;
    }

    public String getPresenter() {
        return presenter;
    }

    public Object getPosition() {
        return position;
    }

    public int getUrl_type() {
        return url_type;
    }

    public String getLink() {
        return link;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SelfDevelopmentList)) return false;
        return id == ((SelfDevelopmentList) o).id;
    }

    @Override
    public int hashCode() {
        return Long.valueOf(id).hashCode();
    }
}
