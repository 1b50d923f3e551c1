/*
 * Contract for the image detail screen. The presenter sets up the pager and downloads or opens
 * files, and the view reacts to image taps and shows snackbars.
 */
package com.mimetra.edufinitydemo.photogallery.displayImageListActivity.ImageDetailsActivity;

import android.support.v4.view.ViewPager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public interface ImageDetailsContract {


    interface View {

        void onImageButtonClicked(int postion);

        void showSnackbar(String message, File file);

        void opneDownloadImageSnackBar(int postion);
    }


    interface Presenter {

        void setViewPagerAdapter(ViewPager mViewPager, ArrayList<String> imagesUrl, int imagePostion);

        void downloadFile(int imageposition, String fileUrl, String fileName);

        /**
         * ImageDetailsActivity catches this exception and only prints its stack trace.
         */
        void openFile(File file) throws IOException;
    }

    /**
     * Its openDownloadImageSnackBar name differs from View's opneDownloadImageSnackBar, so a class
     * implementing both must provide each method.
     */
    interface Action {

        void onImageButtonClicked(int postion);

        void openDownloadImageSnackBar(int postion);
    }

}
