/*
 * Drives the message tab, message list, message details and feedback screens under Robolectric,
 * checking what they show and what they store under the "read_message" preference. Each test seeds
 * its state first: a preference string, a login, or an intent carrying MessageBean data. It then
 * taps views through the private helpers and asserts on texts, visibility, started intents and
 * result codes. The tap helper drains the main looper after each click, so posted work has run
 * before the next assertion. The row helper forces a layout, so view holders exist for the
 * positions asked.
 */
package com.lanvotix.app.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvotix.app.AppTestSupport;
import com.lanvotix.app.R;
import com.lanvotix.app.activity.AddFeedBackActivity;
import com.lanvotix.app.activity.FeedBackActivity;
import com.lanvotix.app.activity.FeedBackDetailsActivity;
import com.lanvotix.app.activity.MainActivity;
import com.lanvotix.app.activity.MessageDetailsActivity;
import com.lanvotix.app.activity.MessageListActivity;
import com.lanvotix.app.activity.SettingsActivity;
import com.lanvotix.app.bean.MessageBean;
import com.lanvotix.app.fragment.MessageFragment;
import com.lanvotix.app.utils.SPUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** J10 messages, J11 feedback; and the read-state rules of the message list. */
public class MessagesTest extends AppTestSupport {

    /**
     * Seeds ids 1, 4, 5 and 6 as read, so only notice ids 3 and 2 start unread, as the later
     * preference values show. The test opens the list, reads row 0, then uses read-all. The result
     * it returns must hide the tab badge.
     */
    @Test
    public void j10_groupsCountUnreadOpenListReadOneAndAllThenBadgeHides() {
        // security, policy, weather and alarm were read before: only the two notices are unread
        SPUtil.setStringPreference(context(), "read_message", "[1, 4, 5, 6]");
        MainActivity main = launch("13800000001", "abc123");
        View badge = main.findViewById(R.id.tv_msg_count);
        tap(main.findViewById(R.id.nav_tab).findViewById(R.id.menu_message));
        View tab = messageTab(main);
        waitFor(() -> visible(tab.findViewById(R.id.tv_notice_num)));
        assertEquals("2", text(tab, R.id.tv_notice_num));
        assertEquals("伏季休渔开始时间通知", text(tab, R.id.tv_notice_content));
        assertEquals("2024-05-02", text(tab, R.id.tv_notice_time));
        assertFalse(visible(tab.findViewById(R.id.tv_security_num)));
        assertEquals("五一期间海上作业安全提醒", text(tab, R.id.tv_security_content));
        assertEquals("2024-04-30", text(tab, R.id.tv_security_time));
        assertEquals("浙岱渔01002离港超时告警", text(tab, R.id.tv_alarm_content));
        // The badge stays visible while any notice remains unread.
        assertTrue(visible(badge));

        tap(tab.findViewById(R.id.rl_notice_item));
        // getNextStartedActivity consumes the intent; it is kept in listIntent so receiveResult
        // below can answer that same request.
        Intent listIntent = shadowOf(main).getNextStartedActivity();
        MessageListActivity list = start(MessageListActivity.class, listIntent);
        RecyclerView rows = list.findViewById(R.id.recycler_message_list);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(string(R.string.one_button_read), label(list).getText().toString());
        tap(row(rows, 0));
        // Opening a row's details is not immediate, so the test waits until an activity is
        // started; peek leaves the intent for next to take.
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        MessageDetailsActivity details = next(list, MessageDetailsActivity.class);
        assertEquals("伏季休渔开始时间通知", text(details, R.id.tv_message_title));
        assertEquals("2024-05-02 08:30:00", text(details, R.id.tv_message_time));
        assertEquals("今年伏季休渔自5月1日12时开始，请按时回港。", text(details, R.id.tv_message_content));
        // Reading row 0 appends id 3 after the seeded ids. The label keeps the read-one text
        // because id 2 is still unread.
        assertEquals("[1, 4, 5, 6, 3]", SPUtil.getStringPreference(context(), "read_message", ""));
        assertEquals(string(R.string.one_button_read), label(list).getText().toString());

        tap(label(list));
        assertEquals(string(R.string.all_read), label(list).getText().toString());
        // Read-all appends the remaining id 2 and switches the label to the all-read string.
        assertEquals("[1, 4, 5, 6, 3, 2]", SPUtil.getStringPreference(context(), "read_message", ""));
        back(list);
        // Backing out after marking sets result code 123. Robolectric only delivers it to
        // MainActivity through receiveResult, which is what lets the badge hide.
        assertEquals(123, shadowOf(list).getResultCode());
        shadowOf(main).receiveResult(listIntent, 123, null);
        waitFor(() -> !visible(badge));
        assertFalse(visible(tab.findViewById(R.id.tv_notice_num)));
        assertTrue(visible(tab.findViewById(R.id.tv_notice_time)));

        // the alarm is about a ship that is not shared to the second user: that user gets none
        MainActivity other = launch("13800000002", "abc456");
        tap(other.findViewById(R.id.nav_tab).findViewById(R.id.menu_message));
        View otherTab = messageTab(other);
        // Waiting for the notice content ensures the second user's tab has loaded before its empty
        // alarm row is checked.
        waitFor(() -> "伏季休渔开始时间通知".equals(text(otherTab, R.id.tv_notice_content)));
        assertEquals(string(R.string.no_new_notice), text(otherTab, R.id.tv_alarm_content));
        assertFalse(visible(otherTab.findViewById(R.id.rl_alarm)));
    }

