/*
 * Declares the app's HTTP endpoints as a Retrofit interface: Retrofit generates an implementation
 * whose methods build a request from the annotations and return an RxJava Observable wrapping the
 * decoded HttpResult envelope. GET methods turn their map into query parameters, while form POSTs
 * send the map as a url-encoded body, and many write calls also add a fixed name header. Returning
 * Observable requires the Retrofit instance to be built with an RxJava 2 call adapter. Two pairs
 * of methods share one path and differ only in the type the response is decoded into, so the
 * caller picks the decoding by picking the method.
 */
package com.example.baby_cheese.http;

import com.example.baby_cheese.entity.AgeBean;
import com.example.baby_cheese.entity.AlbunmBean;
import com.example.baby_cheese.entity.Amusic;
import com.example.baby_cheese.entity.BaodanBean;
import com.example.baby_cheese.entity.HaoTing;
import com.example.baby_cheese.entity.HomeData;
import com.example.baby_cheese.entity.HomeTypeData;
import com.example.baby_cheese.entity.RecentVideo;
import com.example.baby_cheese.entity.SystemBean;
import com.example.baby_cheese.entity.UserBean;
import com.example.baby_cheese.entity.VideoBean;
import com.example.baby_cheese.entity.VipPackage;
import com.example.baby_cheese.entity.VipjiB;
import com.example.baby_cheese.entity.WithdrawalBean;
import com.example.baby_cheese.entity.WxPayMode;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

/**
 * Nothing is sent until a caller subscribes, and each subscription to a returned Observable issues
 * a fresh HTTP call, so subscribing twice sends the request twice. Paths with a leading slash
 * resolve against the host root of the base URL and drop any path it has: with a base URL ending
 * in /api/, /app/home/selectHomeDate goes to /app/home/selectHomeDate on that host, not under
 * /api/.
 */
public interface APIService {

    @GET("/app/home/selectTingDate")
    Observable<HttpResult<HaoTing>> selectTingDate(@QueryMap Map<String,String> map);

    @GET("/app/home/selectHomeDate")
    Observable<HttpResult<HomeData>> selectHomeDate(@QueryMap Map<String,String> map);

    /**
     * Unlike selectHomeDate, the payload here is decoded as a list of the nested HomeData.DataBean
     * rather than as a whole HomeData.
     */
    @GET("/app/home/selectqimengDate")
    Observable<HttpResult<List<HomeData.DataBean>>> selectqimengDate(@QueryMap Map<String,String> map);

    /**
     * This query and the next two all decode into List<HomeTypeData>, so a change to that class
     * affects each of them.
     */
    @GET("/app/home/selectTingMoreDataByTypeid")
    Observable<HttpResult<List<HomeTypeData>>> selectTingMoreDataByTypeid(@QueryMap Map<String,String> map);

    @GET("/app/home/selectDataByTypeid")
    Observable<HttpResult<List<HomeTypeData>>> selectDataByTypeid(@QueryMap Map<String,String> map);

    @GET("/app/home/selectDataBySearch")
    Observable<HttpResult<List<HomeTypeData>>> selectDataBySearch(@QueryMap Map<String,String> map);

    @GET("/app/home/selectAudioByid")
    Observable<HttpResult<List<AlbunmBean>>> selectAudioByid(@QueryMap Map<String,String> map);

    /**
     * The three video lookups from here on differ only in path, and each decodes into a single
     * VideoBean.
     */
    @GET("/app/home/selectVideoByid")
    Observable<HttpResult<VideoBean>> selectVideoByid(@QueryMap Map<String,String> map);

    @GET("/app/home/selectJINVideoByid")
    Observable<HttpResult<VideoBean>> selectJINVideoByid(@QueryMap Map<String,String> map);

    @GET("/app/home/selectDownVideoByid")
    Observable<HttpResult<VideoBean>> selectDownVideoByid(@QueryMap Map<String,String> map);

    /**
     * Takes no arguments, so the GET is sent with no query string.
     */
    @GET("/app/home/selectAgeList")
    Observable<HttpResult<List<AgeBean>>> selectAgeList();

    //短信编码
    @GET("/app/login/sendSms")
    Observable<HttpResult<String>> sendSms(@QueryMap Map<String,String> map);
    // 注册
    @FormUrlEncoded
    @POST("/app/login/register")
    Observable<HttpResult<UserBean>> register(@FieldMap Map<String,String> map);

    // 微信登陆
    @GET("/app/login/wechatLogin")
    Observable<HttpResult<UserBean>> wechatLogin(@QueryMap Map<String,String> map);

    // exit
    @GET("/app/login/exit")
    Observable<HttpResult<String>> exit(@QueryMap Map<String,String> map);

    //登录
    @GET("/app/login/login")
    Observable<HttpResult<UserBean>> login(@QueryMap Map<String,String> map);

    // 查询登陆信息
    @GET("/app/login/selectUserById")
    Observable<HttpResult<UserBean>> selectUserById(@QueryMap Map<String,String> map);


    // 创建二维码
    @GET("/app/login/createQrcode")
    Observable<HttpResult<String>> createQrcode(@QueryMap Map<String,String> map);

    // 绑定手机号
    @FormUrlEncoded
    @POST("/app/login/bangdingPhone")
    Observable<HttpResult<UserBean>> bangdingPhone(@FieldMap Map<String,String> map);

