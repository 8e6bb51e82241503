package app.api;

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

import io.reactivex.g;

import okhttp3.C;
import okhttp3.L;

import retrofit2.b.a_2;
import retrofit2.b.c_2;
import retrofit2.b.e_2;
import retrofit2.b.f_2;
import retrofit2.b.k;
import retrofit2.b.n;
import retrofit2.b.p;
import retrofit2.b.s;
import retrofit2.b.v;
import retrofit2.b.w;

/**
 * multipart 请求可用于单文件或多文件上传。
 */
public interface WealthApi {
    /**
     * 根据类型获取banner
     */
    @f_2("wealth/app_banner_list")
    g<RespData<AppBannerResp>> getAppBanners(@s("api_type") String location);

    /**
     * 根据类型获取tab及内容
     */
    @f_2("wealth/app_tab_info")
    g<RespData<AppTabInfoResp>> getAppTabInfo(@s("api_type") String location);

    /**
     * 获取全部视频tab及内容
     */
    @f_2("wealth/look_tab_info")
    g<RespData<ShortVideoTabResp>> getLookTabInfo();

    /**
     * 获取资本市场列表数据
     */
    @f_2("wealth/capital_market")
    g<RespData<VisualListResp>> getCapitalMarket(@s("user_id") String userID, @s("page_num") int pageNo, @s("page_size") int pageSize);

    /**
     * 获取首页tab及内容
     */
    @f_2("wealth/home_tab_info")
    g<RespData<HomeTabResp>> getHomeTabInfo(@s("is_all") String isAll);

    /**
     * 获取tab详情
     */
    @f_2("wealth/tab_info")
    g<RespData<TabInfoResp>> getTabInfo(@s("tab_id") String tab_id);

    /**
     * 获取新闻详情
     */
    @f_2("wealth/news_detail")
    g<RespData<NewsDetailResp>> getNewsDetail(@s("news_id") String newsId);

    /**
     * 获取视频详情
     */
    @f_2("wealth/video_detail")
    g<RespData<VideoDetailResp>> getVideoDetail(@s("video_id") String id);

    /**
     * 获取活动详情
     */
    @f_2("wealth/activity_detail")
    g<RespData<ActivityDetailResp>> getActivityDetail(@s("id") String id);

    /**
     * 获取首页新闻列表
     */
    @f_2("wealth/home_news_list")
    g<String> getHomeNews();

    /**
     * 获取我的关注
     */
    @f_2("wealth/follow_list")
    g<RespData<MyFollowResp>> getFollowList(@s("follow_type") String followType, @s("page_num") int pageNo, @s("page_size") int pageSize);

    /**
     * 获取我的收藏列表
     */
    @f_2("wealth/collection_list")
    g<RespData<MyCollectResp>> getCollectionList(@s("page_num") int pageNo, @s("page_size") int pageSize);

    /**
     * 批量删除收藏
     */
    @n("wealth/bulk_remove")
    g<EmptyRespData> removeCollects(@a_2 DeleteCollectReq body);

    /**
     * 获取我的评论
     */
    @f_2("wealth/user_comment_list")
    g<RespData<MyCommentResp>> getUserComments(@s("page_num") int pageNo, @s("page_size") int pageSize);

    /**
     * 视频评论
     */
    @n("wealth/video_comment")
    g<EmptyRespData> postVideoComment(@a_2 LookCommentReq body);


    /**
     * 获取我的提问列表
     */
    @f_2("wealth/user_question_list")
    g<RespData<MyQaQuestionResp>> getUserQuestions(@s("page_num") int pageNo, @s("page_size") int pageSize);

    /**
     * 获取我的回答列表
     */
    @f_2("wealth/user_reply_list")
    g<RespData<MyQaAnswerResp>> getUserReplies(@s("page_num") int pageNo, @s("page_size") int pageSize);

    /**
     * 获取投资知识
     */
    @f_2("wealth/investment_knowledge")
    g<RespData<InvestKnowledgeResp>> getInvestmentKnowledge();

    /**
     * 获取投资报告
     */
    @f_2("wealth/investment_report")
    g<RespData<UserHomeReportResp>> getInvestmentReport();

