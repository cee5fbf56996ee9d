/*
 * Holds two URL strings, an origin and a thumbnail, set together by the only constructor and
 * replaceable one at a time by setters; neither is checked.
 */
package com.lanvotix.app.bean;

public class InstallationPictureBean {

    private String OriginUrl;

    private String ThumbnailUrl;


    public InstallationPictureBean(String originUrl, String thumbnailUrl) {
        OriginUrl = originUrl;
        ThumbnailUrl = thumbnailUrl;
    }

    public String getOriginUrl() {
        return OriginUrl;
    }

    public void setOriginUrl(String originUrl) {
        OriginUrl = originUrl;
    }

    public String getThumbnailUrl() {
        return ThumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        ThumbnailUrl = thumbnailUrl;
    }
}
