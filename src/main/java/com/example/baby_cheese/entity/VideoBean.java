/*
 * Parcelable model for a video entry: three code strings, a title, a jieshao text and a list of
 * ListBean items. Each ListBean is itself Parcelable, with URL, status and UI-state fields.
 * VideoBean writes its strings and then the list with writeList, and the Parcel constructor reads
 * them back in the same order, rebuilding each item through ListBean's class loader. ListBean's
 * URL getters pass the stored value through FileZhuan.zhuan on every call, while the parcel
 * carries the raw stored values.
 */
package com.example.baby_cheese.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.baby_cheese.Utils.FileZhuan;

import java.util.ArrayList;
import java.util.List;

public class VideoBean implements Parcelable {

    private String video_code1;
    private String video_code2;
    private String video_code3;
    private String title;
    private String jieshao;
    /**
     * Items are ListBean instances, and their order is kept through parcelling.
     */
    private List<ListBean> list;

    public String getVideo_code1() {
        return video_code1;
    }

    public void setVideo_code1(String video_code1) {
        this.video_code1 = video_code1;
    }

    public String getVideo_code2() {
        return video_code2;
    }

    public void setVideo_code2(String video_code2) {
        this.video_code2 = video_code2;
    }

    public String getVideo_code3() {
        return video_code3;
    }

    public void setVideo_code3(String video_code3) {
        this.video_code3 = video_code3;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJieshao() {
        return jieshao;
    }

    public void setJieshao(String jieshao) {
        this.jieshao = jieshao;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }
    @Override
    public int describeContents() {
        // Zero because neither this object nor its list items carry file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.video_code1);
        dest.writeString(this.video_code2);
        dest.writeString(this.video_code3);
        dest.writeString(this.title);
        dest.writeString(this.jieshao);
        // writeList writes each ListBean as a parcelable value tagged with its class name, which
        // is why reading it back needs ListBean's class loader.
        dest.writeList(this.list);
    }

    protected VideoBean(Parcel in) {
        this.video_code1 = in.readString();
        this.video_code2 = in.readString();
        this.video_code3 = in.readString();
        this.title = in.readString();
        this.jieshao = in.readString();
        // A fresh ArrayList is assigned before it is filled, so getList() is not null on an
        // instance rebuilt from a parcel.
        this.list = new ArrayList<ListBean>();
        in.readList(this.list, ListBean.class.getClassLoader());
    }

    /**
     * Framework entry point that rebuilds a VideoBean through the protected Parcel constructor;
     * newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<VideoBean> CREATOR = new Parcelable.Creator<VideoBean>() {
        @Override
        public VideoBean createFromParcel(Parcel source) {
            return new VideoBean(source);
        }

        @Override
        public VideoBean[] newArray(int size) {
            return new VideoBean[size];
        }
    };

    /**
     * One item of VideoBean's list. It holds server-side fields (img, jishu, contentid, length,
     * type, content, three URLs, titil, ctime, id and status) plus local state: the ischeck,
     * ishuan and isdown flags, a file_space string and a pro int. All fields except pro travel
     * through the parcel.
     */
    public static class ListBean implements Parcelable {

        private String img;
        private String jishu;
        private String contentid;
        private String length;
        private int type;
        private String content;
        private String url;
        private String url3;
        private String url2;
        private String titil;
        private String ctime;
        private String id;
        private int status;
        private boolean ischeck;
        private boolean ishuan;
        private boolean isdown;
        private String file_space;
        /**
         * Not written by writeToParcel, so a ListBean rebuilt from a parcel has pro 0 whatever the
         * sender's value was.
         */
        private int pro;

        public int getPro() {
            return pro;
        }

        public void setPro(int pro) {
            this.pro = pro;
        }

        public String getFile_space() {
            return file_space;
        }

        public void setFile_space(String file_space) {
            this.file_space = file_space;
        }

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }

        public boolean isIshuan() {
            return ishuan;
        }

        public void setIshuan(boolean ishuan) {
            this.ishuan = ishuan;
        }

        public boolean isIsdown() {
            return isdown;
        }

        public void setIsdown(boolean isdown) {
            this.isdown = isdown;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getJishu() {
            return jishu;
        }

        public void setJishu(String jishu) {
            this.jishu = jishu;
        }

        public String getContentid() {
            return contentid;
        }

        public void setContentid(String contentid) {
            this.contentid = contentid;
        }

        public String getLength() {
            return length;
        }

        public void setLength(String length) {
            this.length = length;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * Returns the stored url transformed by FileZhuan.zhuan on each call. The field keeps the
         * raw value given to setUrl, so repeated calls never apply the transformation twice.
         */
        public String getUrl() {
            return FileZhuan.zhuan(url);
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Same as getUrl: url3 is transformed on read and never stored transformed.
         */
        public String getUrl3() {
            return FileZhuan.zhuan(url3);
        }

        public void setUrl3(String url3) {
            this.url3 = url3;
        }

        /**
         * Same pattern for url2.
         */
        public String getUrl2() {
            return FileZhuan.zhuan(url2);
        }

        public void setUrl2(String url2) {
            this.url2 = url2;
        }

        public String getTitil() {
            return titil;
        }

        public void setTitil(String titil) {
            this.titil = titil;
        }

        public String getCtime() {
            return ctime;
        }

        public void setCtime(String ctime) {
            this.ctime = ctime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public ListBean() {
        }
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.img);
            dest.writeString(this.jishu);
            dest.writeString(this.contentid);
            dest.writeString(this.length);
            dest.writeInt(this.type);
            dest.writeString(this.content);
            // Raw fields are written rather than the getUrl results, so the parcel carries
            // untransformed URLs and the receiver's getters apply FileZhuan.zhuan once. The order
            // is url, url3, url2, and the constructor mirrors it.
            dest.writeString(this.url);
            dest.writeString(this.url3);
            dest.writeString(this.url2);
            dest.writeString(this.titil);
            dest.writeString(this.ctime);
            dest.writeString(this.id);
            dest.writeInt(this.status);
            // Each flag is written as a single byte, 1 or 0, and read back as true when nonzero.
            dest.writeByte(this.ischeck ? (byte) 1 : (byte) 0);
            dest.writeByte(this.ishuan ? (byte) 1 : (byte) 0);
            dest.writeByte(this.isdown ? (byte) 1 : (byte) 0);
            dest.writeString(this.file_space);
        }

        /**
         * Must read in exactly writeToParcel's order, ending with file_space; any mismatch shifts
         * every later field.
         */
        protected ListBean(Parcel in) {
            this.img = in.readString();
            this.jishu = in.readString();
            this.contentid = in.readString();
            this.length = in.readString();
            this.type = in.readInt();
            this.content = in.readString();
            this.url = in.readString();
            this.url3 = in.readString();
            this.url2 = in.readString();
            this.titil = in.readString();
            this.ctime = in.readString();
            this.id = in.readString();
            this.status = in.readInt();
            this.ischeck = in.readByte() != 0;
            this.ishuan = in.readByte() != 0;
            this.isdown = in.readByte() != 0;
            this.file_space = in.readString();
        }

        /**
         * Used by VideoBean's readList, and by any direct read of a ListBean parcelable, to
         * rebuild instances through the protected Parcel constructor.
         */
        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
