/*
 * Lets a user file a fault report for a ship: it fills in contact details from stored preferences,
 * loads the ship list for a picker, collects up to three gallery images and posts the form. On
 * submit the fields are checked in order, and then the images are uploaded one at a time. The
 * shared position counter and imageList carry progress between callbacks, and only after the last
 * upload does workOrder send the report with the returned paths joined by commas. Network
 * callbacks move to the UI thread before touching views or the loading dialog, and a successful
 * report closes the activity with result code 123.
 */
package com.lanvotix.app.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotix.app.R;
import com.lanvotix.app.adapter.GridImageAdapter;
import com.lanvotix.app.bean.ShipsListBean;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.utils.GlideEngine;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.PhoneUtil;
import com.lanvotix.app.utils.SPUtil;
import com.lanvotix.app.utils.ToastUtil;
import com.lanvotix.app.widget.FullyGridLayoutManager;
import com.lanvotix.app.widget.SweetAlertDialog;
import com.lanvotix.app.widget.TitleView;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
 * Registers itself at initData as the grid adapter's listener, so it receives onItemClick and
 * openPicture from the adapter.
 */
public class AddFaultReportingActivity extends BaseActivity implements CustomAdapt, GridImageAdapter.OnItemClickListener {
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_description)
    EditText et_description;
    @BindView(R.id.tv_ships_names)
    TextView tv_ships_names;
    @BindView(R.id.tlv_add_fault_reporting_head)
    TitleView tlv_add_fault_reporting_head;
    @BindView(R.id.recycler_add_fault_image)
    RecyclerView recycler_add_fault_image;
    /**
     * Ship names in the same order as mShipsList, so an index picked in the wheel selects the
     * matching bean.
     */
    private List<String> shipsDataList = new ArrayList<>();
    private List<ShipsListBean> mShipsList;
    private PictureSelectorStyle selectorStyle;
    private GridImageAdapter mAdapter;
    private final List<LocalMedia> mData = new ArrayList<>();
    /**
     * The same cap is given to the adapter in initData and to the gallery selector in openPicture.
     */
    private int maxSelectNum = 3;
    /**
     * Upload progress: the paths the server returns for uploaded images, followed by the index of
     * the next picture to send. submit resets both before each attempt.
     */
    private List<String> imageList = new ArrayList<>();
    private int position = 0;
    private SweetAlertDialog loadingDialog;
    /**
     * Set only when a ship is picked in selectShips, and then sent with the report in workOrder.
     */
    private String shipCode, shipName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_fault_reporting;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }

    @Override
    protected void initData() {
        selectorStyle = new PictureSelectorStyle();

        // Both fields start from saved values, or empty if none were stored, and the user can
        // still edit them.
        String nameStr = SPUtil.getStringPreference(this, "real_name", "");
        String phoneStr = SPUtil.getStringPreference(this, "user_phone", "");
        et_name.setText(nameStr);
        et_phone.setText(phoneStr);

        // Four columns, matching the span count given to the spacing decoration below, with 8 dp
        // between cells.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recycler_add_fault_image.setLayoutManager(manager);
        // 解决调用 notifyItemChanged 闪烁问题,取消默认动画
        RecyclerView.ItemAnimator itemAnimator = recycler_add_fault_image.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        int spacing = DensityUtil.dip2px(this, 8);
        recycler_add_fault_image.addItemDecoration(new GridSpacingItemDecoration(4, spacing, false));
        mAdapter = new GridImageAdapter(this, mData);
        mAdapter.setSelectMax(maxSelectNum);
        recycler_add_fault_image.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(this);
        // Loads the ships once when the screen opens. The picker only offers what this call has
        // stored.
        getShipsList("");
    }

    private void getShipsList(String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", name);
        // Each callback posts its work with runOnUiThread, so view and toast work runs on the main
        // thread whatever thread OkHttpUtil calls back on.
        OkHttpUtil.getInstance().doGet(
                AddFaultReportingActivity.this,
                ServiceConstant.ship_list, params, true, new ICallback() {
                    @Override
                    public void onSuccess(String result) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.i("result:" + result);
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    // A code of 200 counts as success. Any other code shows the
                                    // server's msg text as a toast.
                                    if (jsonObject.getInt("code") == 200) {
                                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                                        // With an empty data array, the earlier lists stay as they
                                        // were and a hint toast is shown.
                                        if (jsonArray != null && jsonArray.length() != 0) {
                                            Gson gson = new Gson();
                                            Type type = new TypeToken<List<ShipsListBean>>() {
                                            }.getType();
                                            // Gson turns the array into beans, then their names
                                            // are copied in order into shipsDataList. The list is
                                            // cleared first, so a reload does not append
                                            // duplicates.
                                            mShipsList = gson.fromJson(jsonArray.toString(), type);
                                            shipsDataList.clear();
                                            for (ShipsListBean bean : mShipsList) {
                                                shipsDataList.add(bean.getShipName());
                                            }
                                        } else {
                                            ToastUtil.ShortToast(AddFaultReportingActivity.this, getString(R.string.add_ships_tishi));

                                        }
                                    } else {
                                        ToastUtil.ShortToast(AddFaultReportingActivity.this, jsonObject.getString("msg"));
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        });


                    }

                    @Override
                    public void onFailed(String failed) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.i("failed:" + failed);
                                ToastUtil.ShortToast(AddFaultReportingActivity.this, getString(R.string.network_erro));

                            }
                        });


                    }
                });
    }

    @OnClick({
            R.id.rl_select_ships
    })
    void selectShips(View view) {
        // A new picker is built on each tap from the current shipsDataList, so it shows the latest
        // loaded ships.
        OptionPicker picker = new OptionPicker(AddFaultReportingActivity.this);
        picker.setTitle(getString(R.string.ships_name));
        picker.setData(shipsDataList);
        picker.getCancelView().setTextSize(32);
        picker.getOkView().setTextSize(32);
        TextView titleView = picker.getTitleView();
        titleView.setTextSize(30);
        titleView.setTextColor(getColor(R.color.c1C86EE));
        titleView.getPaint().setFakeBoldText(false);
        picker.setOnOptionPickedListener(new OnOptionPickedListener() {
            @Override
            public void onOptionPicked(int position, Object item) {
                // position indexes mShipsList directly, which works because shipsDataList was
                // built from it in the same order.
                tv_ships_names.setText(mShipsList.get(position).getShipName());
                shipCode = mShipsList.get(position).getShipCode();
                shipName = mShipsList.get(position).getShipName();

            }
        });
        OptionWheelLayout wheelLayout = picker.getWheelLayout();
        // A non-cyclic wheel stops scrolling at the first and last ship instead of wrapping
        // around.
        wheelLayout.setCyclicEnabled(false);
        wheelLayout.setIndicatorColor(getColor(R.color.c1C86EE));
        wheelLayout.setIndicatorSize(2);

        wheelLayout.setSelectedTextColor(getColor(R.color.c1C86EE));
        wheelLayout.setSelectedTextSize(40);
        wheelLayout.setSelectedTextBold(true);
        wheelLayout.setTextColor(getColor(R.color.gray));
        wheelLayout.setTextSize(36);
        wheelLayout.setItemSpace(150);
        wheelLayout.setAtmosphericEnabled(true);
        picker.show();
    }

    /**
     * Checks the name, phone, ship and description in that order and stops at the first failure
     * with a toast. Only when all four pass does it show the loading dialog and start sending.
     */
    @OnClick(R.id.bt_submit)
    void submit(View view) {
        String nameStr = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(nameStr)) {
            ToastUtil.ShortToast(AddFaultReportingActivity.this, getResources().getString(R.string.add_captain_info_name_hiht));
            return;
        }

        // Unlike the other fields, the phone is passed to PhoneUtil.isPhone untrimmed, exactly as
        // typed.
        String phoneStr = et_phone.getText().toString();
        if (!PhoneUtil.isPhone(phoneStr)) {
            ToastUtil.ShortToast(AddFaultReportingActivity.this, getResources().getString(R.string.input_correct_phone));
            return;
        }

        // The ship check reads the label, which selectShips sets together with shipCode and
        // shipName.
        String shipsStr = tv_ships_names.getText().toString().trim();
        if (TextUtils.isEmpty(shipsStr)) {
            ToastUtil.ShortToast(AddFaultReportingActivity.this, getResources().getString(R.string.select_ships_tishi));
            return;
        }

        String descriptionStr = et_description.getText().toString().trim();
        if (TextUtils.isEmpty(descriptionStr)) {
            ToastUtil.ShortToast(AddFaultReportingActivity.this, getResources().getString(R.string.ships_description_tishi));
            return;
        }
        // Reset before each attempt, so a retry after a failed upload starts again from the first
        // image with no paths left over.
        imageList.clear();
        position = 0;
        // A new dialog is made for each submit. It is closed by an upload failure, by a non-200
        // upload reply, and by either workOrder callback.
        loadingDialog = new SweetAlertDialog(AddFaultReportingActivity.this);
        loadingDialog.setTitleText(getResources().getString(R.string.loading));
        loadingDialog.show();

        ArrayList<LocalMedia> pictureList = mAdapter.getData();
        // With no images the report is sent at once with an empty list, so its faultImages value
        // stays null.
        if (pictureList.size() == 0) {
            workOrder(AddFaultReportingActivity.this, imageList, nameStr, phoneStr, descriptionStr);
        } else {
            uploadImage(AddFaultReportingActivity.this, pictureList, nameStr, phoneStr, descriptionStr);

        }


    }

    /**
     * Uploads pictureList[position]. On success it stores the returned value, advances position
     * and calls itself again, and once position reaches the list size it hands off to workOrder.
     * For example, with two pictures it uploads 0, then 1, then calls workOrder with two paths. A
     * failure or a non-200 reply stops the chain and closes the dialog, leaving the form ready for
     * another submit.
     */
    private void uploadImage(Activity context, ArrayList<LocalMedia> pictureList, String nameStr, String phoneStr, String descriptionStr) {
        if (position < pictureList.size()) {
            String pathStr = pictureList.get(position).getRealPath();
            OkHttpUtil.getInstance().doPostUploadFile(
                    context,
                    ServiceConstant.commonUpload, pathStr, true, new ICallback() {
                        @Override
                        public void onSuccess(String result) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    LogUtils.i("请求结果成功：" + result);
                                    try {
                                        JSONObject jsonObject = new JSONObject(result);
                                        if (jsonObject.getInt("code") == 200) {
                                            // The server's data value for each file is kept in
                                            // upload order, and that order is the order of
                                            // faultImages.
                                            imageList.add(jsonObject.getString("data"));
                                            LogUtils.i("文夹路径:" + result);
                                            position = position + 1;
                                            uploadImage(context, pictureList, nameStr, phoneStr, descriptionStr);
                                        } else {
                                            // A non-200 code ends the chain here without calling
                                            // workOrder.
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
                        public void onFailed(String failed) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.ShortToast(context, getResources().getString(R.string.upload_file_erro));
                                    LogUtils.i("失败：" + failed);
                                    loadingDialog.dismiss();
                                    loadingDialog.cancel();

                                }
                            });

                        }
                    });
        } else {
            workOrder(context, imageList, nameStr, phoneStr, descriptionStr);

        }
    }

    /**
     * Joins the image paths with commas, builds the JSON body from the form and the picked ship,
     * and posts it. The dialog is closed on both a success and a failure reply, before the reply
     * is parsed.
     */
    private void workOrder(Context context, List<String> imageList, String nameStr, String phoneStr, String descriptionStr) {

        String images = null;
        if (imageList != null && imageList.size() != 0) {
            StringBuffer buffer = new StringBuffer();
            for (String path : imageList) {
                buffer.append(path);
                buffer.append(",");
            }
            // Drops the trailing comma: ["a","b"] builds "a,b," and then becomes "a,b".
            images = buffer.substring(0, buffer.length() - 1);
        }

        Map<String, Object> params = new HashMap<>();
        params.put("contactUsername", nameStr);
        params.put("contractMobile", phoneStr);
        params.put("shipCode", shipCode);
        params.put("shipName", shipName);
        params.put("faultDesc", descriptionStr);
        params.put("faultImages", images);
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().doPostString(
                context, ServiceConstant.workOrder, jsonObject.toString(), true, new ICallback() {
                    @Override
                    public void onSuccess(String result) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.i("result:" + result);
                                loadingDialog.dismiss();
                                loadingDialog.cancel();
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    if (jsonObject.getInt("code") == 200) {
                                        Intent intent = new Intent();
                                        intent.putExtra("isRefresh", true);
                                        // On success, result code 123 and isRefresh=true are
                                        // returned to the launching activity before this screen
                                        // finishes. On a non-200 code the screen stays open and
                                        // shows the msg text.
                                        setResult(123, intent);
                                        finish();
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
                    public void onFailed(String failed) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.i("failed:" + failed);
                                loadingDialog.dismiss();
                                loadingDialog.cancel();
                                ToastUtil.ShortToast(context, getString(R.string.network_erro));

                            }
                        });
                    }
                });
    }


    /**
     * Opens a full-screen preview of all the adapter's images, starting at the tapped position.
     * Deletions made in the preview come back through MyExternalPreviewEventListener.
     */
    @Override
    public void onItemClick(View v, int position) {
        // 预览图片
        PictureSelector.create(AddFaultReportingActivity.this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(selectorStyle)
                .setExternalPreviewEventListener(new MyExternalPreviewEventListener())
                .isPreviewZoomEffect(false, recycler_add_fault_image)
                .startActivityPreview(position, true, mAdapter.getData());
    }

    private class MyExternalPreviewEventListener implements OnExternalPreviewEventListener {

        @Override
        public void onPreviewDelete(int position) {
            // Keeps the grid in step with a deletion made in the preview by removing that item and
            // animating its row out.
            mAdapter.remove(position);
            mAdapter.notifyItemRemoved(position);
        }

        @Override
        public boolean onLongPressDownload(Context context, LocalMedia media) {
            return false;
        }
    }

    /**
     * Opens the image gallery with the adapter's current images already selected and the count
     * capped at maxSelectNum. The whole selection comes back to MeOnResultCallbackListener, which
     * replaces the grid contents.
     */
    @Override
    public void openPicture() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .isPageSyncAlbumCount(true)
                .setGridItemSelectAnimListener(new OnGridItemSelectAnimListener() {
                    @Override
                    public void onSelectItemAnim(View contentView, boolean isSelected) {
                        // 处理图片点击选中动画
                        AnimatorSet animatorSet = new AnimatorSet();
                        // Selecting scales the cell from 1 to 1.12 and deselecting scales it back,
                        // on both axes together over 350 ms.
                        ObjectAnimator scaleX = ObjectAnimator.ofFloat(contentView, "scaleX", isSelected ? 1F : 1.12F,
                                isSelected ? 1.12F : 1F);
                        ObjectAnimator scaleY = ObjectAnimator.ofFloat(contentView, "scaleY", isSelected ? 1F : 1.12F,
                                isSelected ? 1.12F : 1F);
                        animatorSet.playTogether(scaleX, scaleY);
                        animatorSet.setDuration(350);
                        animatorSet.start();
                    }
                })
                .setSelectAnimListener(new OnSelectAnimListener() {
                    @Override
                    public long onSelectAnim(View contentView) {
                        // 处理选中数字自定义动画
                        Animation animation = AnimationUtils.loadAnimation(AddFaultReportingActivity.this, R.anim.ps_anim_modal_in);
                        contentView.startAnimation(animation);
                        return  0;
                    }
                })
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(maxSelectNum)
                .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
                .isGif(false)
                .setSelectedData(mAdapter.getData())
                .forResult(new MeOnResultCallbackListener());
    }

    /**
     * 更換圖片選擇器沙盒
     */
    private static class MeSandboxFileEngine implements UriToFileTransformEngine {

        @Override
        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
            // Copies the picked file into the app's sandbox and reports the source path together
            // with the copy's path. With no callback, nothing is copied.
            if (call != null) {
                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
            }
        }
    }

    private class MeOnResultCallbackListener implements OnResultCallbackListener<LocalMedia> {

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // Converted to JSON only for the log line.
            JSONArray jsonArray = new JSONArray(result);
            LogUtils.i("jsonArray:" + jsonArray.toString());

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The removed range is one row wider when the new result reaches the select
                    // max. For example, with max 3, one old image and three picked, rows 0 to 1
                    // are reported removed and then three are inserted.
                    boolean fillsLimit = result.size() == mAdapter.getSelectMax();
                    int oldSize = mAdapter.getData().size();
                    mAdapter.notifyItemRangeRemoved(0, fillsLimit ? oldSize + 1 : oldSize);
                    // The adapter's list is cleared and refilled, so the old selection is replaced
                    // rather than added to. Since the gallery opened with that selection
                    // preselected, the result holds the full set.
                    mAdapter.getData().clear();

                    mAdapter.getData().addAll(result);
                    mAdapter.notifyItemRangeInserted(0, result.size());
                }
            });
        }

        @Override
        public void onCancel() {
            LogUtils.i( "jsonArray:PictureSelector Cancel");
        }
    }

    /**
     * With isBaseOnWidth, AndroidAutoSize scales this screen so its width counts as 720 dp, and
     * fixed sizes such as those set in selectShips are measured against that width.
     */
    @Override
    public float getSizeInDp() {
        return 720f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }
}
