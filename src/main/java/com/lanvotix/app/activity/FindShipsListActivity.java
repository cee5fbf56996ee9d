/*
 * Lets the user pick one ship from a list handed over by the previous screen and then continue.
 * initData reads the list from the "shipsList" extra, logs it and shows it in a vertical
 * RecyclerView through FindShipsListAdapter, which tracks the selection. The next button reads
 * that selection, saves the chosen ship's code to shared preferences under "ships_bianhao" and
 * opens AddShipsInfoImageActivity.
 */
package com.lanvotix.app.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvotix.app.R;
import com.lanvotix.app.adapter.FindShipsListAdapter;
import com.lanvotix.app.bean.FindShipsBean;
import com.lanvotix.app.utils.LogUtils;
import com.lanvotix.app.utils.SPUtil;
import com.lanvotix.app.utils.ToastUtil;

import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class FindShipsListActivity extends BaseActivity implements CustomAdapt {

	@BindView(R.id.recycler_find_ships)
	RecyclerView recycler_find_ships;

	private FindShipsListAdapter findShipsListAdapter;

	/**
	 * The adapter is given this same list instance, so a selected adapter position indexes
	 * straight into it.
	 */
	private List<FindShipsBean> shipsList;

	@Override
	protected void initData() {
		shipsList = (List<FindShipsBean>) this.getIntent().getSerializableExtra("shipsList");
		LogUtils.i("shipsList：" + shipsList.toString());
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recycler_find_ships.setLayoutManager(layoutManager);
		findShipsListAdapter = new FindShipsListAdapter(this, shipsList);
		recycler_find_ships.setAdapter(findShipsListAdapter);
	}

	@OnClick(R.id.btn_find_ships_next)
	void find_ships_next() {
		int seletedShipsPosition = findShipsListAdapter.getItemSelectedPosition();
		// -1 is the adapter's value for no selection; in that case the user gets a prompt and
		// stays on this screen.
		if (seletedShipsPosition == -1) {
			ToastUtil.ShortToast(this, getString(R.string.ships_bangding_tishi));
		} else {
			SPUtil.setStringPreference(this, "ships_bianhao", shipsList.get(seletedShipsPosition).getShipCode());
			startActivity(new Intent(this, AddShipsInfoImageActivity.class));
		}

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_find_ships_list;
	}

	@Override
	protected int getStatusBarColor() {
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