    /**
     * 获取问答列表
     */
    @f_2("wealth/qa_list")
    g<RespData<InvestQaListResp>> getQaList(@s("page_num") int pageNo, @s("page_size") int pageSize);

    /**
     * 提交问答
     */
    @n("wealth/qa_add")
    @e_2
    g<EmptyRespData> postQa(@c_2("content") String content, @c_2("label") String label);

    /**
     * 问答详情
     */
    @f_2("wealth/qa_detail")
    g<RespData<QaQuestionDetailResp>> getQaDetail(@s("qa_id") String qa_id, @s("page_num") int pageNo, @s("page_size") int pageSize);

    /**
     * 提交用户记录
     */
    @n("wealth/user_record")
    g<EmptyRespData> postUserRecord(@a_2 UserRecordReq body);

    /**
     * 获取直播间预告介绍
     */
    @f_2("wealth/live_intro")
    g<RespData<LiveNoticeIntroResp>> getLiveIntro(@s("live_id") String live_id);

    /**
     * 获取直播间提问列表
     */
    @f_2("wealth/live_question_list")
    g<RespData<LiveQuestionListResp>> getLiveQuestions(@s("live_id") String live_id);

    /**
     * 直播间提问
     */
    @e_2
    @n("wealth/live_question_add")
    g<EmptyRespData> addLiveQuestion(@c_2("live_id") String live_id, @c_2("question") String question);

    /**
     * 新增回复评论
     */
    @n("wealth/qa_reply_comment")
    @e_2
    g<EmptyRespData> postQaReplyComment(@c_2("qa_id") String qa_id, @c_2("reply_id") String reply_id, @c_2("content") String content);

    /**
     * 回复列表详情
     */
    @f_2("wealth/qa_reply_detail")
    g<RespData<QaReplyDetailResp>> getQaReplyDetail(@s("reply_id") String reply_id, @s("page_num") int pageNo, @s("page_size") int pageSize);

    /**
     * Same path as postUserCollection in AccountApi, which sends id, first_type and type as
     * separate form fields. This one builds the request from one UserCollectReq instead.
     */
    @n("wealth/user_collection")
    g<EmptyRespData> postUserCollect(@a_2 UserCollectReq bean);

    /**
     * 回复或评论的操作
     */
    @n("wealth/reply_comment_operate")
    @e_2
    g<EmptyRespData> operateReplyComment(@c_2("api_type") String api_type, @c_2("operate") String operate, @c_2("id") String id);

    /**
     * 获取启动页图片
     */
    @f_2("wealth/start_img_v1")
    g<RespData<WelcomeImgResp>> getStartImage(@s("ratio") String ratio, @s("os") String os);


    /**
     * 密码登录
     */
    @n("wealth/user_login")
    g<RespData<LoginResp>> loginWithPassword(@a_2 LoginWithPwdReq bean);

    /**
     * Returns the same LoginResp as loginWithPassword, so both login paths can be handled by one
     * result handler.
     */
    @n("wealth/captcha_login_v1")
    g<RespData<LoginResp>> loginWithCaptcha(@a_2 LoginWithCaptchaReq bean);

    /**
     * 修改个人信息
     */
    @n("wealth/user_info_update")
    g<RespData<UserEditResp>> updateUserInfo(@a_2 UpdateInfoReq bean);

    /**
     * 获取地区信息
     */
    @f_2("wealth/area_info")
    g<RespData<CityAreaResp>> getAreaInfo();

    /**
     * 获取个人主页信息
     */
    @f_2("wealth/user_homepage")
    g<RespData<UserHomeResp>> getUserHomepage();

    /**
     * 获取随声听界面的数据
     */
    @f_2("wealth/letter_wear_tab")
    g<RespData<List<LetterWearTabResp>>> getLetterWearTabs();

    /**
     * 获取随声听各个分类的列表详情
     */
    @f_2("wealth/letter_wear_list")
    g<RespData<List<LetterWearListResp>>> getLetterWearList(@s("tab") String tab, @s("page_num") int pageNo, @s("page_size") int pageSize);

