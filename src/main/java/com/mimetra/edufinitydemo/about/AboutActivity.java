/*
 * The layout is inflated into the base frame before injection, and loadAbout runs last because it
 * needs the injected web service. A load shows the progress dialog and fetches the about data off
 * the main thread. It shows the server's copy and then replaces the stored copy with it. With no
 * body, or an error before anything was shown, it shows the stored copy instead. showAbout always
 * rebuilds the container from scratch, so refreshes never stack old rows.
 */
package com.mimetra.edufinitydemo.about;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimetra.edufinitydemo.MyApplication;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.db.DatabaseHelper;
import com.mimetra.edufinitydemo.utils.AppConstants;

import javax.inject.Inject;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * About the school: each tab's title and text, then the social media links. Loaded from the
 * server and stored; when the server cannot be reached the stored copy is shown.
 */
public class AboutActivity extends BaseActivity {

    @Inject
    WebService webService;

    @Inject
    Retrofit retrofit;

    private LinearLayout container;
    private AboutDataObjectDao aboutDataObjectDao;
    private TabDataObjectDao tabDataObjectDao;
    private SocialMediaDataObjectDao socialMediaDataObjectDao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_about, null, false);
        // Index 0 places this view first in the base frame's container, ahead of any children the
        // base activity added.
        flContainer.addView(view, 0);
        // Injection must come before loadAbout, since webService is null until then.
        getDeps().inject(this);
        container = (LinearLayout) view.findViewById(R.id.aboutContainer);

        DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
        aboutDataObjectDao = daoSession.getAboutDataObjectDao();
        tabDataObjectDao = daoSession.getTabDataObjectDao();
        socialMediaDataObjectDao = daoSession.getSocialMediaDataObjectDao();
        loadAbout();
    }

    private void loadAbout() {
        // The dialog is hidden in both onCompleted and onError, because RxJava calls only one of
        // them.
        showProgressDialog("About", AppConstants.LOADING);
        webService.getAbout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Response<AboutDataObject>>() {
                    @Override
                    public void onCompleted() {
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        // Keeps what the server sent if only storing it failed.
                        if (container.getChildCount() == 0) {
                            showAbout(DatabaseHelper.getAboutFromDatabase(aboutDataObjectDao));
                        }
                    }

                    @Override
                    public void onNext(Response<AboutDataObject> response) {
                        // Retrofit leaves the body null for non-2xx responses, so these fall back
                        // to the stored copy.
                        AboutDataObject about = response.body();
                        if (about == null) {
                            showAbout(DatabaseHelper.getAboutFromDatabase(aboutDataObjectDao));
                            return;
                        }
                        // Showing comes before storing, so a failure while clearing or saving
                        // reaches onError with the container already filled.
                        showAbout(about);
                        // All three tables are cleared before saving, so only one about page, with
                        // its tabs and links, is stored at a time.
                        DatabaseHelper.clearAbout(aboutDataObjectDao, tabDataObjectDao, socialMediaDataObjectDao);
                        DatabaseHelper.addAboutToDatabase(aboutDataObjectDao, about, tabDataObjectDao, socialMediaDataObjectDao);
                    }
                });
    }

    private void showAbout(AboutDataObject about) {
        // Clearing first makes repeated loads replace the content instead of appending to it.
        container.removeAllViews();
        if (about == null) {
            addText("No data received", false);
            return;
        }
        // For an object built by Gson there is no DAO session, so a missing "tab" or
        // "social_media" key makes these getters throw DaoException.
        for (TabDataObject tab : about.getTab()) {
            addText(tab.getTitle(), true);
            // Null content becomes an empty string, so fromHtml always gets text.
            addText(Html.fromHtml(tab.getContent() == null ? "" : tab.getContent()), false);
        }
        for (SocialMediaDataObject social : about.getSocialMedia()) {
            addText(social.getTitle(), true);
            TextView link = addText(social.getContent(), false);
            // Turns web addresses in the text into links the user can open.
            Linkify.addLinks(link, Linkify.WEB_URLS);
        }
    }

    private TextView addText(CharSequence text, boolean heading) {
        TextView textView = new TextView(this);
        textView.setText(text);
        // Padding is in pixels: headings get 24 on top, other text 8, and both get 8 below.
        textView.setPadding(0, heading ? 24 : 8, 0, 8);
        if (heading) {
            textView.setTypeface(null, Typeface.BOLD);
            // setTextSize with one argument uses scaled pixels, so headings follow the user's font
            // size setting.
            textView.setTextSize(18);
        }
        container.addView(textView);
        return textView;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The refresh item reloads from the server; every other item goes to the base activity.
        if (item.getItemId() == R.id.refresh) {
            loadAbout();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks this screen and its menu item as current on every resume, including a return from
        // another screen.
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.about);
        setToggleMenuVisibility(true);
    }
}
