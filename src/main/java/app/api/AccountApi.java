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

import io.reactivex.g;

import retrofit2.b.a_2;
import retrofit2.b.c_2;
import retrofit2.b.e_2;
import retrofit2.b.f_2;
import retrofit2.b.n;
import retrofit2.b.s;

/**
 * Several arguments are sent under keys unlike their Java names. getAccountNewsDetail sends
 * accountId as news_id, getAccountsLocate sends tap as tab, and getFollowedList sends userID as
 * follow_type. wealth/follow_list and wealth/user_collection are also declared in WealthApi with
 * other types.
 */
public interface AccountApi {
    //账号登录
    @n("wealth/account_login")
    g<RespData> accountLogin(@a_2 ResquestAccountLogin requestAccountLogin);

    //获取收藏夹
    @f_2("wealth/get_collection")
    g<RespData<RespDataCFHGetCollectionAndFav>> getCollection(@s("id") String id);

    //获取账号信息列表（相关文章列表）
    @f_2("wealth/account_list")
    g<RespData<IndexSearchResp>> getAccountList(@s("id") String id, @s("page_num") int pageNo, @s("page_size") int pageSize);

    //账号收藏
    @e_2
    @n("wealth/account_fav")
    g<EmptyRespData> postAccountFav(@c_2("id") String id);
    //获取账号信息详情
    @f_2("wealth/account_news_detail")
    g<RespData<RespDataCFHNewsDetail>> getAccountNewsDetail(@s("news_id") String accountId, @s("page_num") int pageNo, @s("page_size") int pageSize);
    /**
     * 账号评论
     */
    @n("wealth/account_news_comment")
    @e_2
    g<RespData> postAccountNewsComment(@c_2("news_id") String newsId, @c_2("content") String content);

    //关注用户或账号
    @n("wealth/tab_follow")
    g<EmptyRespData> followAccount(@a_2 CFHAccountFollowReq accountFollowReq);

    /**
     * Shares its path with followAccount and differs only in the body type. Anything telling a
     * user follow from an account follow has to travel in the body.
     */
    @n("wealth/tab_follow")
    g<EmptyRespData> followUser(@a_2 UserFollowReq accountFollowReq);
    /**
     * 获取自媒体列表
     */
    @f_2("wealth/accounts_locate")
    g<RespData<CFHMediaAuthList>> getAccountsLocate(@s("tab") String tap, @s("page_num") int pageNo, @s("page_size") int pageSize, @s("user_id") String userId);
    /**
     * 用户收藏信息or用户取消收藏
     */
    @n("wealth/user_collection")
    @e_2
    g<EmptyRespData> postUserCollection(@c_2("id") String id, @c_2("first_type") String first_type, @c_2("type") int type);


    /**
     * 获取推荐账号列表
     */
    @f_2("wealth/recommend_account_list")
    g<RespData<CFHMediaAuthList>> getRecommendAccounts(@s("user_id") String userID, @s("tab") String tab, @s("page_num") int pageNo, @s("page_size") int pageSize);


    //获取关注列表
    @f_2("wealth/follow_list")
    g<RespData<CFHMediaAuthList>> getFollowedList(@s("follow_type") String userID, @s("page_num") int pageNo, @s("page_size") int pageSize);

}
