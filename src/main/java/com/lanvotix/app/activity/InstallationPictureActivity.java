/*
 * Shows device installation photos in a three-column grid and opens a full-screen viewer on tap.
 * initData splits the comma-separated "deviceInstallImg" extra into paths and prefixes each with
 * ServiceConstant.base_view. It gives the resulting list to both InstallationPictureAdapter and
 * the viewer, so grid positions match viewer positions.
 */
package com.lanvotix.app.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanvotix.app.R;
import com.lanvotix.app.constant.ServiceConstant;
import com.lanvotix.app.adapter.InstallationPictureAdapter;
import com.king.image.imageviewer.ImageViewer;
import com.king.image.imageviewer.loader.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

public class InstallationPictureActivity extends BaseActivity implements CustomAdapt {

	@BindView(R.id.rev_installation_picture)
	RecyclerView rev_installation_picture;

	private List<String> picList = new ArrayList<String>();

	private String deviceInstallImg;

	private InstallationPictureAdapter installationPictureAdapter;

	@Override
	protected void initData() {
		deviceInstallImg = getIntent().getStringExtra("deviceInstallImg");

		// For example, "a.jpg,b.jpg" gives two URLs, base_view+"a.jpg" and base_view+"b.jpg"; an
		// empty extra gives one entry that is just the prefix.
		String imagePaths[] = deviceInstallImg.split(",");

		// Clearing first keeps entries from any earlier call out of the list.
		picList.clear();
		for (int i = 0; i < imagePaths.length; i++) {
			picList.add(ServiceConstant.base_view + imagePaths[i]);
		}

		GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
		rev_installation_picture.setLayoutManager(gridLayoutManager);
		installationPictureAdapter = new InstallationPictureAdapter(this, picList);
		rev_installation_picture.setAdapter(installationPictureAdapter);
		installationPictureAdapter.setOnItemClickListener(new InstallationPictureAdapter.OnItemClickListener() {
			@Override
			public void onClick(View view, int position) {
				// Starts the viewer at the tapped position with a page indicator and Glide
				// loading, passing the tapped view to the start call.
				ImageViewer.load(picList)
						.selection(position)
						.indicator(true)
						.imageLoader(new GlideImageLoader())
						.theme(R.style.ImageViewerTheme)
						.orientation(1)
						.start(InstallationPictureActivity.this, view);
			}
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_installation_picture;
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
