/*
 * Shows ShareShipsBean records as RecyclerView rows, each with a username, mobile number and
 * creation time as plain text. Rows come from the item_share_ships layout, and ButterKnife binds
 * their views in the holder. The caller's list is read directly for the count and for each row.
 */
package com.lanvotix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvotix.app.R;
import com.lanvotix.app.bean.ShareShipsBean;

import java.util.List;

/**
 * @describe 船主共享适配器
 */
public class ShareShipsListAdapter extends RecyclerView.Adapter<ShareShipsListAdapter.ShareShipsListViewHolder> {

    private Context mContext;
    /**
     * This is the caller's list, not a copy; getItemCount and onBindViewHolder read it on every
     * call.
     */
    private List<ShareShipsBean> shareShipsList;

    public ShareShipsListAdapter(Context context, List<ShareShipsBean> list) {
        mContext = context;
        shareShipsList = list;
    }

    @NonNull
    @Override
    public ShareShipsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share_ships, parent, false);
        return new ShareShipsListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShareShipsListViewHolder holder, int position) {
        ShareShipsBean bean = shareShipsList.get(position);
        holder.tv_share_ships_name.setText(bean.getUsername());
        holder.tv_share_ships_mobile.setText(bean.getMobile());
        // The creation time is shown exactly as the bean returns it, with no formatting here.
        holder.tv_share_ships_create_time.setText(bean.getCreateTime());
    }

    @Override
    public int getItemCount() {
        return shareShipsList.size();
    }

    class ShareShipsListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_share_ships_name)
        TextView tv_share_ships_name;
        @BindView(R.id.tv_share_ships_mobile)
        TextView tv_share_ships_mobile;
        @BindView(R.id.tv_share_ships_create_time)
        TextView tv_share_ships_create_time;

        public ShareShipsListViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs the matching _ViewBinding constructor, so the three TextView fields are set
            // before onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
