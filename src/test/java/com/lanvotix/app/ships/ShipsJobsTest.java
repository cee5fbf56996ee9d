/*
 * Exercises the ships tab and the screens its rows open: details, pictures, curators, sharing,
 * live track and trajectory replay. It also covers the equipment alarm list reached from the Mine
 * tab. Every test starts at shipsTab, which logs in as OWNER, passes the splash screen and waits
 * until five ships are listed and laid out. Helpers reach row children by adapter position, drive
 * swipe-delete through its confirm dialog, and set wheel-picker values before pressing OK. Repeat
 * clicks on one screen are spaced by idle(long) so the app's click guards let them through.
 */
package com.lanvotix.app.ships;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PolylineOptions;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvotix.app.AppTestSupport;
import com.lanvotix.app.R;
import com.lanvotix.app.activity.AddShareShipsActivity;
import com.lanvotix.app.activity.AddShipsStateActivity;
import com.lanvotix.app.activity.CuratorActivity;
import com.lanvotix.app.activity.EquipmentAlarmActivity;
import com.lanvotix.app.activity.InstallationPictureActivity;
import com.lanvotix.app.activity.MainActivity;
import com.lanvotix.app.activity.ShareShipsListActivity;
import com.lanvotix.app.activity.ShipsDetailsActivity;
import com.lanvotix.app.activity.SplashActivity;
import com.lanvotix.app.activity.TrackActivity;
import com.lanvotix.app.activity.TrajectoryActivity;
import com.yanzhenjie.recyclerview.SwipeMenuView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J14–J18: the ships tab and the screens its rows open, from the launcher. */
public class ShipsJobsTest extends AppTestSupport {

    /**
     * Phone of the logged-in user. The share dialog pre-fills it, and the SMS code is read from
     * the backend under it.
     */
    private static final String OWNER = "13800000001";

    /**
     * Checks the first rows' fields, then search. '01002' narrows the list to one ship. A text
     * with no match hides the list, shows the no-data view and a toast. The delete icon clears the
     * box and hides itself.
     */
    @Test
    public void j14ShipsTabListsSearchesAndShowsAlarms() {
        MainActivity main = shipsTab();
        assertEquals("浙岱渔01001", rowText(main, 0, R.id.item_tv_ship_name));
        assertEquals("DEV001", rowText(main, 0, R.id.item_tv_ship_code));
        assertEquals("在线", rowText(main, 0, R.id.item_tv_ship_online_status));
        assertEquals("12.6V", rowText(main, 0, R.id.item_tv_ship_equipment_power));
        assertEquals(string(R.string.ligang_alarm1), rowText(main, 1, R.id.item_tv_ship_alarm_status));

        EditText search = main.findViewById(R.id.et_search_txt);
        search.setText("01002");
        // The delete icon appears as soon as the box has text, before any search runs.
        assertTrue(visible(main.findViewById(R.id.iv_del)));
        main.findViewById(R.id.tv_ships_search).performClick();
        RecyclerView list = main.findViewById(R.id.recycler_ships_list);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("浙岱渔01002", rowText(main, 0, R.id.item_tv_ship_name));
        search.setText("无此船");
        // Drains work queued by the text change before searching again.
        idle();
        main.findViewById(R.id.tv_ships_search).performClick();
        waitFor(() -> visible(main.findViewById(R.id.rl_no_data)));
        assertFalse(visible(list));
        assertEquals(string(R.string.chuanzhi_tishi), toastText());
        main.findViewById(R.id.iv_del).performClick();
        assertEquals("", search.getText().toString());
        assertFalse(visible(main.findViewById(R.id.iv_del)));

        // equipment alarms, from the Mine tab
        ((BottomNavigationView) main.findViewById(R.id.nav_tab)).setSelectedItemId(R.id.menu_mine);
        idle();
        main.findViewById(R.id.rl_mine_warr).performClick();
        EquipmentAlarmActivity alarms = next(main, EquipmentAlarmActivity.class);
        RecyclerView alarmList = alarms.findViewById(R.id.recycler_equipmentAlarm_list);
        // Waits for five adapter items and at least one attached child, because getChildAt only
        // returns views already laid out.
        waitFor(() -> alarmList.getAdapter().getItemCount() == 5 && alarmList.getChildCount() > 0);
        // Ship name and device code are joined with " | " in one text.
        assertEquals("浙岱渔01001 | DEV001", text(alarmList.getChildAt(0), R.id.tv_ships_name));
        assertEquals(string(R.string.zhenchang_alarm), text(alarmList.getChildAt(0), R.id.tv_ships_state));
        assertEquals(string(R.string.ligang_alarm1), text(alarmList.getChildAt(1), R.id.tv_ships_state));
        assertFalse(visible(alarms.findViewById(R.id.rl_no_data)));
    }

