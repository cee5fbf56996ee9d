/*
 * Lists feedback entries in a RecyclerView and opens FeedBackDetailsActivity for the tapped entry.
 * Each row shows content, mobile and creation time from a FeedBackBean. A tap puts that bean into
 * the Intent under the key "feedBackBean", so the detail screen must read that same key.
 */
package com.lanvotix.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvotix.app.R;
import com.lanvotix.app.activity.FeedBackDetailsActivity;
import com.lanvotix.app.bean.FeedBackBean;
import com.lanvotix.app.widget.SingleClickListener;

import java.util.List;

public class FeedBackAdapter extends RecyclerView.Adapter<FeedBackAdapter.FeedBackViewHolder> {
    private Context mContext;
    private List<FeedBackBean> mData;

    public FeedBackAdapter(Context mContext, List<FeedBackBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public FeedBackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(mContext).inflate(R.layout.item_feed_back,parent,false);
        return new FeedBackViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FeedBackViewHolder holder, int position) {
        // The click listener below captures this bean, so a tap opens the entry the row showed
        // when it was bound.
        FeedBackBean feedBackBean = mData.get(position);
        holder.tv_feed_back_centent.setText(feedBackBean.getContent());
        holder.tv_feed_back_phone.setText(feedBackBean.getMobile());
        holder.tv_feed_back_time.setText(feedBackBean.getCreateTime());
        holder.itemView.setOnClickListener(new SingleClickListener<View>() {
            @Override
            public void click(View view) {
                Intent toDetails = new Intent(mContext, FeedBackDetailsActivity.class);
                // The key string must match the one FeedBackDetailsActivity reads, or the detail
                // screen gets no bean.
                toDetails.putExtra("feedBackBean",feedBackBean);
                mContext.startActivity(toDetails);
            }
        });
    }

    @Override
    public int getItemCount() {
        // mData must not be null, because the count is read straight from it.
        return mData.size();
    }

    class FeedBackViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_feed_back_centent)
        TextView tv_feed_back_centent;
        @BindView(R.id.tv_feed_back_phone)
        TextView tv_feed_back_phone;
        @BindView(R.id.tv_feed_back_time)
        TextView tv_feed_back_time;
        public FeedBackViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
