package com.lanvotix.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotix.app.R;
import com.lanvotix.app.activity.MessageListActivity;
import com.lanvotix.app.bean.MessageBean;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.utils.ICallback;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.OkHttpUtil;
import com.lanvotix.app.utils.SPUtil;
import com.lanvotix.app.utils.ToastUtil;
import com.lanvotix.app.widget.TitleView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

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
 * 消息
 */
public class MessageFragment extends BaseFragment implements CustomAdapt, ActivityResultCallback<ActivityResult> {
    @BindView(R.id.tlv_message_head)
    TitleView tlv_message_head;
    @BindView(R.id.tv_alarm_time)
    TextView tv_alarm_time;
    @BindView(R.id.tv_alarm_num)
    TextView tv_alarm_num;
    @BindView(R.id.tv_alarm_content)
    TextView tv_alarm_content;
    @BindView(R.id.tv_security_time)
    TextView tv_security_time;
    @BindView(R.id.tv_security_num)
    TextView tv_security_num;
    @BindView(R.id.tv_security_content)
    TextView tv_security_content;
    @BindView(R.id.tv_weather_time)
    TextView tv_weather_time;
    @BindView(R.id.tv_weather_num)
    TextView tv_weather_num;
    @BindView(R.id.tv_weather_content)
    TextView tv_weather_content;
    @BindView(R.id.tv_policy_time)
    TextView tv_policy_time;
    @BindView(R.id.tv_policy_num)
    TextView tv_policy_num;
    @BindView(R.id.tv_policy_content)
    TextView tv_policy_content;
    @BindView(R.id.tv_notice_time)
    TextView tv_notice_time;
    @BindView(R.id.tv_notice_num)
    TextView tv_notice_num;
    @BindView(R.id.tv_notice_content)
    TextView tv_notice_content;
    @BindView(R.id.rl_alarm)
    RelativeLayout rl_alarm;
    @BindView(R.id.rl_security)
    RelativeLayout rl_security;
    @BindView(R.id.rl_weather)
    RelativeLayout rl_weather;
    @BindView(R.id.rl_policy)
    RelativeLayout rl_policy;
    @BindView(R.id.rl_notice)
    RelativeLayout rl_notice;

    private Activity mContext;
    private ActivityResultLauncher resultLauncher;

    List<MessageBean> mMessageList = new ArrayList<>();

    private List<MessageBean> weatherMessageList = new ArrayList<>();
    private List<MessageBean> noticeMessageList = new ArrayList<>();
    private List<MessageBean> policyMessageList = new ArrayList<>();
    private List<MessageBean> securityMessageList = new ArrayList<>();
    private List<MessageBean> alarmMessageList = new ArrayList<>();

    private int weatherMessageNum = 0;
    private int noticeMessageNum = 0;
    private int policyMessageNum = 0;
    private int securityMessageNum = 0;
    private int alarmMessageNum = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        LogUtils.i("MessageFragment----------------------onAttach");
        super.onAttach(context);

        mContext = getActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initData() {
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this);

        tlv_message_head.setLeft(false);

