/*
 * Declares Retrofit endpoints for the app's content and user features: banners and tabs, news,
 * video and activity details, Q&A, live rooms, collections, comments, search, login and
 * registration, profile edits, uploads, feedback, push messages and reports. Every method returns
 * an RxJava Observable, so a request is sent when it is subscribed and its response is parsed into
 * the declared type, mostly a RespData wrapper or EmptyRespData. Arguments travel as @Query
 * parameters, as @Field form fields under @FormUrlEncoded, as a serialized @Body object or as
 * multipart @Part files. Several paths, such as wealth/search and wealth/user_info_update, back
 * more than one method with different arguments or response types.
 */
package app.api;

import com.sellano.cfw.bean.BaseHttpData;
import com.sellano.cfw.bean.EmptyRespData;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.req.DeleteCollectReq;
import com.sellano.cfw.bean.req.IndexSearchSaveReq;
import com.sellano.cfw.bean.req.LoginWithCaptchaReq;
import com.sellano.cfw.bean.req.LoginWithPwdReq;
import com.sellano.cfw.bean.req.LookCommentReq;
import com.sellano.cfw.bean.req.UpdateInfoReq;
import com.sellano.cfw.bean.req.UserCollectReq;
import com.sellano.cfw.bean.req.UserRecordReq;
import com.sellano.cfw.bean.resp.AboutUsResp;
import com.sellano.cfw.bean.resp.ActivityDetailResp;
import com.sellano.cfw.bean.resp.AppBannerResp;
import com.sellano.cfw.bean.resp.AppTabInfoResp;
import com.sellano.cfw.bean.resp.CityAreaResp;
import com.sellano.cfw.bean.resp.HomeTabResp;
import com.sellano.cfw.bean.resp.IndexSearchKeywordResp;
import com.sellano.cfw.bean.resp.IndexSearchResp;
import com.sellano.cfw.bean.resp.InvestKnowledgeResp;
import com.sellano.cfw.bean.resp.InvestQaListResp;
import com.sellano.cfw.bean.resp.LetterWearListResp;
import com.sellano.cfw.bean.resp.LetterWearTabResp;
import com.sellano.cfw.bean.resp.LiveNoticeIntroResp;
import com.sellano.cfw.bean.resp.LiveQuestionListResp;
import com.sellano.cfw.bean.resp.LoginResp;
import com.sellano.cfw.bean.resp.LookVideoListResp;
import com.sellano.cfw.bean.resp.MyCollectResp;
import com.sellano.cfw.bean.resp.MyCommentResp;
import com.sellano.cfw.bean.resp.MyFollowResp;
import com.sellano.cfw.bean.resp.MyQaAnswerResp;
import com.sellano.cfw.bean.resp.MyQaQuestionResp;
import com.sellano.cfw.bean.resp.NewsDetailResp;
import com.sellano.cfw.bean.resp.PushMsgResp;
import com.sellano.cfw.bean.resp.QaQuestionDetailResp;
import com.sellano.cfw.bean.resp.QaReplyDetailResp;
import com.sellano.cfw.bean.resp.ReportContentResp;
import com.sellano.cfw.bean.resp.SearchListResp;
import com.sellano.cfw.bean.resp.ShortVideoTabResp;
import com.sellano.cfw.bean.resp.TabInfoResp;
import com.sellano.cfw.bean.resp.UserEditResp;
import com.sellano.cfw.bean.resp.UserHomeReportResp;
import com.sellano.cfw.bean.resp.UserHomeResp;
import com.sellano.cfw.bean.resp.VideoDetailResp;
import com.sellano.cfw.bean.resp.VisualListResp;
import com.sellano.cfw.bean.resp.WelcomeImgResp;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * multipart 请求可用于单文件或多文件上传。
 */
public interface WealthApi {
    /**
     * 根据类型获取banner
     */
    @GET("wealth/app_banner_list")
    Observable<RespData<AppBannerResp>> getAppBanners(@Query("api_type") String location);

    /**
     * 根据类型获取tab及内容
     */
    @GET("wealth/app_tab_info")
    Observable<RespData<AppTabInfoResp>> getAppTabInfo(@Query("api_type") String location);

    /**
     * 获取全部视频tab及内容
     */
    @GET("wealth/look_tab_info")
    Observable<RespData<ShortVideoTabResp>> getLookTabInfo();

