package com.lanvotix.app.faults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.lanvotix.app.AppTestSupport;
import com.lanvotix.app.R;
import com.lanvotix.app.activity.MainActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** Helpers of the J20–J22 tests: screens opened and closed with the lifecycle Android gives them. */
abstract class FaultsSupport extends AppTestSupport {
    static final String OWNER = "13800000001";
    static final String SECOND = "13800000002";
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFklEQVR42mPQqDhBEmIY1TCqYfhqAADDSmgQB35GTAAAAABJRU5ErkJggg==";

    /** The launcher, logged in, on the Mine tab once its profile has loaded. */
    static MainActivity mine(String mobile, String password) {
        MainActivity main = launch(mobile, password);
        click(main.findViewById(R.id.nav_tab).findViewById(R.id.menu_mine));
        waitFor(() -> text(main, R.id.mine_user_phone).length() > 0);
        return main;
    }

    /** The screen that from asked for last, started and resumed; from (when given) goes to the background. */
    static <T extends Activity> ActivityController<T> open(Activity from, ActivityController<?> fromController, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        if (fromController != null) {
            fromController.pause().stop();
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** A screen that finished goes back as Android does it: result to the list, list back up, then the closed screen destroyed. */
    static void back(ActivityController<?> list, ActivityController<?> closing) {
        Activity child = closing.get();
        assertTrue(child.isFinishing());
        closing.pause();
        shadowOf(list.get()).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        list.restart().resume();
        closing.stop().destroy();
    }

    static int rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.getAdapter().getItemCount();
    }

    static View row(RecyclerView list, int position) {
        rows(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A text of the latest dialog, or null while that dialog has no such view (a loading dialog). */
    static String dialogText(int id) {
        TextView view = ShadowDialog.getLatestDialog().findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
    }

    /** A picture file on the phone, as the gallery gives it. */
    static LocalMedia photo(String name) {
        File file = new File(context().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(Base64.decode(PNG, Base64.DEFAULT));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        LocalMedia media = LocalMedia.create();
        media.setPath(file.getPath());
        media.setRealPath(file.getPath());
        media.setMimeType("image/png");
        return media;
    }

    /** Taps a grid's add tile a second after any earlier gallery: PictureSelector ignores an open within 600 ms. */
    static void addTile(View tile) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(tile);
    }

    /** The screen opened the gallery; the user picks these pictures and confirms. */
    static void pick(Activity screen, LocalMedia... pictures) {
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity",
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(new ArrayList<>(Arrays.asList(pictures)));
    }

    /** Opens the ship picker (again, until the screen's ship list has come) and picks the ship of that name. */
    static void pickShip(Activity screen, String name) {
        waitFor(() -> {
            screen.findViewById(R.id.rl_select_ships).performClick();
            OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
            NumberPicker wheel = picker.getWheelLayout().getWheelView();
            int at = Arrays.asList(wheel.getDisplayedValues()).indexOf(name);
            if (at < 0) {
                picker.dismiss();
                return false;
            }
            wheel.setValue(at);
            picker.getOkView().performClick();
            return true;
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the backend stand-in logs while the action runs. */
    static String serverLog(Runnable action) {
        PrintStream old = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        try {
            action.run();
        } finally {
            System.setOut(old);
        }
        return log.toString();
    }
}
