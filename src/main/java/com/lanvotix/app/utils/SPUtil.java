/*
 * Static helpers read and write booleans, ints and strings in one private SharedPreferences file
 * named by name. Each call opens that file through the given Context, and each save commits it
 * synchronously. OkHttpUtil reads the request token from here.
 */
package com.lanvotix.app.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class SPUtil{

	// SharedPreferences配置文件名
	private static final String name = "chuanshitongconfig";
	// SharedPreferences模式
	private static final int mode = Context.MODE_PRIVATE;

	/**
	 * 保存Boolean型数据
	 */
	public static void saveBoolean(Context mContext, String key, boolean value) {
		// Android caches the SharedPreferences instance per file name, so opening it on every call
		// does not reload the file each time.
		SharedPreferences preferences = mContext.getSharedPreferences(name,
				mode);
		Editor editor = preferences.edit();
		editor.putBoolean(key, value);
		// commit writes to disk before it returns, blocking the calling thread. Its boolean result
		// is ignored, so a failed write goes unreported.
		editor.commit();
	}

	/**
	 * 获取Boolean型数据，无数据则为默认值
	 */
	public static boolean getBoolean(Context mContext, String key,boolean defValue) {
		SharedPreferences preferences = mContext.getSharedPreferences(name,
				mode);
		// The default is returned only when the key is absent. A key stored with another type
		// makes this call throw ClassCastException.
		return preferences.getBoolean(key, defValue);
	}

	/**
	 * 保存Int类型数据
	 */
	public static void saveInt(Context mContext, String key, int value) {
		SharedPreferences preferences = mContext.getSharedPreferences(name,
				mode);
		Editor editor = preferences.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	/**
	 * 获取Int型数据，无数据则为默认值
	 */
	public static int getInt(Context mContext, String key, int defValue) {
		SharedPreferences preferences = mContext.getSharedPreferences(name,
				mode);
		return preferences.getInt(key, defValue);
	}

	/**
	 * 读取字符设置
	 */
	public static String getStringPreference(Context mContext,String key, String defValue) {
		SharedPreferences settings = mContext.getSharedPreferences(name,mode);
		// OkHttpUtil calls this with the key "token" and the default "", so a missing token
		// becomes an empty header value.
		return settings.getString(key, defValue);
	}

	/**
	 * 保存字符设置
	 */
	public static void setStringPreference(Context mContext, String key, String value) {
		SharedPreferences settings = mContext.getSharedPreferences(name,mode);
		Editor editor = settings.edit();
		editor.putString(key, value);
		editor.commit();
	}

}
