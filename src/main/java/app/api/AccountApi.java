/*
 * Declares the Retrofit endpoints for media-account features under the wealth/ path: account
 * login, collections, account article lists and details, comments, follow and favourite actions,
 * and paged account lists. Each method returns an RxJava Observable, so the HTTP request runs when
 * a caller subscribes, and the response is parsed into the RespData or EmptyRespData type declared
 * in its signature. Paged calls send page_num and page_size as query parameters. Write calls send
 * either a serialized request object via @Body or form fields via @FormUrlEncoded and @Field.
 */
package app.api;

import com.sellano.cfw.bean.EmptyRespData;
import com.sellano.cfw.bean.RespData;
import com.sellano.cfw.bean.cfh.CFHMediaAuthList;
import com.sellano.cfw.bean.cfh.RespDataCFHGetCollectionAndFav;
import com.sellano.cfw.bean.cfh.RespDataCFHNewsDetail;
import com.sellano.cfw.bean.cfh.ResquestAccountLogin;
import com.sellano.cfw.bean.req.CFHAccountFollowReq;
import com.sellano.cfw.bean.req.UserFollowReq;
import com.sellano.cfw.bean.resp.IndexSearchResp;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation from these annotations, and relative paths such as
 * wealth/account_login resolve against the base URL of the Retrofit instance that creates it.
 */
public interface AccountApi {
    //账号登录
    @POST("wealth/account_login")
    Observable<RespData> accountLogin(@Body ResquestAccountLogin requestAccountLogin);

    //获取收藏夹
    @GET("wealth/get_collection")
    Observable<RespData<RespDataCFHGetCollectionAndFav>> getCollection(@Query("id") String id);

    //获取账号信息列表（相关文章列表）
    @GET("wealth/account_list")
    Observable<RespData<IndexSearchResp>> getAccountList(@Query("id") String id, @Query("page_num") int pageNo, @Query("page_size") int pageSize);

    //账号收藏
    @FormUrlEncoded
    @POST("wealth/account_fav")
    Observable<EmptyRespData> postAccountFav(@Field("id") String id);
    //获取账号信息详情
    @GET("wealth/account_news_detail")
    Observable<RespData<RespDataCFHNewsDetail>> getAccountNewsDetail(@Query("news_id") String accountId, @Query("page_num") int pageNo, @Query("page_size") int pageSize);
    /**
     * 账号评论
     */
    @POST("wealth/account_news_comment")
    @FormUrlEncoded
    Observable<RespData> postAccountNewsComment(@Field("news_id") String newsId, @Field("content") String content);

    //关注用户或账号
    @POST("wealth/tab_follow")
    Observable<EmptyRespData> followAccount(@Body CFHAccountFollowReq accountFollowReq);

    /**
     * Posts to the same wealth/tab_follow path as followAccount, but serializes a UserFollowReq as
     * the body, so one endpoint serves both follow kinds depending on which request object is
     * sent.
     */
    @POST("wealth/tab_follow")
    Observable<EmptyRespData> followUser(@Body UserFollowReq accountFollowReq);
    /**
     * 获取自媒体列表
     */
    @GET("wealth/accounts_locate")
    Observable<RespData<CFHMediaAuthList>> getAccountsLocate(@Query("tab") String tap, @Query("page_num") int pageNo, @Query("page_size") int pageSize, @Query("user_id") String userId);
    /**
     * 用户收藏信息or用户取消收藏
     */
    @POST("wealth/user_collection")
    @FormUrlEncoded
    Observable<EmptyRespData> postUserCollection(@Field("id") String id, @Field("first_type") String first_type, @Field("type") int type);


    /**
     * 获取推荐账号列表
     */
    @GET("wealth/recommend_account_list")
    Observable<RespData<CFHMediaAuthList>> getRecommendAccounts(@Query("user_id") String userID, @Query("tab") String tab, @Query("page_num") int pageNo, @Query("page_size") int pageSize);


    //获取关注列表
    @GET("wealth/follow_list")
    Observable<RespData<CFHMediaAuthList>> getFollowedList(@Query("follow_type") String userID, @Query("page_num") int pageNo, @Query("page_size") int pageSize);

}
