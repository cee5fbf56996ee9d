/*
 * Shows the signed-in user's profile page: avatar, name, masked phone number and a menu of rows
 * that open other screens. getUserInfo runs in onStart and again in onPause. Its callback moves to
 * the UI thread, saves name and mobile to preferences, fills the labels and refreshes
 * emergencyMobileList and myAdminBeanList. The admin row passes myAdminBeanList to the next
 * screen. The emergency-phone row checks CALL_PHONE, requests it if needed, then lists
 * emergencyMobileList in a bottom sheet, and choosing an entry places a call. mContext is set in
 * onAttach and nulled in onDestroy, and callbacks skip their work when it is null.
 */
package com.lanvotix.app.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lanvotix.app.R;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.activity.BaseInfoActivity;
import com.lanvotix.app.activity.EquipmentAlarmActivity;
import com.lanvotix.app.activity.FaultReportingActivity;
import com.lanvotix.app.activity.MineAdminActivity;
import com.lanvotix.app.activity.SeekHelpActivity;
import com.lanvotix.app.activity.SettingsActivity;
import com.lanvotix.app.bean.MyAdminBean;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.PhoneUtil;
import com.lanvotix.app.utils.SPUtil;
import com.lanvotix.app.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的
 */
public class MineFragment extends BaseFragment implements CustomAdapt {

    /**
     * Set by MineFragment_ViewBinding's constructor and nulled by its unbind, so these are usable
     * only while the view is bound.
     */
    @BindView(R.id.mine_user_img)
    ImageView mine_user_img;
    @BindView(R.id.mine_user_nine)
    TextView mine_user_nine;
    @BindView(R.id.mine_user_phone)
    TextView mine_user_phone;

    /**
     * The host activity, captured in onAttach. Callbacks check it for null and use it for
     * runOnUiThread, preferences, toasts and Glide.
     */
    private Activity mContext;
    /**
     * Starts empty and is replaced on each successful getUserInfo, so a popup opened before the
     * first response lists nothing.
     */
    private String[] emergencyMobileList={};
    private BasePopupView permissionDialog;
    private int warningType = 0; // 告警类型
    /**
     * A single list instance for the fragment's life: getUserInfo clears and refills it rather
     * than replacing it. The admin row sends it as an extra, and the Serializable cast holds
     * because it is an ArrayList.
     */
    private List<MyAdminBean> myAdminBeanList = new ArrayList<>();    // 我的管理员列表

    @Override
    public void onAttach(Context context) {
        LogUtils.i("MineFragment----------------------onAttach");
        super.onAttach(context);
        mContext = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LogUtils.i("MineFragment----------------------onCreate");
        super.onCreate(savedInstanceState);
    }

    /**
     * Refreshes the profile each time the fragment starts, not only when it is first created.
     */
    @Override
    public void onStart() {
        LogUtils.i("MineFragment----------------------onStart");
        super.onStart();
        getUserInfo();
    }

