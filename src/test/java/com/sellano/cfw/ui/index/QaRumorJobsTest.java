/*
 * Drives the investment knowledge, Q&A and rumor screens end to end under Robolectric, starting
 * from MainActivity and talking to the BackendServer that AppTestSupport.server() returns. Each
 * test acts as a user would: it finds a feed row or a label, clicks it, and reads the Intent the
 * screen started. next() then launches that activity, and the test waits on its adapter data or
 * header before asserting. Writes are checked against the server's tables (questions, replies,
 * reply_comments, likes, reports) and the latest toast. Tests that need a user call
 * AppTestSupport.login() first, and logout() ends the session after each test, so every test
 * starts logged out.
 */
package com.sellano.cfw.ui.index;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.common.UserSession;
import backend.BackendServer;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ms.banner.Banner;
import com.sellano.acfw.R;
import com.sellano.cfw.AppTestSupport;
import com.sellano.cfw.ui.auth.activity.LoginActivity;
import com.sellano.cfw.ui.common.activity.NewsDetailActivity;
import com.sellano.cfw.ui.index.activity.CommitTextActivity;
import com.sellano.cfw.ui.index.activity.InvestKnowledgeActivity;
import com.sellano.cfw.ui.index.activity.InvestQaActivity;
import com.sellano.cfw.ui.index.activity.QaQuestionDetailActivity;
import com.sellano.cfw.ui.index.activity.QaQuestionReplyActivity;
import com.sellano.cfw.ui.index.activity.UserHomeActivity;
import com.sellano.cfw.ui.index.fragment.IndexRecommendFragment;
import com.sellano.cfw.ui.main.activity.MainActivity;
import com.sellano.cfw.ui.rumor.MainRumorFragment;
import com.sellano.cfw.ui.rumor.activity.ActivityRumorListMore;
import com.sellano.cfw.ui.rumor.activity.RumorReportActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Base64;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J30-J38: investment knowledge, Q&A and the rumor tab, from the app's main screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class QaRumorJobsTest {

    /**
     * Runs after every test, whether it passed or failed, so the screens and session one test
     * leaves behind cannot change the next one.
     */
    @After
    public void logout() {
        AppTestSupport.closeScreens();
        AppTestSupport.waitFor(() -> true); // lets ButterKnife's click debounce re-arm
        UserSession.logout(RuntimeEnvironment.getApplication());
    }

    /** The app's main screen with the home tab's recommend feed loaded. */
    private static IndexRecommendFragment recommend(MainActivity main) {
        // Polls until the recommend fragment exists somewhere in the fragment tree and its adapter
        // holds at least one item. The fragment sits below the top level, so find() also searches
        // child managers.
        AppTestSupport.waitFor(() -> {
            IndexRecommendFragment f = find(main.getSupportFragmentManager().getFragments(), IndexRecommendFragment.class);
            return f != null && f.adapter.getData().size() > 0;
        });
        // Looked up again instead of captured, because the lambda cannot assign a local. Once the
        // wait has returned, this lookup is non-null.
        return find(main.getSupportFragmentManager().getFragments(), IndexRecommendFragment.class);
    }

    /**
     * Depth-first search that checks each fragment before its children and returns the first
     * instance of cls. Returns null when no fragment in the tree matches.
     */
    private static <F extends Fragment> F find(List<Fragment> fragments, Class<F> cls) {
        for (Fragment f : fragments) {
            if (cls.isInstance(f)) return cls.cast(f);
            // Only added fragments are descended into, which avoids asking an unattached fragment
            // for its child manager.
            F in = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), cls) : null;
            if (in != null) return in;
        }
        return null;
    }

    /** The row at an adapter position, scrolled into view and laid out. */
    private static View row(RecyclerView rv, int position) {
        // Scrolling alone does not bind the target holder. The measure and layout pass uses
        // EXACTLY specs at the list's current size, so the scroll is applied and the row at
        // position is bound synchronously. Without it, findViewHolderForAdapterPosition can return
        // null.
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the clickable view that shows the text. */
    private static void clickText(View root, String text) {
        // Matches the first TextView, in depth-first order, whose full text equals text. The
        // assertion message names the label that was not found.
        View v = textView(root, text);
        assertNotNull(text, v);
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /**
     * Compares whole strings with equals, so "赞（1）" does not match "已赞（2）". Returns null when
     * nothing under root matches.
     */
    private static TextView textView(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = textView(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Launches the activity the screen started last, checking its class. */
    private static <A extends Activity> A next(Activity from, Class<A> cls) {
        // getNextStartedActivity takes the recorded intent off the queue, so successive calls see
        // successive starts. The target class is asserted before the screen is built and taken
        // through setup().
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Every list screen used here keeps its RecyclerView under the same rvRefreshList id.
     */
    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.rvRefreshList);
    }

    /**
     * Exact match against the texts AppTestSupport collects from the activity, because contains on
     * a collection compares with equals.
     */
    private static boolean shows(Activity a, String text) {
        return AppTestSupport.texts(a).contains(text);
    }

    /**
     * Opens the main screen and finds the first feed section whose title page type is "qa". It
     * taps that section's more control, launches the Q&A list and waits until the list has rows.
     */
    private static InvestQaActivity qaList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IndexRecommendFragment feed = recommend(main);
        int qa = 0;
        while (!"qa".equals(feed.adapter.getData().get(qa).getTitlePageType())) qa++;
        row(feed.adapter.getRecyclerView(), qa).findViewById(R.id.tvRecommendMore).performClick();
        InvestQaActivity list = next(main, InvestQaActivity.class);
        AppTestSupport.waitFor(() -> list.adapter.getData().size() > 0);
        return list;
    }

    /**
     * Opens a question by tapping its title in the list. It waits until the detail adapter has a
     * header, which is where the question itself is shown.
     */
    private static QaQuestionDetailActivity question(InvestQaActivity list, String title) {
        clickText(list.getWindow().getDecorView(), title);
        QaQuestionDetailActivity detail = next(list, QaQuestionDetailActivity.class);
        AppTestSupport.waitFor(() -> detail.adapter.getHeaderLayoutCount() > 0);
        return detail;
    }

    /**
     * Shortcut to one answer's screen, always under the same seeded question; it waits for the
     * reply screen's header.
     */
    private static QaQuestionReplyActivity answer(String answer) {
        QaQuestionDetailActivity detail = question(qaList(), "新手如何选择指数基金？");
        clickText(detail.getWindow().getDecorView(), answer);
        QaQuestionReplyActivity reply = next(detail, QaQuestionReplyActivity.class);
        AppTestSupport.waitFor(() -> reply.adapter.getHeaderLayoutCount() > 0);
        return reply;
    }

    @Test
    public void browseInvestmentKnowledgeFromTheRecommendTile() {
        AppTestSupport.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        IndexRecommendFragment feed = recommend(main);
        int tiles = 0;
        while (feed.adapter.getData().get(tiles).getItemType() != 3) tiles++;
        clickText(row(feed.adapter.getRecyclerView(), tiles), "投资知识");
        InvestKnowledgeActivity knowledge = next(main, InvestKnowledgeActivity.class);
        AppTestSupport.waitFor(() -> knowledge.adapter.getData().size() > 0);
        assertTrue(shows(knowledge, "基金入门"));
        assertTrue(shows(knowledge, "股市行情"));

        clickText(knowledge.getWindow().getDecorView(), "基金入门");
        // Only the started intent is checked here; the user home screen is never built.
        Intent home = shadowOf(knowledge).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("26761", home.getStringExtra("data_id"));
        assertEquals("column", home.getStringExtra("page_type"));
    }

    @Test
    public void browseTheQaListFromTheRecommendMore() {
        AppTestSupport.server();
        InvestQaActivity list = qaList();
        assertTrue(shows(list, "降准对普通人有什么影响？"));
        assertTrue(shows(list, "新手如何选择指数基金？"));
    }

    @Test
    public void askAQuestion() {
        BackendServer server = AppTestSupport.server();
        // Asking is behind a login; loginGatesOpenTheLoginScreen covers the logged-out case.
        AppTestSupport.login();
        InvestQaActivity list = qaList();
        list.findViewById(R.id.ivAskQuestion).performClick();
        CommitTextActivity ask = next(list, CommitTextActivity.class);
        ((EditText) ask.findViewById(R.id.etInputContent)).setText("债券基金适合长期持有吗？");
        ask.findViewById(R.id.tvFunction).performClick();
        // The compose screen finishes itself only after the post is acknowledged, so waiting on
        // isFinishing orders the toast and table checks after the request.
        AppTestSupport.waitFor(ask::isFinishing);
        assertEquals("提问成功", ShadowToast.getTextOfLatestToast());
        // The compose screen reports RESULT_OK to the list that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(ask).getResultCode());
        JSONArray questions = server.table("questions");
        // New rows are appended to the table, so the last row is the question just asked. u1 is
        // the account AppTestSupport.login() signs in as.
        JSONObject last = questions.getJSONObject(questions.size() - 1);
        assertEquals("债券基金适合长期持有吗？", last.getString("qa_info"));
        assertEquals("u1", last.getString("user_id"));
    }

    @Test
    public void readAQuestionWithItsAnswers() {
        AppTestSupport.server();
        QaQuestionDetailActivity detail = question(qaList(), "新手如何选择指数基金？");
        assertTrue(shows(detail, "新手如何选择指数基金？"));
        assertTrue(shows(detail, "先看跟踪误差和费率，再看规模和流动性。"));
        assertTrue(shows(detail, "宽基指数更适合新手长期持有。"));
    }

    @Test
    public void answerAQuestion() {
        BackendServer server = AppTestSupport.server();
        AppTestSupport.login();
        QaQuestionDetailActivity detail = question(qaList(), "基金定投多久调整一次合适？");
        // Position 0 of the detail list is its header. The llIAsk control there opens the answer
        // compose screen.
        row(list(detail), 0).findViewById(R.id.llIAsk).performClick();
        CommitTextActivity answer = next(detail, CommitTextActivity.class);
        // The compose screen repeats the question being answered.
        assertTrue(shows(answer, "基金定投多久调整一次合适？"));
        ((EditText) answer.findViewById(R.id.etInputContent)).setText("市场大幅波动时再检视即可。");
        answer.findViewById(R.id.tvFunction).performClick();
        AppTestSupport.waitFor(answer::isFinishing);
        assertEquals("回答成功", ShadowToast.getTextOfLatestToast());
        JSONArray replies = server.table("replies");
        JSONObject last = replies.getJSONObject(replies.size() - 1);
        // q2 is the id of the question opened above, so the reply is linked to that question.
        assertEquals("q2", last.getString("qa_id"));
        assertEquals("市场大幅波动时再检视即可。", last.getString("reply_info"));
    }

    @Test
    public void readAnAnswerWithItsCommentsAndComment() {
        BackendServer server = AppTestSupport.server();
        AppTestSupport.login();
        QaQuestionReplyActivity reply = answer("先看跟踪误差和费率，再看规模和流动性。");
        assertTrue(shows(reply, "很实用，谢谢！"));
        // Commenting opens a dialog on the same screen instead of a new activity, so the test
        // takes it from ShadowDialog.
        reply.findViewById(R.id.tvApply).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.etValue)).setText("学到了");
        dialog.findViewById(R.id.tvFunction).performClick();
        // The dialog dismisses itself once the comment is accepted.
        AppTestSupport.waitFor(() -> !dialog.isShowing());
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        JSONArray comments = server.table("reply_comments");
        JSONObject last = comments.getJSONObject(comments.size() - 1);
        // r11 is the id of the answer opened through answer().
        assertEquals("r11", last.getString("reply_id"));
        assertEquals("学到了", last.getString("comment_info"));
    }

    @Test
    public void likeAndDislikeAnAnswerAndAComment() {
        BackendServer server = AppTestSupport.server();
        AppTestSupport.login();
        QaQuestionReplyActivity reply = answer("先看跟踪误差和费率，再看规模和流动性。");
        // The label changes from "赞（1）" to "已赞（2）" after the like, so both the wording and the
        // count follow the server's reply.
        assertTrue(shows(reply, "赞（1）"));
        reply.findViewById(R.id.llLike).performClick();
        AppTestSupport.waitFor(() -> shows(reply, "已赞（2）"));
        // The dislike control sits in the same bar as llLike, so it is reached through that bar's
        // parent.
        View dislike = ((View) reply.findViewById(R.id.llLike).getParent()).findViewById(R.id.ivDislike);
        dislike.performClick();
        AppTestSupport.waitFor(dislike::isSelected);

        // The scan starts at the first position after the headers. getItem takes a data index, so
        // the header count is subtracted: with one header, adapter position 1 maps to item 0. The
        // scan stops at the comment whose id is m1.
        int m1 = reply.adapter.getHeaderLayoutCount();
        while (!"m1".equals(reply.adapter.getItem(m1 - reply.adapter.getHeaderLayoutCount()).getComment_id())) m1++;
        // Copied into an effectively final local so the lambdas below can use it.
        int row = m1;
        row(list(reply), row).findViewById(R.id.ivLike).performClick();
        // row() lays the list out again on each poll, so the check sees the holder bound after the
        // like is processed.
        AppTestSupport.waitFor(() -> row(list(reply), row).findViewById(R.id.ivLike).isSelected());
        JSONArray likes = server.table("likes");
        // The likes table holds one entry per user, id and kind. The like and the dislike on r11
        // are both kept, and the comment like is stored under m1. contains relies on JSONObject
        // equality, which compares key-value pairs.
        assertTrue(likes.toJSONString(), likes.contains(new JSONObject().fluentPut("user_id", "u1").fluentPut("id", "r11").fluentPut("kind", "like")));
        assertTrue(likes.contains(new JSONObject().fluentPut("user_id", "u1").fluentPut("id", "r11").fluentPut("kind", "dislike")));
        assertTrue(likes.toJSONString(), likes.contains(new JSONObject().fluentPut("user_id", "u1").fluentPut("id", "m1").fluentPut("kind", "like")));
    }

    @Test
    public void emptyAndTooLongTextIsHeldBack() {
        AppTestSupport.server();
        AppTestSupport.login();
        InvestQaActivity list = qaList();
        list.findViewById(R.id.ivAskQuestion).performClick();
        CommitTextActivity ask = next(list, CommitTextActivity.class);
        EditText input = ask.findViewById(R.id.etInputContent);
        View release = ask.findViewById(R.id.tvFunction);
        // The send button starts disabled while the input is empty.
        assertFalse(release.isEnabled());
        input.setText("   ");
        // Text made only of spaces still keeps the button disabled.
        assertFalse(release.isEnabled());
        // A zero-filled array of 60 chars becomes 60 copies of 问. The field keeps 49 of them and
        // shows a toast giving the 5-49 range.
        input.setText(new String(new char[60]).replace('\0', '问'));
        assertEquals(49, input.getText().length());
        assertEquals("问题字数需在5-49字之间", ShadowToast.getTextOfLatestToast());
        // At the 49-char cap the question is still allowed.
        assertTrue(release.isEnabled());

        QaQuestionReplyActivity reply = answer("先看跟踪误差和费率，再看规模和流动性。");
        reply.findViewById(R.id.tvApply).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText comment = dialog.findViewById(R.id.etValue);
        View send = dialog.findViewById(R.id.tvFunction);
        comment.setText("  ");
        assertFalse(send.isEnabled());
        // 250 copies of 评 are cut to 200. Appending one more leaves the length at 200 and raises
        // the over-limit toast, while sending stays enabled.
        comment.setText(new String(new char[250]).replace('\0', '评'));
        assertEquals(200, comment.getText().length());
        comment.append("论");
        assertEquals(200, comment.getText().length());
        assertEquals("评论字数超出限制", ShadowToast.getTextOfLatestToast());
        assertTrue(send.isEnabled());
    }

    @Test
    public void loginGatesOpenTheLoginScreen() {
        AppTestSupport.server();
        InvestQaActivity list = qaList();
        list.findViewById(R.id.ivAskQuestion).performClick();
        // When logged out, the ask button opens LoginActivity in place of the compose screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // Lets the click debounce re-arm before the next tap on a new screen.
        AppTestSupport.waitFor(() -> true);

        QaQuestionDetailActivity detail = question(list, "新手如何选择指数基金？");
        row(list(detail), 0).findViewById(R.id.llIAsk).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Reading an answer needs no login; only acting on it does.
        clickText(detail.getWindow().getDecorView(), "先看跟踪误差和费率，再看规模和流动性。");
        QaQuestionReplyActivity reply = next(detail, QaQuestionReplyActivity.class);
        AppTestSupport.waitFor(() -> reply.adapter.getHeaderLayoutCount() > 0);
        View bar = (View) reply.findViewById(R.id.llLike).getParent();
        // Like, dislike and comment in the answer's bar each send a logged-out user to
        // LoginActivity. The pause between taps keeps the debounce from swallowing the next one.
        for (int id : new int[]{R.id.llLike, R.id.ivDislike, R.id.tvApply}) {
            bar.findViewById(id).performClick();
            AppTestSupport.waitFor(() -> true);
            assertEquals(LoginActivity.class.getName(), shadowOf(reply).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The home tab's rumor sub-tab, loaded. */
    private static RecyclerView rumorTab(MainActivity main) {
        // Waits for the home tab's feed first, then switches to the rumor sub-tab by tapping its
        // 辟谣 label.
        recommend(main);
        clickText(main.getWindow().getDecorView(), "辟谣");
        MainRumorFragment rumor = find(main.getSupportFragmentManager().getFragments(), MainRumorFragment.class);
        RecyclerView rv = rumor.getView().findViewById(R.id.rvRefreshList);
        // Waits until at least six entries are loaded, which is enough for the rows the rumor
        // tests read.
        AppTestSupport.waitFor(() -> ((BaseQuickAdapter) rv.getAdapter()).getData().size() >= 6);
        return rv;
    }

    @Test
    public void browseTheRumorTabAndOpenAnEntry() {
        AppTestSupport.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = rumorTab(main);
        // Row 0 holds the banner, and the test waits until the banner reports itself prepared.
        Banner banner = row(rv, 0).findViewById(R.id.banner);
        AppTestSupport.waitFor(banner::isPrepare);
        assertNotNull(textView(row(rv, 1), "官方辟谣"));
        assertNotNull(textView(row(rv, 2), "辟谣：网传银行存款将被征税不实"));
        assertNotNull(textView(row(rv, 6), "辟谣：个人征信可花钱修复不实"));

        // Tapping an entry row opens the news detail screen with that entry.
        row(rv, 2).performClick();
        assertEquals(NewsDetailActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Row 3 carries a more link that opens the full rumor list.
        row(rv, 3).findViewById(R.id.tvRecommendMore).performClick();
        ActivityRumorListMore more = next(main, ActivityRumorListMore.class);
        AppTestSupport.waitFor(() -> more.adapter.getData().size() > 0);
        assertTrue(shows(more, "辟谣：所谓保本高收益理财系诈骗"));
        clickText(more.getWindow().getDecorView(), "辟谣：所谓保本高收益理财系诈骗");
        Intent detail = shadowOf(more).getNextStartedActivity();
        assertEquals(NewsDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the start's mode, where the picked image is decoded for real
    public void reportARumorWithRegionImageAndText() throws Exception {
        BackendServer server = AppTestSupport.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The report button sits in the rumor tab's first row.
        row(rumorTab(main), 0).findViewById(R.id.bt_report).performClick();
        RumorReportActivity report = next(main, RumorReportActivity.class);
        View commit = report.findViewById(R.id.btnCommit);
        // Commit stays disabled until content, area and contact all pass validation;
        // rumorReportNeedsContentAreaAndContact checks each of them.
        assertFalse(commit.isEnabled());

        ((EditText) report.findViewById(R.id.etReportContent)).setText("有人冒充银行客服以征信修复为名收取费用，请予以核实。");
        // The area picker is a dialog. The test waits until its 完成 button is shown, and accepting
        // the default selection fills in 北京市 北京市 东城区.
        report.findViewById(R.id.llReportArea).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成") != null);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成");
        assertEquals("北京市 北京市 东城区", ((TextView) report.findViewById(R.id.tvReportArea)).getText().toString());
        ((EditText) report.findViewById(R.id.etReportContact)).setText("13800000001");
        assertTrue(commit.isEnabled());

        // The first row of the image list starts a picker for a result.
        row(list(report), 0).performClick();
        Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
        // A small PNG is written to the app's files dir and returned to the screen as the picked
        // image through a file Uri.
        File image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "proof.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR42mPQytuNFTEMLQkA+WhUwXvG26IAAAAASUVORK5CYII="));
        }
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        // After one image is picked, the image list holds two items.
        assertEquals(2, list(report).getAdapter().getItemCount());

        commit.performClick();
        // Submitting asks for confirmation in a dialog before anything is sent.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        AppTestSupport.waitFor(report::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JSONArray reports = server.table("reports");
        JSONObject last = reports.getJSONObject(reports.size() - 1);
        assertEquals("有人冒充银行客服以征信修复为名收取费用，请予以核实。", last.getString("content"));
        // The server stores only the district part of the chosen area.
        assertEquals("东城区", last.getString("area"));
        assertEquals("13800000001", last.getString("phone"));
        // The uploaded image's url is checked by extension, and the message shows the full value
        // if it fails.
        assertTrue(last.getString("url"), last.getString("url").endsWith(".png"));
    }

    @Test
    public void rumorReportNeedsContentAreaAndContact() {
        AppTestSupport.server();
        // Launched directly, without the main screen, because only validation is under test here.
        RumorReportActivity report = Robolectric.buildActivity(RumorReportActivity.class).setup().get();
        View commit = report.findViewById(R.id.btnCommit);
        TextView why = report.findViewById(R.id.tvEnableDesc);
        ((EditText) report.findViewById(R.id.etReportContent)).setText("太短");
        // tvEnableDesc explains why commit is disabled. Content under 20 characters is the first
        // rule it reports.
        assertEquals("举报内容不少于20个字", why.getText().toString());
        // The counter is characters used out of 200: "太短" gives 2/200.
        assertEquals("2/200", ((TextView) report.findViewById(R.id.tvReportCount)).getText().toString());
        ((EditText) report.findViewById(R.id.etReportContent)).setText("有人冒充银行客服以征信修复为名收取费用，请予以核实。");
        // Once the content is valid, the message moves on to the missing area.
        assertEquals("请选择所在地区", why.getText().toString());
        report.findViewById(R.id.llReportArea).performClick();
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && textView(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成") != null);
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "完成");
        ((EditText) report.findViewById(R.id.etReportContact)).setText("138000");
        // A six-digit contact is under the 7-character minimum, so commit stays disabled even with
        // content and area set.
        assertEquals("联系方式不少于7个字", why.getText().toString());
        assertFalse(commit.isEnabled());
    }
}
