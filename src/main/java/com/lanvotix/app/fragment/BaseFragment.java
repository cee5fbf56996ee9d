package com.lanvotix.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.lanvotix.app.R;

/**
 * 所有fragment的基类
 */
public abstract class BaseFragment extends Fragment{
  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(getLayoutId(), container, false);
    ButterKnife.bind(this, view);
    initData();
    return view;
  }


  protected abstract int getLayoutId();


  protected abstract void initData();


  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  /**
   * 是否支持全面屏,需做适配<br>
   *
   * @return 是否支持全面屏
   */
  protected boolean isFullScreen() {
    return false;
  }

  /**
   * 设置顶部状态栏颜色
   */
  protected int getStatusBarColor(){
    return android.R.color.white;
  }

  /**
   * 设置顶部状态文字颜色
   */
  protected boolean isStatusBarDarkFont(){
    if (getStatusBarColor() == android.R.color.white || getStatusBarColor() == R.color.cF5F6FA || getStatusBarColor() == R.color.white) return true;
    return false;
  }
}