    // 修改绑定的手机号
    @FormUrlEncoded
    @Headers("name:super")
    @POST("/app/login/updateUserphone")
    Observable<HttpResult<String>> updateUserphone(@FieldMap Map<String,String> map);

    // 更改昵称
    @FormUrlEncoded
    @Headers("name:super")
    @POST("/app/login/updateNickname")
    Observable<HttpResult<UserBean>> updateNickname(@FieldMap Map<String,String> map);

    // 更新看视频时长
    @FormUrlEncoded
    @Headers("name:super")
    @POST("/app/login/updateSeeTime")
    Observable<HttpResult<UserBean>> updateSeeTime(@FieldMap Map<String,String> map);

    //CDKshuoming
    @GET("/app/login/selectCDKshuoming")
    Observable<HttpResult<List<VipjiB>>> selectCDKshuoming();
    //selectVipInfo
    @GET("/app/login/selectVipInfo")
    Observable<HttpResult<VipPackage>> selectVipInfo();

    // 兑换会员
    @FormUrlEncoded
    @Headers("name:super")
    @POST("/app/login/duihuanCDK")
    Observable<HttpResult<UserBean>> duihuanCDK(@FieldMap Map<String,String> map);

    // 更改保存或删除
    @FormUrlEncoded
    @Headers("name:super")
    @POST("/app/login/updateBoCun")
    Observable<HttpResult<UserBean>> updateBoCun(@FieldMap Map<String,String> map);

    // 是否开启省流量
    @FormUrlEncoded
    @Headers("name:super")
    @POST("/app/login/updateIsLiuliang")
    Observable<HttpResult<UserBean>> updateIsLiuliang(@FieldMap Map<String,String> map);

    // 是否下载
    @FormUrlEncoded
    @Headers("name:super")
    @POST("/app/login/updateIsDown")
    Observable<HttpResult<UserBean>> updateIsDown(@FieldMap Map<String,String> map);

    //查询账号列表
    @GET("/app/login/selectAccountList")
    Observable<HttpResult<List<WithdrawalBean>>> selectAccountList(@QueryMap Map<String,String> map);

    // 查询系统通用
    @GET("/app/login/selectAppcommon")
    Observable<HttpResult<SystemBean>> selectAppcommon();

    // 更新代理
    @FormUrlEncoded
    @Headers("name:super")
    @POST("/app/login/addDaili")
    Observable<HttpResult<String>> addDaili(@FieldMap Map<String,String> map);

    // 添加提现账号
    @FormUrlEncoded
    @Headers("name:super")
    @POST("/app/login/addAccountByUserid")
    Observable<HttpResult<String>> addAccountByUserid(@FieldMap Map<String,String> map);

    // 查询下级推荐人员
    @GET("/app/login/selectHelpUserList")
    Observable<HttpResult<List<UserBean>>> selectHelpUserList(@QueryMap Map<String,String> map);

    // 查询最近播放视频
    @GET("/app/home/selectRecentPlay")
    Observable<HttpResult<List<RecentVideo>>> selectRecentVPlay(@QueryMap Map<String,String> map);

    // 查询最近播放听听
    @GET("/app/home/selectRecentPlay")
    Observable<HttpResult<List<Amusic>>> selectRecentMPlay(@QueryMap Map<String,String> map);

    // 添加最近播放
    @FormUrlEncoded
    @Headers("name:super")
    @POST("/app/home/addRecentPlay")
    Observable<HttpResult<String>> addRecentPlay(@FieldMap Map<String,String> map);

    // 删除最近播放
    @FormUrlEncoded
    @Headers("name:super")
    @POST("/app/home/deleteRecentPlay")
    Observable<HttpResult<String>> deleteRecentPlay(@FieldMap Map<String,String> map);

    // 意见反馈
    @FormUrlEncoded
    @Headers("name:super")
    @POST("/app/login/addFeedback")
    Observable<HttpResult<String>> addFeedback(@FieldMap Map<String,String> map);



    //支付宝支付
    @POST("/pay/infopay")
    @FormUrlEncoded
    @Headers("name:super")
    Observable<HttpResult<String>> infopayali(@FieldMap Map<String,String> map);
    //微信支付
    @POST("/pay/infopay")
    @FormUrlEncoded
    @Headers("name:super")
    Observable<HttpResult<WxPayMode>> infopaywx(@FieldMap Map<String,String> map);

    /**
     * 可以上传单个文件
     */
    @Multipart
    @POST("/app/login/upload")
    Observable<HttpResult<String>> uploadOneFile(@Part MultipartBody.Part file);



    /**
     * This path has no leading slash, so Retrofit resolves it relative to the base URL's own path:
     * with a base URL ending in /api/, the request goes to /api/ssw/rest/eventupper/createEvent.
     * The RequestBody is sent as given, with its own media type, bypassing any converter.
     */
    @Headers("name:super")
    @POST("ssw/rest/eventupper/createEvent")
    Observable<HttpResult<String>> createEvent(@Body RequestBody body);

    /**
     * Uses the same relative resolution and raw body as createEvent, so the caller must build the
     * RequestBody itself. The reply decodes into a list of BaodanBean.
     */
    @Headers("name:super")
    @POST("ssw/rest/eventupper/searchBy")
    Observable<HttpResult<List<BaodanBean>>> seachBao(@Body RequestBody body);






}
