/*
 * Settings screen that sends menu taps to help, feedback and web pages, shares an app download
 * link to WeChat, clears the cache directory, logs out and closes the account. initData creates
 * the WeChat API handle and the bottom share dialog. Tapping the sharing row shows that dialog,
 * and its two targets call shareResult, which builds a webpage message and sends it through the
 * same handle. Cache wipe, logout and account closing each ask for confirmation in a popup first.
 * Logout and a successful account closing both blank the stored token and phone, clear application
 * state and replace this screen with the phone login screen.
 */
package com.lanvotix.app.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.lanvotix.app.FishingBoatApplication;
import com.lanvotix.app.R;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.SPUtil;
import com.lanvotix.app.utils.ToastUtil;
import com.lanvotix.app.utils.Util;
import com.lanvotix.app.widget.SingleClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.jessyan.autosize.internal.CustomAdapt;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CustomAdapt for per-screen scaling, and IWXAPIEventHandler so that WeChat callbacks
 * passed through handleIntent are delivered to this activity.
 */
public class SettingsActivity extends BaseActivity implements CustomAdapt, IWXAPIEventHandler {

    private static final String APPID = "YOUR_WECHAT_APP_ID";

    /**
     * WeChat API handle, created once in initData; shareResult sends every share request through
     * it.
     */
    private IWXAPI api;
    /**
     * Built in initData and reused for every share tap; shareWX rebuilds it only if it is null.
     */
    private Dialog mShareDialog; // 分享选择弹窗

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initData() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, APPID, false);
        // 将应用的appId注册到微信
        api.registerApp(APPID);
        // Passes the launch intent to the SDK, so any WeChat request or response it carries is
        // dispatched to onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
        // The dialog is built up front, so the sharing row only has to show it.
        initShareDialog();
    }

    /**
     * 分享弹框
     */
    private void initShareDialog() {
        // The dialog uses a bottom, full-width style; its window is pinned to the bottom and sized
        // at the end of this method.
        mShareDialog = new Dialog(this, R.style.dialog_bottom_full);
        mShareDialog.setCanceledOnTouchOutside(true);
        mShareDialog.setCancelable(true);
        Window window = mShareDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation); // 添加动画

        // Inflated with no parent because the view is handed to the dialog window below, not to
        // this activity's layout.
        @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.lay_share, null);
        TextView mTvCancel = view.findViewById(R.id.tv_cancel);
        LinearLayout mRlWxpyq = view.findViewById(R.id.rl_wxpyq);
        LinearLayout mRlWxhy = view.findViewById(R.id.rl_wxhy);
        // Passes 1, which shareResult maps to the timeline scene.
        mRlWxpyq.setOnClickListener(new SingleClickListener<LinearLayout>() {
            @Override
            public void click(LinearLayout v) {
                // Sharing runs only while the dialog is still showing, so a tap that lands after
                // the dialog has been dismissed sends nothing.
                if (null != mShareDialog && mShareDialog.isShowing()) {
                    mShareDialog.dismiss();
                    shareResult(1);
                }
            }
        });
        // Passes 2, which shareResult maps to the single-chat scene.
        mRlWxhy.setOnClickListener(new SingleClickListener<LinearLayout>() {
            @Override
            public void click(LinearLayout v) {
                if (null != mShareDialog && mShareDialog.isShowing()) {
                    mShareDialog.dismiss();
                    shareResult(2);
                }
            }
        });
        mTvCancel.setOnClickListener(new SingleClickListener<TextView>() {
            @Override
            public void click(TextView v) {
                if (null != mShareDialog && mShareDialog.isShowing()) {
                    mShareDialog.dismiss();
                }
            }
        });
        window.setContentView(view);
        // Width matches the screen and height follows the inflated layout, which gives a
        // full-width sheet at the bottom.
        WindowManager.LayoutParams wl = window.getAttributes();
        //设置显示宽高
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
    }

    /**
     * One handler serves all nine rows; the view binding class attaches it to each of these ids,
     * and the clicked view's id picks the case.
     */
    @OnClick({R.id.gv_common_problem, R.id.gv_feedback, R.id.gv_privacy_policy, R.id.gv_user_agreement, R.id.gv_about, R.id.gv_app_sharing,
              R.id.gv_wipe_cache, R.id.gv_exit, R.id.gv_cancellation})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.gv_common_problem:
                startActivity(new Intent(this, CommonProblemActivity.class));
                break;
            case R.id.gv_feedback:
                startActivity(new Intent(this, FeedBackActivity.class));
                break;
            case R.id.gv_privacy_policy:
                // Privacy, user agreement and about all open the same web view screen, told apart
                // by the url extra and a type of 1, 2 or 3.
                Intent privacyIntent = new Intent(this, CurrencyWebViewActivity.class);
                privacyIntent.putExtra("url", ServiceConstant.privacy);
                privacyIntent.putExtra("type", 1);
                startActivity(privacyIntent);
                break;
            case R.id.gv_user_agreement:
                Intent userIntent = new Intent(this, CurrencyWebViewActivity.class);
                userIntent.putExtra("url", ServiceConstant.user);
                userIntent.putExtra("type", 2);
                startActivity(userIntent);
                break;
            case R.id.gv_about:
                Intent aboutWebClickIntent = new Intent(this, CurrencyWebViewActivity.class);
                aboutWebClickIntent.putExtra("url", ServiceConstant.about);
                aboutWebClickIntent.putExtra("type", 3);
                startActivity(aboutWebClickIntent);
                break;
            case R.id.gv_app_sharing:
                shareWX();
                break;
            case R.id.gv_wipe_cache:
                wipeCache();
                break;
            case R.id.gv_exit:
                exit();
                break;
            case R.id.gv_cancellation:
                cancellation();
                break;
        }
    }

    /**
     * 分享微信
     */
    private void shareWX() {
        // If the dialog is null, it is rebuilt with the same listeners before it is shown.
        if (mShareDialog == null) {
            initShareDialog();
        }
        mShareDialog.show();

    }

    /**
     * 微信分享操作
     */
    private void shareResult(int type) {
        // Builds a webpage message that points to the download page under the web base address;
        // the title and description are fixed text.
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = ServiceConstant.base_web + "/download.html";
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "船事通";
        msg.description = "“船事通”采用云计算、物联网、北斗定位等技术，对渔船实时全天候动态监控，实现了“船舶位置可视化、管理网格化、告警AI化、档案电子化、消息平台化、报表自动化。";
        // The logo is decoded at full size and scaled with filtering to a THUMB_SIZE square (150
        // by 150). The original bitmap is recycled at once, since only the scaled copy is used.
        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo);
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
        thumb.recycle();
        // The scaled bitmap is turned into bytes because the message carries its thumbnail as a
        // byte array.
        msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction tag is "webpage" plus the current time in milliseconds, so shares made
        // in different milliseconds get different tags.
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        if (type == 1) {
            // 分享到朋友圈
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else if (type == 2) {
            // 分享给朋友
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        // The boolean from sendReq is only logged; nothing is shown to the user either way.
        boolean send = api.sendReq(req);
        LogUtils.i("分享结果：" + send);
    }

    /**
     * 清除缓存
     */
    private void wipeCache() {
        // A confirm popup that touching outside or pressing back cannot dismiss, so the user must
        // pick cancel or confirm; the popup is destroyed when it closes.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .autoDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm("", getResources().getString(R.string.wipe_cache_tishi), getResources().getString(R.string.cancel), getResources().getString(R.string.determine),
                           new OnConfirmListener() {
                               @Override
                               public void onConfirm() {
                                   // Only the contents of the app's cache directory are deleted;
                                   // the directory itself stays. The toast appears without
                                   // checking whether each delete succeeded.
                                   deleteFiles(getCacheDir());
                                   ToastUtil.ShortToast(SettingsActivity.this, "缓存已清除");
                               }
                           }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        },
                           false, R.layout.pop_tishi)
                .show();
    }

    /**
     * 删除目录下的所有文件（Glide 的图片缓存也在缓存目录下）
     */
    private static void deleteFiles(File dir) {
        // listFiles returns null for a plain file or an unreadable directory, and that ends the
        // recursion. For a directory, its children are emptied first so that the delete that
        // follows can succeed, since File.delete does not remove a non-empty directory.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteFiles(file);
                file.delete();
            }
        }
    }
    /**
     * 注销
     */
    private void cancellation() {
        // The same non-dismissible confirm as the cache wipe, but with the warning layout; only
        // confirming calls the server to close the account.
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .autoDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm("", getResources().getString(R.string.cancellation_tishi), getResources().getString(R.string.cancel), getResources().getString(R.string.determine),
                           new OnConfirmListener() {
                               @Override
                               public void onConfirm() {
                                   getCancellation();
                               }
                           }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        },
                           false, R.layout.pop_warning)
                .show();
    }

    /**
     * 退出登录操作
     */
    private void exit() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .autoDismiss(true)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asConfirm("", getResources().getString(R.string.exit_tishi), getResources().getString(R.string.cancel), getResources().getString(R.string.determine),
                           new OnConfirmListener() {
                               @Override
                               public void onConfirm() {
                                   // Blanks the token and phone instead of removing them, then
                                   // clears application state and opens phone login. finish
                                   // removes this screen, so pressing back does not return to
                                   // settings.
                                   SPUtil.setStringPreference(SettingsActivity.this, "token", "");
                                   SPUtil.setStringPreference(SettingsActivity.this, "user_phone", "");
                                   FishingBoatApplication.getInstance().clear();
                                   Intent intent = new Intent(SettingsActivity.this, PhoneLoginActivity.class);
                                   startActivity(intent);
                                   finish();
                               }
                           }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        },
                           false, R.layout.pop_tishi)
                .show();
    }

    /**
     * 注销
     */
    private void getCancellation() {
        // GET to the account-closing endpoint with no parameters. Both callbacks post to the UI
        // thread, so the toast and screen change run there whatever thread OkHttpUtil calls back
        // on.
        OkHttpUtil.getInstance()
                .doGet(this, ServiceConstant.cancellation, null, true, new ICallback() {
                    @Override
                    public void onSuccess(String result) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.i("result:" + result);
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    // Only code 200 signs the user out, with the same steps as
                                    // logout; any other code shows the server's msg and keeps the
                                    // user on this screen.
                                    if (jsonObject.getInt("code") == 200) {
                                        SPUtil.setStringPreference(SettingsActivity.this, "token", "");
                                        SPUtil.setStringPreference(SettingsActivity.this, "user_phone", "");
                                        FishingBoatApplication.getInstance().clear();
                                        Intent intent = new Intent(SettingsActivity.this, PhoneLoginActivity.class);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        ToastUtil.ShortToast(SettingsActivity.this, jsonObject.getString("msg"));
                                    }
                                } catch (JSONException e) {
                                    // Reached when the body is not JSON or lacks code or msg; the
                                    // user sees nothing.
                                    e.printStackTrace();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailed(String failed) {
                        LogUtils.i("failed:" + failed);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.ShortToast(SettingsActivity.this, getString(R.string.network_erro));
                            }
                        });
                    }
                });
    }

    /**
     * Side length in pixels of the square share thumbnail built in shareResult.
     */
    private static final int THUMB_SIZE = 150;

    /**
     * A null type gives just the millisecond time, e.g. "1234"; otherwise the type is prefixed, so
     * "webpage" at 1234 gives "webpage1234".
     */
    private String buildTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }

    /**
     * With AndroidAutoSize, true scales this screen by width, treating the screen as getSizeInDp
     * wide.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        // Design width in dp: layouts are scaled as if the screen were 720 dp wide.
        return 720;
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

    }

}
