/*
 * Nests a listing in two lists: top_typeList holds id and name pairs, and data holds groups that
 * each carry an id, a name and their own list of items with id, img and name. Each nested class
 * only stores values, and a list that was never set reads as null.
 */
package com.example.baby_cheese.entity;

import java.util.List;

public class HaoTing {

    private List<TopTypeListBean> top_typeList;
    private List<DataBean> data;

    public List<TopTypeListBean> getTop_typeList() {
        return top_typeList;
    }

    public void setTop_typeList(List<TopTypeListBean> top_typeList) {
        this.top_typeList = top_typeList;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A flat id and name pair, with no image, unlike the items inside a group.
     */
    public static class TopTypeListBean {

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
     * Shares its simple name with HomeData.DataBean, but the two are separate types; this one
     * carries an id, which HomeData's does not.
     */
    public static class DataBean {

        private String id;
        private String name;
        private List<ListBean> list;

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

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One item of a group; an outer-qualified name such as HaoTing.DataBean.ListBean tells it
         * apart from HomeData's like-shaped item class.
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
