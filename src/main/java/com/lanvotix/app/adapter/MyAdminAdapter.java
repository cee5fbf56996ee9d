/*
 * Lists device administrators from MyAdminBean items, one row each with a numbered label, the name
 * and the mobile number. Tapping the phone area leads to a call along one of two paths. If
 * CALL_PHONE is already granted, a bottom list holding just that number opens at once. Otherwise
 * cherkPermissions requests the permission and opens the same list when it is granted. Picking the
 * entry starts an ACTION_CALL intent for the number, and a denial shows a confirm dialog that can
 * open the permission settings.
 */
package com.lanvotix.app.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanvotix.app.R;
import com.lanvotix.app.bean.MyAdminBean;
import com.lanvotix.app.widget.SingleClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.List;

/**
 * 设备管理员列表 适配器
 **/
public class MyAdminAdapter extends RecyclerView.Adapter<MyAdminAdapter.MyAdminViewHolder> {
    /**
     * Used for inflation, the permission check and request, the popups and starting the call
     * activity.
     */
    private Context mContext;
    /**
     * May be null; getItemCount then reports 0, so no row is bound.
     */
    private List<MyAdminBean> mData;

    public MyAdminAdapter(Context context, List<MyAdminBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @NonNull
    @Override
    public MyAdminViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_admin, parent, false);
        return new MyAdminViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyAdminViewHolder holder, int position) {
        // The bean and mobile are final so the click listener and popup callbacks below can
        // capture them.
        final MyAdminBean myAdminBean = mData.get(position);
        final String mobile = myAdminBean.getMobile();
        // Labels are one-based from the adapter position: position 0 shows the prefix followed by
        // 1, and position 4 by 5.
        holder.tv_my_admin_item_admin.setText("管理员" + String.valueOf(position + 1));
        holder.tv_my_admin_item_name.setText(myAdminBean.getName());
        holder.tv_my_admin_item_phone.setText(mobile);
        // A new listener replaces the old one on each bind, so a recycled row uses the number of
        // the item last bound to it.
        holder.rl_phone.setOnClickListener(new SingleClickListener<RelativeLayout>() {
            @Override
            public void click(RelativeLayout view) {
                // The check runs at click time, not bind time, so a permission granted or revoked
                // after binding is still seen.
                if (!XXPermissions.isGranted(mContext, Manifest.permission.CALL_PHONE)) {
                    cherkPermissions(mContext, mobile);
                } else {
                    // A one-entry array, so the list offers only this number; onSelect ignores the
                    // index and text it receives and uses mobile from the enclosing scope.
                    String[] datas = {mobile};
                    // 顶部和底部的View都可以定制，使用的是普通View的方式
                    new XPopup.Builder(mContext)
                            .maxHeight(1440)
                            .asBottomList("", datas,
                                    null, -1,
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position, String text) {
                                            // ACTION_CALL places the call directly and needs
                                            // CALL_PHONE. For example, mobile 12345 gives the URI
                                            // tel:12345.
                                            Intent intent = new Intent(Intent.ACTION_CALL);
                                            Uri data = Uri.parse("tel:" + mobile);
                                            intent.setData(data);
                                            mContext.startActivity(intent);
                                        }
                                    },
                                    R.layout.pop_view,
                                    R.layout.pop_item)
                            .show();
                }
            }
        });
    }


    /**
     * 判断权限
     */
    private void cherkPermissions(final Context mContext, final String mobile) {
        // The parameters shadow the field and carry the caller's number. The request is
        // asynchronous, and its outcome arrives through the callback below.
        XXPermissions.with(mContext)
                .permission(Manifest.permission.CALL_PHONE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The list opens only when all is true; a grant that does not cover every
                        // requested permission shows nothing.
                        if (all) {
                            String[] datas = {mobile};
                            // 顶部和底部的View都可以定制，使用的是普通View的方式
                            new XPopup.Builder(mContext)
                                    .maxHeight(1440)
                                    .asBottomList("", datas,
                                            null, -1,
                                            new OnSelectListener() {
                                                @Override
                                                public void onSelect(int position, String text) {
                                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                                    Uri data = Uri.parse("tel:" + mobile);
                                                    intent.setData(data);
                                                    mContext.startActivity(intent);
                                                }
                                            },
                                            R.layout.pop_view,
                                            R.layout.pop_item)
                                    .show();
                        }
                    }

                    @Override
                    public void onDenied(final List<String> permissions, boolean never) {
                        // Touching outside or pressing back cannot dismiss this dialog, so the
                        // user must choose either cancel or setting.
                        new XPopup.Builder(mContext)
                                .isDestroyOnDismiss(true)
                                .autoDismiss(true)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asConfirm("", mContext.getResources().getString(R.string.permission_warning_dianhua),
                                        mContext.getResources().getString(R.string.cancel), mContext.getResources().getString(R.string.setting),
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // Opens the settings page for the denied
                                                // permissions. Nothing here retries afterwards, so
                                                // the user must tap the number again.
                                                XXPermissions.startPermissionActivity(mContext, permissions);
                                            }
                                        }, new OnCancelListener() {
                                            // Cancel only closes the dialog.
                                            @Override
                                            public void onCancel() {

                                            }
                                        }, false, R.layout.pop_tishi)
                                .show();
                    }
                });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    /**
     * Holder for item_my_admin rows; ButterKnife.bind fills the four annotated views, including
     * rl_phone, the tap target for calling.
     */
    class MyAdminViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_my_admin_item_admin)
        TextView tv_my_admin_item_admin;
        @BindView(R.id.tv_my_admin_item_name)
        TextView tv_my_admin_item_name;
        @BindView(R.id.tv_my_admin_item_phone)
        TextView tv_my_admin_item_phone;
        @BindView(R.id.rl_phone)
        RelativeLayout rl_phone;

        public MyAdminViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
