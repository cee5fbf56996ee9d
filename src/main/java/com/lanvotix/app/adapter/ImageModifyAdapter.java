/*
 * Backs an editable picture grid that shows a copy of the given images, each with a delete icon.
 * While fewer than selectMax images are held, an add tile follows them at position list.size(),
 * and getItemCount, getItemViewType and onBindViewHolder all rely on that slot being last. Taps on
 * the add tile or on an image go to a GridImageAdapter.OnItemClickListener. The delete icon
 * removes the image from the adapter's own list and animates it out.
 */
package com.lanvotix.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lanvotix.app.R;
import com.lanvotix.app.bean.ImageBean;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.widget.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

public class ImageModifyAdapter extends RecyclerView.Adapter<ImageModifyAdapter.ImageModifyAdapterViewHolder> {

    private Context mContext;
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    /**
     * Default limit of 9; once the limit is reached no add tile is shown.
     */
    private int selectMax = 9;
    private GridImageAdapter.OnItemClickListener mItemClickListener;
    /**
     * Filled by copying in the constructor, so deletions never touch the caller's list; getData
     * hands this same list back.
     */
    private final List<ImageBean> list = new ArrayList<>();

    public ImageModifyAdapter(Context mContext, ArrayList<ImageBean> list) {
        this.mContext = mContext;
        this.list.addAll(list);
    }

    @Override
    public int getItemCount() {
        // One extra slot for the add tile: 3 images with the default limit of 9 give 4 items,
        // while 9 images give 9.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @NonNull
    @Override
    public ImageModifyAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_image_modify, parent, false);
        return new ImageModifyAdapterViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ImageModifyAdapterViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            holder.iv_image.setImageResource(R.drawable.ic_add_image);
            holder.iv_image.setOnClickListener(new SingleClickListener<ImageView>() {
                @Override
                public void click(ImageView view) {
                    if (mItemClickListener != null) {
                        mItemClickListener.openPicture();
                    }
                }
            });
            // The add tile has nothing to delete, so its icon is hidden but still keeps its space
            // in the layout.
            holder.iv_del.setVisibility(View.INVISIBLE);
        } else {
            holder.iv_del.setVisibility(View.VISIBLE);
            holder.iv_del.setOnClickListener(new SingleClickListener<ImageView>() {
                @Override
                public void click(ImageView view) {
                    // The position is read at tap time, not captured from the bind, because
                    // earlier deletions shift the rows.
                    int adapterPosition = holder.getAbsoluteAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION && list.size() > adapterPosition) {
                        list.remove(adapterPosition);
                        notifyItemRemoved(adapterPosition);
                        // Rebinds the rows after the removed one so their content matches the
                        // shifted list.
                        notifyItemRangeChanged(adapterPosition, list.size());
                    }
                }
            });
            ImageBean imageBean = list.get(position);
            // Images of type "1" are loaded from ServiceConstant.base_thumbnail joined with the
            // path; any other type loads the path as given.
            if (imageBean.getImgType().equals("1")) {
                Glide.with(mContext).load(ServiceConstant.base_thumbnail + imageBean.getImgPath()).into(holder.iv_image);
            } else {
                Glide.with(mContext).load(imageBean.getImgPath()).into(holder.iv_image);
            }
            // The item click is attached only if a listener was set before this bind, so
            // setOnItemClickListener should be called before the data is shown.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(new SingleClickListener<View>() {
                    @Override
                    public void click(View view) {
                        mItemClickListener.onItemClick(view, holder.getAbsoluteAdapterPosition());
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public int getSelectMax() {
        return selectMax;
    }

    public ArrayList<ImageBean> getData() {
        return (ArrayList<ImageBean>) list;
    }

    /**
     * Removes without notifying RecyclerView, so the caller must refresh the view itself;
     * positions at or past the end are ignored.
     */
    public void remove(int pos) {
        if (pos < list.size()) {
            list.remove(pos);
        }
    }

    /**
     * Same removal as the delete icon, with notifications; a NO_POSITION or out-of-range index is
     * ignored, and any exception is printed rather than thrown.
     */
    public void delete(int adapterPosition) {
        try {
            if (adapterPosition != RecyclerView.NO_POSITION && list.size() > adapterPosition) {
                list.remove(adapterPosition);
                notifyItemRemoved(adapterPosition);
                notifyItemRangeChanged(adapterPosition, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 当前位置是否为添加图片的条目
     */
    private boolean isShowAddItem(int position) {
        return position == list.size();
    }

    public void setOnItemClickListener(GridImageAdapter.OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    class ImageModifyAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_image)
        ImageView iv_image;

        @BindView(R.id.iv_del)
        ImageView iv_del;

        public ImageModifyAdapterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);

        void openPicture();
    }
}
