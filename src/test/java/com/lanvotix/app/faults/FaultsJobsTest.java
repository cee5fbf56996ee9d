/*
 * Runs the SOS, fault-report and report-state journeys from the Mine tab. Each child screen is
 * opened with open() and closed with back() from FaultsSupport, so the list screen is paused and
 * stopped while a child is on top and restarted after it finishes. j20 searches a ship, sends a
 * cry and reads the request body from captured standard output. j21 adds a report with two photos
 * and finds it first in the list. j22 edits and cancels one report, marks another fixed and views
 * a fixed one, each step followed by a wait on the list.
 */
package com.lanvotix.app.faults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotix.app.R;
import com.lanvotix.app.activity.AddFaultReportingActivity;
import com.lanvotix.app.activity.FaultReportingActivity;
import com.lanvotix.app.activity.FaultReportingAllocatedActivity;
import com.lanvotix.app.activity.FaultReportingAssignedActivity;
import com.lanvotix.app.activity.FaultReportingFixedActivity;
import com.lanvotix.app.activity.MainActivity;
import com.lanvotix.app.activity.SeekHelpActivity;
import com.lanvotix.app.bean.FaultReportingBean;

import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** J20 SOS, J21 fault reports, J22 a report by state: each from the launcher's Mine tab. */
public class FaultsJobsTest extends FaultsSupport {

    @Test
    public void j20_sosSendsTheShipWithItsPosition() {
        // OWNER's account has five ships on the SOS screen, as the count waited for below shows.
        MainActivity main = mine(OWNER, "abc123");
        click(main.findViewById(R.id.rl_mine_sos));
        // The null controller is used because main was not built through a controller here, so it
        // is not paused.
        SeekHelpActivity sos = open(main, null, SeekHelpActivity.class).get();
        ShadowActivity.PermissionsRequest asked = shadowOf(sos).getLastRequestedPermission();
        shadowOf(sos.getApplication()).grantPermissions(asked.requestedPermissions);
        // Both requested permissions are reported granted, one zero for each.
        sos.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{0, 0});
        RecyclerView ships = sos.findViewById(R.id.recycler_ships_list);
        waitFor(() -> ships.getAdapter().getItemCount() == 5);

        ((EditText) sos.findViewById(R.id.et_search_txt)).setText("01002");
        click(sos.findViewById(R.id.tv_ships_search));
        waitFor(() -> ships.getAdapter().getItemCount() == 1);
        View ship = row(ships, 0);
        assertEquals("浙岱渔01002", ((TextView) ship.findViewById(R.id.item_tv_ship_name)).getText().toString());
        click(ship.findViewById(R.id.item_rl_cry));
        // The confirm text is the string resource formatted with the chosen ship's name.
        assertEquals(string(R.string.cry_tishi, "浙岱渔01002"), dialogText(R.id.tv_content));
        // Captures standard output while the cry is confirmed, since the request body is printed
        // there.
        String log = serverLog(() -> {
            confirm();
            waitFor(() -> string(R.string.cry_success).equals(toastText()));
        });
        // The log is passed as the assertion message, so a failure shows the whole body that was
        // sent. The body must carry the ship's own coordinates and its code.
        assertTrue(log, log.contains("\"latitude\":29.812,\"longitude\":122.6512") && log.contains("\"shipCode\":\"ZJ002\""));

