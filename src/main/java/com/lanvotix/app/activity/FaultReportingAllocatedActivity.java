/*
 * Edits an existing fault report passed in through the intent extra "faultReportingBean", and lets
 * the user resubmit or cancel it. initData fills the form and the image grid from that bean and
 * loads the ship list that the ship picker shows. On submit, the fields are checked in order and
 * the images are split into server paths (type "1") and local files (type "2"). Local files are
 * uploaded one at a time by uploadPictures, each returned path is appended to the shared
 * comma-separated faultImagesUpload, and workOrderUpdate then posts the whole report. A successful
 * update, or a confirmed cancel from the title-bar button, returns result 123 with "isRefresh"
 * true and finishes.
 */
package com.lanvotix.app.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotix.app.R;
import com.lanvotix.app.adapter.GridImageAdapter;
import com.lanvotix.app.adapter.ImageModifyAdapter;
import com.lanvotix.app.bean.FaultReportingBean;
import com.lanvotix.app.bean.ImageBean;
import com.lanvotix.app.bean.ShipsListBean;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.utils.GlideEngine;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.PhoneUtil;
import com.lanvotix.app.utils.ToastUtil;
import com.lanvotix.app.widget.FullyGridLayoutManager;
import com.lanvotix.app.widget.SingleClickListener;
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
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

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
 * Receives the image grid's preview and add callbacks (onItemClick, openPicture) because initData
 * registers this activity as the adapter's listener, and supplies the AutoSize screen-fit values
 * through CustomAdapt.
 */
