/*
 * Shows a single-choice list of ships below one header row and reports which ship was picked.
 * Position 0 is always the header, and data row n shows mData[n-1], which is why getItemCount adds
 * one and binding subtracts one. Tapping a checkbox unchecks the previous pick through
 * selectedPosition, toggles the tapped bean, and redraws the whole list. Callers read the pick
 * with getItemSelectedPosition, which returns an index into mData, not an adapter position.
 */
package com.lanvotix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvotix.app.R;
import com.lanvotix.app.bean.FindShipsBean;
import com.lanvotix.app.widget.SingleClickListener;

import java.util.List;

public class FindShipsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<FindShipsBean> mData;
    /**
     * View type for position 0. All other positions use the default type from super, so 1001 only
     * has to differ from that default.
     */
    private int TYPE_HEADER = 1001;
    private int selectedPosition = -1;//选中的位置

    public FindShipsListAdapter(Context mContext, List<FindShipsBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view;
        if (viewType == TYPE_HEADER) {
            view = inflater.inflate(R.layout.item_head_find_ships, parent, false);
            return new HeaderFindShipsListViewHolder(view);
        } else {
            view = inflater.inflate(R.layout.item_find_ships, parent, false);
            return new FindShipsListViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // the header row (position 0) has nothing to bind; data rows are shifted by one
        if (holder instanceof FindShipsListViewHolder) {
            FindShipsListViewHolder viewHolder = (FindShipsListViewHolder) holder;
            // For example, adapter position 3 shows mData.get(2).
            viewHolder.tv_find_ships_name.setText(mData.get(position - 1).getShipName());
            viewHolder.tv_find_ships_bianhao.setText(mData.get(position - 1).getShipCode());
            viewHolder.cb_find_ships.setChecked(mData.get(position - 1).isChecked());
            // position is captured at bind time. notifyDataSetChanged below rebinds every row with
            // a fresh listener, so the captured value is current again after each tap.
            viewHolder.cb_find_ships.setOnClickListener(new SingleClickListener<CheckBox>() {
                @Override
                public void click(CheckBox view) {
                    // If the tapped row is already the pick, this sets it false and the toggle
                    // below sets it true again. So tapping index 2 twice leaves index 2 checked.
                    if (selectedPosition != -1) {//取消上次选中的状态
                        mData.get(selectedPosition).setChecked(false);
                    }
                    //记录本次点击选中的状态
                    selectedPosition = position - 1;
                    // The tapped bean is toggled rather than set to true. A newly tapped row whose
                    // flag was false becomes true, which is what produces the repeat-tap result
                    // above.
                    mData.get(position - 1).setChecked(!mData.get(position - 1).isChecked());
                    // A full refresh is needed because two rows change, the old pick and the new
                    // one, and every CheckBox must be reset from its bean.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the header, so an empty list still shows the header. mData must not be
        // null.
        return mData.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            // The header only needs a type that differs from the one data rows get from super.
            return super.getItemViewType(position);
        }
    }

    class HeaderFindShipsListViewHolder extends RecyclerView.ViewHolder {

        public HeaderFindShipsListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class FindShipsListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_find_ships_name)
        TextView tv_find_ships_name;
        @BindView(R.id.tv_find_ships_bianhao)
        TextView tv_find_ships_bianhao;
        @BindView(R.id.cb_find_ships)
        CheckBox cb_find_ships;

        public FindShipsListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns -1 until the first tap. After that it returns the mData index of the last tapped
     * row, whether or not that bean is still checked.
     */
    public int getItemSelectedPosition() {
        return this.selectedPosition;
    }
}
