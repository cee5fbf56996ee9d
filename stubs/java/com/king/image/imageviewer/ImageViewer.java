// Small replacement for ImageViewer, written from the app's calls; only the members the app uses.
package com.king.image.imageviewer;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.king.image.imageviewer.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the images full screen in a dialog, one page each, starting at the selected one, loaded
 * through the given loader; an "n/total" indicator when asked; a tap on an image closes it.
 */
public final class ImageViewer {
    private final List<?> images;
    private int selection;
    private boolean indicator;
    private ImageLoader imageLoader;

    private ImageViewer(List<?> images) {
        this.images = images == null ? new ArrayList<>() : new ArrayList<>(images);
    }

    public static ImageViewer load(List<?> images) {
        return new ImageViewer(images);
    }

    public ImageViewer selection(int position) {
        selection = position;
        return this;
    }

    public ImageViewer indicator(boolean show) {
        indicator = show;
        return this;
    }

    public ImageViewer imageLoader(ImageLoader loader) {
        imageLoader = loader;
        return this;
    }

    /** Kept only: the dialog uses the platform's full-screen theme. */
    public ImageViewer theme(int themeResId) {
        return this;
    }

    /** Kept only. */
    public ImageViewer orientation(int orientation) {
        return this;
    }

    /**
     * The sharedElement is ignored here, and the dialog opens with no transition; ImageViewer
     * itself starts its own activity and animates from that view.
     */
    public void start(Activity activity, View sharedElement) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        RecyclerView pager = new RecyclerView(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // This is a plain ImageView with no pinch zoom, unlike the zoomable photo view
                // that ImageViewer pages through.
                ImageView image = new ImageView(parent.getContext());
                image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> dialog.dismiss());
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                if (imageLoader != null) {
                    imageLoader.loadImage(activity, (ImageView) holder.itemView, images.get(position));
                }
            }

            @Override
            public int getItemCount() {
                return images.size();
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (indicator) {
            TextView count = new TextView(activity);
            count.setTextColor(Color.WHITE);
            count.setText((selection + 1) + "/" + images.size());
            root.addView(count, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
            pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && position != RecyclerView.NO_POSITION) {
                        count.setText((position + 1) + "/" + images.size());
                    }
                }
            });
        }
        pager.scrollToPosition(selection);
        dialog.setContentView(root);
        dialog.show();
    }
}