    /**
     * 获取资本市场列表数据
     */
    @GET("wealth/capital_market")
    Observable<RespData<VisualListResp>> getCapitalMarket(@Query("user_id") String userID, @Query("page_num") int pageNo, @Query("page_size") int pageSize);

    /**
     * 获取首页tab及内容
     */
    @GET("wealth/home_tab_info")
    Observable<RespData<HomeTabResp>> getHomeTabInfo(@Query("is_all") String isAll);

    /**
     * 获取tab详情
     */
    @GET("wealth/tab_info")
    Observable<RespData<TabInfoResp>> getTabInfo(@Query("tab_id") String tab_id);

    /**
     * 获取新闻详情
     */
    @GET("wealth/news_detail")
    Observable<RespData<NewsDetailResp>> getNewsDetail(@Query("news_id") String newsId);

    /**
     * 获取视频详情
     */
    @GET("wealth/video_detail")
    Observable<RespData<VideoDetailResp>> getVideoDetail(@Query("video_id") String id);

    /**
     * 获取活动详情
     */
    @GET("wealth/activity_detail")
    Observable<RespData<ActivityDetailResp>> getActivityDetail(@Query("id") String id);

    /**
     * 获取首页新闻列表
     */
    @GET("wealth/home_news_list")
    Observable<String> getHomeNews();

    /**
     * 获取我的关注
     */
    @GET("wealth/follow_list")
    Observable<RespData<MyFollowResp>> getFollowList(@Query("follow_type") String followType, @Query("page_num") int pageNo, @Query("page_size") int pageSize);

    /**
     * 获取我的收藏列表
     */
    @GET("wealth/collection_list")
    Observable<RespData<MyCollectResp>> getCollectionList(@Query("page_num") int pageNo, @Query("page_size") int pageSize);

    /**
     * 批量删除收藏
     */
    @POST("wealth/bulk_remove")
    Observable<EmptyRespData> removeCollects(@Body DeleteCollectReq body);

    /**
     * 获取我的评论
     */
    @GET("wealth/user_comment_list")
    Observable<RespData<MyCommentResp>> getUserComments(@Query("page_num") int pageNo, @Query("page_size") int pageSize);

    /**
     * 视频评论
     */
    @POST("wealth/video_comment")
    Observable<EmptyRespData> postVideoComment(@Body LookCommentReq body);


    /**
     * 获取我的提问列表
     */
    @GET("wealth/user_question_list")
    Observable<RespData<MyQaQuestionResp>> getUserQuestions(@Query("page_num") int pageNo, @Query("page_size") int pageSize);

    /**
     * 获取我的回答列表
     */
    @GET("wealth/user_reply_list")
    Observable<RespData<MyQaAnswerResp>> getUserReplies(@Query("page_num") int pageNo, @Query("page_size") int pageSize);

    /**
     * 获取投资知识
     */
    @GET("wealth/investment_knowledge")
    Observable<RespData<InvestKnowledgeResp>> getInvestmentKnowledge();

    /**
     * 获取投资报告
     */
    @GET("wealth/investment_report")
    Observable<RespData<UserHomeReportResp>> getInvestmentReport();

    /**
     * 获取问答列表
     */
    @GET("wealth/qa_list")
    Observable<RespData<InvestQaListResp>> getQaList(@Query("page_num") int pageNo, @Query("page_size") int pageSize);

    /**
     * 提交问答
     */
    @POST("wealth/qa_add")
    @FormUrlEncoded
    Observable<EmptyRespData> postQa(@Field("content") String content, @Field("label") String label);

    /**
     * 问答详情
     */
    @GET("wealth/qa_detail")
    Observable<RespData<QaQuestionDetailResp>> getQaDetail(@Query("qa_id") String qa_id, @Query("page_num") int pageNo, @Query("page_size") int pageSize);

    /**
     * 提交用户记录
     */
    @POST("wealth/user_record")
    Observable<EmptyRespData> postUserRecord(@Body UserRecordReq body);

    /**
     * 获取直播间预告介绍
     */
    @GET("wealth/live_intro")
    Observable<RespData<LiveNoticeIntroResp>> getLiveIntro(@Query("live_id") String live_id);

