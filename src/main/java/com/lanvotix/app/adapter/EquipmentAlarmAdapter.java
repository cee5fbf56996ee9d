/*
 * Shows a list of ships with their device alarm state in a RecyclerView. onCreateViewHolder
 * inflates one row per holder, and the holder's constructor binds its name, state text and state
 * icon views. onBindViewHolder then fills those views from the ShipsListBean at the same position.
 * The constructor stores the caller's list by reference, so the caller must notify the adapter
 * after changing it.
 */
package com.lanvotix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvotix.app.R;
import com.lanvotix.app.bean.ShipsListBean;

import java.util.List;

public class EquipmentAlarmAdapter extends RecyclerView.Adapter<EquipmentAlarmAdapter.EquipmentAlarmViewHolder> {

    private Context mContext;
    private List<ShipsListBean> mData;

    /**
     * mContext is used to inflate rows and to resolve drawables, strings and colours while
     * binding.
     */
    public EquipmentAlarmAdapter(Context mContext, List<ShipsListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public EquipmentAlarmAdapter.EquipmentAlarmViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_equipment_alarm, parent, false);
        return new EquipmentAlarmViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EquipmentAlarmAdapter.EquipmentAlarmViewHolder holder, int position) {
        // This adapter has no header row, so the adapter position indexes mData directly.
        ShipsListBean bean = mData.get(position);
        // The name and device number are joined with " | ", so a ship "A" with device "7" reads "A
        // | 7".
        holder.tv_ships_name.setText(bean.getShipName() + " | " + bean.getDeviceNo());
        // Warning type 0 has its own icon, text and colour. Types 1 to 5 share one icon and the
        // cFF4938 colour and differ only in text. Any other value matches no case, so a recycled
        // holder keeps the icon, text and colour of the row it showed before.
        switch (bean.getWarningType()) {
            case 0:
                holder.iv_ships_state.setBackground(mContext.getDrawable(R.drawable.alarm_status_shencghang));
                holder.tv_ships_state.setText(mContext.getString(R.string.zhenchang_alarm));
                holder.tv_ships_state.setTextColor(mContext.getColor(R.color.cFF303133));
                break;
            case 1:
                holder.iv_ships_state.setBackground(mContext.getDrawable(R.drawable.alarm_status_chaichujingao));
                holder.tv_ships_state.setText(mContext.getString(R.string.chaichu_alarm));
                holder.tv_ships_state.setTextColor(mContext.getColor(R.color.cFF4938));
                break;
            case 2:
                holder.iv_ships_state.setBackground(mContext.getDrawable(R.drawable.alarm_status_chaichujingao));
                holder.tv_ships_state.setText(mContext.getString(R.string.ligang_alarm1));
                holder.tv_ships_state.setTextColor(mContext.getColor(R.color.cFF4938));
                break;
            case 3:
                holder.iv_ships_state.setBackground(mContext.getDrawable(R.drawable.alarm_status_chaichujingao));
                holder.tv_ships_state.setText(mContext.getString(R.string.yuejie_alarm));
                holder.tv_ships_state.setTextColor(mContext.getColor(R.color.cFF4938));
                break;
            case 4:
                holder.iv_ships_state.setBackground(mContext.getDrawable(R.drawable.alarm_status_chaichujingao));
                holder.tv_ships_state.setText(mContext.getString(R.string.chaosu_alarm));
                holder.tv_ships_state.setTextColor(mContext.getColor(R.color.cFF4938));
                break;
            case 5:
                holder.iv_ships_state.setBackground(mContext.getDrawable(R.drawable.alarm_status_chaichujingao));
                holder.tv_ships_state.setText(mContext.getString(R.string.diya_alarm));
                holder.tv_ships_state.setTextColor(mContext.getColor(R.color.cFF4938));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        // onBindViewHolder still assumes a non-null list whenever this count is above zero.
        return mData == null ? 0 : mData.size();
    }

    class EquipmentAlarmViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ships_name)
        TextView tv_ships_name;
        @BindView(R.id.tv_ships_state)
        TextView tv_ships_state;
        @BindView(R.id.iv_ships_state)
        ImageView iv_ships_state;

        public EquipmentAlarmViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
