/*
 * Shows and edits the user's profile: name, mobile number and avatar. initData calls getUserInfo,
 * which loads the profile and fills the views. Tapping the avatar offers camera or gallery through
 * PictureSelector. The chosen file goes to uploadFile, and the stored path it gets back goes to
 * updateUserInfo. updateUserInfo saves the returned token and calls getUserInfo again to refresh
 * the screen. Pressing Enter sends the edited name along the same updateUserInfo path. Tapping the
 * phone row opens OriginalMobileVerifyActivity with the last loaded number.
 */
package com.lanvotix.app.activity;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lanvotix.app.R;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.utils.GlideEngine;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.SPUtil;
import com.lanvotix.app.utils.ToastUtil;
import com.lanvotix.app.widget.TitleView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseInfoActivity extends BaseActivity implements CustomAdapt {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_info;
    }

    @Override
    protected int getStatusBarColor() {
        // cF5F6FA is one of the ids BaseActivity.isStatusBarDarkFont checks, so this screen gets
        // dark status bar text.
        return R.color.cF5F6FA;
    }

    /**
     * These views are assigned by the binding class, so they cannot be private. They are usable
     * from initData onward.
     */
    @BindView(R.id.tlv_baseinfo_head)
    TitleView tlv_baseinfo_head;
    @BindView(R.id.iv_baseinfo_user_img)
    ImageView iv_user_img;
    @BindView(R.id.et_baseinfo_name)
    AppCompatEditText et_name;
    @BindView(R.id.tv_baseinfo_mobile_phone)
    TextView tv_baseinfo_mobile_phone; //手机号

    /**
     * Holds the number from the latest successful getUserInfo. It is null before the first one,
     * and that null is passed on if the phone row is tapped early.
     */
    private String mobile;

    @Override
    protected void initData() {
        tlv_baseinfo_head.setLeft(true);
        tlv_baseinfo_head.setTitle(R.string.base_info);

        getUserInfo();
    }

    /**
     * Runs at start and again after every successful update. The success body is posted to the UI
     * thread because it sets text and starts Glide.
     */
    private void getUserInfo() {
        String url = ServiceConstant.getUserInfo;
        OkHttpUtil.getInstance().doGet(this, url, null, true, new ICallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i("getUserInfo:" + s);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            // Only code 200 touches the views, and any other code toasts the
                            // server's msg. A missing key throws JSONException, which leaves every
                            // field unchanged, not just the missing one.
                            if (code == 200) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                String realname = data.getString("realname");
                                mobile = data.getString("mobile");
                                String avatar = data.getString("avatar");

                                et_name.setText(realname);
                                tv_baseinfo_mobile_phone.setText(mobile);
                                // org.json returns a JSON null as the text "null", so this check
                                // skips loading in that case. Otherwise the path is appended to
                                // base_thumbnail and drawn circle-cropped, with the default icon
                                // shown while loading and on error.
                                if (!avatar.trim().equals("null")) {
                                    Glide.with(BaseInfoActivity.this)
                                            .load(ServiceConstant.base_thumbnail + avatar)
                                            .apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.drawable.ic_base_info_poto)
                                            .error(R.drawable.ic_base_info_poto)
                                            .into(iv_user_img);
                                }
                            } else {
                                String msg = jsonObject.getString("msg");
                                ToastUtil.ShortToast(BaseInfoActivity.this, msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailed(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any transport failure shows the same generic network error toast.
                        ToastUtil.ShortToast(BaseInfoActivity.this, getString(R.string.network_erro));
                    }
                });
            }
        });
    }

    @OnClick({R.id.iv_baseinfo_user_img, R.id.ll_baseinfo_mobile_phone})
    void onViewClick(View v) {
        // Dispatches on the two ids listed in @OnClick. A click from any other view does nothing.
        switch (v.getId()) {
            case R.id.iv_baseinfo_user_img: //修改用户头像
                //弹出popup显示选择渠道 展开
                String[] avatarOptions = {"拍照", "从手机相册选择"};
                new XPopup.Builder(this)
                        .maxHeight(1440)
                        .asBottomList("", avatarOptions,
                                null, -1//图标
                                , new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // Index 0 is the first entry (camera) and index 1 the
                                        // second (gallery). Both routes end in uploadFile with the
                                        // chosen image's path.
                                        if (position == 0) { //拍照
                                            takePictureClick();
                                        } else if (position == 1) { //从手机相册选择
                                            albumClick();
                                        }
                                    }
                                }, R.layout.pop_view, R.layout.pop_item)
                        .show();
                break;
            case R.id.ll_baseinfo_mobile_phone: //修改手机号码
                //弹出popup显示选择渠道 展开
                String[] mobileOptions = {"更换手机号"};
                new XPopup.Builder(this)
                        .maxHeight(1440)
                        .asBottomList("", mobileOptions,
                                null, -1//图标
                                , new OnSelectListener() {
                                    @Override
                                    public void onSelect(int position, String text) {
                                        // The list has a single entry, so any selection opens the
                                        // verification screen. It passes the mobile number last
                                        // loaded by getUserInfo.
                                        Intent intent = new Intent(BaseInfoActivity.this, OriginalMobileVerifyActivity.class);
                                        intent.putExtra("mobile", mobile);
                                        startActivity(intent);
                                    }
                                }, R.layout.pop_view, R.layout.pop_item)
                        .show();
                break;
        }
    }

    /**
     * 拍照点击
     */
    private void takePictureClick() {
        // Opens the camera for an image. The sandbox engine copies the captured file into
        // app-private storage and reports the source and sandbox paths back to the picker.
        PictureSelector.create(this)
                .openCamera(SelectMimeType.ofImage())
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                        if (call != null) {
                            String sandboxPath = SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType);
                            call.onCallback(srcPath, sandboxPath);
                            LogUtils.i("sandboxPath:" + sandboxPath);
                        }
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Uploads the real path of the first result, not the sandbox copy. This
                        // relies on the result list holding at least one item.
                        String realPath = result.get(0).getRealPath();
                        LogUtils.i("realPath:" + realPath);

                        uploadFile(realPath);
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling only logs, so no upload happens.
                        LogUtils.i("cutPath3:");
                    }
                });
    }

    /**
     * 相册点击
     */
    private void albumClick() {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The gallery is in single-selection mode, so only element 0 is read. It
                        // is passed on the same way as a camera result.
                        String realPath = result.get(0).getRealPath();
                        LogUtils.i("cutPath6:" + result.get(0).getRealPath());
                        //上传图片到服务器
                        uploadFile(realPath);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 上传图片到服务器
     *
     * @param pathSdcard
     */
    private void uploadFile(String pathSdcard) {
        LogUtils.i("路径：" + pathSdcard);
        String url = ServiceConstant.commonUpload;
        // This callback is not moved to the UI thread; it touches no views, posts only its toasts
        // there, and starts the next request. On code 200, "data" is the stored file path, which
        // is then saved as the avatar.
        OkHttpUtil.getInstance().doPostUploadFile(this, url, pathSdcard, true, new ICallback() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i("成功：" + s);
                try {
                    JSONObject jObj = new JSONObject(s);
                    int code = jObj.getInt("code");
                    if (code == 200) {
                        String data = jObj.getString("data");
                        updateUserInfo(data, null);
                    } else {
                        // A non-200 code toasts msg, and no profile update is sent.
                        String msg = jObj.getString("msg");
                        runOnUiThread(() -> ToastUtil.ShortToast(BaseInfoActivity.this, msg));
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON, or has no code, is only printed, and the user
                    // sees no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String s) {
                LogUtils.i("失败：" + s);
                runOnUiThread(() -> ToastUtil.ShortToast(BaseInfoActivity.this, getString(R.string.network_erro)));
            }
        });
    }

    /**
     * 更新用户个人信息
     *
     * @param filePath 文件路径(头像)
     * @param username 姓名
     */
    private void updateUserInfo(String filePath, String username) {
        // Only non-empty arguments go into the map. An avatar update sends just filePath, an Enter
        // press sends just username, and an empty name sends an empty map.
        String url = ServiceConstant.updateInfo;
        Map<String, Object> map = new HashMap<>();
        if (filePath != null && filePath.length() != 0) {
            map.put("filePath", filePath);
        }
        if (username != null && username.length() != 0) {
            map.put("username", username);
        }
        // As in uploadFile, this callback is not posted to the UI thread. Only its toasts are
        // posted, and the getUserInfo it starts does its own posting.
        OkHttpUtil.getInstance().doPut(this, url, map, true, new ICallback() {
            @Override
            public void onSuccess(String s) {
                // 响应中含有token，不记录响应内容
                LogUtils.i("请求结果：" + (s == null ? 0 : s.length()));
                try {
                    JSONObject jObj = new JSONObject(s);
                    int code = jObj.getInt("code");
                    if (code == 200) {
                        JSONObject data = jObj.getJSONObject("data");
                        String token = data.getString("token");
                        // The token in the response replaces the one stored under "token" before
                        // the profile is reloaded. A missing token key skips both steps.
                        SPUtil.setStringPreference(BaseInfoActivity.this, "token", token);

                        getUserInfo(); //修改成功后，再次请求用户信息进行赋值
                    } else {
                        String msg = jObj.getString("msg");
                        runOnUiThread(() -> ToastUtil.ShortToast(BaseInfoActivity.this, msg));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String s) {
                LogUtils.i("请求失败：" + s);
                runOnUiThread(() -> ToastUtil.ShortToast(BaseInfoActivity.this, getString(R.string.network_erro)));
            }
        });
    }

    /**
     * 获取屏幕宽度（dp）
     */
    @Override
    public float getSizeInDp() {
        // Together with isBaseOnWidth returning true, layouts on this screen are scaled as if the
        // screen were 720 dp wide.
        return 720;
    }

    /**
     * 是否按照宽度进行等比例适配
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // One press of Enter, on its up event, calls updateUserInfo with the current name.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            // The soft keyboard is hidden first, but only when the input method reports it is
            // active.
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0); //强制隐藏键盘
            }
            // Sends the current text even if it is unchanged. An empty name gives an empty update
            // map, as traced in updateUserInfo.
            updateUserInfo(null, et_name.getText().toString());
        }
        // The key event still continues through normal dispatch after the update starts.
        return super.dispatchKeyEvent(event);
    }
}