        click(ship.findViewById(R.id.item_ship_details));
        // The details tap starts a screen that receives the ship's code under the shipCode extra.
        assertEquals("ZJ002", shadowOf(sos).getNextStartedActivity().getStringExtra("shipCode"));
    }

    @Test
    public void j21_newReportWithPhotosIsListedInStateOne() {
        // SECOND starts with one report; the new one must make two.
        MainActivity main = mine(SECOND, "abc456");
        click(main.findViewById(R.id.rl_mine_guzhang));
        // The controller is kept so the list can be stopped while the add screen is on top and
        // restarted by back().
        ActivityController<FaultReportingActivity> listScreen = open(main, null, FaultReportingActivity.class);
        FaultReportingActivity reports = listScreen.get();
        RecyclerView list = reports.findViewById(R.id.recycler_fault_reporting);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        click(reports.findViewById(R.id.fab_add_fault_reporting));
        // The add button may wait for a reply before starting anything, so the intent is awaited.
        waitFor(() -> shadowOf(reports).peekNextStartedActivity() != null);
        ActivityController<AddFaultReportingActivity> addScreen = open(reports, listScreen, AddFaultReportingActivity.class);
        AddFaultReportingActivity add = addScreen.get();
        // Name and phone arrive prefilled when the form opens.
        assertEquals("李明", text(add, R.id.et_name));
        assertEquals(SECOND, text(add, R.id.et_phone));
        pickShip(add, "闽霞养00201");
        RecyclerView photos = add.findViewById(R.id.recycler_add_fault_image);
        addTile(row(photos, 0));
        pick(add, photo("engine.png"), photo("antenna.png"));
        // Two picked photos plus one further row make three.
        assertEquals(3, rows(photos));
        ((EditText) add.findViewById(R.id.et_description)).setText("天线进水，无信号");
        click(add.findViewById(R.id.bt_submit));
        // The screen finishes only after the server accepts the report.
        waitFor(add::isFinishing);

        back(listScreen, addScreen);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The new report is listed first, in the state shown with R.string.allocated.
        View report = row(list, 0);
        assertEquals("天线进水，无信号", ((TextView) report.findViewById(R.id.tv_fault_description)).getText().toString());
        assertEquals(string(R.string.allocated), ((TextView) report.findViewById(R.id.bt_fault_state)).getText().toString());
        click(report);
        FaultReportingBean sent = (FaultReportingBean) shadowOf(reports).getNextStartedActivity().getSerializableExtra("faultReportingBean");
        assertEquals("FJ002", sent.getShipCode());
        // faultImages is one comma-joined string of paths; the two photos give two entries.
        assertEquals(2, sent.getFaultImages().split(",").length);
    }

    @Test
    public void j22_editCancelFixAndViewByState() {
        MainActivity main = mine(OWNER, "abc123");
        click(main.findViewById(R.id.rl_mine_guzhang));
        ActivityController<FaultReportingActivity> listScreen = open(main, null, FaultReportingActivity.class);
        FaultReportingActivity reports = listScreen.get();
        RecyclerView list = reports.findViewById(R.id.recycler_fault_reporting);
        // OWNER starts with three reports.
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        // state 1: edit the photo and the description
        click(row(list, 0));
        ActivityController<FaultReportingAllocatedActivity> edit = open(reports, listScreen, FaultReportingAllocatedActivity.class);
        FaultReportingAllocatedActivity allocated = edit.get();
        assertEquals("浙岱渔01002", text(allocated, R.id.tv_ships_names));
        RecyclerView photos = allocated.findViewById(R.id.recycler_add_fault_image);
        // Tapping a photo opens the PictureSelector preview instead of the gallery.
        click(row(photos, 0));
        Intent preview = shadowOf(allocated).getNextStartedActivity();
        assertEquals(PictureSelectorTransparentActivity.class.getName(), preview.getComponent().getClassName());
        // The preview is built for real so its delete button runs; the deletion must shrink this
        // screen's grid to one row.
        Activity previewScreen = Robolectric.buildActivity(PictureSelectorTransparentActivity.class, preview).setup().get();
        click(previewScreen.findViewById(com.luck.picture.lib.R.id.ps_iv_delete));
        assertEquals(1, rows(photos));
        // The remaining row is the add tile, tapped on its image view.
        addTile(row(photos, 0).findViewById(R.id.iv_image));
        pick(allocated, photo("new.png"));
        ((EditText) allocated.findViewById(R.id.et_description)).setText("北斗终端无法定位，天线松动");
        click(allocated.findViewById(R.id.bt_submit));
        waitFor(allocated::isFinishing);
        back(listScreen, edit);
        // Editing keeps the list size, so the wait is on the first row's new description.
        waitFor(() -> "北斗终端无法定位，天线松动".equals(((TextView) row(list, 0).findViewById(R.id.tv_fault_description)).getText().toString()));

        // state 1: cancel it
        click(row(list, 0));
        ActivityController<FaultReportingAllocatedActivity> cancel = open(reports, listScreen, FaultReportingAllocatedActivity.class);
        FaultReportingBean edited = (FaultReportingBean) cancel.get().getIntent().getSerializableExtra("faultReportingBean");
        // The saved images start with an upload path but differ from the old one, so the new photo
        // replaced it.
        assertTrue(edited.getFaultImages().startsWith("/profile/upload/"));
        assertNotEquals("/profile/upload/2024/05/01/fault1.png", edited.getFaultImages());
        // Cancel is the first child of the title bar's right area.
        click(((ViewGroup) cancel.get().findViewById(R.id.mb_ll_title_view_right)).getChildAt(0));
        assertEquals(string(R.string.cell_reporting_hiht), dialogText(R.id.tv_content));
        confirm();
        waitFor(cancel.get()::isFinishing);
        back(listScreen, cancel);
        // A cancelled report leaves the list: three become two.
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // state 2: mark it fixed
        click(row(list, 0));
        ActivityController<FaultReportingAssignedActivity> assigned = open(reports, listScreen, FaultReportingAssignedActivity.class);
        assertEquals("王师傅", text(assigned.get(), R.id.tv_maintance_username));
        // In state 2, bt_fault_del is the control that marks the report fixed, after a confirm.
        click(assigned.get().findViewById(R.id.bt_fault_del));
        assertEquals(string(R.string.fault_queding_tishi), dialogText(R.id.tv_content));
        confirm();
        waitFor(assigned.get()::isFinishing);
        back(listScreen, assigned);
        waitFor(() -> string(R.string.fixed).equals(((TextView) row(list, 0).findViewById(R.id.bt_fault_state)).getText().toString()));

        // state 3: view it
        click(row(list, 1));
        FaultReportingFixedActivity fixed = open(reports, listScreen, FaultReportingFixedActivity.class).get();
        assertEquals("2024-04-22 16:30:00", text(fixed, R.id.tv_fault_process_time));
        assertEquals("设备外壳破损", text(fixed, R.id.et_description));
        // Its time and description come from the stored report, and its two images show without an
        // add tile.
        assertEquals(2, rows(fixed.findViewById(R.id.recycler_fault_image)));
    }
}