    private void getUserInfo() {
           // Both callbacks post to runOnUiThread before touching views or toasts, so the updates
           // run on the UI thread whatever thread OkHttpUtil calls back on.
           OkHttpUtil.getInstance().doGet(mContext, ServiceConstant.getUserInfo, null, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.i("getUserInfo:"+result);
                // Skips everything once onDestroy has nulled mContext.
                if (mContext!=null){
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject js=new JSONObject(result);
                                // Only code 200 changes any state. Any other code shows the
                                // server's msg, and only while the fragment is visible.
                                if (js.getInt("code")==200){
                                    // Each getString, getInt or getJSONArray below throws
                                    // JSONException on a missing key, and the catch then skips the
                                    // rest. Preferences written before the failing key stay saved,
                                    // while later labels and lists keep their old values.
                                    JSONObject data = js.getJSONObject("data");
                                    String realname = data.getString("realname");
                                    String mobile = data.getString("mobile");
                                    SPUtil.setStringPreference(mContext, "user_phone", mobile);
                                    SPUtil.setStringPreference(mContext, "real_name", realname);
                                    String avatar = data.getString("avatar");
                                    LogUtils.i("avatar:"+avatar);
                                    warningType = data.getInt("warningType");

                                    JSONArray emergencyContractInfo = data.getJSONArray("emergencyContractInfo");
                                    List<String> stringList = new ArrayList<>();
                                    for (int i =0;i<emergencyContractInfo.length();i++){
                                        JSONObject eci = emergencyContractInfo.getJSONObject(i);
                                        // Title and mobile are joined by one space. The call popup
                                        // takes the text after the last space as the number.
                                        stringList.add(eci.getString("title")+" "+eci.getString("mobile"));
                                    }
                                    emergencyMobileList = stringList.toArray(new String[stringList.size()]);
                                    mine_user_nine.setText(realname);
                                    // The label shows the number masked by PhoneUtil.hidePhone,
                                    // while the unmasked mobile went to preferences above.
                                    mine_user_phone.setText(PhoneUtil.hidePhone(mobile));
                                    JSONArray adminList = data.getJSONArray("adminList");
                                    Gson gson = new Gson();
                                    Type listType = new TypeToken<List<MyAdminBean>>() {
                                    }.getType();
                                    // The TypeToken keeps the List<MyAdminBean> element type at
                                    // runtime, so Gson builds MyAdminBean objects from the
                                    // adminList array.
                                    List<MyAdminBean> myAdminBeans=gson.fromJson(adminList.toString(), listType);
                                    // Clearing before addAll keeps repeated refreshes (onStart and
                                    // onPause both call here) from duplicating admins.
                                    myAdminBeanList.clear();
                                    myAdminBeanList.addAll(myAdminBeans);

                                    // org.json's getString turns a JSON null into the text "null",
                                    // so no load happens when the server sends no avatar. For
                                    // example, avatar "a.jpg" loads base_thumbnail + "a.jpg",
                                    // cropped to a circle, with the default image shown meanwhile.
                                    if (!avatar.trim().equals("null")){
                                        String url=ServiceConstant.base_thumbnail+avatar;
                                        Glide.with(mContext)
                                                .load(url)
                                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                                .placeholder(R.drawable.mine_img_default)
                                                .into(mine_user_img);
                                    }
                                }else {
                                    if (isVisible()){
                                        ToastUtil.ShortToast(mContext,js.getString("msg"));
                                    }
                                }

                            } catch (JSONException e) {
                                // Malformed or incomplete JSON is only printed; the user sees no
                                // message.
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailed(String msg) {
                if (mContext!=null){
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A failed request shows a generic network-error toast, and only while
                            // the fragment is visible.
                            if (isVisible()){
                                ToastUtil.ShortToast(mContext,getString(R.string.network_erro));
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Asks the thumbnail endpoint for the file at path and treats the response body as base64 JPEG
     * data. It loads that into the avatar as a data URI, with the same circle crop and placeholder
     * as getUserInfo.
     */
    private void getthumbnail(String path) {
        Map<String, Object> map = new HashMap<>();
        map.put("filePath",path);
        OkHttpUtil.getInstance().doGet(mContext, ServiceConstant.thumbnail,map,true,new ICallback() {
            @Override
            public void onSuccess(String result) {
                if (mContext!=null){
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isVisible()){
                                Glide.with(mContext)
                                        .load("data:image/jpg;base64,"+result)
                                        .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                        .placeholder(R.drawable.mine_img_default)
                                        .into(mine_user_img);
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailed(String msg) {
                // Failure only logs, and the avatar keeps whatever it already shows.
                LogUtils.i("个人图像失败："+msg);
            }
        });
    }

    /**
     * Each listed row id reaches here through MineFragment_ViewBinding's debounced listeners. An
     * id not matched by the switch does nothing.
     */
    @OnClick({R.id.rl_user_info, R.id.rl_mine_admin,
            R.id.rl_mine_guzhang, R.id.rl_mine_phone, R.id.rl_mine_warr,
            R.id.rl_mine_sos, R.id.rl_mine_seeting})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_user_info://基础信息
                startActivity(new Intent(mContext, BaseInfoActivity.class));
                break;
            case R.id.rl_mine_admin://我的管理员
                // Sends the admins from the last successful getUserInfo, or an empty list if none
                // has succeeded yet.
                Intent intent = new Intent(mContext, MineAdminActivity.class);
                intent.putExtra("myAdminBeanList", (Serializable) myAdminBeanList);
                startActivity(intent);
                break;
            case R.id.rl_mine_guzhang://设备故障上报
                startActivity(new Intent(mContext, FaultReportingActivity.class));
                break;
            case R.id.rl_mine_phone://紧急电话
                // Unlike the other rows, this opens no screen; it goes through the permission
                // check in emergencyMobile.
                emergencyMobile();
                break;
            case R.id.rl_mine_seeting://设置
                startActivity(new Intent(mContext, SettingsActivity.class));
                break;
            case R.id.rl_mine_warr://设备告警
                startActivity(new Intent(mContext, EquipmentAlarmActivity.class));
                break;
            case R.id.rl_mine_sos://求救
                startActivity(new Intent(mContext, SeekHelpActivity.class));
                break;
        }
    }

    private void emergencyMobile() {
        // ACTION_CALL places the call directly and needs CALL_PHONE. Without it the list is not
        // shown here; the request runs instead, and after a full grant cherkPermissions opens the
        // list.
        if (!XXPermissions.isGranted(getActivity(), Manifest.permission.CALL_PHONE)) {
            cherkPermissions();
        } else {
            // maxHeight caps the sheet at 1440 pixels so a long list scrolls. The empty title,
            // null icons and -1 (no checked row) give plain rows in the pop_view and pop_item
            // layouts.
            new XPopup.Builder(mContext).maxHeight(1440)
                    .asBottomList("", emergencyMobileList, null, -1,
                            new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    // The text after the last space. In entries built by
                                    // getUserInfo, that is the mobile number.
                                    final String phone=text.substring(text.lastIndexOf(' ') + 1);
                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                    // Prefixes the extracted number with tel:, so an entry ending
                                    // in "12345" becomes tel:12345.
                                    Uri data = Uri.parse("tel:" + phone);
                                    intent.setData(data);
                                    startActivity(intent);
                                }
                            }, R.layout.pop_view, R.layout.pop_item)
                    .show();
        }
    }

    /**
     * Requests CALL_PHONE and shows the same contact list as emergencyMobile only when every
     * requested permission is granted. A partial grant shows nothing.
     */
    private void cherkPermissions() {
        XXPermissions.with(this)
                .permission(Manifest.permission.CALL_PHONE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            LogUtils.i("全部授权成功");
                            new XPopup.Builder(mContext).maxHeight(1440)
                                    .asBottomList("", emergencyMobileList, null, -1,
                                            new OnSelectListener() {
                                                @Override
                                                public void onSelect(int position, String text) {
                                                    // lastIndexOf returns -1 when the text has no space,
                                                    // so +1 gives 0 and the whole text is dialed; "Duty
                                                    // 12345" dials "12345".
                                                    final String phone=text.substring(text.lastIndexOf(' ') + 1);
                                                    Intent intent = new Intent(Intent.ACTION_CALL);
                                                    Uri data = Uri.parse("tel:" + phone);
                                                    intent.setData(data);
                                                    startActivity(intent);
                                                }
                                            }, R.layout.pop_view, R.layout.pop_item)
                                    .show();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Shows a confirm dialog that only its buttons can close, since outside
                        // taps and back are ignored. The confirm button opens the app's permission
                        // settings for the denied permissions, and cancel does nothing.
                        permissionDialog = new XPopup.Builder(getActivity())
                                .isDestroyOnDismiss(true)
                                .autoDismiss(true)
                                .dismissOnTouchOutside(false)
                                .dismissOnBackPressed(false)
                                .asConfirm("", getResources().getString(R.string.permission_warning_dianhua), getResources().getString(R.string.cancel), getResources().getString(R.string.setting),
                                        new OnConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                XXPermissions.startPermissionActivity(getActivity(), permissions);
                                            }
                                        }, new OnCancelListener() {
                                    @Override
                                    public void onCancel() {
                                    }
                                }, false,R.layout.pop_tishi)
                                .show();
                    }
                });
    }

    /**
     * Overrides of BaseFragment hooks: a full-screen page with the cF5F6FA status bar colour, and
     * fragment_mine as its layout.
     */
    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Empty, because the profile is loaded from onStart and onPause instead.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        LogUtils.i("MineFragment----------------------onResume");
        super.onResume();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public void onPause() {
        LogUtils.i("MineFragment----------------------onPause");
        // Requests the profile again while pausing. Its callback can arrive after the fragment is
        // hidden or destroyed, which is why the toasts check isVisible and all the work checks
        // mContext.
        getUserInfo();
        super.onPause();
    }

    @Override
    public void onStop() {
        LogUtils.i("MineFragment----------------------onStop");
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        LogUtils.i("MineFragment----------------------onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        LogUtils.i("MineFragment----------------------onDestroy");
        super.onDestroy();
        // Nulled after super.onDestroy, so callbacks still in flight find null and skip their UI
        // work.
        mContext=null;
    }

    @Override
    public void onDetach() {
        LogUtils.i("MineFragment----------------------onDetach");
        super.onDetach();
    }

    /**
     * With CustomAdapt, AndroidAutoSize scales this fragment's layout so the full screen width
     * counts as the 720 dp returned by getSizeInDp.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 720;
    }
}