    /**
     * 发送验证码
     *
     * @param phone 手机号
     */
    @f_2("wealth/send_captcha")
    g<EmptyRespData> sendCaptcha(@s("phone_number") String phone, @s("captcha_type") String type);

    /**
     * 注册
     */
    @n("wealth/user_register")
    @e_2
    g<EmptyRespData> registerUser(@c_2("phone_number") String phone_number, @c_2("captcha") String captcha, @c_2("password") String passwrod, @c_2("email") String eamil, @c_2("invite_code") String inviteCode);

    /**
     * 重置密码
     */
    @n("wealth/reset_password")
    @e_2
    g<EmptyRespData> resetPassword(@c_2("phone_number") String phone_number, @c_2("captcha") String captcha, @c_2("password") String passwrod);

    /**
     * 设置密码
     */
    @e_2
    @n("wealth/set_password")
    g<EmptyRespData> setPassword(@c_2("password") String password, @c_2("captcha") String captcha);

    /**
     * 以上传文件的方式修改个人信息
     */
    @k
    @n("wealth/user_info_update")
    g<RespData<UserEditResp>> updateUserInfoWithImage(@p C.b_2 file);

    /**
     * app 搜索全局统一接口
     */
    @f_2("wealth/search")
    g<RespData<SearchListResp>> searchList(@s("api_type") String api_type, @s("keyword") String keyword, @s("page_num") int pageNo, @s("page_size") int pageSize);

    /**
     * app 全局搜索
     */
    @f_2("wealth/search")
    g<RespData<IndexSearchResp>> searchIndex(@s("api_type") String api_type, @s("keyword") String keyword, @s("page_num") int pageNo, @s("page_size") int pageSize);

    /**
     * 看视频 搜索
     */
    @f_2("wealth/search")
    g<RespData<LookVideoListResp>> searchVideos(@s("api_type") String api_type, @s("page_num") int pageNo, @s("page_size") int pageSize);

    /**
     * 获取搜索历史
     */
    @f_2("wealth/search_history")
    g<RespData<IndexSearchKeywordResp>> getSearchHistory();

    /**
     * Everything sent comes from IndexSearchSaveReq; unlike the search calls above, it takes no
     * page parameters.
     */
    @n("wealth/search_save")
    g<EmptyRespData> saveSearch(@a_2 IndexSearchSaveReq indexSearchSaveReq);

    /**
     * Takes no argument, so nothing selects single entries; the request covers the search history
     * as a whole.
     */
    @n("wealth/search_history_delete")
    g<EmptyRespData> deleteSearchHistory();

    /**
     * 提交平台信息
     */
    @n("wealth/platform")
    @e_2
    g<EmptyRespData> postPlatformFeedback(@c_2("province") String province, @c_2("city") String city, @c_2("area") String area, @c_2("content") String content, @c_2("phone") String phone, @c_2("url") String classfiyurl);

    /**
     * 提交意见反馈
     */
    @n("wealth/user_feedback")
    @e_2
    g<EmptyRespData> postFeedback(@c_2("content") String content, @c_2("connect_info") String connect_info);

    /**
     * 多图片上传
     */
    @k
    @n("wealth/upload_img")
    g<RespData<String>> uploadImages(@p List<C.b_2> imgs);

    /**
     * 获取推送
     */
    @f_2("wealth/push_info")
    g<RespData<PushMsgResp>> getPushInfo(@s("page_num") int pageNo, @s("page_size") int pageSize);

    /**
     * 关于我们
     */
    @f_2("wealth/about_app")
    g<RespData<AboutUsResp>> getAboutApp();

    /**
     * 以流的方式获取指定地址的内容
     */
    @f_2
    @v
    g<L> getUrl(@w String url);

    /**
     * 退出登录
     */
    @n("wealth/sign_out")
    g<EmptyRespData> signOut();

    /**
     * 注销账号
     *
     * @param captcha 验证码
     */
    @e_2
    @n("/wealth/delete_user")
    g<EmptyRespData> deleteUser(@c_2("captcha") String captcha);

}
