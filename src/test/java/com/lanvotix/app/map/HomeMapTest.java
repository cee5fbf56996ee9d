/*
 * Robolectric tests of the home map tab. After logging in and launching MainActivity, they read
 * the Baidu map's info windows and overlays to check ship icons, positions, labels, fences,
 * filters, the ship bubble and the locate button. Ships are the info windows whose view holds
 * iv_map_tubiao. shipAt finds one by turning the test's WGS84 point into BD09 with CoordTransform,
 * the conversion the map is expected to apply to ship positions. The helpers idle the main looper
 * after taps so the app's posted work runs before the checks.
 */
package com.lanvotix.app.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.lanvotix.app.AppTestSupport;
import com.lanvotix.app.R;
import com.lanvotix.app.activity.MainActivity;
import com.lanvotix.app.utils.CoordTransform;
import com.lanvotix.app.utils.SPUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** J12: the home map of the first tab, from the launcher. */
public class HomeMapTest extends AppTestSupport {

    @Test
    public void homeMapShowsMyShipsByTypeWithFiltersBubbleLinesAndFences() {
        MainActivity main = launch("13800000001", "abc123");
        BaiduMap map = ((MapView) main.findViewById(R.id.bmapView)).getMap();
        // Waits for all five ship windows and the fence label before checking anything.
        waitFor(() -> ships(map).size() == 5 && labels(map).contains("警戒围栏"));
        // icon by type, at the ship's WGS84 position turned into BD09
        double[][] at = {{122.3021, 29.9385}, {121.985, 29.76}, {122.05, 29.72}, {122.106, 30.015}};
        int[] icons = {R.drawable.ic_ships_blc, R.drawable.ic_ships_yzc, R.drawable.ic_ships_yzfzc, R.drawable.ic_ships_hc};
        for (int i = 0; i < at.length; i++) {
            // Each icon's background is checked by resource id; at and icons pair up by index.
            assertEquals(icons[i], shadowOf(icon(shipAt(map, at[i])).getBackground()).getCreatedFromResId());
        }
        // warning lines (not converted) and the six fences: circles for shape 1, dotted lines else
        assertTrue(labels(map).containsAll(List.of("24小时警戒线", "48小时警戒线", "港口围栏", "防疫围栏")));
        // Three fences are circles and three are dotted polylines of width 3, giving the six
        // fences.
        assertEquals(3, options(map, CircleOptions.class).size());
        assertEquals(3, options(map, PolylineOptions.class).stream().filter(p -> p.isDottedLine() && p.getWidth() == 3).count());

        // bubble of a ship
        icon(shipAt(map, at[0])).performClick();
        Dialog bubble = ShadowDialog.getLatestDialog();
        assertEquals("浙岱渔01001", dialogText(bubble, R.id.tv_ships_name));
        assertEquals("ZJ001", dialogText(bubble, R.id.tv_ships_code));
        assertEquals("张海涛", dialogText(bubble, R.id.tv_ship_master_name));
        assertEquals("在线", dialogText(bubble, R.id.tv_online_status));
        assertEquals("中", dialogText(bubble, R.id.tv_equipment_signal));
        assertEquals("12.6V", dialogText(bubble, R.id.tv_equipment_power));
        assertEquals("正常", dialogText(bubble, R.id.tv_current_state));
        // The bubble opens folded; tv_switch unfolds rl_collect and changes its own label.
        assertFalse(visible(bubble.findViewById(R.id.rl_collect)));
        bubble.findViewById(R.id.tv_switch).performClick();
        assertTrue(visible(bubble.findViewById(R.id.rl_collect)));
        assertEquals("收起", dialogText(bubble, R.id.tv_switch));

        // type filter: only the cargo ship, and the map fits it
        click(main, R.id.rl_ships_type);
        choose("货船");
        waitFor(() -> ships(map).size() == 1);
        assertEquals("货船", text(main, R.id.tv_ships_type));
        assertEquals(bd(at[3]), ships(map).get(0).getPosition());
        assertEquals(bd(at[3]), map.getMapStatus().target);
        // warning filter on top of it: none left
        click(main, R.id.rl_warning_type);
        choose("拆除告警");
        waitFor(() -> "暂无船舶信息".equals(toastText()));
        assertEquals("拆除告警", text(main, R.id.tv_warning_type));
        assertEquals(0, ships(map).size());

        // map type
        click(main, R.id.rl_switch_views);
        // Each tap on rl_switch_views toggles between satellite and normal.
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, map.getMapType());
        click(main, R.id.rl_switch_views);
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, map.getMapType());
    }

    @Test
    public void myLocationIsRefusedWithoutPermissionAndCentresOnTheFixWithIt() {
        MainActivity main = launch("13800000001", "abc123");
        BaiduMap map = ((MapView) main.findViewById(R.id.bmapView)).getMap();
        // the ships' first load fits the view to them: let it come before the fix
        waitFor(() -> ships(map).size() == 5);
        // The first tap requests both location permissions; the test denies both, which shows the
        // warning dialog, and cancel closes it.
        click(main, R.id.rl_dingwei);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals(string(R.string.permission_warning_dingwei), dialogText(refused, R.id.tv_content));
        refused.findViewById(R.id.tv_cancel).performClick();
        assertFalse(refused.isShowing());

        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // A GPS last-known fix is set on the shadow location manager for the second tap to use.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(29.95);
        fix.setLongitude(122.31);
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        click(main, R.id.rl_dingwei);
        // The map centres on the fix as given, with no conversion, zooms to 14, and stores
        // "lat,lng" in preferences.
        waitFor(() -> new LatLng(29.95, 122.31).equals(map.getMapStatus().target));
        assertEquals(14f, map.getMapStatus().zoom, 0);
        assertEquals("29.95,122.31", SPUtil.getStringPreference(main, "default_Location", ""));
    }


    static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of the open list popup that shows this text. */
    static void choose(String row) {
        // Unlike MainTest's helper, it does no layout and no looper idle, so callers wait for the
        // result themselves.
        View found = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), row);
        ((View) found.getParent()).performClick();
    }


    static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static List<InfoWindow> ships(BaiduMap map) {
        List<InfoWindow> ships = new ArrayList<>();
        for (InfoWindow w : map.getAllInfoWindows()) {
            // Ship windows are told apart from other info windows by having the iv_map_tubiao icon
            // view.
            if (w.getView().findViewById(R.id.iv_map_tubiao) != null) {
                ships.add(w);
            }
        }
        return ships;
    }

    static LatLng bd(double[] wgs) {
        // wgs84tobd09 takes and returns longitude first, while LatLng takes latitude first, so the
        // indices swap; e.g. {122.106, 30.015} becomes LatLng(bd[1], bd[0]).
        double[] bd = CoordTransform.wgs84tobd09(wgs[0], wgs[1]);
        return new LatLng(bd[1], bd[0]);
    }

    static InfoWindow shipAt(BaiduMap map, double[] wgs) {
        // Positions must match exactly; get() fails the test when no ship sits at the converted
        // point.
        return ships(map).stream().filter(w -> w.getPosition().equals(bd(wgs))).findFirst().get();
    }

    static View icon(InfoWindow ship) {
        return ship.getView().findViewById(R.id.iv_map_tubiao);
    }

    static <T> List<T> options(BaiduMap map, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Overlay o : map.getOverlays()) {
            // Overlays are matched by the class of the options they were built from.
            if (type.isInstance(o.getOptions())) {
                found.add(type.cast(o.getOptions()));
            }
        }
        return found;
    }

    static List<String> labels(BaiduMap map) {
        List<String> texts = new ArrayList<>();
        for (TextOptions t : options(map, TextOptions.class)) {
            texts.add(t.getText());
        }
        return texts;
    }
}
