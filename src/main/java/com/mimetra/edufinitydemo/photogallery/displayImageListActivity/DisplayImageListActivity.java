/*
 * Shows a two-column grid of gallery photos inside the frame supplied by BaseActivity. onCreate
 * attaches the layout, binds the RecyclerView, injects dependencies, then passes the grid and a
 * photo list built from the "list" and "postion" intent extras to a presenter. onResume marks this
 * screen and the photo gallery menu item as current.
 */
package com.mimetra.edufinitydemo.photogallery.displayImageListActivity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.photogallery.displayImageListActivity.model.SpacePhoto;

import java.util.ArrayList;

public class DisplayImageListActivity extends BaseActivity implements DisplayImageListContract.View {

    protected Toolbar toolbar;

    @BindView(R.id.rv_images)
    RecyclerView recyclerView;

    DisplayImageListContract.Presenter presenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_display_image_list, null, false);
        // Index 0 puts the inflated content ahead of any children flContainer already holds.
        flContainer.addView(contentView, 0);

        // Binding must follow the addView, because the generated binding searches the window's
        // decor view for rv_images.
        ButterKnife.bind(this);

        getDeps().inject(this);
        presenter = new DisplayImageListActivityPresenter(this, this, this);

        String eventTitle = getIntent().getStringExtra("eventTitle");
        setTitle(eventTitle);

        // A missing "postion" extra falls back to 0.
        presenter.setRecyclerViewForDisplayImageList(recyclerView, (SpacePhoto.getSpacePhotos((ArrayList) getIntent().getSerializableExtra("list"),
                getIntent().getIntExtra("postion", 0))));
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.photo_gallery);
        setToggleMenuVisibility(true);
    }
}
