/*
 * Lists reported faults in a RecyclerView and passes row taps to one optional listener. Each row
 * shows the fault description, a contact line and a report-time line, plus a button styled by
 * fault status. A tap goes through SingleClickListener to mOnItemClickListener with the adapter
 * position, so the caller looks up the fault in its own list.
 */
package com.lanvotix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvotix.app.R;
import com.lanvotix.app.bean.FaultReportingBean;
import com.lanvotix.app.widget.SingleClickListener;

import java.util.List;

public class FaultReportingAdapter extends RecyclerView.Adapter<FaultReportingAdapter.FaultReportingViewHolder> {

    private Context mContext;
    private List<FaultReportingBean> mData;
    /**
     * Optional; while it is null, row taps are ignored.
     */
    private OnItemClickListener mOnItemClickListener;

    public FaultReportingAdapter(Context mContext, List<FaultReportingBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    /**
     * Can be set or replaced at any time, because a bound row reads the field only when it is
     * tapped, so the newest listener gets the tap.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mOnItemClickListener = itemClickListener;
    }

    @Override
    public FaultReportingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fault_reporting, parent, false);
        return new FaultReportingViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FaultReportingViewHolder holder, int position) {
        FaultReportingBean bean = mData.get(position);
        holder.tv_fault_description.setText(bean.getFaultDesc());
        // The contact and time lines put a string resource directly before the bean value with no
        // separator, so a label "Contact:" and mobile "123" give "Contact:123".
        holder.tv_fault_contact.setText(mContext.getString(R.string.contact) + bean.getContractMobile());
        holder.tv_fault_time.setText(mContext.getString(R.string.reportTime) + bean.getReportTime());
        // Statuses 1, 2 and 3 each pick a background, label and text colour for the button. Any
        // other status leaves whatever a recycled holder showed last.
        switch (bean.getFaultStatus()) {
            case 1:
                holder.bt_fault_state.setBackground(mContext.getDrawable(R.drawable.item_bg_red));
                holder.bt_fault_state.setText(R.string.allocated);
                holder.bt_fault_state.setTextColor(mContext.getColor(R.color.cE66358));
                break;
            case 2:
                holder.bt_fault_state.setBackground(mContext.getDrawable(R.drawable.item_bg_green));
                holder.bt_fault_state.setText(R.string.assigned);
                holder.bt_fault_state.setTextColor(mContext.getColor(R.color.c3AD54D));
                break;
            case 3:
                holder.bt_fault_state.setBackground(mContext.getDrawable(R.drawable.item_bg_blue));
                holder.bt_fault_state.setText(R.string.fixed);
                holder.bt_fault_state.setTextColor(mContext.getColor(R.color.c4D7BFE));
                break;
        }

        holder.itemView.setOnClickListener(new SingleClickListener<View>() {
            @Override
            public void click(View view) {
                if (mOnItemClickListener != null) {
                    // The position passed here is the one captured when the row was bound, not one
                    // read again at tap time.
                    mOnItemClickListener.onItemClickListener(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Unlike EquipmentAlarmAdapter, this count has no null guard, so the constructor must get
        // a non-null list.
        return mData.size();
    }

    class FaultReportingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_fault_description)
        TextView tv_fault_description;
        @BindView(R.id.tv_fault_contact)
        TextView tv_fault_contact;
        @BindView(R.id.bt_fault_state)
        Button bt_fault_state;
        @BindView(R.id.tv_fault_time)
        TextView tv_fault_time;

        public FaultReportingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
