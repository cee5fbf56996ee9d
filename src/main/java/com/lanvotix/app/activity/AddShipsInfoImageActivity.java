/*
 * Lets the user pick up to five images, preview or delete them in a grid, and then confirm with an
 * SMS code before the images are uploaded and a ship is bound. The adapter's data list is the one
 * selection state: the picker starts from it, and its result clears and refills it in place.
 * Tapping next needs at least one image and opens a dialog. In that dialog the code button asks
 * the server to send an SMS code, and the confirm button checks the entered code and starts the
 * upload. uploadImage sends the images one at a time, collecting server paths in imageList, and
 * then bindShip posts those paths joined by commas along with the stored device and ship numbers.
 * On success it opens AddShipsStateActivity with type 1.
 */
package com.lanvotix.app.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotix.app.R;
import com.lanvotix.app.adapter.GridImageAdapter;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.utils.GlideEngine;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.PhoneUtil;
import com.lanvotix.app.utils.SPUtil;
import com.lanvotix.app.utils.ToastUtil;
import com.lanvotix.app.widget.FullyGridLayoutManager;
import com.lanvotix.app.widget.SingleClickListener;
import com.lanvotix.app.widget.SweetAlertDialog;
import com.lanvotix.app.widget.VercodeView;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnGridItemSelectAnimListener;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectAnimListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddShipsInfoImageActivity extends BaseActivity implements CustomAdapt {
    @BindView(R.id.recycler_add_ships_image)
    RecyclerView mRecyclerView;
    private PictureSelectorStyle selectorStyle;
    private GridImageAdapter mAdapter;
    //限制上传的图片数量
    private int maxSelectNum = 5;
    /**
     * Backing list handed to the adapter when it is built; the picker callback changes the
     * adapter's list in place rather than swapping in a new one.
     */
    private final List<LocalMedia> mData = new ArrayList<>();
    /**
     * Filled in upload order, so entry i holds the server path of the i-th selected image; it is
     * cleared each time confirm is pressed.
     */
    private List<String> imageList = new ArrayList<>(); //保存上传成功后服务器返回的文件路径
    /**
     * Shown when confirm starts uploading; dismissed when an upload fails or returns a non-200
     * code, or when the bind request answers.
     */
    private SweetAlertDialog loadingDialog;
    /**
     * Index of the next image to upload; reset to 0 on confirm and advanced only after the server
     * answers code 200 for the current image.
     */
    private int position = 0;
    /**
     * Reassigned each time the dialog opens; showPopWindow stops the previous one's countdown
     * before replacing it.
     */
    private VercodeView mVercodeView; //倒计时控件

    @OnClick(R.id.btn_add_ships_info_image_next)
    void addShipsInfoImageNext() {
        // With an empty selection only a toast is shown, so the code dialog and the uploads never
        // start without at least one image.
        if (mAdapter.getData().size() == 0) {
            ToastUtil.ShortToast(this, getString(R.string.ships_bangding_tupian_erro));
            return;
        }
        showPopWindow(this);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_ships_info_image;
    }

    /**
     * Builds a four-column grid over mData, caps it at maxSelectNum, and routes taps on an image
     * to the preview and taps on the add entry to the gallery picker.
     */
    @Override
    protected void initData() {

        //1.实例化样式管理器
        selectorStyle = new PictureSelectorStyle();
        //2.实例化布局管理器 可以进行 自适应调节 列数等
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        //3.mRecyclerView 设置布局管理器
        mRecyclerView.setLayoutManager(manager);

        // Change animations are switched off so that notifyItem calls don't cross-fade the image
        // tiles; the null check covers a RecyclerView that has no animator set.
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        //4.新建GridSpacingItemDecoration 这个是 每一项现有间隔的 ，如果不修改 图片个数是4的时候 图片显示排列上会有问题
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dip2px
                (this, 8), false));
        //5.新建GridImageAdapter初始化，增加数据并设置 6.并把adapter给 mRecyclerView
        mAdapter = new GridImageAdapter(this, mData);
        //设置最大拍照数量
        mAdapter.setSelectMax(maxSelectNum);
        mRecyclerView.setAdapter(mAdapter);

        //7.点击事件下的回调
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                LogUtils.i("进来了1");
                // Opens the preview at the tapped index over the adapter's list; deletions made
                // there come back through MyExternalPreviewEventListener.
                PictureSelector.create(AddShipsInfoImageActivity.this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(selectorStyle)
                        .setExternalPreviewEventListener(new MyExternalPreviewEventListener())
                        .isPreviewZoomEffect(false, mRecyclerView)
                        .startActivityPreview(position, true, mAdapter.getData());
            }

            @Override
            public void openPicture() {
                LogUtils.i("进来了2");
                imageSelect();
            }
        });
    }

    private class MyExternalPreviewEventListener implements OnExternalPreviewEventListener {

        @Override
        public void onPreviewDelete(int position) {
            // Keeps the grid in step with a deletion made in the preview by removing that index
            // and notifying only that row.
            mAdapter.remove(position);
            mAdapter.notifyItemRemoved(position);
        }

        @Override
        public boolean onLongPressDownload(Context context, LocalMedia media) {
            return false;
        }
    }


    /**
     * Copies each picked file into the app sandbox and reports the copy's path keyed by the source
     * path; it is static because it uses no activity state.
     */
    private static class MeSandboxFileEngine implements UriToFileTransformEngine {

        @Override
        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
            if (call != null) {
                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
            }
        }
    }

    private void imageSelect() {
        // Opens the gallery for still images only (GIFs excluded), with the limit set to
        // maxSelectNum and items masked once the limit is reached. The current adapter list is
        // passed as the preselection, so reopening the picker edits the selection instead of
        // adding to it.
        PictureSelector.create(AddShipsInfoImageActivity.this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .isPageSyncAlbumCount(true)
                .setGridItemSelectAnimListener(new OnGridItemSelectAnimListener() {
                    @Override
                    public void onSelectItemAnim(View view, boolean isSelected) {
                        //点击添加或移除图片的时间回调
                        // 一个强大的工具类，用于在不同类型之间添加一些动画过渡
                        AnimatorSet set = new AnimatorSet();
                        // A selected tile grows from 1 to 1.12 times its size on both axes, and a
                        // deselected one shrinks from 1.12 back to 1, over 350 ms.
                        set.playTogether(ObjectAnimator.ofFloat(view, "scaleX", isSelected ? 1f : 1.12f, isSelected ? 1.12f : 1f),
                                ObjectAnimator.ofFloat(view, "scaleY", isSelected ? 1f : 1.12f, isSelected ? 1.12f : 1f));
                        set.setDuration(350);
                        set.start();
                    }
                })
                .setSelectAnimListener(new OnSelectAnimListener() {
                    @Override
                    public long onSelectAnim(View view) {
                        //点击选择图片时的动画
                        view.startAnimation(AnimationUtils.loadAnimation(AddShipsInfoImageActivity.this, R.anim.ps_anim_modal_in));
                        return 0;
                    }
                })
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(maxSelectNum)
                .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
                .isGif(false)
                .setSelectedData(mAdapter.getData())
                .forResult(new MeOnResultCallbackListener());
    }

    private class MeOnResultCallbackListener implements OnResultCallbackListener<LocalMedia> {

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // The JSONArray is built only to log the result.
            JSONArray jsonArray = new JSONArray(result);
            LogUtils.i("jsonArray:" + jsonArray.toString());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removal and insertion are notified around an in-place clear and refill. When
                    // the result reaches the limit, one more row than the old image count is
                    // removed. For example, with a limit of 5, 2 old images and a result of 5,
                    // three rows are removed and five are inserted. With a result of 3 from 2 old
                    // images, two rows are removed and three are inserted.
                    boolean fillsLimit = result.size() == mAdapter.getSelectMax();
                    int oldSize = mAdapter.getData().size();
                    mAdapter.notifyItemRangeRemoved(0, fillsLimit ? oldSize + 1 : oldSize);
                    mAdapter.getData().clear();
                    mAdapter.getData().addAll(result);
                    mAdapter.notifyItemRangeInserted(0, result.size());
                }
            });
        }


        @Override
        public void onCancel() {
            // Cancelling leaves the current selection and grid unchanged.
            LogUtils.i("jsonArray:PictureSelector Cancel");
        }
    }

    public void showPopWindow(Activity context) {

        // Stops the countdown of a dialog shown earlier so it doesn't keep running against a view
        // that is being replaced.
        if (mVercodeView != null)
            mVercodeView.stopCountDown();                        //停止倒计时
        String user_phone = SPUtil.getStringPreference(context, "user_phone", "");
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();

        // The window is fetched and its content set only after show(), so the custom layout set
        // later replaces whatever the dialog put in on showing.
        alertDialog.show();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        Window window = alertDialog.getWindow();

        // Clearing these flags lets the code field take focus and bring up the soft keyboard,
        // which the visible soft input mode then requests.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        //设置居中
        window.setGravity(Gravity.CENTER);
        //设置宽高（宽、高均可设置，像素单位）
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setContentView(R.layout.dialog_tishi);

        View decorView = window.getDecorView();
        TextView et_phone = decorView.findViewById(R.id.et_dialog_phone);
        // The phone number comes from preferences and is shown only; the same value is sent with
        // the code request.
        et_phone.setText(user_phone);
        EditText et_code = decorView.findViewById(R.id.et_dialog_code);
        mVercodeView = decorView.findViewById(R.id.vercode_view_sms);
        Button button_queding = decorView.findViewById(R.id.bt_dialog_queding);
        // Requests an SMS code for the stored phone. The countdown starts only when the reply's
        // code is 200; otherwise the server's msg is shown as a toast, and a reply that cannot be
        // parsed is only logged.
        mVercodeView.setOnClickListener(new SingleClickListener<VercodeView>() {
            @Override
            public void click(VercodeView vercodeView) {
                String url = ServiceConstant.code;
                //请求参数
                Map<String, Object> params = new HashMap<>();
                params.put("mobile", user_phone);
                params.put("type", "5");
                OkHttpUtil.getInstance().doGet(context, url, params, false, new ICallback() {
                    @Override
                    public void onSuccess(String s) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.i("result:" + s);
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    int code = jsonObject.getInt("code");
                                    //发送验证码成功
                                    if (code == 200) {
                                        //开启倒计时
                                        mVercodeView.startCountDown();
                                    } else {
                                        ToastUtil.ShortToast(context, jsonObject.getString("msg"));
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
                                LogUtils.i("failed:" + s);
                                ToastUtil.ShortToast(context, getString(R.string.network_erro));
                            }
                        });
                    }
                });
            }
        });
        button_queding.setOnClickListener(new SingleClickListener<Button>() {
            @Override
            public void click(Button view) {
                // The code is trimmed before it is checked, and the trimmed value is what bindShip
                // sends.
                String vercode = et_code.getText().toString().trim();
                //检查验证码是否合法
                if (!PhoneUtil.isSixNumVercode(vercode)) {
                    ToastUtil.ShortToast(context, getResources().getString(R.string.input_your_receive_verify));
                    return;
                }
                // Resetting here makes each confirm, including a retry after a failed upload,
                // start from the first image without keeping paths from an earlier attempt.
                imageList.clear();
                position = 0;
                mVercodeView.stopCountDown();        //停止倒计时
                // 请求上传图片并修改用户数据
                alertDialog.dismiss();
                loadingDialog = new SweetAlertDialog(context);
                loadingDialog.setTitleText(getResources().getString(R.string.loading));
                loadingDialog.show();
                // The adapter's list is read by index as position advances through the chain.
                ArrayList<LocalMedia> list = mAdapter.getData();
                uploadImage(context, list, vercode);
            }
        });

    }

    /**
     * Uploads list[position] and, after a code 200 reply, advances position and calls itself again
     * from the success callback, so uploads run one after another. With three images it uploads
     * indexes 0, 1 and 2, imageList ends with three paths, and the call made with position 3 goes
     * to bindShip. A failed request or a non-200 reply stops the chain with a toast and closes the
     * loading dialog.
     */
    private void uploadImage(Activity context, ArrayList<LocalMedia> list, String vercode) {
        if (position < list.size()) {
            LocalMedia localMedia = list.get(position);
            String realPath = localMedia.getRealPath();

            OkHttpUtil.getInstance().doPostUploadFile(context,
                    ServiceConstant.commonUpload,
                    realPath,
                    true, new ICallback() {
                        @Override
                        public void onSuccess(String s) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtils.i("请求结果成功：" + s);
                                    try {
                                        JSONObject jsonObject = new JSONObject(s);
                                        int code = jsonObject.getInt("code");
                                        if (code == 200) {
                                            // The reply's data field holds the server path of the
                                            // uploaded file.
                                            String imageFilePathServer = jsonObject.getString("data");
                                            imageList.add(imageFilePathServer);
                                            LogUtils.i("文夹路径:" + s);
                                            position++;
                                            uploadImage(context, list, vercode);
                                        } else {
                                            //上传失败的
                                            ToastUtil.ShortToast(context, getResources().getString(R.string.upload_file_erro));
                                            loadingDialog.dismiss();
                                            loadingDialog.cancel();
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
                                    ToastUtil.ShortToast(context, getResources().getString(R.string.upload_file_erro));
                                    LogUtils.i("失败：" + s);
                                    loadingDialog.dismiss();
                                    loadingDialog.cancel();
                                }
                            });
                        }
                    });
        } else {
            bindShip(context, imageList, vercode);
        }
    }

    /**
     * 绑定划艇
     *
     * @param context
     * @param list
     */
    private void bindShip(Activity context, List<String> list, String vercode) {
        // The device and ship numbers are read from preferences, not passed in, so they must
        // already be stored when binding runs.
        String deviceNo = SPUtil.getStringPreference(context, "quipment_bianhao", "");
        String shipCode = SPUtil.getStringPreference(context, "ships_bianhao", "");
        StringBuffer stringBuffer = new StringBuffer();
        for (String value :
                list) {
            stringBuffer.append(value);
            stringBuffer.append(",");
        }
        // The last character, a trailing comma, is dropped: paths a and b give "a,b," and then
        // "a,b". This needs a non-empty list, which holds because uploads start only with at least
        // one image and bindShip is reached only after every upload has added its path.
        int length = stringBuffer.length();
        String filePath = stringBuffer.substring(0, length - 1);
        String url = ServiceConstant.bindShip;
        //请求参数
        Map<String, String> params = new HashMap<>();
        params.put("deviceNo", deviceNo);
        params.put("filePath", filePath);
        params.put("shipCode", shipCode);
        params.put("vCode", vercode);
        // The loading dialog is closed on any reply. A code 200 opens the state screen with type
        // 1; any other code shows the server's msg.
        OkHttpUtil.getInstance().doPostForm(context, url, params, true, new ICallback() {
            @Override
            public void onSuccess(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        LogUtils.i("result：" + s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                Intent intent = new Intent(AddShipsInfoImageActivity.this, AddShipsStateActivity.class);
                                intent.putExtra("type", 1);
                                startActivity(intent);
                            } else {
                                ToastUtil.ShortToast(context, jsonObject.getString("msg"));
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
                        LogUtils.i("failed：" + s);
                        ToastUtil.ShortToast(context, getString(R.string.network_erro));
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                    }
                });
            }
        });
    }

    @Override
    protected int getStatusBarColor() {
        // Status bar color used by the base activity for this screen.
        return R.color.cF5F6FA;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 720;
    }
}
