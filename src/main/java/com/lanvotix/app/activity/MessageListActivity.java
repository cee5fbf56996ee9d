package com.lanvotix.app.activity;

import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanvotix.app.R;
import com.lanvotix.app.adapter.MessageListAdapter;
import com.lanvotix.app.adapter.OnItemClickListener;
import com.lanvotix.app.bean.MessageBean;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.SPUtil;
import com.lanvotix.app.utils.ToastUtil;
import com.lanvotix.app.widget.SingleClickListener;
import com.lanvotix.app.widget.TitleView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists messages passed in by the caller and marks them read one by one or all at once. Read ids
 * go into the "read_message" preference that MainActivity also reads. Result 123 tells the caller
 * something was marked read.
 */
public class MessageListActivity extends BaseActivity implements CustomAdapt, OnItemClickListener {

    private MessageListAdapter mMessageListAdapter;

    @BindView(R.id.tlv_message_list_head)
    TitleView tlv_message_list_head;

    /**
     * Built in code and added as the title bar's right view; it is not bound from the layout.
     */
    TextView tv_message_state;

    @BindView(R.id.recycler_message_list)
    RecyclerView recycler_message_list;

    @BindView(R.id.rl_no_data)
    RelativeLayout rl_no_data;

    /**
     * Unread count from the caller. A click on an unread item lowers it by one and "read all" sets
     * it to 0; any value of 0 or less is shown as all read.
     */
    private int unreadMessageNum;

    private List<MessageBean> messageList;

