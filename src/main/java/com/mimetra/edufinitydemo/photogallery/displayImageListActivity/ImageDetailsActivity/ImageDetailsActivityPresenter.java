/*
 * Presenter behind the full-screen image pager. setViewPagerAdapter builds one page per image URL
 * and sends taps back to the view with that page's position. downloadFile streams a response body
 * to external storage off the main thread, then reports to the view with a snackbar. The view,
 * context, web service and Retrofit instance are fixed at construction and shared by both paths;
 * retrofit is used only to parse error bodies. openFile ignores null, which is the value
 * downloadFile passes to showSnackbar on failure.
 */
package com.mimetra.edufinitydemo.photogallery.displayImageListActivity.ImageDetailsActivity;

import android.content.Context;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.loopj.android.image.SmartImageView;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.NetworkModule;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.utils.ErrorUtils;
import com.mimetra.edufinitydemo.utils.OpenFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.exceptions.Exceptions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Pages through the gallery's images full screen and downloads one into the app's Downloads
 * folder. A tap on an image offers the download; the page's button starts it at once.
 */
public class ImageDetailsActivityPresenter implements ImageDetailsContract.Presenter {

    ImageDetailsContract.View view;
    Context context;
    WebService webService;
    Retrofit retrofit;

    public ImageDetailsActivityPresenter(ImageDetailsContract.View view, Context context, WebService webService, Retrofit retrofit) {
        this.view = view;
        this.context = context;
        this.webService = webService;
        this.retrofit = retrofit;
    }

    @Override
    public void setViewPagerAdapter(ViewPager mViewPager, final ArrayList<String> imagesUrl, int imagePostion) {
        // The adapter reads imagesUrl directly in getCount and instantiateItem, so the list's size
        // sets the page count.
        mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imagesUrl.size();
            }

            @Override
            public boolean isViewFromObject(View page, Object object) {
                // instantiateItem returns the page view itself as its key object, so an identity
                // check is enough here.
                return page == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // The page is inflated with attachToRoot false and added by hand below, because
                // instantiateItem must add the page to the container itself.
                View page = LayoutInflater.from(context).inflate(R.layout.item_image_details, container, false);
                SmartImageView image = (SmartImageView) page.findViewById(R.id.ivImageDetail);
                // Same prefix as the gallery grid (ImageGalleryAdapter): the urls are relative to the backend's base URL.
                image.setImageUrl(NetworkModule.baseUrl() + imagesUrl.get(position));
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is captured per page, so each listener reports its own index;
                        // for example, page 3's image reports 3 even after the user pages
                        // elsewhere.
                        view.opneDownloadImageSnackBar(position);
                    }
                });
                page.findViewById(R.id.ibDownloadImage).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        view.onImageButtonClicked(position);
                    }
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same view that instantiateItem added, so the container drops the
                // pages ViewPager discards off screen.
                container.removeView((View) object);
            }
        });
        // This runs after setAdapter so the position refers to the new pages; ViewPager clamps a
        // value outside 0..size-1.
        mViewPager.setCurrentItem(imagePostion);
    }

    /**
     * Only the last path segment of fileName is used, so the file always lands in the Downloads
     * folder of the app.
     */
    @Override
    public void downloadFile(int imageposition, String fileUrl, String fileName) {
        // For fileName "albums/2/cat.jpg", the target is the app's external Download directory
        // plus cat.jpg. FileOutputStream truncates any file already there. The File is computed
        // once and shared with the callbacks below.
        final File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), new File(fileName).getName());
        // subscribeOn(io) runs the request and the map step, which includes the disk write, off
        // the main thread; observeOn moves only the subscriber callbacks to the main thread.
        webService.downloadFile(fileUrl)
                .subscribeOn(Schedulers.io())
                .map(new Func1<Response<ResponseBody>, Response<ResponseBody>>() {
                    @Override
                    public Response<ResponseBody> call(Response<ResponseBody> response) {
                        // Unsuccessful responses pass through unchanged, so onNext can show the
                        // server's error message.
                        if (response.isSuccessful()) {
                            // try-with-resources closes both the body stream and the file, even
                            // when a read or write throws.
                            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                                byte[] buffer = new byte[8192];
                                // Copies in 8 KB chunks and writes only the bytes read in each
                                // pass; read returns -1 at the end of the stream.
                                for (int read; (read = in.read(buffer)) != -1; ) {
                                    out.write(buffer, 0, read);
                                }
                            } catch (IOException e) {
                                // Exceptions.propagate wraps the checked IOException so the stream
                                // ends in onError rather than in onNext.
                                throw Exceptions.propagate(e);
                            }
                        }
                        return response;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<ResponseBody>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors and write errors get the same message and no file.
                        view.showSnackbar("Download failed", null);
                    }

                    @Override
                    public void onNext(Response<ResponseBody> response) {
                        // Only this branch passes a non-null file, so only a successful download
                        // offers a file to open.
                        if (response.isSuccessful()) {
                            view.showSnackbar("Image downloaded", file);
                        } else {
                            // For a non-2xx response, ErrorUtils parses the error body using
                            // retrofit, and its message is shown as is.
                            view.showSnackbar(ErrorUtils.parseError(retrofit, response).getMessage(), null);
                        }
                    }
                });
    }

    @Override
    public void openFile(File file) throws IOException {
        // An IOException from OpenFile passes to the caller.
        if (file != null) {
            OpenFile.openFile(context, file);
        }
    }
}