    /**
     * Row 0's details show the ship's fields and its latest trip summary. From there, the pictures
     * grid opens a dialog when tapped. The two curator buttons open CuratorActivity with different
     * titles and contacts.
     */
    @Test
    public void j15ShipDetailsPicturesAndCurators() {
        MainActivity main = shipsTab();
        row(main, 0, R.id.item_ship_details).performClick();
        ShipsDetailsActivity details = next(main, ShipsDetailsActivity.class);
        waitFor(() -> text(details, R.id.tv_ships_name).equals("浙岱渔01001"));
        assertEquals("ZJ001", text(details, R.id.tv_ships_bianhao));
        assertEquals("沈家门片区", text(details, R.id.tv_region));
        assertEquals("122.3021/29.9385", text(details, R.id.tv_longitude_and_latitude));
        assertEquals("V2.1.3", text(details, R.id.tv_equipment_version));
        assertEquals("12.6V", text(details, R.id.tv_equipment_power));
        assertEquals(string(R.string.zhenchang_alarm), text(details, R.id.tv_alarm_status));
        assertEquals("2024-04-20 10:00:00", text(details, R.id.tv_installation_time));
        // latest trip 05-02 05:00 → 16:20, points 05:10 … 16:00, average 9.8 km/h
        assertEquals(string(R.string.no), text(details, R.id.tv_departure_not));
        assertEquals("2024-05-02 05:00:00", text(details, R.id.tv_departure_time));
        // Trip time is 16:20 minus 05:00, giving 11小时20分钟. Track duration is 16:00 minus 05:10,
        // giving 10小时50分钟.
        assertEquals("11小时20分钟", text(details, R.id.tv_latest_departure_time));
        // The speed is shown in knots: 9.8 km/h divided by 1.852 is about 5.29.
        assertEquals("5.29", text(details, R.id.tv_vessel_speed));
        assertEquals("10小时50分钟", text(details, R.id.tv_track_duration));
        // Only the mileage format, two decimals, is asserted, not its value.
        assertTrue(text(details, R.id.tv_driving_mileage).matches("\\d+\\.\\d\\d"));

        details.findViewById(R.id.bt_installation_picture).performClick();
        InstallationPictureActivity pictures = next(details, InstallationPictureActivity.class);
        RecyclerView grid = pictures.findViewById(R.id.rev_installation_picture);
        // Both pictures must be attached children before the second one can be tapped.
        waitFor(() -> grid.getChildCount() == 2);
        grid.getChildAt(1).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        details.findViewById(R.id.bt_team_curator).performClick();
        CuratorActivity curator = next(details, CuratorActivity.class);
        waitFor(() -> text(curator, R.id.tv_contacts_name).equals("孙涛"));
        assertEquals(string(R.string.zzlxr), text(curator, R.id.tv_curator_title));
        assertEquals("13600000001", text(curator, R.id.tv_contacts_phone));
        // The second curator button is on the same details screen, so 600 ms must pass or the
        // click guard ignores it.
        idle(600);
        details.findViewById(R.id.bt_township_curator).performClick();
        CuratorActivity township = next(details, CuratorActivity.class);
        waitFor(() -> text(township, R.id.tv_contacts_name).equals("陈建国"));
        assertEquals(string(R.string.zlxr), text(township, R.id.tv_curator_title));
    }

