/*
 * Exercises the Mine tab's own-content screens (collections, comments, questions and answers, push
 * history and feedback) against the test backend under Robolectric. Tests reach each screen by
 * building MainActivity on tab 4 with mineTab and clicking a row with open, which reads the intent
 * the click started and builds that activity. launch records every controller in the shared opened
 * list, and the After method destroys them newest first and logs out. Test data is written through
 * ApiClient before a screen opens, and results are checked both on screen and in the server's
 * tables.
 */
package com.sellano.cfw.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.api.ApiClient;
import app.common.UserSession;
import backend.BackendServer;

import com.alibaba.fastjson.JSONObject;
import com.sellano.acfw.R;
import com.sellano.cfw.AppTestSupport;
import com.sellano.cfw.bean.req.UserCollectReq;
import com.sellano.cfw.ui.auth.activity.LoginActivity;
import com.sellano.cfw.ui.caifuhao.activity.ActivityH5NewsDetail;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.sellano.cfw.ui.index.activity.QaQuestionDetailActivity;
import com.sellano.cfw.ui.main.activity.MainActivity;
import com.sellano.cfw.ui.mine.activity.MyCollectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J53-J57: the user's own content, reached from the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineContentJobsTest {

    /** Screens a test opened; closed after it so that none stays subscribed to the event bus. */
    static final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Runs after each test: screens are closed first, then the session is dropped.
     */
    @After
    public void logout() {
        closeAll();
        UserSession.logout(RuntimeEnvironment.getApplication());
    }

    static void closeAll() {
        // Walks the list backwards so that screens are destroyed in the reverse of the order they
        // were built, then empties it so the next test starts with none.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        opened.clear();
    }

    /** MainActivity on the Mine tab (index 4). */
    static MainActivity mineTab() {
        // Waiting until llSettings exists and is shown marks the Mine page as laid out and
        // visible; the lookup returns null until that page's view is created.
        MainActivity main = launch(MainActivity.class, null);
        // the activity's own tab bar follows its pager (the index fragment has a tabLayout too)
        ViewGroup root = (ViewGroup) main.findViewById(R.id.viewPager).getParent();
        ((TabLayout) root.getChildAt(1)).getTabAt(4).select();
        AppTestSupport.waitFor(() -> main.findViewById(R.id.llSettings) != null && main.findViewById(R.id.llSettings).isShown());
        return main;
    }

    /** Clicks the view and launches the activity it starts. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from, int viewId) {
        // click drains the main looper, so the intent the click started is recorded before it is
        // read.
        click(from.findViewById(viewId));
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            // The class comes from the started intent's component name, so the returned type is
            // whatever the click opened; a class that cannot be loaded fails the test as an
            // assertion.
            return launch((Class<T>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The controller joins opened before setup, so it is in the list even if setup throws.
     */
    static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        opened.add(controller);
        return controller.setup().get();
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(Activity activity, int position) {
        // Only rows the RecyclerView has laid out have a view holder for their adapter position.
        return ((RecyclerView) activity.findViewById(R.id.rvRefreshList)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The list row showing the text (other tests add rows for the same user, newest first). */
    static View rowWithText(Activity activity, String text) {
        RecyclerView list = activity.findViewById(R.id.rvRefreshList);
        // getChildCount counts only the rows currently attached to the list, so the search covers
        // the laid-out rows and the first match wins; a missing text fails the test.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppTestSupport.texts(list.getChildAt(i)).stream().anyMatch(t -> t.contains(text))) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError(text + " is not in the list");
    }

    static void waitForText(Activity activity, String text) {
        AppTestSupport.waitFor(() -> shows(activity, text));
    }

    static boolean shows(Activity activity, String text) {
        // Matches a substring of any text shown in the activity.
        return AppTestSupport.texts(activity).stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void myCollectionListsAndBatchDeletes() {
        BackendServer server = AppTestSupport.server();
        AppTestSupport.login();
        // Both news items are collected through the API first, each reply needing code 0, so the
        // list shows both titles.
        for (String id : new String[]{"n2", "n3"}) {
            assertEquals(0, ApiClient.getService().postUserCollect(new UserCollectReq(id, 2, "news")).blockingFirst().getCode());
        }
        Activity collect = open(mineTab(), R.id.llUserCollect);
        waitForText(collect, "A股三大指数集体收涨");
        assertTrue(shows(collect, "银行理财产品收益率回升"));

        // tvFunction switches the list into edit mode, which shows the llOperate bar with delete
        // and select-all.
        click(collect.findViewById(R.id.tvFunction));
        assertTrue(collect.findViewById(R.id.llOperate).isShown());
        click(collect.findViewById(R.id.tvDelete)); // nothing selected: nothing sent, still editing
        AppTestSupport.waitFor(() -> true);
        assertTrue(collect.findViewById(R.id.llOperate).isShown());
        assertTrue(AppTestSupport.userHas("collections", "id", "n2") && AppTestSupport.userHas("collections", "id", "n3"));

        // 全选 ticks every row and the bar counts them; a second tap clears them
        TextView delete = collect.findViewById(R.id.tvDelete), selectAll = collect.findViewById(R.id.tvSelectAll);
        // After select-all, the delete label must read the count format filled with the adapter's
        // size (two items give the format with 2); the second tap brings the label back to 0 and
        // the button back to 全选.
        click(selectAll);
        AppTestSupport.waitFor(() -> collect.getString(R.string.text_delete_count_format, ((MyCollectActivity) collect).adapter.getData().size())
                .equals(delete.getText().toString()));
        assertEquals("取消全选", selectAll.getText().toString());
        click(selectAll);
        AppTestSupport.waitFor(() -> collect.getString(R.string.text_delete_count_format, 0).equals(delete.getText().toString()));
        assertEquals("全选", selectAll.getText().toString());

        // In edit mode, tapping row 0 selects it, so the label shows a count of 1.
        click(row(collect, 0));
        assertEquals(collect.getString(R.string.text_delete_count_format, 1), ((TextView) collect.findViewById(R.id.tvDelete)).getText().toString());
        // Row 0 may be either item, since the list is newest first and other tests add rows, so
        // the test reads its id and keeps the other of n2 and n3.
        String gone = ((MyCollectActivity) collect).adapter.getItem(0).getDataBean().getId(), kept = gone.equals("n2") ? "n3" : "n2";
        click(collect.findViewById(R.id.tvDelete));
        // The delete must remove only the selected id on the server, drop it from the adapter and
        // leave edit mode.
        AppTestSupport.waitFor(() -> !AppTestSupport.userHas("collections", "id", gone));
        assertTrue(AppTestSupport.userHas("collections", "id", kept));
        AppTestSupport.waitFor(() -> ((MyCollectActivity) collect).adapter.getData().stream().noneMatch(p -> gone.equals(p.getDataBean().getId())));
        assertFalse(collect.findViewById(R.id.llOperate).isShown());
        // Posts the kept id once more; the reply is not checked.
        ApiClient.getService().postUserCollect(new UserCollectReq(kept, 2, "news")).blockingFirst();
    }

    @Test
    public void myCommentsOpenTheirNews() {
        AppTestSupport.server();
        AppTestSupport.login();
        // The plain service posts a comment on p2 with reply code 0, so the comment list has it to
        // show.
        assertEquals(0, ApiClient.getPlainService().postAccountNewsComment("p2", "分红数据很有参考价值").blockingFirst().getCode());
        Activity comments = open(mineTab(), R.id.llUserComment);
        waitForText(comments, "分红数据很有参考价值");
        click(row(comments, 0));
        Intent detail = shadowOf(comments).getNextStartedActivity();
        assertEquals(ActivityH5NewsDetail.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void myQuestionsAndAnswers() {
        AppTestSupport.server();
        AppTestSupport.login();
        Activity qa = open(mineTab(), R.id.llUserQa);
        waitForText(qa, "基金定投多久调整一次合适？");
        click(rowWithText(qa, "基金定投多久调整一次合适？"));
        Intent detail = shadowOf(qa).getNextStartedActivity();
        assertEquals(QaQuestionDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the question's id under "data_id"; the screen's second tab
        // then lists the user's answers.
        assertEquals("q2", detail.getStringExtra("data_id"));
        ((TabLayout) qa.findViewById(R.id.tabLayout)).getTabAt(1).select();
        waitForText(qa, "宽基指数更适合新手长期持有。");
    }

    @Test
    public void pushHistoryOpensTheNews() {
        // Push history needs no login here; tapping row 0 opens NewsDetailActivity.
        AppTestSupport.server();
        Activity push = open(mineTab(), R.id.llMsgPush);
        waitForText(push, "央行宣布下调存款准备金率");
        assertTrue(shows(push, "理财知识竞赛火热报名中"));
        click(row(push, 0));
        Intent detail = shadowOf(push).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void feedbackIsStored() {
        BackendServer server = AppTestSupport.server();
        AppTestSupport.login();
        Activity feedback = open(mineTab(), R.id.llUserFeedback);
        View send = feedback.findViewById(R.id.tvFunction);
        assertFalse(send.isEnabled()); // empty feedback cannot be sent
        ((EditText) feedback.findViewById(R.id.etFeedbackContent)).setText("希望增加基金净值提醒");
        ((EditText) feedback.findViewById(R.id.etFeedbackContact)).setText("wang@example.com");
        // Filling the content and contact fields enables the send button.
        assertTrue(send.isEnabled());
        click(send);
        AppTestSupport.waitFor(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.msg_info_commit_success), ShadowToast.getTextOfLatestToast());
        // The last row of the feedback table is the newest, so it holds what this test sent,
        // tagged with the logged-in user's id.
        JSONObject stored = server.table("feedback").getJSONObject(server.table("feedback").size() - 1);
        assertEquals("希望增加基金净值提醒", stored.getString("content"));
        assertEquals("wang@example.com", stored.getString("connect_info"));
        assertEquals("u1", stored.getString("user_id"));
    }

    @Test
    public void contentRowsNeedLogin() {
        AppTestSupport.server();
        MainActivity main = mineTab();
        for (int id : new int[]{R.id.llUserCollect, R.id.llUserComment, R.id.llUserQa}) {
            click(main.findViewById(id));
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