    /**
     * Starts the list directly with three MessageBeans and messageNum 2, so the unread count can
     * be checked without the tab. Gson's default parsing accepts the unquoted keys and single
     * quotes in this JSON. Row 1 is already read and row 2 has messageType 999.
     */
    @Test
    public void listCountsOnlyUnreadRowsAlarmsSkipTheServerAndReadAllStays() {
        loggedInAs("13800000001", "abc123");
        List<MessageBean> messages = new Gson().fromJson("["
                + "{id:3,messageType:2,title:'伏季休渔开始时间通知',content:'c',updateTime:'2024-05-02 08:30:00'},"
                + "{id:2,messageType:2,title:'北斗终端年检通知',content:'c',updateTime:'2024-05-01 10:00:00',read:true},"
                + "{id:6,messageType:999,title:'离港超时告警',content:'c',updateTime:'2024-05-03 07:00:00'}]",
                new TypeToken<ArrayList<MessageBean>>() {}.getType());
        MessageListActivity list = start(MessageListActivity.class, new Intent(context(), MessageListActivity.class)
                .putExtra("data", (Serializable) messages).putExtra("messageNum", 2));
        RecyclerView rows = list.findViewById(R.id.recycler_message_list);
        // Unread rows carry tv_message_title_one and read rows tv_message_title_two, so the view
        // found shows which state a row is drawn in.
        assertNotNull(row(rows, 0).findViewById(R.id.tv_message_title_one));
        assertNotNull(row(rows, 1).findViewById(R.id.tv_message_title_two));

        // a read row does not lower the unread count; it is reported to the server, then its details open
        tap(row(rows, 1));
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        next(list, MessageDetailsActivity.class);
        // The count is still 2 after opening a row that was already read, so the label keeps the
        // read-one text.
        assertEquals(string(R.string.one_button_read), label(list).getText().toString());
        // an alarm opens its details at once, without the server
        tap(row(rows, 2));
        assertNotNull(shadowOf(list).getNextStartedActivity());
        assertEquals(string(R.string.one_button_read), label(list).getText().toString());
        // Only ids 2 and 6 are stored: the already-read row 2 still records its id, the alarm
        // records 6, and id 3 is not yet opened.
        assertEquals("[2, 6]", SPUtil.getStringPreference(context(), "read_message", ""));

        tap(label(list));
        assertEquals(string(R.string.all_read), label(list).getText().toString());
        // After read-all every row uses the read layout.
        for (int i = 0; i < 3; i++) {
            assertNotNull(row(rows, i).findViewById(R.id.tv_message_title_two));
        }
        tap(row(rows, 0));
        assertEquals(string(R.string.all_read), label(list).getText().toString());
        // Tapping row 0 after read-all keeps the all-read label, and the stored list ends as [2,
        // 6, 3] with id 3 present once.
        assertEquals("[2, 6, 3]", SPUtil.getStringPreference(context(), "read_message", ""));

        // nothing marked: no refresh asked; an empty group shows the no-data view
        MessageListActivity empty = start(MessageListActivity.class, new Intent(context(), MessageListActivity.class)
                .putExtra("data", new ArrayList<MessageBean>()));
        assertTrue(visible(empty.findViewById(R.id.rl_no_data)));
        assertEquals(string(R.string.all_read), label(empty).getText().toString());
        back(empty);
        // RESULT_CANCELED is Activity's default, so backing out of an unmarked list set no result,
        // unlike the 123 returned in j10.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(empty).getResultCode());
    }