public class FaultReportingAllocatedActivity extends BaseActivity implements CustomAdapt, GridImageAdapter.OnItemClickListener {
    @BindView(R.id.tlv_add_fault_reporting_head)
    TitleView tlv_add_fault_reporting_head;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.tv_ships_names)
    TextView tv_ships_names;
    @BindView(R.id.et_description)
    EditText et_description;
    @BindView(R.id.recycler_add_fault_image)
    RecyclerView recycler_add_fault_image;

    /**
     * Ship beans parsed from the last non-empty ship_list response, in the same order as
     * shipsDataList, so a picker index maps straight back to a bean. Stays null until the first
     * such response arrives.
     */
    private List<ShipsListBean> mShipsList;
    /**
     * Ship names shown as picker options; cleared and refilled on each non-empty ship list
     * response.
     */
    private List<String> shipsDataList = new ArrayList<>();
    /**
     * Starts with the report's ship code, is overwritten when a ship is picked, and is sent as
     * "shipCode" in the update.
     */
    private String shipCode;
    private String shipName;
    /**
     * Id of the report being edited; used both in the cancel request URL and as the "id" field of
     * the update.
     */
    private int fixedId;

    private ImageModifyAdapter imageModifyAdapter;
    /**
     * Image rows handed to the adapter in initData. Each ImageBean holds a path and a type: "1"
     * for a path already on the server, "2" for a local file not yet uploaded.
     */
    private ArrayList<ImageBean> mData = new ArrayList<>();
    /**
     * Local file paths queued for upload by submit, in grid order.
     */
    private List<String> uploadImage = new ArrayList<>();
    /**
     * Index into uploadImage of the next file to upload. Reset to 0 by submit and advanced only
     * after an upload succeeds.
     */
    private int position = 0;
    /**
     * Comma-separated server image paths built during submit and uploads. It carries a trailing
     * comma until it is trimmed just before workOrderUpdate.
     */
    private String faultImagesUpload = "";

    /**
     * Created and shown by submit. Dismissed when an upload fails or when the update request
     * answers.
     */
    private SweetAlertDialog loadingDialog;
    /**
     * Cancel button built in code in initData rather than bound from the layout.
     */
    TextView tv_cancel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fault_reporting_allocated;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA; //set status bar color
    }

    @Override
    protected void initData() {
        // The extra must be present: the bean is dereferenced below without a null check.
        FaultReportingBean faultReportingBean = (FaultReportingBean) getIntent().getSerializableExtra("faultReportingBean");

        // Builds the "cancel" text at 33sp, fills the right slot of the title bar with it, and
        // wires it to the cancel confirmation.
        tv_cancel = new TextView(this);
        tv_cancel.setTextColor(getColor(R.color.c4D7BFE));
        tv_cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 33);
        tv_cancel.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tv_cancel.setLayoutParams(params);
        tv_cancel.setText(getString(R.string.cancel));
        tlv_add_fault_reporting_head.addRightView(tv_cancel);
        tv_cancel.setOnClickListener(new SingleClickListener<TextView>() {
            @Override
            public void click(TextView view) {
                // The report id is passed as text because it becomes part of the cancel URL.
                showCancelReportDialog(String.valueOf(fixedId));
            }
        });

        et_name.setText(faultReportingBean.getContactUsername());
        et_phone.setText(faultReportingBean.getContractMobile());
        et_description.setText(faultReportingBean.getFaultDesc());

        shipCode = faultReportingBean.getShipCode();
        shipName = faultReportingBean.getShipName();
        tv_ships_names.setText(shipName);
        fixedId = faultReportingBean.getId();

        // Empties the image list first so that running initData again does not duplicate rows.
        mData.clear(); //Clear data before use
        String faultImages = faultReportingBean.getFaultImages();
        if (!TextUtils.isEmpty(faultImages)) {
            // Server images arrive as one comma-separated string. For example, "a.jpg,b.jpg"
            // becomes two rows of type "1", while "a.jpg" alone becomes one.
            if (faultImages.contains(",")) {//Multiple pictures
                String[] split = faultImages.split(",");
                for (int i = 0; i < split.length; i++) {
                    mData.add(new ImageBean(split[i], "1"));//The picture identifier 1 has been uploaded, 2 has not been uploaded to the server
                }
            } else {//picture
                mData.add(new ImageBean(faultImages, "1"));//The picture identifier 1 has been uploaded, 2 has not been uploaded to the server
            }
        }


        // Four images per row in a vertical grid.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        recycler_add_fault_image.setLayoutManager(manager);
        // Turns off change animations, so an item rebound after a data change is redrawn without a
        // cross-fade.
        RecyclerView.ItemAnimator itemAnimator = recycler_add_fault_image.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // Four columns with 8dp spacing between cells; false leaves no spacing on the outer edges.
        recycler_add_fault_image.addItemDecoration(new GridSpacingItemDecoration(4,
                DensityUtil.dip2px(this, 8), false));

        imageModifyAdapter = new ImageModifyAdapter(this, mData);
        // The cap of 3 matches imageSelect, which asks the gallery for 3 minus the current image
        // count.
        imageModifyAdapter.setSelectMax(3);//maximum number of pictures
        recycler_add_fault_image.setAdapter(imageModifyAdapter);

        //设置picture选择图片的回调add
        imageModifyAdapter.setOnItemClickListener(this);

        // An empty keyword asks for every ship. Until the response arrives, the picker has no
        // options.
        getShipsList("");
    }

    /**
     * Confirmation popup with an empty title, the cancel hint as its text, and cancel/confirm
     * buttons. Only confirm sends the cancel request. The false flag keeps the cancel button
     * visible, and pop_warning is the layout used. Tapping outside or pressing back does not close
     * it.
     */
    private void showCancelReportDialog(String id) {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true) //Clean up memory after popping
                .autoDismiss(true)
                .dismissOnTouchOutside(false) //Do not close on click outside
                .dismissOnBackPressed(false) //Do not close on back press
                .asConfirm(""
                        , getResources().getString(R.string.cell_reporting_hiht)
                        , getResources().getString(R.string.cancel)
                        , getResources().getString(R.string.determine), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        cancelReport(id);
                    }
                }, new OnCancelListener() {
                    @Override
                    public void onCancel() {
                    }
                }, false, R.layout.pop_warning)
                .show();
    }

    /**
     * Sends the report id both at the end of the cancelWorkOrder URL and as the form field "id".
     * On code 200 it returns result 123 with isRefresh and finishes. Any other code shows the
     * server's "msg". A body that is not valid JSON is only printed, and the screen stays open.
     */
    private void cancelReport(String id) {
        Map params = new HashMap<>();
        params.put("id", id);//The ID of the failure report

        OkHttpUtil.getInstance().doPostForm(FaultReportingAllocatedActivity.this, ServiceConstant.cancelWorkOrder + id, params, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                // The result is handled inside runOnUiThread because it shows toasts and finishes
                // the activity.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i("result:" + result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                Intent intent = new Intent();
                                intent.putExtra("isRefresh", true);
                                setResult(123, intent);
                                finish();
                            } else {
                                ToastUtil.ShortToast(FaultReportingAllocatedActivity.this, jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailed(String failed) {
                // Transport failures only log and show the network error toast; the report is left
                // as it was.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i("failed:" + failed);
                        ToastUtil.ShortToast(FaultReportingAllocatedActivity.this, getString(R.string.network_erro));//The network conditions
                    }
                });
            }
        });
    }

    /**
     * Fetches ships matching the keyword (ship name or number) and fills mShipsList and
     * shipsDataList for the picker.
     */
    private void getShipsList(String keyword) {
        Map<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);//Fuzzy query conditions(Ship name or ship number)
        OkHttpUtil.getInstance().doGet(FaultReportingAllocatedActivity.this, ServiceConstant.ship_list, params, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i("result:" + result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            // Any code other than 200 shows the server's "msg", and the current
                            // ship lists are kept.
                            if (code == 200 ) {
                                JSONArray jsonArray = jsonObject.getJSONArray("data");
                                // An empty array leaves the previous lists unchanged and asks the
                                // user to add ships.
                                if(jsonArray!=null&&jsonArray.length()!=0){
                                    Gson gson = new Gson();
                                    Type objectType = new TypeToken<List<ShipsListBean>>() {
                                    }.getType();
                                    // Gson maps the array to beans, and the names are copied in
                                    // the same order, so picker index i matches mShipsList.get(i).
                                    mShipsList = gson.fromJson(jsonArray.toString(), objectType);

                                    shipsDataList.clear();
                                    for (ShipsListBean shipsListBean : mShipsList) {
                                        shipsDataList.add(shipsListBean.getShipName());
                                    }
                                } else {
                                    ToastUtil.ShortToast(FaultReportingAllocatedActivity.this, getString(R.string.add_ships_tishi));//Please go to APP to add ships
                                }
                            } else {
                                ToastUtil.ShortToast(FaultReportingAllocatedActivity.this, jsonObject.getString("msg"));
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
                        ToastUtil.ShortToast(FaultReportingAllocatedActivity.this, getString(R.string.network_erro));//The network conditions
                    }
                });
            }
        });
    }

    /**
     * Opens a wheel picker over shipsDataList. If the list has not loaded yet, there is nothing to
     * pick.
     */
    @OnClick({R.id.rl_select_ships})
    void selectShips(View view) {
        OptionPicker picker = new OptionPicker(this);
        picker.setTitle(getString(R.string.ships_name));//Select ship name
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
                // The picked index is used to look up mShipsList. This works only because both
                // lists were filled in the same order by getShipsList.
                tv_ships_names.setText(mShipsList.get(position).getShipName());
                shipCode = mShipsList.get(position).getShipCode();
                shipName = mShipsList.get(position).getShipName();
            }
        });
        // Wheel styling only: no wrap-around, blue indicator and selected text, gray unselected
        // text, 80px item spacing.
        OptionWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setCyclicEnabled(false);
        wheelLayout.setIndicatorColor(getColor(R.color.c1C86EE));
        wheelLayout.setIndicatorSize(2);
        wheelLayout.setSelectedTextColor(getColor(R.color.c1C86EE));
        wheelLayout.setSelectedTextSize(32);
        wheelLayout.setSelectedTextBold(true);
        wheelLayout.setTextColor(getColor(R.color.gray));
        wheelLayout.setTextSize(28);
        wheelLayout.setItemSpace(80);
        wheelLayout.setAtmosphericEnabled(true);
        picker.show();
    }

    /**
     * picture选择图片的回调
     */
    @Override
    public void onItemClick(View v, int position) {
        // 预览图片：已上传的从服务器加载，未上传的读本地文件
        ArrayList<LocalMedia> medias = new ArrayList<>();
        // Builds the preview list in adapter order, so the clicked position lines up. Type "1"
        // rows are loaded from base_thumbnail plus the stored path, and all other rows are read
        // from the local file.
        for (ImageBean imageBean : imageModifyAdapter.getData()) {
            medias.add(imageBean.getImgType().equals("1")
                    ? LocalMedia.generateHttpAsLocalMedia(ServiceConstant.base_thumbnail + imageBean.getImgPath())
                    : LocalMedia.generateLocalMedia(this, imageBean.getImgPath()));
        }
        // Opens the preview at the tapped image with delete enabled. A delete made in the preview
        // comes back through MyExternalPreviewEventListener and removes the same index from the
        // adapter.
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setExternalPreviewEventListener(new MyExternalPreviewEventListener())
                .isPreviewZoomEffect(false, recycler_add_fault_image)
                .startActivityPreview(position, true, medias);
    }

    /**
     * start to select
     */
    @Override
    public void openPicture() {
        // Adapter callback that starts the gallery picker for more images.
        imageSelect();
    }

    /**
     * Opens an image-only gallery without GIFs. Its limit is 3 minus the images already in the
     * grid: with 1 image present, up to 2 more can be picked. Picked items reach
     * MeOnResultCallbackListener.
     */
    private void imageSelect() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSandboxFileEngine(new MeSandboxFileEngine())
                .isPageSyncAlbumCount(true)
                .setGridItemSelectAnimListener(new OnGridItemSelectAnimListener() {
                    @Override
                    public void onSelectItemAnim(View view, boolean isSelected) {
                        // Scales the tapped cell from 1 to 1.12 when it is selected and from 1.12
                        // back to 1 when it is deselected, over 350 ms.
                        AnimatorSet set = new AnimatorSet();
                        set.playTogether(
                                ObjectAnimator.ofFloat(view, "scaleX", isSelected ? 1f : 1.12F, isSelected ? 1.12f : 1f),
                                ObjectAnimator.ofFloat(view, "scaleY", isSelected ? 1f : 1.12F, isSelected ? 1.12f : 1f)
                        );
                        set.setDuration(350);
                        set.start();
                    }
                })
                .setSelectAnimListener(new OnSelectAnimListener() {
                    @Override
                    public long onSelectAnim(View selectView) {
                        selectView.startAnimation(AnimationUtils.loadAnimation(FaultReportingAllocatedActivity.this, R.anim.ps_anim_modal_in));
                        return 0;
                    }
                })
                .isMaxSelectEnabledMask(true)
                .setMaxSelectNum(3 - imageModifyAdapter.getData().size())
                .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
                .isGif(false)
                .forResult(new MeOnResultCallbackListener());
    }

    /**
     * Copies each picked file into the app sandbox and reports the source path with its sandbox
     * copy to the library. It is static because it needs no activity state. If the callback is
     * null, nothing is copied.
     */
    private static class MeSandboxFileEngine implements UriToFileTransformEngine {

        @Override
        public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
            LogUtils.i("图片路径：" + srcPath);
            if (call != null) {
                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
            }
        }
    }

    /**
     * Appends each picked image to the grid as a not-yet-uploaded row.
     */
    private class MeOnResultCallbackListener implements OnResultCallbackListener<LocalMedia> {

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            // The JSONArray is built only for the log line.
            JSONArray jsonArray = new JSONArray(result);
            LogUtils.i("jsonArray:" + jsonArray.toString());
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    imageModifyAdapter.getSelectMax();
                    for (int i = 0; i < result.size(); i++) {
                        // The real path is stored with type "2", which makes submit queue it for
                        // upload instead of sending it as a server path.
                        imageModifyAdapter.getData().add(new ImageBean(result.get(i).getRealPath(), "2"));//Type 2: picture not yet uploaded to the server
                    }
                    // A full refresh is used because several rows may have been appended at once.
                    imageModifyAdapter.notifyDataSetChanged();
                }
            });
        }

        @Override
        public void onCancel() {
            LogUtils.i("jsonArray:PictureSelector Cancel");
        }
    }

    /**
     * Keeps the grid in step with deletions made inside the preview screen.
     */
    private class MyExternalPreviewEventListener implements OnExternalPreviewEventListener {

        @Override
        public void onPreviewDelete(int position) {
            // Removes the row at the preview's index, then animates its removal from the grid.
            imageModifyAdapter.remove(position);
            imageModifyAdapter.notifyItemRemoved(position);
        }

        @Override
        public boolean onLongPressDownload(Context context, LocalMedia media) {
            return false;
        }

    }

    /**
     * Checks name, phone, ship and description in that order. The first check that fails shows its
     * toast and returns before any dialog or request.
     */
    @OnClick({R.id.bt_submit})
    void submit(View view) {
        String name = et_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.ShortToast(this, getResources().getString(R.string.add_captain_info_name_hiht));//Please enter name
            return;
        }

        // The phone is not trimmed: it goes to PhoneUtil.isPhone and into the update exactly as
        // typed.
        String phone = et_phone.getText().toString();
        if (!PhoneUtil.isPhone(phone)) {
            ToastUtil.ShortToast(this, getResources().getString(R.string.input_correct_phone));//Please enter the correct mobile phone number
            return;
        }
        // The ship check reads the shown ship name, which initData set from the report and the
        // picker may have changed.
        String s = tv_ships_names.getText().toString().trim();
        if (TextUtils.isEmpty(s)) {
            ToastUtil.ShortToast(this, getResources().getString(R.string.select_ships_tishi));//Please select a ship name
            return;
        }
        String description = et_description.getText().toString().trim();
        if (TextUtils.isEmpty(description)) {
            ToastUtil.ShortToast(this, getResources().getString(R.string.ships_description_tishi));//Please enter the Ship description
            return;
        }

        // Shown before any upload. The upload failure paths and the update callbacks dismiss it.
        loadingDialog = new SweetAlertDialog(FaultReportingAllocatedActivity.this);//显示loading
        loadingDialog.setTitleText(getResources().getString(R.string.loading));
        loadingDialog.show();

        // Resets the shared upload state, so a retry after a failure does not append to the
        // previous attempt.
        faultImagesUpload = "";
        uploadImage.clear();
        position = 0;
        ArrayList<ImageBean> data = imageModifyAdapter.getData();
        LogUtils.i("长度：" + data.size());
        // Splits the rows by type. For example, [A(1), B(2), C(1)] gives faultImagesUpload "A,C,"
        // and uploadImage [B].
        for (ImageBean imageBean : data) {
            if (imageBean.getImgType().equals("1")) {
                faultImagesUpload = faultImagesUpload + imageBean.getImgPath() + ",";
            } else {
                uploadImage.add(imageBean.getImgPath());
            }
        }
        // With nothing to upload, the trailing comma is trimmed ("A,C," becomes "A,C") and the
        // update is sent at once. With no images at all, an empty faultImages is sent.
        if (uploadImage.size() == 0) {
            if (!TextUtils.isEmpty(faultImagesUpload)) {
                faultImagesUpload = faultImagesUpload.substring(0, faultImagesUpload.length() - 1);
            }
            workOrderUpdate(FaultReportingAllocatedActivity.this, name, phone, description, fixedId); //更新工单
        } else {
            // Local images go through the upload chain, which trims the comma itself before it
            // updates.
            uploadPictures(FaultReportingAllocatedActivity.this, uploadImage, name, phone, description, fixedId);
        }
    }

    /**
     * Uploads uploadPaths[position]. On success it appends the returned path and a comma, advances
     * position and calls itself again, so files go up one after another. Once position reaches the
     * list size it trims and updates. For example, "A,C," plus an upload of B that returns "X"
     * gives "A,C,X," and then "A,C,X". A failure stops the chain, and the next submit restarts
     * from index 0 and uploads every local file again.
     */
    private void uploadPictures(Activity context, List<String> uploadPaths, String username, String phone, String description, int fixedId) {
        if (position < uploadPaths.size()) {
            String path = uploadPaths.get(position);
            OkHttpUtil.getInstance().doPostUploadFile(context, ServiceConstant.commonUpload, path, true, new ICallback() {
                @Override
                public void onSuccess(String result) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.i("请求结果成功：" + result);
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int code = jsonObject.getInt("code");
                                if (code == 200) {
                                    // "data" holds the server path of the uploaded file; that path
                                    // is what goes into faultImages.
                                    String imageUrl = jsonObject.getString("data");
                                    faultImagesUpload += imageUrl + ",";
                                    LogUtils.i("文夹路径:" + result);
                                    position++;
                                    uploadPictures(FaultReportingAllocatedActivity.this, uploadPaths, username, phone, description, fixedId);
                                } else {
                                    // A rejected upload stops the chain here and closes the
                                    // loading dialog; the form stays as it was.
                                    ToastUtil.ShortToast(context, getResources().getString(R.string.upload_file_erro));//File upload error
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
                            ToastUtil.ShortToast(context, getResources().getString(R.string.upload_file_erro));//File upload error
                            LogUtils.i("失败：" + failed);
                            loadingDialog.dismiss();
                            loadingDialog.cancel();
                        }
                    });
                }
            });
        } else {
            // The string ends with a comma here, because this branch runs only after at least one
            // upload has appended a path and its comma.
            faultImagesUpload = faultImagesUpload.substring(0, faultImagesUpload.length() - 1);
            //更新工单
            workOrderUpdate(this, username, phone, description, fixedId);
        }
    }

    /**
     * Posts the report as a JSON string body. Contact, phone and description come from the
     * arguments; shipCode, shipName and faultImagesUpload come from fields. A 200 code returns
     * result 123 with isRefresh and finishes; any other code shows the server's "msg".
     */
    private void workOrderUpdate(Context context, String contactUsername,
                                 String contractMobile, String faultDesc, int id) {
        LogUtils.i("faultImages:" + faultImagesUpload);
        Map<String, Object> params = new HashMap<>();
        params.put("contactUsername", contactUsername);//Contact person
        params.put("contractMobile", contractMobile);//Contact phone
        params.put("shipCode", shipCode); //ship code
        params.put("shipName", shipName); //Ship name
        params.put("faultDesc", faultDesc); //Failure description
        params.put("faultImages", faultImagesUpload); //failure images
        // The id is sent as a string, matching how cancelReport passes it.
        params.put("id", String.valueOf(id)); //Failure report ID
        // Serializes the map into the JSON request body.
        JSONObject jsonObject = new JSONObject(params);
        OkHttpUtil.getInstance().doPostString(context, ServiceConstant.workOrderUpdate, jsonObject.toString(), true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.i("result:" + result);
                        // The dialog is closed before the result is parsed, so it closes whatever
                        // code comes back.
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            if (code == 200) {
                                Intent intent = new Intent();
                                intent.putExtra("isRefresh", true);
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
                        // A transport failure closes the dialog and keeps the form, so the user
                        // can submit again.
                        loadingDialog.dismiss();
                        loadingDialog.cancel();
                        ToastUtil.ShortToast(context, getString(R.string.network_erro));
                    }
                });
            }
        });

    }

    /**
     * Adaptive screen factor
     */
    @Override
    public float getSizeInDp() {
        // AutoSize scales this screen as if it were 720dp wide.
        return 720;

    }

    /**
     * whether the screen is fit by width or height
     *
     * @return true
     */
    @Override
    public boolean isBaseOnWidth() {
        // Scaling follows the screen width, so getSizeInDp is treated as the design width.
        return true;
    }

}