    /**
     * 获取直播间提问列表
     */
    @GET("wealth/live_question_list")
    Observable<RespData<LiveQuestionListResp>> getLiveQuestions(@Query("live_id") String live_id);

    /**
     * 直播间提问
     */
    @FormUrlEncoded
    @POST("wealth/live_question_add")
    Observable<EmptyRespData> addLiveQuestion(@Field("live_id") String live_id, @Field("question") String question);

    /**
     * 新增回复评论
     */
    @POST("wealth/qa_reply_comment")
    @FormUrlEncoded
    Observable<EmptyRespData> postQaReplyComment(@Field("qa_id") String qa_id, @Field("reply_id") String reply_id, @Field("content") String content);

    /**
     * 回复列表详情
     */
    @GET("wealth/qa_reply_detail")
    Observable<RespData<QaReplyDetailResp>> getQaReplyDetail(@Query("reply_id") String reply_id, @Query("page_num") int pageNo, @Query("page_size") int pageSize);

    /**
     * Shares the wealth/user_collection path with postUserCollection in AccountApi, which sends
     * id, first_type and type as form fields; this variant serializes a UserCollectReq object as
     * the request body instead, so the two encode the same call differently and a caller picks one
     * by the format it needs.
     */
    @POST("wealth/user_collection")
    Observable<EmptyRespData> postUserCollect(@Body UserCollectReq bean);

    /**
     * 回复或评论的操作
     */
    @POST("wealth/reply_comment_operate")
    @FormUrlEncoded
    Observable<EmptyRespData> operateReplyComment(@Field("api_type") String api_type, @Field("operate") String operate, @Field("id") String id);

    /**
     * 获取启动页图片
     */
    @GET("wealth/start_img_v1")
    Observable<RespData<WelcomeImgResp>> getStartImage(@Query("ratio") String ratio, @Query("os") String os);


    /**
     * 密码登录
     */
    @POST("wealth/user_login")
    Observable<RespData<LoginResp>> loginWithPassword(@Body LoginWithPwdReq bean);

    /**
     * Captcha login; it returns the same RespData<LoginResp> as loginWithPassword, so callers can
     * handle either login result the same way, and it differs only in the request object and the
     * captcha_login_v1 path.
     */
    @POST("wealth/captcha_login_v1")
    Observable<RespData<LoginResp>> loginWithCaptcha(@Body LoginWithCaptchaReq bean);

    /**
     * 修改个人信息
     */
    @POST("wealth/user_info_update")
    Observable<RespData<UserEditResp>> updateUserInfo(@Body UpdateInfoReq bean);

    /**
     * 获取地区信息
     */
    @GET("wealth/area_info")
    Observable<RespData<CityAreaResp>> getAreaInfo();

    /**
     * 获取个人主页信息
     */
    @GET("wealth/user_homepage")
    Observable<RespData<UserHomeResp>> getUserHomepage();

    /**
     * 获取随声听界面的数据
     */
    @GET("wealth/letter_wear_tab")
    Observable<RespData<List<LetterWearTabResp>>> getLetterWearTabs();

    /**
     * 获取随声听各个分类的列表详情
     */
    @GET("wealth/letter_wear_list")
    Observable<RespData<List<LetterWearListResp>>> getLetterWearList(@Query("tab") String tab, @Query("page_num") int pageNo, @Query("page_size") int pageSize);

    /**
     * 发送验证码
     *
     * @param phone 手机号
     */
    @GET("wealth/send_captcha")
    Observable<EmptyRespData> sendCaptcha(@Query("phone_number") String phone, @Query("captcha_type") String type);

    /**
     * 注册
     */
    @POST("wealth/user_register")
    @FormUrlEncoded
    Observable<EmptyRespData> registerUser(@Field("phone_number") String phone_number, @Field("captcha") String captcha, @Field("password") String passwrod, @Field("email") String eamil, @Field("invite_code") String inviteCode);

    /**
     * 重置密码
     */
    @POST("wealth/reset_password")
    @FormUrlEncoded
    Observable<EmptyRespData> resetPassword(@Field("phone_number") String phone_number, @Field("captcha") String captcha, @Field("password") String passwrod);