    /**
     * Lists ship 0's two sharers, and removing the first row is refused with a toast. A sharer is
     * added after phone validation and SMS code confirmation, and the result screen leads back to
     * the ships tab. There the new sharer is listed third and removed by swipe.
     */
    @Test
    public void j16ShareShipAddAndRemoveSharer() {
        MainActivity main = shipsTab();
        row(main, 0, R.id.rl_ships_share).performClick();
        ShareShipsListActivity shares = next(main, ShareShipsListActivity.class);
        RecyclerView list = shares.findViewById(R.id.recycler_share_ships_list);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("张海涛", text(list.getChildAt(0), R.id.tv_share_ships_name));
        assertEquals("李明", text(list.getChildAt(1), R.id.tv_share_ships_name));
        // the binder's own row may not be removed
        swipeDelete(list, 0);
        assertEquals(string(R.string.share_ships_erro), toastText());

        shares.findViewById(R.id.fab_share_ship_add).performClick();
        AddShareShipsActivity add = next(shares, AddShareShipsActivity.class);
        EditText phone = add.findViewById(R.id.et_add_share_ships_phone);
        phone.setText("1390000");
        add.findViewById(R.id.btn_add_share_ships_next).performClick();
        // A seven-digit number fails the phone check before any dialog opens.
        assertEquals(string(R.string.input_correct_phone), toastText());
        phone.setText("13900000099");
        ((EditText) add.findViewById(R.id.et_add_share_ships_name)).setText("陈船长");
        // Next was clicked under 500 ms ago, so the test waits before clicking it again.
        idle(600);
        add.findViewById(R.id.btn_add_share_ships_next).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirmation dialog pre-fills the owner's phone, so the SMS code is sent to the
        // owner, not to the new sharer.
        assertEquals(OWNER, ((TextView) dialog.findViewById(R.id.et_dialog_phone)).getText().toString());
        TextView sms = dialog.findViewById(R.id.vercode_view_sms);
        sms.performClick();
        // The SMS button disables itself after the request; waiting for that ensures a code exists
        // before backend.lastCode reads it.
        waitFor(() -> !sms.isEnabled());
        ((EditText) dialog.findViewById(R.id.et_dialog_code)).setText(backend.lastCode(OWNER));
        dialog.findViewById(R.id.bt_dialog_queding).performClick();
        waitFor(() -> shadowOf(add).peekNextStartedActivity() != null);
        AddShipsStateActivity state = next(add, AddShipsStateActivity.class);
        assertEquals(string(R.string.share_ships_success), text(state, R.id.tv_add_ships_state_txt));
        state.findViewById(R.id.btn_add_ships_stats_back).performClick();
        Intent back = shadowOf(state).peekNextStartedActivity();
        // The back intent carries index 1; the test then reads the ships list from the
        // MainActivity it starts.
        assertEquals(1, back.getIntExtra("index", 0));
        MainActivity tab = next(state, MainActivity.class);

        // the new sharer is listed, and removing it by swipe takes it off
        RecyclerView ships = tab.findViewById(R.id.recycler_ships_list);
        waitFor(() -> ships.getAdapter().getItemCount() == 5 && ships.getChildCount() > 0);
        row(tab, 0, R.id.rl_ships_share).performClick();
        ShareShipsListActivity again = next(tab, ShareShipsListActivity.class);
        RecyclerView list2 = again.findViewById(R.id.recycler_share_ships_list);
        waitFor(() -> list2.getChildCount() == 3);
        assertEquals("13900000099", text(list2.getChildAt(2), R.id.tv_share_ships_mobile));
        assertEquals("陈船长", text(list2.getChildAt(2), R.id.tv_share_ships_name));
        swipeDelete(list2, 2);
        // Swipe-delete on a row other than the binder's succeeds, and the adapter drops back to
        // two sharers.
        waitFor(() -> list2.getAdapter().getItemCount() == 2);
    }

    /**
     * The track screen takes the ship name as its title and draws exactly one info window and at
     * least 12 overlays. Tapping the icon in that window opens a bubble that shows the ship's
     * code.
     */
    @Test
    public void j17TrackShowsTheShipItsBubbleAndFences() {
        MainActivity main = shipsTab();
        row(main, 0, R.id.rl_track).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        TrackActivity track = next(main, TrackActivity.class);
        assertEquals("浙岱渔01001", text(track, R.id.mb_tv_title_view_title));
        BaiduMap map = ((MapView) track.findViewById(R.id.bmapView)).getMap();
        waitFor(() -> map.getAllInfoWindows().size() == 1 && map.getOverlays().size() >= 12);
        map.getAllInfoWindows().get(0).getView().findViewById(R.id.iv_map_tubiao).performClick();
        Dialog bubble = ShadowDialog.getLatestDialog();
        assertEquals("ZJ001", ((TextView) bubble.findViewById(R.id.tv_ships_code)).getText().toString());
    }

