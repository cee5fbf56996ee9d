package com.lanvotix.app.map;

import static com.lanvotix.app.map.HomeMapTest.bd;
import static com.lanvotix.app.map.HomeMapTest.options;
import static com.lanvotix.app.map.HomeMapTest.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextOptions;
import com.lanvotix.app.AppTestSupport;
import com.lanvotix.app.R;
import com.lanvotix.app.activity.AppSharActivity;
import com.lanvotix.app.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/** J13: typhoon tracks, forecasts, wind circles and point popups on the home map; the typhoon screen. */
public class TyphoonTest extends AppTestSupport {

    @Test
    public void typhoonTracksCirclesAndPopupsOnTheHomeMapAndTheTyphoonScreen() {
        MainActivity main = launch("13800000001", "abc123");
        BaiduMap map = ((MapView) main.findViewById(R.id.bmapView)).getMap();
        waitFor(() -> line(map, 0xFFDA80EA) != null);
        // two active typhoons; the last listed: history through 5 points from the latest, dotted forecast through 4
        assertEquals(bd(new double[]{125.6, 22.4}), line(map, 0xFF5EAEF6).getPoints().get(0));
        assertEquals(5, line(map, 0xFF5EAEF6).getPoints().size());
        assertEquals(4, line(map, 0xFFDA80EA).getPoints().size());
        // icons: the first typhoon's 2 points, then the last's rotating one on the latest point, 4 more history
        // points and 3 forecast points (not the last)
        List<ImageView> all = icons(map);
        List<ImageView> icons = all.subList(2, all.size());
        assertEquals(8, icons.size());
        assertEquals(R.drawable.ic_tffy, shadowOf(icons.get(0).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_tfycd, shadowOf(icons.get(5).getDrawable()).getCreatedFromResId());
        // each typhoon's latest point keeps its rotating icon
        for (ImageView latest : List.of(all.get(0), icons.get(0))) {
            assertEquals(View.VISIBLE, latest.getVisibility());
            assertNotNull(latest.getAnimation());
            assertEquals(R.drawable.ic_tffy, shadowOf(latest.getDrawable()).getCreatedFromResId());
        }
        // wind circles of the latest point, for the levels given; NE arc starts due east at ne x 100 m
        assertEquals(List.of("7级风圈", "10级风圈", "12级风圈"), windLabels(map));
        PolygonOptions level7 = options(map, PolygonOptions.class).get(0);
        assertEquals(28000, MapRulesTest.metres(bd(new double[]{125.6, 22.4}), level7.getPoints().get(0)), 30);

        // history point popup (3rd point) and its circles
        icons.get(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("青鸥(QINGOU)", dialogText(popup, R.id.tv_wind_name));
        assertEquals("2024-05-02 20", dialogText(popup, R.id.tv_time_arrival));
        assertEquals("20.9N/127.3E", dialogText(popup, R.id.tv_center_position));
        assertEquals("25米/秒(10级)", dialogText(popup, R.id.tv_wind_speed));
        assertEquals("强热带风暴", dialogText(popup, R.id.tv_typhoon_intensity));
        assertEquals("985(百帕)", dialogText(popup, R.id.tv_central_barometric));
        assertEquals(List.of("7级风圈"), windLabels(map));
        // forecast point popup (1st forecast point)
        icons.get(5).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        popup = ShadowDialog.getLatestDialog();
        assertEquals("2024-05-03 20", dialogText(popup, R.id.tv_time_arrival));
        assertEquals("23.5N/124.3E", dialogText(popup, R.id.tv_center_position));
        assertEquals("38米/秒(13级)", dialogText(popup, R.id.tv_wind_speed));
        assertEquals("强台风", dialogText(popup, R.id.tv_typhoon_intensity));
        assertEquals(List.of("7级风圈", "10级风圈"), windLabels(map));

        // the typhoon screen draws the same track with a circle on each point
        AppSharActivity shar = start(AppSharActivity.class, new Intent());
        BaiduMap sharMap = ((MapView) shar.findViewById(R.id.bmapView)).getMap();
        waitFor(() -> options(sharMap, CircleOptions.class).size() == 7);
        assertEquals(line(map, 0xFF5EAEF6).getPoints(), line(sharMap, 0xFF5EAEF6).getPoints());
    }

    static PolylineOptions line(BaiduMap map, int color) {
        return options(map, PolylineOptions.class).stream().filter(p -> p.getColor() == color).reduce((a, b) -> b).orElse(null);
    }

    static List<ImageView> icons(BaiduMap map) {
        List<ImageView> icons = new ArrayList<>();
        for (InfoWindow w : map.getAllInfoWindows()) {
            if (w.getView() instanceof ImageView) {
                icons.add((ImageView) w.getView());
            }
        }
        return icons;
    }

    static List<String> windLabels(BaiduMap map) {
        return options(map, TextOptions.class).stream().map(TextOptions::getText)
                .filter(t -> t != null && t.endsWith("风圈")).collect(Collectors.toList());
    }
}
