/*
 * Shared constants: the server base URL, integer codes that pick which screen or fragment to open,
 * and the string keys used to pass values between screens or store settings.
 */
package com.example.baby_cheese.common;

public class Constants {

    /**
     * Base address of the server, kept with its trailing slash so that relative paths can be added
     * directly.
     */
    public static final String BASE_URL = "http://203.0.113.10/";

    //团队间传递类型
    public static final String SystemBean = "systembean";
    public static final String TimeLength = "timelength";
    public static final String KEY_FRAGMENT = "key_fragment";

    //点击事件
    public static final int IncidentDetail = 1; //事件详情
    /**
     * The codes skip 10–15, 22 and 26–31, and Recent_play (257) sits between register (256) and
     * aboutus (258), so check a new code against the whole list to keep every value unique.
     */
    public static final int Login = 2;     //登录
    public static final int PushIncident = 3;     //推送事件
    public static final int JXTJ_frag = 4;     //精选推荐
    public static final int JDGS_frag = 5;
    public static final int UserInfo_frag = 6;     //用户信息
    public static final int VipManger_frag = 7;     //会员管理
    public static final int Quanyi_frag = 8;     //会员权益
    public static final int BuyVip_frag = 9;     //购买会员
    public static final int Setting_frag = 16;     //设置
    public static final int UpdatePhone_frag = 17;     //修改手机号
    public static final int Address_frag = 18;     //收货地址
    public static final int TopUpRecord_frag = 19;     //充值记录
    public static final int Wallet_frag = 20;     //钱包
    public static final int TopUp_frag = 21;     //充值
    public static final int WithdrawalRecord_frag = 23;     //提现记录
    public static final int Withdrawal_frag = 24;     //申请提现
    public static final int Agent_frag = 25;     //代理
    public static final int Recent_play = 257;     //最近播放
    public static final int Album_frag = 32;     //专辑
    public static final int Manuscript_frag = 33;     //手稿
    public static final int Music_frag = 34;     //歌单
    public static final int FriendsHelp = 35;     //助力朋友
    public static final int Seach = 36;     //搜索
    public static final int Web_Fragment = 37;
    public static final int BindPhone = 38;
    public static final int VipConversion = 39;

    public static final int register = 256;//注册
    public static final int aboutus = 258;//关于我们
    public static final int Feedback = 259;//意见反馈

    /**
     * The success code is a String, so it must be compared with equals against a string "200", not
     * with an int.
     */
    public static final String REQUEST_CODE="200";
    public static final boolean REQUEST_STATUS = true;

    //应用Id
    public static final String WXAPPID = "YOUR_WX_APP_ID";

    //团队间传递类型
    public static final String UserBean = "user";
    /**
     * Extra keys for passing data between screens.
     */
    public static final String QinXi = "qinxi";
    public static final String YearId = "year_id";

    public static final String isxunhuan = "isxunhuan";
    /**
     * Unlike the keys around it, this is a boolean value fixed at false, not a string key.
     */
    public static final boolean trafficxz = false;
    public static final String trafficbf = "trafficbf";

    public static final String isHuYan = "ishuyan";
    /**
     * Key under which the current thread is recorded.
     */
    public static final String theThead = "nowThead";//记录当前的Thread



}
