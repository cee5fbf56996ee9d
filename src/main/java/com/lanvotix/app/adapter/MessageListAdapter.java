/*
 * Shows a list of MessageBean items in a RecyclerView, giving unread messages one row layout and
 * read ones another. getItemViewType reads isRead for a position, and onCreateViewHolder picks the
 * layout and holder class from that code. onBindViewHolder then fills the holder with an icon and
 * label chosen by message type, the title and the update time. The list passed to the constructor
 * is kept by reference. Row clicks go to the one OnItemClickListener set through
 * setOnItemClickListener, if any, as the bound position.
 */
package com.lanvotix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvotix.app.R;
import com.lanvotix.app.bean.MessageBean;
import com.lanvotix.app.widget.SingleClickListener;

import java.util.List;

/**
 * 消息列表
 **/
public class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used to inflate rows and to read the label strings.
     */
    private Context mContext;
    /**
     * Read on every bind, type query and count, so it must not be null: getItemCount calls size on
     * it directly.
     */
    private List<MessageBean> mData;
    /**
     * View type codes: unreadType marks an unread message, readType a read one. getItemViewType
     * returns them and onCreateViewHolder turns them into layouts.
     */
    private int unreadType = 1;
    private int readType = 2;

    public MessageListAdapter(Context context, List<MessageBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * Stays null until setOnItemClickListener is called; both click handlers check for null, so
     * clicks before then do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Any viewType other than unreadType gets the read layout, so only the code in unreadType
        // selects item_message_one.
        if (viewType == unreadType) {
            View view = inflater.inflate(R.layout.item_message_one, parent, false);
            return new MessageListOneViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_message_two, parent, false);
            return new MessageListTwoViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        int messageType = mData.get(position).getMessageType();  //消息类型1.安全  2.通告 3.政策  4.天气  999.故障
        // The holder class, fixed by the view type, decides the icon set: unread rows get the
        // plain drawables, read rows the _un variants, while both use the same label strings.
        if (holder instanceof MessageListOneViewHolder) {
            // Codes other than 1, 2, 3, 4 and 999 set neither icon nor label, leaving the view as
            // it already was; title and time are set for every code.
            if (messageType == 1) {
                ((MessageListOneViewHolder) holder).iv_message_type_one.setImageResource(R.drawable.ic_security);
                ((MessageListOneViewHolder) holder).tv_message_type_one.setText(mContext.getString(R.string.security));
            } else if (messageType == 2) {
                ((MessageListOneViewHolder) holder).iv_message_type_one.setImageResource(R.drawable.ic_notice);
                ((MessageListOneViewHolder) holder).tv_message_type_one.setText(mContext.getString(R.string.notice));
            } else if (messageType == 3) {
                ((MessageListOneViewHolder) holder).iv_message_type_one.setImageResource(R.drawable.ic_policy);
                ((MessageListOneViewHolder) holder).tv_message_type_one.setText(mContext.getString(R.string.policy));
            } else if (messageType == 4) {
                ((MessageListOneViewHolder) holder).iv_message_type_one.setImageResource(R.drawable.ic_weather);
                ((MessageListOneViewHolder) holder).tv_message_type_one.setText(mContext.getString(R.string.weather));
            } else if (messageType == 999) {
                ((MessageListOneViewHolder) holder).iv_message_type_one.setImageResource(R.drawable.ic_alarm);
                ((MessageListOneViewHolder) holder).tv_message_type_one.setText(mContext.getString(R.string.alarm));
            }
            ((MessageListOneViewHolder) holder).tv_message_title_one.setText(mData.get(position).getTitle());
            ((MessageListOneViewHolder) holder).tv_message_time_one.setText(mData.get(position).getUpdateTime());
            // The row listener is replaced on every bind and reports the position this bind
            // received, so clicking the third row passes 2.
            holder.itemView.setOnClickListener(new SingleClickListener<View>() {
                @Override
                public void click(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickListener(position);
                    }
                }
            });
        } else if (holder instanceof MessageListTwoViewHolder) {
            // Same type codes as the unread branch, each mapped to its _un drawable.
            if (messageType == 1) {
                ((MessageListTwoViewHolder) holder).iv_message_type_two.setImageResource(R.drawable.ic_security_un);
                ((MessageListTwoViewHolder) holder).tv_message_type_two.setText(mContext.getString(R.string.security));
            } else if (messageType == 2) {
                ((MessageListTwoViewHolder) holder).iv_message_type_two.setImageResource(R.drawable.ic_notice_un);
                ((MessageListTwoViewHolder) holder).tv_message_type_two.setText(mContext.getString(R.string.notice));
            } else if (messageType == 3) {
                ((MessageListTwoViewHolder) holder).iv_message_type_two.setImageResource(R.drawable.ic_policy_un);
                ((MessageListTwoViewHolder) holder).tv_message_type_two.setText(mContext.getString(R.string.policy));
            } else if (messageType == 4) {
                ((MessageListTwoViewHolder) holder).iv_message_type_two.setImageResource(R.drawable.ic_weather_un);
                ((MessageListTwoViewHolder) holder).tv_message_type_two.setText(mContext.getString(R.string.weather));
            } else if (messageType == 999) {
                ((MessageListTwoViewHolder) holder).iv_message_type_two.setImageResource(R.drawable.ic_alarm_un);
                ((MessageListTwoViewHolder) holder).tv_message_type_two.setText(mContext.getString(R.string.alarm));
            }
            ((MessageListTwoViewHolder) holder).tv_message_title_two.setText(mData.get(position).getTitle());
            ((MessageListTwoViewHolder) holder).tv_message_time_two.setText(mData.get(position).getUpdateTime());
            holder.itemView.setOnClickListener(new SingleClickListener<View>() {
                @Override
                public void click(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClickListener(position);
                    }
                }
            });
        }
    }

    /**
     * isRead true gives readType (read layout); false gives unreadType (unread layout).
     */
    @Override
    public int getItemViewType(int position) {
        // Read rows get readType (2) and unread rows unreadType (1); onCreateViewHolder treats
        // anything not equal to 1 as read.
        if (mData.get(position).isRead()) {
            return readType;
        } else {
            return unreadType;
        }
    }

    @Override
    public int getItemCount() {
        // Counts read and unread items alike; an empty list shows no rows.
        return mData.size();
    }

    /**
     * Holder for unread rows built from item_message_one; ButterKnife.bind fills the four
     * annotated fields from itemView through the matching binding class.
     */
    class MessageListOneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_message_type_one)
        ImageView iv_message_type_one;
        @BindView(R.id.tv_message_type_one)
        TextView tv_message_type_one;
        @BindView(R.id.tv_message_title_one)
        TextView tv_message_title_one;
        @BindView(R.id.tv_message_time_one)
        TextView tv_message_time_one;

        public MessageListOneViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for read rows built from item_message_two; ButterKnife.bind fills its four annotated
     * fields the same way.
     */
    class MessageListTwoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_message_type_two)
        ImageView iv_message_type_two;
        @BindView(R.id.tv_message_type_two)
        TextView tv_message_type_two;
        @BindView(R.id.tv_message_title_two)
        TextView tv_message_title_two;
        @BindView(R.id.tv_message_time_two)
        TextView tv_message_time_two;

        public MessageListTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
