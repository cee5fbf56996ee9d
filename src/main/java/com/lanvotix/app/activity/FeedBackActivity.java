/*
 * Lists the user's feedback entries and opens a screen for adding one. initData registers a result
 * launcher, sets up a vertical list with FeedBackAdapter over dataList and calls getFeedBackList.
 * That method posts to the feedback-list endpoint and, on a 200 response, replaces the list
 * contents, or shows a no-data placeholder when the array is empty. The add button starts
 * AddFeedBackActivity through the launcher. onActivityResult reloads the list only when that
 * screen returns code 123.
 */
package com.lanvotix.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotix.app.R;
import com.lanvotix.app.adapter.FeedBackAdapter;
import com.lanvotix.app.adapter.SpaceItemDecoration;
import com.lanvotix.app.bean.FeedBackBean;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackActivity extends BaseActivity implements CustomAdapt, ActivityResultCallback<ActivityResult> {

    @BindView(R.id.recycler_feedback)
    RecyclerView recycler_feedback;
    @BindView(R.id.rl_no_data)
    RelativeLayout rl_no_data;

    /**
     * The adapter reads this list, so its contents are replaced in place, followed by
     * notifyDataSetChanged, rather than the list being swapped out.
     */
    private List<FeedBackBean> dataList = new ArrayList<>();
    private FeedBackAdapter mFeedBackAdapter;
    /**
     * Created in initData and used by addFeedBack, so it must exist before the add button can be
     * clicked.
     */
    private ActivityResultLauncher resultLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected void initData() {
        // registerForActivityResult must be called before the activity is started, so this call
        // belongs on the creation path. The activity itself is the callback.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this);
        mFeedBackAdapter = new FeedBackAdapter(this,dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recycler_feedback.setLayoutManager(linearLayoutManager);
        recycler_feedback.addItemDecoration(new SpaceItemDecoration(30));
        recycler_feedback.setAdapter(mFeedBackAdapter);
        getFeedBackList();
    }

    private void getFeedBackList(){
        // The request body is an empty string; the entries come back in the response's "data"
        // array.
        OkHttpUtil.getInstance().doPostString(
                this,
                ServiceConstant.feedbackList,
                "",
                true,
                new ICallback() {
                    @Override
                    public void onSuccess(String result) {
                        // Moves the view updates and toasts onto the main thread, whatever thread
                        // delivers the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.i("result:"+result);
                                try {
                                    JSONObject jsonObject = new JSONObject(result);
                                    if (jsonObject.getInt("code") == 200){
                                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                                        Gson gson = new Gson();
                                        // The TypeToken keeps the generic element type, so Gson
                                        // builds FeedBackBean objects rather than generic maps.
                                        Type type = new TypeToken<List<FeedBackBean>>(){}.getType();
                                        List<FeedBackBean> dataBeanArrayList = gson.fromJson(jsonArray.toString(),type);
                                        // An empty array shows the placeholder in place of the
                                        // list.
                                        if (dataBeanArrayList.size() == 0){
                                            recycler_feedback.setVisibility(View.GONE);
                                            rl_no_data.setVisibility(View.VISIBLE);
                                        }else {
                                            recycler_feedback.setVisibility(View.VISIBLE);
                                            rl_no_data.setVisibility(View.GONE);
                                            // Clearing and then adding keeps the same list
                                            // instance that mFeedBackAdapter holds.
                                            dataList.clear();
                                            dataList.addAll(dataBeanArrayList);
                                            mFeedBackAdapter.notifyDataSetChanged();
                                        }
                                    }else {
                                        // A non-200 code shows the server's msg text as a toast.
                                        ToastUtil.ShortToast(FeedBackActivity.this, jsonObject.getString("msg"));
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
                                LogUtils.i("failed:"+failed);
                                ToastUtil.ShortToast(FeedBackActivity.this, getString(R.string.network_erro));
                            }
                        });
                    }
                });
    }

    @OnClick(R.id.btn_add_feedback)
    void addFeedBack(View view){
        Intent intent = new Intent(this,AddFeedBackActivity.class);
        resultLauncher.launch(intent);
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        LogUtils.i("code:"+ result.getResultCode() + ",data:"+ result.getData());
        // Only result code 123 triggers a reload. Any other code, including RESULT_CANCELED from a
        // back press, leaves the list as it is.
        if (result.getResultCode() == 123){
            getFeedBackList();
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 720;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.cF5F6FA;
    }
}
