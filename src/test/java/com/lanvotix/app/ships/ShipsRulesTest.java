/*
 * Checks, under Robolectric, the rules the ship screens rely on: the unit and duration formatting
 * in UnitsUtils and DateUtil, what the ship details screen shows when a ship lacks data, how the
 * ships tab treats a ship without a position, and removing two sharers of a ship while delete
 * requests are still pending. Screen tests start from AppTestSupport helpers, click views of the
 * running activities, and wait for asynchronous loads before asserting. The home map check works
 * because the stub BaiduMap adds each shown info window's view to the MapView, so the test can
 * search those views for the ship icon.
 */
package com.lanvotix.app.ships;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvotix.app.AppTestSupport;
import com.lanvotix.app.R;
import com.lanvotix.app.activity.MainActivity;
import com.lanvotix.app.activity.ShareShipsListActivity;
import com.lanvotix.app.activity.ShipsDetailsActivity;
import com.lanvotix.app.utils.DateUtil;
import com.lanvotix.app.utils.UnitsUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The rules the ship screens rest on. */
public class ShipsRulesTest extends AppTestSupport {

    @Test
    public void unitConversions() {
        // km/h → knots, metres → nautical miles, tenths of a volt → volts
        assertEquals("10.00", UnitsUtils.conversion(18.52));
        // 1852 metres are one nautical mile, so 1852 formats as "1.00".
        assertEquals("1.00", UnitsUtils.conversionM(1852));
        // A zero distance formats to an empty string, not "0.00".
        assertEquals("", UnitsUtils.conversionM(0));
        // 126 divided by 10 is formatted with one decimal: 12.6.
        assertEquals("12.6", UnitsUtils.divided(126, 10));
    }

    @Test
    public void durationsAndTheTimeRangeCheck() {
        // Zero milliseconds still yields a minutes part, with no hour or day part.
        assertEquals("0分钟", DateUtil.calculateTimeBySecs(0L));
        // 90 × 60 × 1000 ms is 90 minutes, which is 1 hour 30 minutes.
        assertEquals("1小时30分钟", DateUtil.getcalculateTimeBySec(90L * 60 * 1000));
        // (24 × 60 + 5) minutes in milliseconds is one day and five minutes; the zero hour part is
        // still written out.
        assertEquals("1天0小时5分钟", DateUtil.calculateTimeBySecs((24 * 60 + 5) * 60 * 1000L));
        // Two timestamps six hours apart on the same day give 6 hours 0 minutes.
        assertEquals("6小时0分钟", DateUtil.getCalculateTimeBySecs("2024-05-02 10:00:00", "2024-05-02 16:00:00"));
        // isBefore(start, end) is true when the range is refused: the end lies before the start
        assertTrue(DateUtil.isBefore("2024-05-02 10:00", "2024-05-02 09:59"));
        // An end equal to the start is accepted.
        assertFalse(DateUtil.isBefore("2024-05-02 10:00", "2024-05-02 10:00"));
        // An end on the next day is accepted even though its hour is earlier, so the whole
        // date-time is compared, not just the time.
        assertFalse(DateUtil.isBefore("2024-05-02 10:00", "2024-05-03 08:00"));
        // An empty start is not refused.
        assertFalse(DateUtil.isBefore("", "2024-05-03 08:00"));
        // Reformats a compact 14-digit timestamp to hour precision, dropping minutes and seconds.
        assertEquals("2024-05-03 20", DateUtil.format("20240503200000", DateUtil.YYYYMMDDHHMMSS, DateUtil.YYYY_MM_DD_HH));
    }

