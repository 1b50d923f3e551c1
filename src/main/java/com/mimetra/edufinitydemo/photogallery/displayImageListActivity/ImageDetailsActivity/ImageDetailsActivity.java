/*
 * Pages through full-size gallery images with a ViewPager and offers downloads through snackbars.
 * onCreate attaches the layout, binds views, injects Retrofit and WebService, reads the url list,
 * start position and title from intent extras, then builds the presenter with these and sets up
 * the pager. Each download request derives a file name from the last path segment of the url and
 * passes it to presenter.downloadFile. showSnackbar reports a result and offers an action that
 * passes the file to presenter.openFile.
 */
package com.mimetra.edufinitydemo.photogallery.displayImageListActivity.ImageDetailsActivity;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class ImageDetailsActivity extends BaseActivity implements ImageDetailsContract.View {

    public static final String EXTRA_SPACE_PHOTO = "SpacePhotoActivity.SPACE_PHOTO";
    private static int currentPage = 0;
    private static int NUM_PAGES = 0;
    ImageDetailsContract.Presenter presenter;

    @BindView(R.id.pager)
    ViewPager viewPager;

    ArrayList<String> images;
    /**
     * The value matches the "ListofImage" key that ImageGalleryAdapter puts into the intent.
     */
    public static final String LIST_OF_IMAGE = "ListofImage";
    /**
     * The value matches the "imagePostion" key the adapter sets, so the pager opens on the tapped
     * photo.
     */
    public static final String IMAGE_POSITION = "imagePostion";
    public int imagePostion;
    public static final String IMAGE_TITLE = "imageTilte";


    @BindView(R.id.activity_image_details_linearLayout)
    LinearLayout linearLayout;

    @Inject
    Retrofit retrofit;
    @Inject
    WebService webService;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_image_details, null, false);
        flContainer.addView(contentView, 0);

        ButterKnife.bind(this);


        // Must come before the presenter is built, because retrofit and webService stay null until
        // injection.
        getDeps().inject(this);

        setTitle(getIntent().getStringExtra(IMAGE_TITLE));

        // Yields null if the launching intent carried no list.
        images = getIntent().getStringArrayListExtra("ListofImage");
        // Falls back to the first image when no position was passed.
        imagePostion = getIntent().getIntExtra(IMAGE_POSITION, 0);


        presenter = new ImageDetailsActivityPresenter(this, this, webService, retrofit);

        presenter.setViewPagerAdapter(viewPager, images, imagePostion);

    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.photo_gallery);
        setToggleMenuVisibility(true);
    }

    /**
     * Example: for "photos/2/moon.jpg" the last '/' is at index 8, so the name is "moon.jpg". A
     * url with no '/' gives -1 + 1 = 0, which keeps the whole string.
     */
    @Override
    public void onImageButtonClicked(int postion) {
        // file name is the last path segment of the image url
        String fileName = images.get(postion).substring(images.get(postion).lastIndexOf('/') + 1, images.get(postion).length());
        presenter.downloadFile(postion, images.get(postion), fileName);

    }

    /**
     * The file is captured by the action listener, so tapping "Open File" during the long display
     * opens the same file. An IOException is only printed.
     */
    @Override
    public void showSnackbar(String message, final File file) {
        Snackbar snackbar = Snackbar
                .make(linearLayout, message, Snackbar.LENGTH_LONG)
                .setAction("Open File", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            presenter.openFile(file);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                });

        snackbar.show();

    }

    /**
     * Offers a download of the image at postion. Its action repeats the file-name derivation used
     * in onImageButtonClicked.
     */
    @Override
    public void opneDownloadImageSnackBar(final int postion) {
        Snackbar snackbar = Snackbar
                .make(linearLayout, "Download Image", Snackbar.LENGTH_LONG)
                .setAction("Down load File", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        String fileName = images.get(postion).substring(images.get(postion).lastIndexOf('/') + 1, images.get(postion).length());
                        presenter.downloadFile(postion, images.get(postion), fileName);
                    }
                });

        snackbar.show();

    }


}
