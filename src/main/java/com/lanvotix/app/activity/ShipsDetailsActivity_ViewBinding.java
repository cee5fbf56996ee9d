/*
 * Connects a ShipsDetailsActivity to its inflated layout. The constructor looks up twenty-three
 * views by id and stores them in the activity's fields. It also attaches click handlers to four
 * buttons, and all four forward to the activity's onViewClick. The button views are kept in this
 * object's own fields so that unbind can later detach their listeners. unbind may run only once:
 * afterwards the activity's view fields are null again and this binding holds no reference to the
 * activity.
 */
package com.lanvotix.app.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvotix.app.R;

public class ShipsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a second call.
   */
  private ShipsDetailsActivity target;
  /**
   * Kept only so unbind can remove the listener; the binding never stores these four buttons on
   * the activity.
   */
  private View btInstallationPictureView;
  private View btVillageCuratorView;
  private View btTownshipCuratorView;
  private View btTeamCuratorView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's window can be
   * found; it must run after the content view is set, or the required lookups throw.
   */
  public ShipsDetailsActivity_ViewBinding(ShipsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the view tree that every lookup searches, so passing a subtree limits the lookups to
   * that subtree.
   */
  public ShipsDetailsActivity_ViewBinding(final ShipsDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted description, if the id is missing from source
    // or the view is not of the given class, so the layout and these fields must change together.
    target.iv_GPS_signal = Utils.findRequiredViewAsType(source, R.id.iv_GPS_signal, "field 'iv_GPS_signal'", ImageView.class);
    target.iv_alarm_status = Utils.findRequiredViewAsType(source, R.id.iv_alarm_status, "field 'iv_alarm_status'", ImageView.class);
    target.iv_equipment_signal = Utils.findRequiredViewAsType(source, R.id.iv_equipment_signal, "field 'iv_equipment_signal'", ImageView.class);
    target.iv_equipment_status = Utils.findRequiredViewAsType(source, R.id.iv_equipment_status, "field 'iv_equipment_status'", ImageView.class);
    target.tv_alarm_status = Utils.findRequiredViewAsType(source, R.id.tv_alarm_status, "field 'tv_alarm_status'", TextView.class);
    target.tv_alert_not = Utils.findRequiredViewAsType(source, R.id.tv_alert_not, "field 'tv_alert_not'", TextView.class);
    target.tv_departure_not = Utils.findRequiredViewAsType(source, R.id.tv_departure_not, "field 'tv_departure_not'", TextView.class);
    target.tv_departure_time = Utils.findRequiredViewAsType(source, R.id.tv_departure_time, "field 'tv_departure_time'", TextView.class);
    target.tv_driving_mileage = Utils.findRequiredViewAsType(source, R.id.tv_driving_mileage, "field 'tv_driving_mileage'", TextView.class);
    target.tv_equipment_power = Utils.findRequiredViewAsType(source, R.id.tv_equipment_power, "field 'tv_equipment_power'", TextView.class);
    target.tv_equipment_version = Utils.findRequiredViewAsType(source, R.id.tv_equipment_version, "field 'tv_equipment_version'", TextView.class);
    target.tv_installation_time = Utils.findRequiredViewAsType(source, R.id.tv_installation_time, "field 'tv_installation_time'", TextView.class);
    target.tv_latest_departure_time = Utils.findRequiredViewAsType(source, R.id.tv_latest_departure_time, "field 'tv_latest_departure_time'", TextView.class);
    target.tv_latest_entry_time = Utils.findRequiredViewAsType(source, R.id.tv_latest_entry_time, "field 'tv_latest_entry_time'", TextView.class);
    target.tv_longitude_and_latitude = Utils.findRequiredViewAsType(source, R.id.tv_longitude_and_latitude, "field 'tv_longitude_and_latitude'", TextView.class);
    target.tv_quipment_bianhao = Utils.findRequiredViewAsType(source, R.id.tv_quipment_bianhao, "field 'tv_quipment_bianhao'", TextView.class);
    target.tv_region = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tv_region'", TextView.class);
    target.tv_ship_owner = Utils.findRequiredViewAsType(source, R.id.tv_ship_owner, "field 'tv_ship_owner'", TextView.class);
    target.tv_ships_bianhao = Utils.findRequiredViewAsType(source, R.id.tv_ships_bianhao, "field 'tv_ships_bianhao'", TextView.class);
    target.tv_ships_name = Utils.findRequiredViewAsType(source, R.id.tv_ships_name, "field 'tv_ships_name'", TextView.class);
    target.tv_ships_telephone = Utils.findRequiredViewAsType(source, R.id.tv_ships_telephone, "field 'tv_ships_telephone'", TextView.class);
    target.tv_track_duration = Utils.findRequiredViewAsType(source, R.id.tv_track_duration, "field 'tv_track_duration'", TextView.class);
    target.tv_vessel_speed = Utils.findRequiredViewAsType(source, R.id.tv_vessel_speed, "field 'tv_vessel_speed'", TextView.class);
    // Untyped lookup, because only a click listener is attached; the description names the handler
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.bt_installation_picture, "method 'onViewClick'");
    btInstallationPictureView = view;
    // The debouncing listener drops a second tap that arrives before the main thread re-enables
    // clicks, so a quick double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four buttons call the same handler, so onViewClick has to branch on the clicked
        // view's id.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_village_curator, "method 'onViewClick'");
    btVillageCuratorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_township_curator, "method 'onViewClick'");
    btTownshipCuratorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_team_curator, "method 'onViewClick'");
    btTeamCuratorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before anything else, so a second unbind fails
    // at the check below instead of repeating work.
    ShipsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views; activity code that
    // touches them afterwards gets null.
    target.iv_GPS_signal = null;
    target.iv_alarm_status = null;
    target.iv_equipment_signal = null;
    target.iv_equipment_status = null;
    target.tv_alarm_status = null;
    target.tv_alert_not = null;
    target.tv_departure_not = null;
    target.tv_departure_time = null;
    target.tv_driving_mileage = null;
    target.tv_equipment_power = null;
    target.tv_equipment_version = null;
    target.tv_installation_time = null;
    target.tv_latest_departure_time = null;
    target.tv_latest_entry_time = null;
    target.tv_longitude_and_latitude = null;
    target.tv_quipment_bianhao = null;
    target.tv_region = null;
    target.tv_ship_owner = null;
    target.tv_ships_bianhao = null;
    target.tv_ships_name = null;
    target.tv_ships_telephone = null;
    target.tv_track_duration = null;
    target.tv_vessel_speed = null;

    // Listeners are removed as well as references, because each anonymous listener captures the
    // activity, and the button would otherwise keep the activity reachable.
    btInstallationPictureView.setOnClickListener(null);
    btInstallationPictureView = null;
    btVillageCuratorView.setOnClickListener(null);
    btVillageCuratorView = null;
    btTownshipCuratorView.setOnClickListener(null);
    btTownshipCuratorView = null;
    btTeamCuratorView.setOnClickListener(null);
    btTeamCuratorView = null;
  }
}