        getMessage();

    }

    /**
     * 获取新消息
     */
    private void getMessage(){
        // 获取上次登录时间
        String loginTime = SPUtil.getStringPreference(mContext, "login_time", "");
        Map<String, Object> params = new HashMap<>();
        params.put("time", loginTime);
        OkHttpUtil.getInstance().doGet(mContext, ServiceConstant.messagePublish, params, true, new ICallback() {
            @Override
            public void onSuccess(String result) {
                if(mContext != null){
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.i("result:" + result);
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                int code = jsonObject.getInt("code");
                                if (code == 200) {
                                    JSONArray dataArray = jsonObject.getJSONArray("data");
                                    if(dataArray == null || dataArray.length() == 0){
                                        return;
                                    }
                                    Gson gson = new Gson();
                                    Type readMessageType = new TypeToken<List<Integer>>(){}.getType();
                                    String readMessageString = SPUtil.getStringPreference(mContext, "read_message", "[]");
                                    List<Integer> readMessageList = gson.fromJson(readMessageString, readMessageType);
                                    Type messageListType = new TypeToken<List<MessageBean>>(){}.getType();
                                    List<MessageBean> messageList = gson.fromJson(dataArray.toString(), messageListType);

                                    mMessageList.clear();
                                    mMessageList.addAll(messageList);

                                    weatherMessageList.clear();
                                    noticeMessageList.clear();
                                    policyMessageList.clear();
                                    securityMessageList.clear();
                                    alarmMessageList.clear();

                                    weatherMessageNum = 0;
                                    noticeMessageNum = 0;
                                    policyMessageNum = 0;
                                    securityMessageNum = 0;
                                    alarmMessageNum = 0;

                                    for(MessageBean messageBean : mMessageList){
                                        int messageType = messageBean.getMessageType();
                                        boolean isRead = readMessageList.contains(messageBean.getId());
                                        if(messageType == 1){
                                            // 安全
                                            if(isRead){
                                                messageBean.setRead(true);
                                            }else{
                                                messageBean.setRead(false);
                                                securityMessageNum++;
                                            }
                                            securityMessageList.add(messageBean);
                                        }else if(messageType == 2){
                                            // 通知
                                            if(isRead){
                                                messageBean.setRead(true);
                                            }else{
                                                messageBean.setRead(false);
                                                noticeMessageNum++;
                                            }
                                            noticeMessageList.add(messageBean);
                                        }else if(messageType == 3){
                                            // 政策
                                            if(isRead){
                                                messageBean.setRead(true);
                                            }else{
                                                messageBean.setRead(false);
                                                policyMessageNum++;
                                            }
                                            policyMessageList.add(messageBean);
                                        }else if(messageType == 4){
                                            // 天气
                                            if(isRead){
                                                messageBean.setRead(true);
                                            }else{
                                                messageBean.setRead(false);
                                                weatherMessageNum++;
                                            }
                                            weatherMessageList.add(messageBean);
                                        }else if(messageType == 999){
                                            // 预警
                                            if(isRead){
                                                messageBean.setRead(true);
                                            }else{
                                                messageBean.setRead(false);
                                                alarmMessageNum++;
                                            }
                                            alarmMessageList.add(messageBean);
                                        }
                                    }

                                    if(weatherMessageList.size() != 0){
                                        if(weatherMessageNum != 0){
                                            tv_weather_num.setVisibility(View.VISIBLE);
                                            rl_weather.setVisibility(View.VISIBLE);
                                            if(weatherMessageNum > 99){
                                                tv_weather_num.setText("...");
                                            }else {
                                                tv_weather_num.setText("" + weatherMessageNum);
                                            }
                                        } else{
                                            rl_weather.setVisibility(View.VISIBLE);
                                            tv_weather_num.setVisibility(View.GONE);
                                            tv_weather_time.setVisibility(View.VISIBLE);
                                        }
                                        tv_weather_time.setText(weatherMessageList.get(0).getUpdateTime().split(" ")[0]);
                                        tv_weather_content.setText(weatherMessageList.get(0).getTitle());
                                    }else{
                                        rl_weather.setVisibility(View.GONE);
                                        tv_weather_content.setText(getString(R.string.no_new_notice));
                                    }
                                    if(noticeMessageList.size() != 0){
                                        if(noticeMessageNum != 0){
                                            tv_notice_num.setVisibility(View.VISIBLE);
                                            rl_notice.setVisibility(View.VISIBLE);
                                            if(noticeMessageNum > 99){
                                                tv_notice_num.setText("...");
                                            }else {
                                                tv_notice_num.setText("" + noticeMessageNum);
                                            }
                                        } else{
                                            rl_notice.setVisibility(View.VISIBLE);
                                            tv_notice_num.setVisibility(View.GONE);
                                            tv_notice_time.setVisibility(View.VISIBLE);
                                        }
                                        tv_notice_time.setText(noticeMessageList.get(0).getUpdateTime().split(" ")[0]);
                                        tv_notice_content.setText(noticeMessageList.get(0).getTitle());
                                    }else{
                                        rl_notice.setVisibility(View.GONE);
                                        tv_notice_content.setText(getString(R.string.no_new_notice));
                                    }
                                    if(policyMessageList.size() != 0){
                                        if(policyMessageNum != 0){
                                            tv_policy_num.setVisibility(View.VISIBLE);
                                            rl_policy.setVisibility(View.VISIBLE);
                                            if(policyMessageNum > 99){
                                                tv_policy_num.setText("...");
                                            }else {
                                                tv_policy_num.setText("" + policyMessageNum);
                                            }
                                        } else{
                                            rl_policy.setVisibility(View.VISIBLE);
                                            tv_policy_num.setVisibility(View.GONE);
                                            tv_policy_time.setVisibility(View.VISIBLE);
                                        }
                                        tv_policy_time.setText(policyMessageList.get(0).getUpdateTime().split(" ")[0]);
                                        tv_policy_content.setText(policyMessageList.get(0).getTitle());
                                    }else{
                                        rl_policy.setVisibility(View.GONE);
                                        tv_policy_content.setText(getString(R.string.no_new_notice));
                                    }
                                    if(securityMessageList.size() != 0){
                                        if(securityMessageNum != 0){
                                            rl_security.setVisibility(View.VISIBLE);
                                            tv_security_num.setVisibility(View.VISIBLE);
                                            if(securityMessageNum > 99){
                                                tv_security_num.setText("...");
                                            }else {
                                                tv_security_num.setText("" + securityMessageNum);
                                            }
                                        } else{
                                            rl_security.setVisibility(View.VISIBLE);
                                            tv_security_num.setVisibility(View.GONE);
                                            tv_security_time.setVisibility(View.VISIBLE);
                                        }
                                        tv_security_time.setText(securityMessageList.get(0).getUpdateTime().split(" ")[0]);
                                        tv_security_content.setText(securityMessageList.get(0).getTitle());
                                    }else{
                                        rl_security.setVisibility(View.GONE);
                                        tv_security_content.setText(getString(R.string.no_new_notice));
                                    }
                                    if(alarmMessageList.size() != 0){
                                        if(alarmMessageNum != 0){
                                            rl_alarm.setVisibility(View.VISIBLE);
                                            tv_alarm_num.setVisibility(View.VISIBLE);
                                            if(alarmMessageNum > 99){
                                                tv_alarm_num.setText("...");
                                            }else {
                                                tv_alarm_num.setText("" + alarmMessageNum);
                                            }
                                        } else{
                                            rl_alarm.setVisibility(View.VISIBLE);
                                            tv_alarm_num.setVisibility(View.GONE);
                                            tv_alarm_time.setVisibility(View.VISIBLE);
                                        }
                                        tv_alarm_time.setText(alarmMessageList.get(0).getUpdateTime().split(" ")[0]);
                                        tv_alarm_content.setText(alarmMessageList.get(0).getTitle());
                                    }else{
                                        rl_alarm.setVisibility(View.GONE);
                                        tv_alarm_content.setText(getString(R.string.no_new_notice));
                                    }

                                    // 发送消息状态广播
                                    if(mContext != null){
                                        Intent intent = new Intent();
                                        intent.setAction("com.lanvotix.app.action.MESSAGE_STATUS");
                                        intent.setPackage(mContext.getPackageName());
                                        if(weatherMessageNum == 0 && noticeMessageNum == 0 && policyMessageNum == 0
                                                && securityMessageNum == 0 && alarmMessageNum == 0){
                                            intent.putExtra("isMessageStatus", true);
                                        }else{
                                            intent.putExtra("isMessageStatus", false);
                                        }
                                        mContext.sendBroadcast(intent);
                                    }
                                } else {
                                    // 服务器返回错误
                                    if(isVisible()){
                                        ToastUtil.ShortToast(mContext, jsonObject.getString("msg"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailed(String failed) {
                if(mContext != null){
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtils.i("failed:" + failed);
                            if(isVisible()){
                                ToastUtil.ShortToast(mContext, getString(R.string.network_erro));
                            }
                        }
                    });
                }
            }
        });
    }

    @OnClick({R.id.rl_alarm_item, R.id.rl_security_item, R.id.rl_weather_item, R.id.rl_policy_item, R.id.rl_notice_item})
    void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_alarm_item:
                Intent alarmIntent = new Intent(mContext, MessageListActivity.class);
                alarmIntent.putExtra("data", (Serializable) alarmMessageList);
                alarmIntent.putExtra("messageNum", alarmMessageNum);
                resultLauncher.launch(alarmIntent);
                break;
            case R.id.rl_security_item:
                Intent securityIntent = new Intent(mContext, MessageListActivity.class);
                securityIntent.putExtra("data", (Serializable) securityMessageList);
                securityIntent.putExtra("messageNum", securityMessageNum);
                resultLauncher.launch(securityIntent);
                break;
            case R.id.rl_weather_item:
                Intent weatherIntent = new Intent(mContext, MessageListActivity.class);
                weatherIntent.putExtra("data", (Serializable) weatherMessageList);
                weatherIntent.putExtra("messageNum", weatherMessageNum);
                resultLauncher.launch(weatherIntent);
                break;
            case R.id.rl_policy_item:
                Intent policyIntent = new Intent(mContext, MessageListActivity.class);
                policyIntent.putExtra("data", (Serializable) policyMessageList);
                policyIntent.putExtra("messageNum", policyMessageNum);
                resultLauncher.launch(policyIntent);
                break;
            case R.id.rl_notice_item:
                Intent noticeIntent = new Intent(mContext, MessageListActivity.class);
                noticeIntent.putExtra("data", (Serializable) noticeMessageList);
                noticeIntent.putExtra("messageNum", noticeMessageNum);
                resultLauncher.launch(noticeIntent);
                break;
            default:
                break;
        }
    }

    /**
     * 是否支持全面屏,需做适配<br>
     *
     * @return 是否支持全面屏
     */
    @Override
    protected boolean isFullScreen() {
        return false;
    }

    /**
     * 设置顶部状态栏颜色
     */
    @Override
    protected int getStatusBarColor(){
        return R.color.white;
    }

    /**
     * Define base on width or not.
     *
     * @return true: base on width; false: base on height.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * return your design's width(base on width) or height(base on height),unit dp
     * 返回你设计图上的设计尺寸, 这里的单位为dp
     *
     * @return your design's width(base on width) or height(base on height),unit dp
     */
    @Override
    public float getSizeInDp() {
        return 720;
    }

    @Override
    public void onDestroy() {
        LogUtils.i("MessageFragment----------------------onDestroy");
        super.onDestroy();
        mContext = null;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        LogUtils.i("code:" + result.getResultCode() + ",data:" + result.getData());
        if(result.getResultCode() == 123){
            getMessage();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogUtils.i("MessageFragment----------------------onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        LogUtils.i("MessageFragment----------------------onStart");
        super.onStart();
    }

    @Override
    public void onResume() {
        LogUtils.i("MessageFragment----------------------onResume");
        super.onResume();
    }

    @Override
    public void onPause() {
        LogUtils.i("MessageFragment----------------------onPause");
        getMessage();
        super.onPause();
    }

    @Override
    public void onStop() {
        LogUtils.i("MessageFragment----------------------onStop");
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        LogUtils.i("MessageFragment----------------------onDestroyView");
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        LogUtils.i("MessageFragment----------------------onDetach");
        super.onDetach();
    }
}