    /**
     * Walks Mine, then settings, then feedback, and opens the last listed row's details. It then
     * sends feedback: whitespace-only text is refused with a toast. A valid send finishes the add
     * screen, and its result is forwarded so the list reloads with the new entry first.
     */
    @Test
    public void j11_feedbackListDetailsAndSendRefusingEmptyText() {
        MainActivity main = launch("13800000001", "abc123");
        tap(main.findViewById(R.id.nav_tab).findViewById(R.id.menu_mine));
        tap(main.findViewById(R.id.rl_mine_seeting));
        SettingsActivity settings = next(main, SettingsActivity.class);
        tap(settings.findViewById(R.id.gv_feedback));
        FeedBackActivity feedback = next(settings, FeedBackActivity.class);
        RecyclerView rows = feedback.findViewById(R.id.recycler_feedback);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        // The count before sending is kept so the reload can be checked as exactly one extra row.
        int before = rows.getAdapter().getItemCount();
        assertFalse(visible(feedback.findViewById(R.id.rl_no_data)));
        tap(row(rows, before - 1));
        FeedBackDetailsActivity details = next(feedback, FeedBackDetailsActivity.class);
        assertEquals("轨迹回放能否支持按天选择？", text(details, R.id.tv_feed_back_centent));
        assertEquals("13800000001", text(details, R.id.tv_feed_back_phone));
        assertEquals("2024-04-29 20:15:00", text(details, R.id.tv_feed_back_time));

        tap(feedback.findViewById(R.id.btn_add_feedback));
        Intent addIntent = shadowOf(feedback).getNextStartedActivity();
        AddFeedBackActivity add = start(AddFeedBackActivity.class, addIntent);
        ((EditText) add.findViewById(R.id.et_feedback_content)).setText("   ");
        tap(add.findViewById(R.id.btn_add_feedback));
        // Three spaces are refused like empty text, so the content is checked after trimming.
        assertEquals(string(R.string.feedback_tishi2), toastText());
        ((EditText) add.findViewById(R.id.et_feedback_content)).setText("希望增加夜间模式");
        // The counter hint follows the typed text; for this eight-character entry it is
        // feedback_tishi formatted with 132.
        assertEquals(string(R.string.feedback_tishi, 132), text(add, R.id.tv_text_tishi));
        tap(add.findViewById(R.id.btn_add_feedback));
        waitFor(add::isFinishing);
        // The add screen finishes itself after sending. Its result code and intent are forwarded
        // to the feedback screen by hand, as in j10, so the list refreshes.
        shadowOf(feedback).receiveResult(addIntent, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
        waitFor(() -> rows.getAdapter().getItemCount() == before + 1);
        assertEquals("希望增加夜间模式", ((TextView) row(rows, 0).findViewById(R.id.tv_feed_back_centent)).getText().toString());
    }


    /**
     * Returns the root view of the MessageFragment attached to main, or fails the test if no such
     * fragment was ever created.
     */
    private static View messageTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no MessageFragment");
    }

    /** The "read all" label the list puts on the right of its title bar. */
    private static TextView label(Activity list) {
        return (TextView) ((ViewGroup) list.findViewById(R.id.mb_ll_title_view_right)).getChildAt(0);
    }

    /**
     * Drains the looper, then measures and lays out the list at a fixed 720 by 2000 size. Without
     * a window Robolectric runs no layout pass, and findViewHolderForAdapterPosition returns null
     * for any position not laid out.
     */
    private static View row(RecyclerView rows, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 2000);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Clicks, then drains the main looper so anything the click posted has run before the caller
     * asserts.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends only a back key-down straight to onKeyDown, so the screen's own back handling runs and
     * sets the result code the tests read.
     */
    private static void back(Activity screen) {
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