    /**
     * 设置密码
     */
    @FormUrlEncoded
    @POST("wealth/set_password")
    Observable<EmptyRespData> setPassword(@Field("password") String password, @Field("captcha") String captcha);

    /**
     * 以上传文件的方式修改个人信息
     */
    @Multipart
    @POST("wealth/user_info_update")
    Observable<RespData<UserEditResp>> updateUserInfoWithImage(@Part MultipartBody.Part file);

    /**
     * app 搜索全局统一接口
     */
    @GET("wealth/search")
    Observable<RespData<SearchListResp>> searchList(@Query("api_type") String api_type, @Query("keyword") String keyword, @Query("page_num") int pageNo, @Query("page_size") int pageSize);

    /**
     * app 全局搜索
     */
    @GET("wealth/search")
    Observable<RespData<IndexSearchResp>> searchIndex(@Query("api_type") String api_type, @Query("keyword") String keyword, @Query("page_num") int pageNo, @Query("page_size") int pageSize);

    /**
     * 看视频 搜索
     */
    @GET("wealth/search")
    Observable<RespData<LookVideoListResp>> searchVideos(@Query("api_type") String api_type, @Query("page_num") int pageNo, @Query("page_size") int pageSize);

    /**
     * 获取搜索历史
     */
    @GET("wealth/search_history")
    Observable<RespData<IndexSearchKeywordResp>> getSearchHistory();

    /**
     * Sends a search entry as a serialized IndexSearchSaveReq body and returns EmptyRespData, so
     * success or failure is all the caller learns from it.
     */
    @POST("wealth/search_save")
    Observable<EmptyRespData> saveSearch(@Body IndexSearchSaveReq indexSearchSaveReq);

    /**
     * Takes no arguments and has no body parameter, so Retrofit sends a POST with an empty body;
     * only the path selects the action.
     */
    @POST("wealth/search_history_delete")
    Observable<EmptyRespData> deleteSearchHistory();

    /**
     * 提交平台信息
     */
    @POST("wealth/platform")
    @FormUrlEncoded
    Observable<EmptyRespData> postPlatformFeedback(@Field("province") String province, @Field("city") String city, @Field("area") String area, @Field("content") String content, @Field("phone") String phone, @Field("url") String classfiyurl);

    /**
     * 提交意见反馈
     */
    @POST("wealth/user_feedback")
    @FormUrlEncoded
    Observable<EmptyRespData> postFeedback(@Field("content") String content, @Field("connect_info") String connect_info);

    /**
     * 多图片上传
     */
    @Multipart
    @POST("wealth/upload_img")
    Observable<RespData<String>> uploadImages(@Part List<MultipartBody.Part> imgs);

    /**
     * 获取推送
     */
    @GET("wealth/push_info")
    Observable<RespData<PushMsgResp>> getPushInfo(@Query("page_num") int pageNo, @Query("page_size") int pageSize);

    /**
     * 关于我们
     */
    @GET("wealth/about_app")
    Observable<RespData<AboutUsResp>> getAboutApp();

    /**
     * 以流的方式获取指定地址的内容
     */
    @GET
    @Streaming
    Observable<ResponseBody> getUrl(@Url String url);

    /**
     * 退出登录
     */
    @POST("wealth/sign_out")
    Observable<EmptyRespData> signOut();

    /**
     * 注销账号
     *
     * @param captcha 验证码
     */
    @FormUrlEncoded
    @POST("/wealth/delete_user")
    Observable<EmptyRespData> deleteUser(@Field("captcha") String captcha);


    /**
     * Takes no parameters, so every call sends the same request; the response is parsed as a
     * ReportContentResp inside RespData.
     */
    @GET("wealth/report_content_list")
    Observable<RespData<ReportContentResp>> getReportContent();

    /**
     * Form post that carries user_id and token as fields next to the reported item's id, url,
     * type, reason and content. Retrofit writes each field from its string form, so the int type
     * goes out as decimal text. Unlike most write calls here it returns RespData<BaseHttpData>
     * rather than EmptyRespData.
     */
    @FormUrlEncoded
    @POST("wealth/report_content")
    Observable<RespData<BaseHttpData>> reportContent(@Field("user_id") String userId, @Field("token") String token, @Field("id") String id, @Field("url") String url, @Field("type") int type, @Field("reason") String reason, @Field("content") String content);
}
