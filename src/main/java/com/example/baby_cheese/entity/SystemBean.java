/*
 * Serializable settings record holding the strings id, qq, aboutUs, vipQuanyi, vipTitle and qqKey,
 * all null until set. StrongholdDialog reads one back from SpUtil under the key "systembean" and
 * uses getQq to build its prompt text.
 */
package com.example.baby_cheese.entity;

import java.io.Serializable;

public class SystemBean  implements Serializable{

    private String id;
    /**
     * Inserted verbatim into StrongholdDialog's prompt through its %s placeholder.
     */
    private String qq;
    private String aboutUs;
    private String vipQuanyi;
    private String vipTitle;
    private String qqKey;
    public String getQqKey() {
        return qqKey;
    }

    public void setQqKey(String qqKey) {
        this.qqKey = qqKey;
    }



    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVipTitle() {
        return vipTitle;
    }

    public void setVipTitle(String vipTitle) {
        this.vipTitle = vipTitle;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getVipQuanyi() {
        return vipQuanyi;
    }

    public void setVipQuanyi(String vipQuanyi) {
        this.vipQuanyi = vipQuanyi;
    }

    public String getAboutUs() {
        return aboutUs;
    }

    public void setAboutUs(String aboutUs) {
        this.aboutUs = aboutUs;
    }
}
