/*
 * Checks the rules under the SOS and fault screens, starting most screens directly instead of
 * walking from the launcher. The add form refuses in field order and caps the gallery at three. A
 * state-1 report may only take as many new photos as slots remain, and is refused once taken on.
 * An account with no ships gets the no-data views. SOS needs location, filters by keyword and, for
 * a ship without a position, sends the phone's fix. Location is granted on the Application with
 * LOCATION before each SOS screen that should load.
 */
package com.lanvotix.app.faults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanvotix.app.R;
import com.lanvotix.app.activity.AddFaultReportingActivity;
import com.lanvotix.app.activity.FaultReportingActivity;
import com.lanvotix.app.activity.FaultReportingAllocatedActivity;
import com.lanvotix.app.activity.MainActivity;
import com.lanvotix.app.activity.SeekHelpActivity;
import com.lanvotix.app.bean.FaultReportingBean;
import com.luck.picture.lib.config.SelectorProviders;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The checks and state rules under J20–J22. */
public class FaultsRulesTest extends FaultsSupport {
    /**
     * Fine then coarse; the result arrays below follow this order.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    @Test
    public void newReportIsRefusedInFormOrderAndTakesAtMostThreePhotos() {
        loggedInAs(SECOND, "abc456");
        AddFaultReportingActivity add = start(AddFaultReportingActivity.class, new Intent());
        View submit = add.findViewById(R.id.bt_submit);
        EditText name = add.findViewById(R.id.et_name);
        // A single space counts as no name, so the name is trimmed before it is checked.
        name.setText(" ");
        click(submit);
        assertEquals(string(R.string.add_captain_info_name_hiht), toastText());
        name.setText("李明");
        ((EditText) add.findViewById(R.id.et_phone)).setText("1380000000");
        click(submit);
        assertEquals(string(R.string.input_correct_phone), toastText());
        ((EditText) add.findViewById(R.id.et_phone)).setText(SECOND);
        click(submit);
        assertEquals(string(R.string.select_ships_tishi), toastText());
        pickShip(add, "闽霞渔01001");
        click(submit);
        // Each refusal names only the first failing field, so a valid ship brings up the
        // description toast.
        assertEquals(string(R.string.ships_description_tishi), toastText());

        RecyclerView photos = add.findViewById(R.id.recycler_add_fault_image);
        addTile(row(photos, 0));
        // With no photos yet, the gallery is opened allowing three.
        assertEquals(3, SelectorProviders.getInstance().getSelectorConfig().maxSelectNum);
        pick(add, photo("p1.png"), photo("p2.png"), photo("p3.png"));
        // With three photos every row has a delete icon. Deleting one keeps three rows, but the
        // last has no delete icon.
        assertEquals(3, rows(photos));
        assertTrue(visible(row(photos, 2).findViewById(R.id.iv_del)));
        click(row(photos, 0).findViewById(R.id.iv_del));
        assertEquals(3, rows(photos));
        assertFalse(visible(row(photos, 2).findViewById(R.id.iv_del)));
    }

    @Test
    public void reportInStateOneAddsOnlyTheRoomLeftAndTheServerRefusesOneTakenOn() {
        loggedInAs(OWNER, "abc123");
        // Gson reads this bean in lenient mode, so unquoted keys and single quotes parse.
        Intent open = new Intent(context(), FaultReportingAllocatedActivity.class).putExtra("faultReportingBean", new Gson().fromJson(
                "{id:2,faultStatus:1,contactUsername:'张海涛',contractMobile:'13800000001',shipCode:'ZJ004',shipName:'浙象养辅00401',"
                        + "faultDesc:'太阳能板充电异常',faultImages:'/profile/upload/2024/04/20/fault2.png,/profile/upload/2024/04/20/fault3.png'}",
                FaultReportingBean.class));
        FaultReportingAllocatedActivity allocated = start(FaultReportingAllocatedActivity.class, open);
        RecyclerView photos = allocated.findViewById(R.id.recycler_add_fault_image);
        // Two stored photos plus one more row make three.
        assertEquals(3, rows(photos));
        addTile(row(photos, 2).findViewById(R.id.iv_image));
        // Room left is three minus the two stored photos: one.
        assertEquals(1, SelectorProviders.getInstance().getSelectorConfig().maxSelectNum);
        pick(allocated, photo("p4.png"));
        // With the third photo, no row is left without a delete icon.
        assertEquals(3, rows(photos));
        assertTrue(visible(row(photos, 2).findViewById(R.id.iv_del)));

        // order 2 has been taken on by a repairer: the server refuses the change and the screen stays
        click(allocated.findViewById(R.id.bt_submit));
        // The refusal text comes from the server's reply, so it is compared as a literal.
        waitFor(() -> "工单已受理，无法修改".equals(toastText()));
        assertFalse(allocated.isFinishing());
    }

    @Test
    public void userWithoutShipsGetsNoDataAndThePopups() {
        String mobile = "13812340021";
        // A fresh number is registered with the code just requested, so the account owns no ships.
        post("/frontApp/vCode", "{\"mobile\":\"" + mobile + "\",\"type\":\"3\"}");
        post("/frontApp/register", "{\"mobile\":\"" + mobile + "\",\"password\":\"new123\",\"code\":\"" + backend.lastCode(mobile) + "\"}");
        loggedInAs(mobile, "new123");

        FaultReportingActivity reports = start(FaultReportingActivity.class, new Intent());
        waitFor(() -> visible(reports.findViewById(R.id.rl_no_data)));
        // Without reports the add button is hidden; the no-data view's button is used instead.
        assertFalse(visible(reports.findViewById(R.id.fab_add_fault_reporting)));
        click(reports.findViewById(R.id.bt_newly_added));
        waitFor(() -> string(R.string.no_ships_tishi).equals(dialogText(R.id.tv_content)));
        // The no-ships popup offers only confirm, and nothing is started.
        assertFalse(visible(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel)));
        assertNull(shadowOf(reports).getNextStartedActivity());

        // Granted before the screen starts, so it loads without asking.
        shadowOf((Application) context()).grantPermissions(LOCATION);
        SeekHelpActivity sos = start(SeekHelpActivity.class, new Intent());
        waitFor(() -> string(R.string.chuanzhi_tishi).equals(toastText()));
        assertTrue(visible(sos.findViewById(R.id.rl_no_data)));
    }

    @Test
    public void sosNeedsTheLocationAndSearchesByKeyword() {
        loggedInAs(OWNER, "abc123");
        SeekHelpActivity refused = start(SeekHelpActivity.class, new Intent());
        // One denied entry is enough for the screen to refuse.
        refused.onRequestPermissionsResult(100, LOCATION, new int[]{0, -1});
        assertEquals(string(R.string.cry_dingwei_tishi), dialogText(R.id.tv_content));
        confirm();
        // Confirming the location popup closes the screen.
        assertTrue(refused.isFinishing());

        shadowOf((Application) context()).grantPermissions(LOCATION);
        SeekHelpActivity sos = start(SeekHelpActivity.class, new Intent());
        RecyclerView ships = sos.findViewById(R.id.recycler_ships_list);
        waitFor(() -> ships.getAdapter().getItemCount() == 5);
        EditText search = sos.findViewById(R.id.et_search_txt);
        search.setText("渤海");
        // The clear icon shows as soon as the field has text.
        assertTrue(visible(sos.findViewById(R.id.iv_del)));
        click(sos.findViewById(R.id.tv_ships_search));
        waitFor(() -> string(R.string.chuanzhi_tishi).equals(toastText()));
        assertTrue(visible(sos.findViewById(R.id.rl_no_data)));
        // A search with no match hides the list and shows the no-data view.
        assertFalse(visible(ships));
        click(sos.findViewById(R.id.iv_del));
        assertEquals("", search.getText().toString());
        assertFalse(visible(sos.findViewById(R.id.iv_del)));
    }

    @Test
    public void sosForAShipWithoutPositionSendsThePhonesOwnFix() {
        shadowOf((Application) context()).grantPermissions(LOCATION);
        // The phone's last GPS fix is set before the screen reads the location.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(29.95);
        fix.setLongitude(122.31);
        shadowOf((LocationManager) context().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // This account has a single ship, which has no position of its own.
        MainActivity main = mine("13800000003", "abc789");
        click(main.findViewById(R.id.rl_mine_sos));
        SeekHelpActivity sos = open(main, null, SeekHelpActivity.class).get();
        RecyclerView ships = sos.findViewById(R.id.recycler_ships_list);
        waitFor(() -> ships.getAdapter().getItemCount() == 1);
        click(row(ships, 0).findViewById(R.id.item_rl_cry));
        String log = serverLog(() -> {
            confirm();
            waitFor(() -> string(R.string.cry_success).equals(toastText()));
        });
        // The body must carry the phone's fix instead of a ship position.
        assertTrue(log, log.contains("\"latitude\":29.95,\"longitude\":122.31") && log.contains("\"shipCode\":\"ZJ007\""));
    }
}
