/*
 * Shows a list of ships as RecyclerView rows and hands taps on a row back to the code that owns
 * the adapter. Each row shows name, device number, online state, battery reading, signal level and
 * alarm type. onCreateViewHolder inflates the item_seek_help layout and the holder binds its views
 * through ButterKnife; onBindViewHolder then maps each ShipsListBean field to an icon and a text
 * resource. The list is shared with the caller and read on each call to getItemCount and
 * onBindViewHolder. Taps on the details button and on item_rl_cry both go to one
 * OnClickCryListener, which must be set through setOnClickCryListener before a tap.
 */
package com.lanvotix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvotix.app.R;
import com.lanvotix.app.bean.ShipsListBean;
import com.lanvotix.app.utils.UnitsUtils;
import com.lanvotix.app.widget.SingleClickListener;

import java.util.List;

public class SeekHelpAdapter extends RecyclerView.Adapter<SeekHelpAdapter.SeekHelpViewHolder> {

    private Context mContext;
    /**
     * This is the caller's list itself, not a copy, so the row count and contents follow whatever
     * that list holds when RecyclerView asks.
     */
    private List<ShipsListBean> mData;

    public SeekHelpAdapter(Context context, List<ShipsListBean> list) {
        mContext = context;
        mData = list;
    }

    @NonNull
    @Override
    public SeekHelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving RecyclerView to attach it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_seek_help, parent, false);
        return new SeekHelpViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SeekHelpViewHolder holder, int position) {
        ShipsListBean bean = mData.get(position);
        holder.item_tv_ship_name.setText(bean.getShipName());
        holder.item_tv_ship_code.setText(bean.getDeviceNo());
        // Only the string "1" counts as online; any other value, such as "0", shows the off
        // drawable and text.
        if (bean.getOnlineStatus().equals("1")) {
            holder.item_iv_ship_online_status.setBackground(mContext.getDrawable(R.drawable.online_status_on));
            holder.item_tv_ship_online_status.setText(mContext.getString(R.string.online_status_on));
        } else {
            holder.item_iv_ship_online_status.setBackground(mContext.getDrawable(R.drawable.online_status_off));
            holder.item_tv_ship_online_status.setText(mContext.getString(R.string.online_status_off));
        }

        // The battery reading is a boxed Double. Null and -1 both show the abnormal text, and any
        // other value is shown as a number with a V suffix. The icon is ic_dy in all three
        // branches.
        Double statElectricity = bean.getStatElectricity();
        if (null != statElectricity) {
            if (statElectricity != -1) {
                holder.item_iv_ship_equipment_power.setImageResource(R.drawable.ic_dy);
                // The reading and 10 are passed to UnitsUtils.divided, and the result is joined
                // with "V" to form the label.
                holder.item_tv_ship_equipment_power.setText(UnitsUtils.divided(statElectricity, 10d) + "V");
            } else {
                holder.item_iv_ship_equipment_power.setImageResource(R.drawable.ic_dy);
                holder.item_tv_ship_equipment_power.setText(mContext.getString(R.string.abnormal));
            }
        } else {
            holder.item_iv_ship_equipment_power.setImageResource(R.drawable.ic_dy);
            holder.item_tv_ship_equipment_power.setText(mContext.getString(R.string.abnormal));
        }

        /**
         * 信号等级
         */
        int statNetSignalIntensity = bean.getStatNetSignalIntensity();
        // Level -1 shows the no-signal icon and text. Levels 0 to 5 each pick the matching icon
        // ic_xh0 to ic_xh5 and share the five_5G label, so level 3, for example, shows ic_xh3
        // beside five_5G.
        if (-1 == statNetSignalIntensity) {
            holder.item_iv_ship_equipment_signal.setImageResource(R.drawable.ic_xhyc);
            holder.item_tv_ship_equipment_signal.setText(mContext.getString(R.string.no_signal));
        } else if (0 == statNetSignalIntensity) {
            holder.item_iv_ship_equipment_signal.setImageResource(R.drawable.ic_xh0);
            holder.item_tv_ship_equipment_signal.setText(mContext.getString(R.string.five_5G));
        } else if (1 == statNetSignalIntensity) {
            holder.item_iv_ship_equipment_signal.setImageResource(R.drawable.ic_xh1);
            holder.item_tv_ship_equipment_signal.setText(mContext.getString(R.string.five_5G));
        } else if (2 == statNetSignalIntensity) {
            holder.item_iv_ship_equipment_signal.setImageResource(R.drawable.ic_xh2);
            holder.item_tv_ship_equipment_signal.setText(mContext.getString(R.string.five_5G));
        } else if (3 == statNetSignalIntensity) {
            holder.item_iv_ship_equipment_signal.setImageResource(R.drawable.ic_xh3);
            holder.item_tv_ship_equipment_signal.setText(mContext.getString(R.string.five_5G));
        }
        else if (4 == statNetSignalIntensity) {
            holder.item_iv_ship_equipment_signal.setImageResource(R.drawable.ic_xh4);
            holder.item_tv_ship_equipment_signal.setText(mContext.getString(R.string.five_5G));
        } else if (5 == statNetSignalIntensity) {
            holder.item_iv_ship_equipment_signal.setImageResource(R.drawable.ic_xh5);
            holder.item_tv_ship_equipment_signal.setText(mContext.getString(R.string.five_5G));
        }

        /**
         * 报警类型
         */
        int warningType = bean.getWarningType();
        // Type 0 has its own drawable. Types 1 to 5 all use the alarm_status_chaichujingao
        // drawable and differ only in the text; type 4, for example, shows the chaosu_alarm
        // string.
        if (0 == warningType) {
            holder.item_iv_ship_alarm_status.setBackground(mContext.getDrawable(R.drawable.alarm_status_shencghang));
            holder.item_tv_ship_alarm_status.setText(mContext.getString(R.string.zhenchang_alarm));
        } else if (1 == warningType) {
            holder.item_iv_ship_alarm_status.setBackground(mContext.getDrawable(R.drawable.alarm_status_chaichujingao));
            holder.item_tv_ship_alarm_status.setText(mContext.getString(R.string.chaichu_alarm));
        } else if (2 == warningType) {
            holder.item_iv_ship_alarm_status.setBackground(mContext.getDrawable(R.drawable.alarm_status_chaichujingao));
            holder.item_tv_ship_alarm_status.setText(mContext.getString(R.string.ligang_alarm1));
        } else if (3 == warningType) {
            holder.item_iv_ship_alarm_status.setBackground(mContext.getDrawable(R.drawable.alarm_status_chaichujingao));
            holder.item_tv_ship_alarm_status.setText(mContext.getString(R.string.yuejie_alarm));
        } else if (4 == warningType) {
            holder.item_iv_ship_alarm_status.setBackground(mContext.getDrawable(R.drawable.alarm_status_chaichujingao));
            holder.item_tv_ship_alarm_status.setText(mContext.getString(R.string.chaosu_alarm));
        } else if (5 == warningType) {
            holder.item_iv_ship_alarm_status.setBackground(mContext.getDrawable(R.drawable.alarm_status_chaichujingao));
            holder.item_tv_ship_alarm_status.setText(mContext.getString(R.string.diya_alarm));
        }

        // The listener field is read when the tap happens, not at bind time. The position reported
        // is the one given to this bind call.
        holder.item_ship_details.setOnClickListener(new SingleClickListener<Button>() {
            @Override
            public void click(Button view) {
                onClickCryListener.OnClickCryListener(view, position);
            }
        });

        // This row area reports through the same callback as the details button. The receiver
        // tells the two apart by the view it gets, a Button or a RelativeLayout.
        holder.item_rl_cry.setOnClickListener(new SingleClickListener<RelativeLayout>() {
            @Override
            public void click(RelativeLayout view) {
                onClickCryListener.OnClickCryListener(view, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class SeekHelpViewHolder extends RecyclerView.ViewHolder {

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
        @BindView(R.id.item_tv_ship_equipment_power)
        TextView item_tv_ship_equipment_power;
        @BindView(R.id.item_tv_ship_equipment_signal)
        TextView item_tv_ship_equipment_signal;
        @BindView(R.id.item_iv_ship_alarm_status)
        ImageView item_iv_ship_alarm_status;
        @BindView(R.id.item_tv_ship_alarm_status)
        TextView item_tv_ship_alarm_status;
        @BindView(R.id.item_ship_details)
        Button item_ship_details;
        @BindView(R.id.item_rl_cry)
        RelativeLayout item_rl_cry;

        public SeekHelpViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind finds the SeekHelpAdapter$SeekHelpViewHolder_ViewBinding class for
            // this holder and runs its constructor. That fills the @BindView fields above before
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receiver for both tap targets in every row; it is null until setOnClickCryListener is
     * called.
     */
    private OnClickCryListener onClickCryListener;

    public void setOnClickCryListener(OnClickCryListener onClickListener) {
        onClickCryListener = onClickListener;
    }

    public interface OnClickCryListener {
        /**
         * Called with the tapped view and the adapter position the row was bound at.
         */
        void OnClickCryListener(View view, int position);
    }

}
