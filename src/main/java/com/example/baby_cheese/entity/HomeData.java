/*
 * Groups four lists, each of its own nested type, with no logic: the getters return the lists as
 * stored, and the setters keep the list object they are given, so later changes made to that list
 * show through. A list that was never set reads as null, not empty, so callers check before
 * iterating.
 */
package com.example.baby_cheese.entity;

import java.util.List;

/**
 * The home tab: its tabs (shufflingList), the banner (top_typeList), the menu (buttom_typeList)
 * and the sections of videos (data).
 */
public class HomeData {

    private List<ShufflingListBean> shufflingList;
    private List<TopTypeListBean> top_typeList;
    private List<ButtomTypeListBean> buttom_typeList;
    /**
     * Each section nests its own item list, so the data is two levels deep: sections, then their
     * items.
     */
    private List<DataBean> data;

    public List<ShufflingListBean> getShufflingList() {
        return shufflingList;
    }

    public void setShufflingList(List<ShufflingListBean> shufflingList) {
        this.shufflingList = shufflingList;
    }

    public List<TopTypeListBean> getTop_typeList() {
        return top_typeList;
    }

    public void setTop_typeList(List<TopTypeListBean> top_typeList) {
        this.top_typeList = top_typeList;
    }

    public List<ButtomTypeListBean> getButtom_typeList() {
        return buttom_typeList;
    }

    public void setButtom_typeList(List<ButtomTypeListBean> buttom_typeList) {
        this.buttom_typeList = buttom_typeList;
    }

    /**
     * Returns the section list itself, so adding to or removing from the returned list changes
     * this object.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A tab entry: an id with a name, and no image.
     */
    public static class ShufflingListBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A banner entry carries an id and an image only, with no name to show.
     */
    public static class TopTypeListBean {

        private String id;
        private String img;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * A menu entry: id, name and image, plus an int isVip that reads 0 until set.
     */
    public static class ButtomTypeListBean {

        private String id;
        private String name;
        private String img;
        /**
         * An int rather than a boolean; no value is checked or limited here.
         */
        private int isVip;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }
    }

    /**
     * A section has a name, an image and an int isVip but no id, and holds its items in list; the
     * same simple name in HaoTing is a separate type.
     */
    public static class DataBean {

        private String name;
        private String img;
        private int isVip;
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getIsVip() {
            return isVip;
        }

        public void setIsVip(int isVip) {
            this.isVip = isVip;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One item of a section, with id, img and name; it matches HaoTing's item class field for
         * field, yet the two are not interchangeable, so code moving items between them must copy
         * each value.
         */
        public static class ListBean {

            private String id;
            private String img;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
