// Stand-in for Umeng share (com.umeng.socialize, not on Maven Central): a web page shared as a link
// with a title, a description and a thumbnail.
package com.umeng.socialize.media;

public class UMWeb implements UMediaObject {
    private final String url;
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    @Override
    public String toUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
