/*
 * Walks the add-ship journey end to end in Robolectric, then checks the refusals met along the
 * same screens. The first test goes from the ships tab through the scanner, the captain form, the
 * ship list, the picture grid and the SMS dialog to the success screen. It ends when the ships
 * list has grown by exactly one row. The second test starts the captain, ship-list and picture
 * screens directly and reads each refusal toast in the order the forms check their fields. The
 * private helpers run the main looper before views are read, and pickPicture answers the picker
 * through its shared selector config instead of a gallery.
 */
package com.lanvotix.app.addship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvotix.app.AppTestSupport;
import com.lanvotix.app.R;
import com.lanvotix.app.activity.AddCaptainInfoActivity;
import com.lanvotix.app.activity.AddShipsInfoImageActivity;
import com.lanvotix.app.activity.AddShipsStateActivity;
import com.lanvotix.app.activity.FindShipsListActivity;
import com.lanvotix.app.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvotix.app.activity.ScanResultsActivity;
import com.lanvotix.app.activity.SplashActivity;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** J19 add a ship: scan, captain, pick the ship, pictures and SMS code, bind; and the refusals on the way. */
public class AddShipTest extends AppTestSupport {

    /**
     * Each screen is reached from the intent the previous one started, so a screen that starts
     * nothing makes the next step fail.
     */
    @Test
    public void j19_scanCaptainShipPicturesCodeBindAndTheShipsTabListsIt() throws Exception {
        // The same number logs in, is typed as the captain's phone and must reappear prefilled in
        // the SMS dialog.
        String mobile = "13800000002";
        loggedInAs(mobile, "abc456");
        MainActivity main = next(start(SplashActivity.class, new Intent()), MainActivity.class);
        click(main.findViewById(R.id.nav_tab).findViewById(R.id.menu_ships));
        RecyclerView ships = main.findViewById(R.id.recycler_ships_list);
        // before is read only after the first load has filled the list, so the later before + 1
        // checks count just the newly bound ship.
        waitFor(() -> ships.getAdapter().getItemCount() > 0);
        int before = ships.getAdapter().getItemCount();

        // the floating button asks for its permissions, then opens the scanner
        click(main.findViewById(R.id.float_button_layout));
        // Robolectric grants nothing by itself: the request is read back, its permissions are
        // granted on the application, and the result is delivered by hand. The zero-filled array
        // reports PERMISSION_GRANTED for every entry.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        shadowOf(main.getApplication()).grantPermissions(asked.requestedPermissions);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        // Runs the work posted after the permission result, which is what starts the scanner.
        idle();
        // This intent is used twice: to build CaptureActivity and as the key that receiveResult
        // matches on main.
        Intent scan = shadowOf(main).getNextStartedActivity();
        shadowOf(main).clearNextStartedActivities(); // the permission request
        CaptureActivity capture = start(CaptureActivity.class, scan);
        // The capture screen's first content child is used as a form: child 0 must be an EditText
        // and child 1 the view that submits it, or these casts fail.
        ViewGroup form = (ViewGroup) ((ViewGroup) capture.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText("DEV205");
        click(form.getChildAt(1));
        // Hands the capture's result code and data to main as if the scanner had returned.
        shadowOf(main).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        idle();

        ScanResultsActivity result = next(main, ScanResultsActivity.class);
        assertEquals("DEV205", text(result, R.id.tv_scan_results_quipment_bianhao));
        click(result.findViewById(R.id.btn_scan_results_next));
        AddCaptainInfoActivity captain = next(result, AddCaptainInfoActivity.class);
        ((EditText) captain.findViewById(R.id.et_add_captain_name)).setText("李明");
        ((EditText) captain.findViewById(R.id.et_add_captain_phone)).setText(mobile);
        click(captain.findViewById(R.id.btn_add_captain_next));
        // The captain step answers only after a request, so the test waits for a queued intent
        // instead of reading one right after the click.
        waitFor(() -> shadowOf(captain).peekNextStartedActivity() != null);

        FindShipsListActivity find = next(captain, FindShipsListActivity.class);
        // The ship at adapter position 1 is the one chosen; its name is checked first so that a
        // reordered list fails here rather than at the final check.
        View row = row(find.findViewById(R.id.recycler_find_ships), 1);
        assertEquals("闽霞渔01005", ((TextView) row.findViewById(R.id.tv_find_ships_name)).getText().toString());
        click(row.findViewById(R.id.cb_find_ships));
        click(find.findViewById(R.id.btn_find_ships_next));

        AddShipsInfoImageActivity image = next(find, AddShipsInfoImageActivity.class);
        // A picture must be in the grid before next is tapped, or the screen refuses with a toast,
        // as the second test shows.
        pickPicture(image);
        click(image.findViewById(R.id.btn_add_ships_info_image_next));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(mobile, ((TextView) dialog.findViewById(R.id.et_dialog_phone)).getText().toString());
        View vercode = dialog.findViewById(R.id.vercode_view_sms);
        click(vercode);
        // The disabled send-code view is the sign the code was requested; only after that does
        // lastCode have a code for this number to return.
        waitFor(() -> !vercode.isEnabled());
        ((EditText) dialog.findViewById(R.id.et_dialog_code)).setText(backend.lastCode(mobile));
        click(dialog.findViewById(R.id.bt_dialog_queding));
        waitFor(() -> shadowOf(image).peekNextStartedActivity() != null);

        AddShipsStateActivity state = next(image, AddShipsStateActivity.class);
        assertEquals(string(R.string.add_ships_success), text(state, R.id.tv_add_ships_state_txt));
        click(state.findViewById(R.id.btn_add_ships_stats_back));
        // This wait is on the list of the MainActivity opened at the start. The one below is on
        // the MainActivity the state screen starts, which must open on the ships tab.
        waitFor(() -> ships.getAdapter().getItemCount() == before + 1);
        MainActivity tab = next(state, MainActivity.class);
        assertEquals(R.id.menu_ships, ((BottomNavigationView) tab.findViewById(R.id.nav_tab)).getSelectedItemId());
        RecyclerView list = tab.findViewById(R.id.recycler_ships_list);
        waitFor(() -> list.getAdapter().getItemCount() == before + 1);
        // With before rows already present, index before is the last row, so the bound ship must
        // be added at the end.
        assertEquals("闽霞渔01005", ((TextView) row(list, before).findViewById(R.id.item_tv_ship_name)).getText().toString());
    }

    /**
     * Each click below fixes only the field the previous toast named, so every refusal is checked
     * in the order the form tests its fields.
     */
    @Test
    public void refusalsOnTheWay_noNameBadPhoneNoShipNoPictureShortCode() throws Exception {
        loggedInAs("13800000001", "abc123");
        // Starts the captain screen directly, carrying the code under the extra key
        // quipment_bianhao.
        AddCaptainInfoActivity captain = start(AddCaptainInfoActivity.class,
                new Intent(context(), AddCaptainInfoActivity.class).putExtra("quipment_bianhao", "DEV206"));
        EditText name = captain.findViewById(R.id.et_add_captain_name);
        EditText phone = captain.findViewById(R.id.et_add_captain_phone);
        View next = captain.findViewById(R.id.btn_add_captain_next);
        phone.setText("13800000001");
        click(next);
        // The name check refuses before any request, so the toast is read right after the click.
        assertEquals(string(R.string.add_captain_info_names_hiht), toastText());
        name.setText("张海涛");
        phone.setText("1380000");
        click(next);
        // Seven digits fail the local phone format check.
        assertEquals(string(R.string.input_correct_phone), toastText());
        phone.setText("13900000001");
        click(next);
        // This number passes the format check; its refusal comes only after a server reply, so the
        // toast is awaited.
        waitFor(() -> string(R.string.chuanzhi_tishi).equals(toastText()));
        phone.setText("13800000001");
        click(next);
        waitFor(() -> shadowOf(captain).peekNextStartedActivity() != null);

        FindShipsListActivity find = next(captain, FindShipsListActivity.class);
        click(find.findViewById(R.id.btn_find_ships_next));
        assertEquals(string(R.string.ships_bangding_tishi), toastText());
        // No ship is ticked, so the refusal leaves no activity started.
        assertNull(shadowOf(find).getNextStartedActivity());

        // Started with an empty intent, since only its picture grid and code dialog are checked
        // here.
        AddShipsInfoImageActivity image = start(AddShipsInfoImageActivity.class, new Intent());
        click(image.findViewById(R.id.btn_add_ships_info_image_next));
        assertEquals(string(R.string.ships_bangding_tupian_erro), toastText());
        // Without a picture the SMS dialog never opens.
        assertNull(ShadowDialog.getLatestDialog());
        pickPicture(image);
        click(image.findViewById(R.id.btn_add_ships_info_image_next));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialog_code)).setText("12345");
        click(dialog.findViewById(R.id.bt_dialog_queding));
        assertEquals(string(R.string.input_your_receive_verify), toastText());
        assertTrue(dialog.isShowing());
    }

    /** Taps the add tile, which opens PictureSelector; hands it a photo as the picker returns one to its caller. */
    private static void pickPicture(AddShipsInfoImageActivity image) throws Exception {
        RecyclerView grid = image.findViewById(R.id.recycler_add_ships_image);
        // PictureSelector drops a call within 600 ms of its last one (SystemClock.elapsedRealtime,
        // which starts again near 0 in every test)
        while (DoubleUtils.isFastDoubleClick()) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        }
        // The loop ends on a call that returned false. One more step puts the tap below at least
        // 600 ms after that last isFastDoubleClick call too.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        // With an empty grid, row 0 is the add tile.
        click(row(grid, 0));
        // Only the picker's launch is checked; the picker activity itself is never started.
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(image).getNextStartedActivity().getComponent().getClassName());
        // The picked media must point at a file that exists. A temp file with four fixed bytes and
        // a .jpg suffix is enough for the screen.
        File photo = File.createTempFile("install", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = LocalMedia.create();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        media.setMimeType("image/jpeg");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Calls the result listener the picker set in the shared selector config, as the picker
        // does when the user confirms. That listener exists only after the tap above.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        idle();
        // Two rows after one pick: the picked picture and one row besides it.
        assertEquals(2, grid.getAdapter().getItemCount());
    }

    /**
     * Scrolls to the position and runs the looper so a holder is bound there. Otherwise
     * findViewHolderForAdapterPosition returns null and itemView throws.
     */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Runs every task already due on the main looper without moving the clock.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