    /**
     * Set once anything is marked read. Closing then returns result 123.
     */
    private boolean isRefresh = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public float getSizeInDp() {
        return 720;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected void initData() {
        // Needs a serializable List<MessageBean> under "data". An empty list shows the no-data
        // view and leaves mMessageListAdapter unset.
        messageList = (List<MessageBean>) getIntent().getSerializableExtra("data");
        unreadMessageNum = getIntent().getIntExtra("messageNum", 0);
        LogUtils.i("unreadMessageNum:" + unreadMessageNum + ",messageList:" + messageList);

        if (messageList.size() == 0) {
            recycler_message_list.setVisibility(View.GONE);
            rl_no_data.setVisibility(View.VISIBLE);
        } else {
            recycler_message_list.setVisibility(View.VISIBLE);
            rl_no_data.setVisibility(View.GONE);
            // 将数据源messageList传递给适配器
            mMessageListAdapter = new MessageListAdapter(this, messageList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler_message_list.setLayoutManager(layoutManager);
            recycler_message_list.setAdapter(mMessageListAdapter);
            mMessageListAdapter.setOnItemClickListener(this);
        }

        // Right-side label: grey all_read text when nothing is unread, blue one_button_read text
        // otherwise.
        tv_message_state = new TextView(this);

        if (unreadMessageNum == 0) {
            tv_message_state.setTextColor(getColor(R.color.c666666));
            tv_message_state.setText(getString(R.string.all_read));
        } else {
            tv_message_state.setTextColor(getColor(R.color.c2897E0));
            tv_message_state.setText(getString(R.string.one_button_read));
        }
        tv_message_state.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
        tv_message_state.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        tv_message_state.setLayoutParams(layoutParams);
        tlv_message_list_head.addRightView(tv_message_state);
        tlv_message_list_head.setLeft(true);

        // Both this back button and the back key finish with result 123 only when isRefresh is
        // set.
        tlv_message_list_head.setOnBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isRefresh) {
                    setResult(123);
                    finish();
                } else {
                    finish();
                }
            }
        });

        // A click on the label marks every message read.
        tv_message_state.setOnClickListener(new SingleClickListener<TextView>() {
            @Override
            public void click(TextView textView) {
                // Required: with an empty list the adapter was never created.
                if (messageList.size() != 0) {
                    tv_message_state.setTextColor(getColor(R.color.c666666));
                    tv_message_state.setText(getString(R.string.all_read));
                    isRefresh = true;
                    unreadMessageNum = 0;
                    Gson gson = new Gson();
                    Type readIdsType = new TypeToken<List<Integer>>() {
                    }.getType();
                    // Stored ids are re-read and kept; new ids are appended without duplicates.
                    // Example: stored [3, 7] and list ids 7, 9 give [3, 7, 9].
                    List<Integer> readId = gson.fromJson(SPUtil.getStringPreference(MessageListActivity.this, "read_message", "[]"), readIdsType);
                    for (MessageBean message : messageList) {
                        int id = message.getId();
                        if (!readId.contains(id)) {
                            readId.add(id);
                        }
                        message.setRead(true);
                    }
                    // List.toString gives the same array form Gson parses back, e.g. "[3, 7, 9]".
                    SPUtil.setStringPreference(MessageListActivity.this, "read_message", readId.toString());
                    mMessageListAdapter.notifyDataSetChanged();
                }
            }
        });

    }


    @Override
    public void onItemClickListener(int position) {
        // Only a click on an unread message counts as reading one.
        int messageType = this.messageList.get(position).getMessageType();
        if (!messageList.get(position).isRead()) unreadMessageNum = unreadMessageNum - 1;
        if (unreadMessageNum <= 0) {
            tv_message_state.setTextColor(getColor(R.color.c666666));
            tv_message_state.setText(getString(R.string.all_read));
        } else {
            tv_message_state.setTextColor(getColor(R.color.c2897E0));
            tv_message_state.setText(getString(R.string.one_button_read));
        }


        isRefresh = true;
        Gson gson = new Gson();
        Type readIdsType = new TypeToken<List<Integer>>() {
        }.getType();
        List<Integer> readId = gson.fromJson(SPUtil.getStringPreference(MessageListActivity.this, "read_message", "[]"), readIdsType);
        if (!readId.contains(messageList.get(position).getId())) {
            readId.add(messageList.get(position).getId());
        }
        SPUtil.setStringPreference(MessageListActivity.this, "read_message", readId.toString());
        messageList.get(position).setRead(true);
        mMessageListAdapter.notifyDataSetChanged();

        // Type 999 opens details directly. Other types first report the click with type "1" and
        // open details only on code 200.
        if (messageType == 999) {
            Intent newIntent = new Intent(MessageListActivity.this, MessageDetailsActivity.class);
            newIntent.putExtra("message", messageList.get(position));
            startActivity(newIntent);
        } else {

            Map<String, String> map = new HashMap<>();
            map.put("id", "" + messageList.get(position).getId());
            map.put("type", "1");
            OkHttpUtil.getInstance().doPostForm(MessageListActivity.this, ServiceConstant.clickOrCollect, map, true, new ICallback() {
                @Override
                public void onSuccess(String result) {
                    MessageListActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.i("result:" + result);
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                if (jsonObject.getInt("code") == 200) {
                                    // Repeats the read bookkeeping done before the request. The
                                    // list and preference end in the same state.
                                    isRefresh = true;
                                    Gson gson = new Gson();
                                    Type readIdsType = new TypeToken<List<Integer>>() {
                                    }.getType();
                                    List<Integer> readId = gson.fromJson(SPUtil.getStringPreference(MessageListActivity.this, "read_message", "[]"), readIdsType);
                                    if (!readId.contains(messageList.get(position).getId())) {
                                        readId.add(messageList.get(position).getId());
                                    }
                                    SPUtil.setStringPreference(MessageListActivity.this, "read_message", readId.toString());
                                    messageList.get(position).setRead(true);
                                    mMessageListAdapter.notifyDataSetChanged();
                                    Intent newIntent = new Intent(MessageListActivity.this, MessageDetailsActivity.class);
                                    newIntent.putExtra("message", messageList.get(position));
                                    startActivity(newIntent);
                                } else {
                                    // On any other code, shows the server's msg and does not open
                                    // details.
                                    ToastUtil.ShortToast(MessageListActivity.this, jsonObject.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                }

                @Override
                public void onFailed(String failed) {
                    // On failure only a generic toast is shown. The message stays marked read
                    // locally.
                    MessageListActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.i("failed:" + failed);
                            ToastUtil.ShortToast(MessageListActivity.this, getString(R.string.network_erro));
                        }
                    });

                }
            });
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // super is not called, so the back key is handled only here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isRefresh) {
                setResult(123);
                finish();
            } else {
                finish();
            }
        }
        return false;
    }
}