    @Test
    public void detailsOfAShipWithoutPicturesOrTrip() {
        loggedInAs("13800000001", "abc123");
        // ZJ003: no installation picture; ZJ004: offline, low voltage, no port record
        ShipsDetailsActivity noPicture = start(ShipsDetailsActivity.class,
                new Intent(context(), ShipsDetailsActivity.class).putExtra("shipCode", "ZJ003"));
        // Waiting until the name is bound ensures the ship's details have loaded before the button
        // is clicked.
        waitFor(() -> text(noPicture, R.id.tv_ships_name).equals("浙象养00301"));
        noPicture.findViewById(R.id.bt_installation_picture).performClick();
        // Without a picture, the click ends in the no-picture toast.
        assertEquals(string(R.string.no_installation_picture), toastText());

        ShipsDetailsActivity noTrip = start(ShipsDetailsActivity.class,
                new Intent(context(), ShipsDetailsActivity.class).putExtra("shipCode", "ZJ004"));
        waitFor(() -> text(noTrip, R.id.tv_ships_name).equals("浙象养辅00401"));
        // The alarm field shows the low-voltage text.
        assertEquals(string(R.string.diya_alarm), text(noTrip, R.id.tv_alarm_status));
        // With no port record, the departure field falls back to the no-data text, and the offline
        // ship's speed falls back to the no-information text.
        assertEquals(string(R.string.no_data), text(noTrip, R.id.tv_departure_not));
        assertEquals(string(R.string.no_information), text(noTrip, R.id.tv_vessel_speed));
    }

    @Test
    public void aShipWithoutPositionIsListedButNotOnTheMapAndHasNoTrackOrTrajectory() {
        MainActivity main = launch("13800000003", "abc789");
        ((BottomNavigationView) main.findViewById(R.id.nav_tab)).setSelectedItemId(R.id.menu_ships);
        // The list view exists only once the ships tab is built, hence the null check before
        // counting rows; this account has exactly one ship.
        waitFor(() -> main.findViewById(R.id.recycler_ships_list) != null
                && ((RecyclerView) main.findViewById(R.id.recycler_ships_list)).getChildCount() == 1);
        View ship = ((RecyclerView) main.findViewById(R.id.recycler_ships_list)).getChildAt(0);
        assertEquals("浙岱渔01007", ((TextView) ship.findViewById(R.id.item_tv_ship_name)).getText().toString());
        // Track and trajectory both need a position, so each click only shows the same hint toast.
        ship.findViewById(R.id.rl_track).performClick();
        assertEquals(string(R.string.trajectory_hiht1), toastText());
        ship.findViewById(R.id.rl_trajectory).performClick();
        assertEquals(string(R.string.trajectory_hiht1), toastText());
        // Neither click started an activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        // the home map draws none of the user's ships (typhoon points are drawn as info windows too)
        assertTrue(((MapView) main.findViewById(R.id.bmapView)).getMap().getAllInfoWindows().stream()
                .noneMatch(w -> w.getView().findViewById(R.id.iv_map_tubiao) != null));
    }

    @Test
    public void twoSharersDeletedWhileTheFirstDeleteIsInFlightAreTheRowsRemoved() {
        MainActivity main = launch("13800000001", "abc123");
        ((BottomNavigationView) main.findViewById(R.id.nav_tab)).setSelectedItemId(R.id.menu_ships);
        waitFor(() -> main.findViewById(R.id.recycler_ships_list) != null
                && ((RecyclerView) main.findViewById(R.id.recycler_ships_list)).getChildCount() > 1);
        RecyclerView ships = main.findViewById(R.id.recycler_ships_list);
        // ZJ002: its binder and two sharers
        ships.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_ships_share).performClick();
        ShareShipsListActivity shares = next(main, ShareShipsListActivity.class);
        RecyclerView list = shares.findViewById(R.id.recycler_share_ships_list);
        waitFor(() -> list.getChildCount() == 3);
        // both deletes confirmed before either reply is handled
        for (int row : new int[]{1, 2}) {
            ((ViewGroup) list.findViewHolderForAdapterPosition(row).itemView
                    .findViewById(com.yanzhenjie.recyclerview.x.R.id.swipe_right)).getChildAt(0).performClick();
            // Each swipe menu's first button asks for confirmation in a dialog, and confirming it
            // starts the delete; positions 1 and 2 still refer to the two sharers because no reply
            // has removed a row yet.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        }
        // Both the adapter's data and the laid-out children must drop to one row, because they
        // update separately.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        waitFor(() -> list.getChildCount() == 1);
        // The remaining row is the one at position 0, which was never deleted.
        assertEquals("张海涛", ((TextView) list.getChildAt(0).findViewById(R.id.tv_share_ships_name)).getText().toString());
    }
}
