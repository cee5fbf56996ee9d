/*
 * Shows one card per ShipsListBean in a RecyclerView, turning each bean's raw status codes into
 * icons and text. The constructor keeps the list it is given and does not copy it;
 * onBindViewHolder and getItemCount read it by position, so the owner must notify the adapter
 * after changing it. onBindViewHolder fills every row and wires four click targets. Details and
 * share start activities directly with the bean's shipCode, while track and trajectory are passed
 * to the OnItemClickListener, if one was set.
 */
package com.lanvotix.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvotix.app.R;
import com.lanvotix.app.activity.ShareShipsListActivity;
import com.lanvotix.app.activity.ShipsDetailsActivity;
import com.lanvotix.app.bean.ShipsListBean;
import com.lanvotix.app.utils.SPUtil;
import com.lanvotix.app.utils.ToastUtil;
import com.lanvotix.app.utils.UnitsUtils;
import com.lanvotix.app.widget.SingleClickListener;

import java.util.List;

/*船只状况适配器*/
public class ShipsListAdapter extends RecyclerView.Adapter<ShipsListAdapter.ShipsListViewHolder> {
    /**
     * Context used for inflation, for string, colour and drawable lookups, and for starting the
     * details and share activities.
     */
    private Context mContext;
    /**
     * Backing list shared with the caller; its size is the item count and its indexes are the row
     * positions.
     */
    private List<ShipsListBean> mData;
    /**
     * Optional and null until setOnItemClickListener is called; taps on track and trajectory are
     * ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;

    public ShipsListAdapter(Context mContext, List<ShipsListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public ShipsListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with parent but attachToRoot false gives the row layout params from the
        // RecyclerView without adding it, since RecyclerView adds the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ordinary_ships, parent, false);
        return new ShipsListViewHolder(view);
    }

    /*
     * 设置item点击事件
     * */
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Replaces any earlier listener; the handlers read this field at click time, so rows bound
        // before this call still use the new listener.
        this.onItemClickListener = listener;
    }


    @Override
    public void onBindViewHolder(final ShipsListViewHolder holder, final int position) {

        // Each branch below sets both the icon and the text, so a recycled holder does not keep
        // showing values from a bean it showed before.
        final ShipsListBean shipsListBean = mData.get(position);
        holder.item_tv_ship_name.setText(shipsListBean.getShipName());
        holder.item_tv_ship_code.setText(shipsListBean.getDeviceNo());
        //在线
        if (shipsListBean.getOnlineStatus().equals("1")) {
            // Online status is compared as the string "1"; any other string shows the offline icon
            // and text.
            holder.item_iv_ship_online_status.setImageResource(R.drawable.online_status_on);
            holder.item_tv_ship_online_status.setText(mContext.getString(R.string.online_status_on));
        } else {
            //离线
            holder.item_iv_ship_online_status.setImageResource(R.drawable.online_status_off);
            holder.item_tv_ship_online_status.setText(mContext.getString(R.string.online_status_off));
        }
        //电压
        Double statElectricity = shipsListBean.getStatElectricity();
        // A missing reading gets the same "abnormal" text as -1. The power icon is ic_dy in all
        // three branches, so only the text differs.
        if (statElectricity != null) {
            // statElectricity is unboxed here, so -1 compares numerically and a reading of -1.0
            // matches.
            if (statElectricity == -1) {
                holder.item_iv_ship_equipment_power.setImageResource(R.drawable.ic_dy);
                holder.item_tv_ship_equipment_power.setText(mContext.getString(R.string.abnormal));
            } else {
                holder.item_iv_ship_equipment_power.setImageResource(R.drawable.ic_dy);
                // The raw reading goes to UnitsUtils.divided together with 10.0, and "V" is
                // appended; for example, a stored 125 is shown as divided(125, 10.0) followed by
                // "V".
                holder.item_tv_ship_equipment_power.setText(UnitsUtils.divided(statElectricity, 10.0) + "V");
            }
        } else {
            //无电压数据时显示异常
            holder.item_iv_ship_equipment_power.setImageResource(R.drawable.ic_dy);
            holder.item_tv_ship_equipment_power.setText(mContext.getString(R.string.abnormal));
        }
        //信号强度 -1:无信号 0~5:信号等级
        int statNetSignalIntensity = shipsListBean.getStatNetSignalIntensity();
        // -1 selects the no-signal icon and text. The values 0 to 5 pick ic_xh0 to ic_xh5 and
        // share one label, so only the icon shows the level.
        if (statNetSignalIntensity == -1) {
            //无信号
            holder.item_iv_ship_equipment_signal.setImageResource(R.drawable.ic_xhyc);
            holder.item_tv_ship_equipment_signal.setText(mContext.getString(R.string.no_signal));
        } else if (statNetSignalIntensity == 0) {
            holder.item_iv_ship_equipment_signal.setImageResource(R.drawable.ic_xh0);
            holder.item_tv_ship_equipment_signal.setText(mContext.getString(R.string.five_5G));
        } else if (statNetSignalIntensity == 1) {
            holder.item_iv_ship_equipment_signal.setImageResource(R.drawable.ic_xh1);
            holder.item_tv_ship_equipment_signal.setText(mContext.getString(R.string.five_5G));
        } else if (statNetSignalIntensity == 2) {
            holder.item_iv_ship_equipment_signal.setImageResource(R.drawable.ic_xh2);
            holder.item_tv_ship_equipment_signal.setText(mContext.getString(R.string.five_5G));
        } else if (statNetSignalIntensity == 3) {
            holder.item_iv_ship_equipment_signal.setImageResource(R.drawable.ic_xh3);
            holder.item_tv_ship_equipment_signal.setText(mContext.getString(R.string.five_5G));
        } else if (statNetSignalIntensity == 4) {
            holder.item_iv_ship_equipment_signal.setImageResource(R.drawable.ic_xh4);
            holder.item_tv_ship_equipment_signal.setText(mContext.getString(R.string.five_5G));
        } else if (statNetSignalIntensity == 5) {
            holder.item_iv_ship_equipment_signal.setImageResource(R.drawable.ic_xh5);
            holder.item_tv_ship_equipment_signal.setText(mContext.getString(R.string.five_5G));
        }
        //报警类型
        int warningType = shipsListBean.getWarningType();
        // Codes 0 to 5 each set a background drawable and a text. Code 0 uses
        // alarm_status_shencghang, while codes 1 to 5 all share alarm_status_chaichujingao, so
        // only the text tells the warning kinds apart. Unlike the setImageResource calls above,
        // setBackground replaces the view's background, not its image.
        if (warningType == 0) {
            //正常
            holder.item_iv_ship_alarm_status.setBackground(mContext.getDrawable(R.drawable.alarm_status_shencghang));
            holder.item_tv_ship_alarm_status.setText(mContext.getString(R.string.zhenchang_alarm));
        } else if (warningType == 1) {
            //拆除警告
            holder.item_iv_ship_alarm_status.setBackground(mContext.getDrawable(R.drawable.alarm_status_chaichujingao));
            holder.item_tv_ship_alarm_status.setText(mContext.getString(R.string.chaichu_alarm));
        } else if (warningType == 2) {
            //离港警告
            holder.item_iv_ship_alarm_status.setBackground(mContext.getDrawable(R.drawable.alarm_status_chaichujingao));
            holder.item_tv_ship_alarm_status.setText(mContext.getString(R.string.ligang_alarm1));
        } else if (warningType == 3) {
            //越界警告
            holder.item_iv_ship_alarm_status.setBackground(mContext.getDrawable(R.drawable.alarm_status_chaichujingao));
            holder.item_tv_ship_alarm_status.setText(mContext.getString(R.string.yuejie_alarm));
        } else if (warningType == 4) {
            //超速警告
            holder.item_iv_ship_alarm_status.setBackground(mContext.getDrawable(R.drawable.alarm_status_chaichujingao));
            holder.item_tv_ship_alarm_status.setText(mContext.getString(R.string.chaosu_alarm));
        } else if (warningType == 5) {
            holder.item_iv_ship_alarm_status.setBackground(mContext.getDrawable(R.drawable.alarm_status_chaichujingao));
            holder.item_tv_ship_alarm_status.setText(mContext.getString(R.string.diya_alarm));
        }

        // shareType 1 greys out the share icon and text, and the same check in the share click
        // handler blocks sharing, so the two must stay in step. Any other value counts as
        // shareable.
        if (shipsListBean.getShareType() == 1) {//不可分享
            holder.item_iv_share_imag.setImageResource(R.drawable.ic_share_no);
            holder.item_tv_share_text.setTextColor(mContext.getColor(R.color.cFFC8C9CC));
        } else {
            holder.item_iv_share_imag.setImageResource(R.drawable.share);
            holder.item_tv_share_text.setTextColor(mContext.getColor(R.color.c909399));
        }

        /*设置item以及他里面的子控件*/
        //船只状况详情
        holder.item_ship_details.setOnClickListener(new SingleClickListener<Button>() {
            // SingleClickListener calls click() when the details button is tapped; only the
            // shipCode extra is passed to ShipsDetailsActivity.
            @Override
            public void click(Button button) {
                // shipsListBean is the final local captured at bind time, so the handler uses the
                // bean this row was last bound to.
                Intent intent = new Intent(mContext, ShipsDetailsActivity.class);
                intent.putExtra("shipCode",shipsListBean.getShipCode());
                mContext.startActivity(intent);
            }
        });

//船只分享
        holder.rl_ships_share.setOnClickListener(new SingleClickListener<RelativeLayout>() {
            @Override
            public void click(RelativeLayout s) {
                // shareType is checked again at click time; for 1, only a toast is shown and no
                // activity starts.
                if (shipsListBean.getShareType() == 1) {//不可分享
                    ToastUtil.ShortToast(mContext, mContext.getString(R.string.share_tishi));

                } else {

                    // The ship code is stored in preferences under "ships_bianhao" before
                    // ShareShipsListActivity starts, so code that reads that key sees this ship.
                    SPUtil.setStringPreference(mContext, "ships_bianhao", shipsListBean.getShipCode());

                    Intent intent = new Intent(mContext, ShareShipsListActivity.class);
                    // Both the code and the name go as extras, whereas the details screen gets
                    // only the code.
                    intent.putExtra("shipCode", shipsListBean.getShipCode());
                    intent.putExtra("shipName", shipsListBean.getShipName());
                    mContext.startActivity(intent);
                }
            }
        });

        //船只跟踪
        holder.rl_track.setOnClickListener(new SingleClickListener<RelativeLayout>() {
            @Override
            public void click(RelativeLayout s) {
                // position is the value this row was bound with, captured through the final
                // parameter, not looked up again at click time.
                if (onItemClickListener != null) {
                    onItemClickListener.onTrackClickListener(position);
                }
            }
        });

        //船只轨迹
        holder.rl_trajectory.setOnClickListener(new SingleClickListener<RelativeLayout>() {
            @Override
            public void click(RelativeLayout s) {
                if (onItemClickListener != null) {
                    onItemClickListener.onTrajectoryClickListener(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Read from the shared list on each call, so it follows additions and removals the caller
        // makes.
        return mData.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    class ShipsListViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_tv_ship_name)
        TextView item_tv_ship_name;
        @BindView(R.id.item_tv_ship_code)
        TextView item_tv_ship_code;
        @BindView(R.id.item_iv_ship_online_status)
        ImageView item_iv_ship_online_status;
        @BindView(R.id.item_tv_ship_online_status)
        TextView item_tv_ship_online_status;
        @BindView(R.id.item_iv_ship_equipment_power)
        ImageView item_iv_ship_equipment_power;
        @BindView(R.id.item_iv_ship_equipment_signal)
        ImageView item_iv_ship_equipment_signal;
        @BindView(R.id.item_tv_ship_equipment_signal)
        TextView item_tv_ship_equipment_signal;
        @BindView(R.id.item_tv_ship_equipment_power)
        TextView item_tv_ship_equipment_power;
        @BindView(R.id.item_iv_ship_alarm_status)
        ImageView item_iv_ship_alarm_status;
        @BindView(R.id.item_tv_ship_alarm_status)
        TextView item_tv_ship_alarm_status;
        @BindView(R.id.item_ship_details)
        Button item_ship_details;
        @BindView(R.id.rl_ships_share)
        RelativeLayout rl_ships_share;
        @BindView(R.id.rl_track)
        RelativeLayout rl_track;
        @BindView(R.id.rl_trajectory)
        RelativeLayout rl_trajectory;

        @BindView(R.id.item_iv_share_imag)
        ImageView item_iv_share_imag;
        @BindView(R.id.item_tv_share_text)
        TextView item_tv_share_text;

        public ShipsListViewHolder(View itemView) {
            super(itemView);
            // Fills all @BindView fields at once, so they are non-null from construction until the
            // binding is unbound.
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Implemented by the list's owner to handle taps on the track and trajectory areas; both
     * methods receive the position the row was bound with.
     */
    public interface OnItemClickListener {
        void onTrackClickListener(int position);

        void onTrajectoryClickListener(int position);
    }
}
