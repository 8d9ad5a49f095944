/*
 * Groups three lists for one park's home page, and each element type is a static nested class.
 * Banners hold a picture and a link. News types hold a name, id and cover. Info tiles hold an id,
 * name and cover. Because the nested classes are static, each can be created without an IndexBean.
 */
package com.jk.industrialpark.bean;

import java.util.List;

/**
 * Home page content of one park: banners, news types and info tiles.
 */
public class IndexBean {

    /**
     * All three lists are null until set, and the getters hand out the stored lists themselves
     * rather than copies.
     */
    private List<BannersBean> banners;
    private List<TypesBean> types;
    private List<InfosBean> infos;

    public List<BannersBean> getBanners() {
        return banners;
    }

    public void setBanners(List<BannersBean> banners) {
        this.banners = banners;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    public void setTypes(List<TypesBean> types) {
        this.types = types;
    }

    public List<InfosBean> getInfos() {
        return infos;
    }

    public void setInfos(List<InfosBean> infos) {
        this.infos = infos;
    }

    /**
     * A banner is just an image reference and a link string, both null until set.
     */
    public static class BannersBean {

        private String bannerPicture;
        private String url;

        public String getBannerPicture() {
            return bannerPicture;
        }

        public void setBannerPicture(String bannerPicture) {
            this.bannerPicture = bannerPicture;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * TypesBean and InfosBean both carry typeName and coverPicture, but only TypesBean holds a
     * newsId.
     */
    public static class TypesBean {

        private String typeName;
        /**
         * A String id here, while InfosBean uses an int infoId.
         */
        private String newsId;
        private String coverPicture;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getNewsId() {
            return newsId;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public void setCoverPicture(String coverPicture) {
            this.coverPicture = coverPicture;
        }
    }

    /**
     * infoId is an int, so an unset tile has id 0 instead of null.
     */
    public static class InfosBean {

        private int infoId;
        private String typeName;
        private String coverPicture;

        public int getInfoId() {
            return infoId;
        }

        public void setInfoId(int infoId) {
            this.infoId = infoId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getCoverPicture() {
            return coverPicture;
        }

        public void setCoverPicture(String coverPicture) {
            this.coverPicture = coverPicture;
        }
    }
}
