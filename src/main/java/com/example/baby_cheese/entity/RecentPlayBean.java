/*
 * Mutable record for a recently played item that Android components can pass to each other as a
 * Parcelable. It holds an int, three text fields, a fileSpace string, an image Uri and three
 * flags: isdown, ishuan and check. writeToParcel and the Parcel constructor must keep the same
 * field order, and CREATOR is how the framework rebuilds instances.
 */
package com.example.baby_cheese.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class RecentPlayBean implements Parcelable {
    private int anInt;
    private String name;
    private String titme;
    private String cont;
    /**
     * Stays false for instances made with the no-arg constructor until setCheck changes it.
     */
    private boolean check = false;

    private String fileSpace;
    private Uri drawable;

    private boolean isdown;

    public boolean isIsdown() {
        return isdown;
    }

    public void setIsdown(boolean isdown) {
        this.isdown = isdown;
    }

    public boolean isIshuan() {
        return ishuan;
    }

    public void setIshuan(boolean ishuan) {
        this.ishuan = ishuan;
    }

    private boolean ishuan;

    public Uri getDrawable() {
        return drawable;
    }

    public void setDrawable(Uri drawable) {
        this.drawable = drawable;
    }

    public String getFileSpace() {
        return fileSpace;
    }

    public void setFileSpace(String fileSpace) {
        this.fileSpace = fileSpace;
    }

    public RecentPlayBean() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: anInt, name, titme, cont,
     * fileSpace, drawable, then the three flags. A new field must be added at the same position in
     * both methods.
     */
    protected RecentPlayBean(Parcel in) {
        anInt = in.readInt();
        name = in.readString();
        titme = in.readString();
        cont = in.readString();
        fileSpace = in.readString();
        // Uri is itself Parcelable, so it is read with its own class loader; a null drawable is
        // written as null and comes back null.
        drawable = in.readParcelable(Uri.class.getClassLoader());
        isdown = in.readByte() != 0;
        ishuan = in.readByte() != 0;
        check = in.readByte() != 0;
    }

    public RecentPlayBean(int anInt, String name, String titme, String cont, String fileSpace, Uri drawable,
            boolean isdown, boolean ishuan, boolean check) {
        this.anInt = anInt;
        this.name = name;
        this.titme = titme;
        this.cont = cont;
        this.fileSpace = fileSpace;
        this.drawable = drawable;
        this.isdown = isdown;
        this.ishuan = ishuan;
        this.check = check;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getCont() {
        return cont;
    }

    public void setCont(String cont) {
        this.cont = cont;
    }

    public int getAnInt() {
        return anInt;
    }

    public void setAnInt(int anInt) {
        this.anInt = anInt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitme() {
        return titme;
    }

    public void setTitme(String titme) {
        this.titme = titme;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(anInt);
        dest.writeString(name);
        dest.writeString(titme);
        dest.writeString(cont);
        dest.writeString(fileSpace);
        dest.writeParcelable(drawable, flags);
        // Each boolean is stored as one byte, 1 or 0, and the constructor reads any nonzero byte
        // back as true.
        dest.writeByte((byte) (isdown ? 1 : 0));
        dest.writeByte((byte) (ishuan ? 1 : 0));
        dest.writeByte((byte) (check ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are carried.
        return 0;
    }

    public static final Creator<RecentPlayBean> CREATOR = new Creator<RecentPlayBean>() {
        @Override
        public RecentPlayBean createFromParcel(Parcel in) {
            return new RecentPlayBean(in);
        }

        @Override
        public RecentPlayBean[] newArray(int size) {
            return new RecentPlayBean[size];
        }
    };
}