    /**
     * Replays the latest trip and opens one point's popup. It narrows the range with the start and
     * end pickers and rejects an end before the start. It then switches to the older port record
     * and finally picks a range holding no points.
     */
    @Test
    public void j18TrajectoryReplayRangeAndPortRecord() {
        MainActivity main = shipsTab();
        row(main, 0, R.id.rl_trajectory).performClick();
        TrajectoryActivity trajectory = next(main, TrajectoryActivity.class);
        BaiduMap map = ((MapView) trajectory.findViewById(R.id.bmapView)).getMap();
        // default: the latest trip, five points
        waitFor(() -> text(trajectory, R.id.tv_erro_trajectory).equals("5个轨迹点,经纬度缺失:0个"));
        assertEquals(5, map.getAllInfoWindows().size());
        // The default replay draws five info windows and a polyline through five points.
        assertTrue(map.getOverlays().stream().anyMatch(o -> o.getOptions() instanceof PolylineOptions
                && ((PolylineOptions) o.getOptions()).getPoints().size() == 5));
        // point 3 of 5 (10:00, 11.3 km/h) to the end (16:00)
        InfoWindow point = map.getAllInfoWindows().get(2);
        point.getView().performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        // 11.3 km/h divided by 1.852 gives 6.10 knots, and 10:00 to the end at 16:00 gives 6小时0分钟.
        assertEquals("6.10海里/时", ((TextView) popup.findViewById(R.id.tv_current_speed)).getText().toString());
        assertEquals("6小时0分钟", ((TextView) popup.findViewById(R.id.tv_driving_time)).getText().toString());
        assertTrue(((TextView) popup.findViewById(R.id.tv_driving_mileage)).getText().toString().matches("\\d+\\.\\d\\d海里"));

        // time range: 05-01 05:00 … 12:00 holds four points; an end before the start is refused
        pick(trajectory, R.id.rl_start_time, 2024, 5, 1, 5, 0);
        idle(600);
        pick(trajectory, R.id.rl_end_time, 2024, 4, 30, 8, 0);
        assertEquals(string(R.string.time_hiht), toastText());
        // The end 04-30 08:00 comes before the start 05-01 05:00, so it is refused and tv_end_time
        // stays empty.
        assertEquals("", text(trajectory, R.id.tv_end_time));
        idle(600);
        pick(trajectory, R.id.rl_end_time, 2024, 5, 1, 12, 0);
        // The 600 ms sleeps between picks let the click guard on the time rows pass.
        waitFor(() -> text(trajectory, R.id.tv_erro_trajectory).startsWith("4个"));

        // port record: the older trip (05-01 05:30 → 17:40) holds six points
        idle(600);
        trajectory.findViewById(R.id.rl_exit_records).performClick();
        OptionPicker records = (OptionPicker) ShadowDialog.getLatestDialog();
        // Position 1 on the wheel is the second record, the older trip, selected before OK is
        // pressed.
        records.getWheelLayout().setDefaultPosition(1);
        records.getOkView().performClick();
        assertEquals("05-01 05:30 出港 05-01 17:40 入港", text(trajectory, R.id.tv_exit_records_time));
        waitFor(() -> text(trajectory, R.id.tv_erro_trajectory).startsWith("6个"));

        // a range with no point (05-01 05:00 … 05:30): the ship alone, the last track gone
        Object track = map.getOverlays().stream().filter(o -> o.getOptions() instanceof PolylineOptions
                && ((PolylineOptions) o.getOptions()).getPoints().size() == 6).findFirst().get();
        idle(600);
        // The start is still 05-01 05:00, so an end of 05:30 encloses no point. That gives the
        // trajectory_tishi toast and leaves only one info window.
        pick(trajectory, R.id.rl_end_time, 2024, 5, 1, 5, 30);
        waitFor(() -> string(R.string.trajectory_tishi).equals(toastText()));
        assertFalse(map.getOverlays().contains(track));
        assertEquals(1, map.getAllInfoWindows().size());
    }

    /**
     * Stores the login before starting SplashActivity, takes the MainActivity it starts and
     * switches to the ships tab. It waits for five adapter items and more than one attached child,
     * so rows 0 and 1 have view holders.
     */
    private static MainActivity shipsTab() {
        loggedInAs(OWNER, "abc123");
        MainActivity main = next(start(SplashActivity.class, null), MainActivity.class);
        ((BottomNavigationView) main.findViewById(R.id.nav_tab)).setSelectedItemId(R.id.menu_ships);
        idle();
        RecyclerView list = main.findViewById(R.id.recycler_ships_list);
        waitFor(() -> list.getAdapter().getItemCount() == 5 && list.getChildCount() > 1);
        return main;
    }

    private static View row(Activity activity, int position, int id) {
        RecyclerView list = activity.findViewById(R.id.recycler_ships_list);
        // Only laid-out positions have a view holder; shipsTab's wait provides them for rows 0 and
        // 1.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String rowText(Activity activity, int position, int id) {
        return ((TextView) row(activity, position, id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the row's swipe menu item "delete", then confirms. */
    private static void swipeDelete(RecyclerView list, int position) {
        SwipeMenuView menu = list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_right);
        assertNotNull(menu);
        ((ViewGroup) menu).getChildAt(0).performClick();
        // Removal waits for the confirm dialog; clicking tv_confirm sends it, and the idle runs
        // what that posts.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        idle();
    }

    /**
     * Opens the picker from the given row, sets its wheels to the date and the time with seconds
     * 0, then presses OK. Months are 1-based, so 5 with day 1 means 05-01.
     */
    private static void pick(Activity activity, int row, int y, int mo, int d, int h, int mi) {
        activity.findViewById(row).performClick();
        DatimePicker picker = (DatimePicker) ShadowDialog.getLatestDialog();
        DatimeEntity value = new DatimeEntity();
        value.setDate(DateEntity.target(y, mo, d));
        value.setTime(TimeEntity.target(h, mi, 0));
        picker.getWheelLayout().setDefaultValue(value);
        picker.getOkView().performClick();
    }

    private static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lets the app's 500 ms double-click guards pass. */
    private static void idle(long ms) {
        // Sleeps the real thread, then drains the looper; an interrupt is rethrown unchecked, so
        // the test fails instead of going on early.
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        idle();
    }
}
