/*
 * Shows a full-screen camera preview that scans QR codes and hands a detected code to the host
 * activity for login, with a link back to normal login. The fragment builds a QRLoginPresenter
 * that calls straight back into it, so user and scanner events go from the view to the presenter
 * and back to a view method. A detection stops the camera, shows a retry link and passes the code
 * to the host through QRLoginClickListener. Tapping retry hides the link and restarts scanning.
 * The camera is released in onPause and reopened in onResume.
 */
package com.mimetra.edufinitydemo.login.qrLogin;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.utils.LogUtil;

import github.nisrulz.qreader.QRDataListener;
import github.nisrulz.qreader.QREader;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QRLoginFragment extends Fragment implements QRLoginContract.View {

    private final String TAG = getClass().getSimpleName();

    @BindView(R.id.cameraView)
    SurfaceView cameraView;

    @BindView(R.id.tvNormalLogin)
    TextView tvNormalLogin;

    @BindView(R.id.tvRetry)
    TextView tvRetry;

    @BindView(R.id.llBottomContainer)
    LinearLayout llBottomContainer;

    /**
     * Presenter created in onCreateView; every click and detection is routed through it.
     */
    private QRLoginContract.Listener mListener;

    private String role;

    /**
     * Built once in onCreateView and reused across pause and resume cycles, which release and
     * reopen the camera rather than rebuilding the reader.
     */
    private QREader qrEader;
    /**
     * Must exist before initializeQRReader runs, since the reader builder takes it.
     */
    QRDataListener qrDataListener;
    /**
     * Subscription for the detection in flight; a new scan is let through only once this one is
     * unsubscribed.
     */
    private Subscription pendingDetection;

    /**
     * Host activity, set in onAttach and cleared in onDetach.
     */
    private QRLoginClickListener qrLoginClickListener;

    /**
     * Stores role under the ROLE key that setArgumentData reads back.
     */
    public static QRLoginFragment getInstance(String role) {

        QRLoginFragment qrLoginFragment = new QRLoginFragment();

        Bundle bundle = new Bundle();
        bundle.putString("ROLE", role);
        qrLoginFragment.setArguments(bundle);
        return qrLoginFragment;

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_login_qr, container, false);
        ButterKnife.bind(this, rootView);

        // The presenter's constructor already registers itself through setListener, so this
        // assignment holds the same object.
        mListener = new QRLoginPresenter(this);
        mListener.getArgumentData();
        // The data listener is created before the reader because initializeQRReader passes it to
        // the reader builder; in the reverse order the reader would get a null listener.
        mListener.initializeQRDataListener();
        // The reader is built here, while the view has just been inflated and not yet laid out, so
        // it is sized to the screen, which the full-screen cameraView fills.
        mListener.initializeQRReader();

        return rootView;
    }

    @OnClick(R.id.tvNormalLogin)
    public void onNormalLoginClicked() {
        LogUtil.log(TAG, "Request Presenter to handle User Normal log in Clicked");
        mListener.normalLoginButtonClicked();
    }

    /**
     * Hides the retry link and resumes scanning after a detection has stopped the camera.
     */
    @OnClick(R.id.tvRetry)
    public void onRetryClicked() {
        LogUtil.log(TAG, "Request Presenter to show Retry View");
        mListener.toggleRetryView(false);

        LogUtil.log(TAG, "Request Presenter to start QR reader");
        mListener.startQRReader();

    }

    @Override
    public void setListener(QRLoginContract.Listener listener) {
        mListener = listener;
    }

    @Override
    public void initializeQRDataListener() {

        qrDataListener = new QRDataListener() {
            @Override
            public void onDetected(String data) {

                // Each detection builds a new one-item stream that the debounce delays by one
                // second; reports that come while one is pending are dropped, so a scan logs in once.
                if (pendingDetection != null && !pendingDetection.isUnsubscribed()) return;
                // observeOn moves onNext to the main thread, where the camera is stopped and view
                // visibility is changed.
                pendingDetection = Observable.just(data)
                        .debounce(1000, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Subscriber<String>() {

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(String s) {
                                LogUtil.log(TAG, "Text Detected : " + s);
                                // The reader is stopped before the code is handled, so it does not
                                // report the same code again while the presenter shows the retry
                                // link and passes the code on.
                                mListener.stopQRReader();
                                mListener.onTextDetected(s);
                            }

                        });

            }
        };
    }

    @Override
    public void normalLoginButtonClicked() {
        LogUtil.log(TAG, "Pass the Normal Login Clicked Listener From Fragment To Activity");
        // Only valid while attached, because onDetach sets the host reference to null.
        qrLoginClickListener.onQRFragmentNormalLoginButtonClicked();
    }

    @Override
    public void setArgumentData() {

        // role stays null only when no arguments were supplied, because getString falls back to an
        // empty string for a missing key.
        if (getArguments() != null) {
            role = getArguments().getString("ROLE", "");
        }
        if (role == null)
            Toast.makeText(getActivity(), "Role was not selected", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initializeQRReader() {

        LogUtil.log(TAG, "initializeQRReader: ");
        // Uses the back camera with autofocus; width and height come from the display size in
        // pixels, so a 1080×1920 screen gives a reader 1080 wide and 1920 tall.
        qrEader = new QREader.Builder(getActivity(), cameraView, qrDataListener)
                .facing(QREader.BACK_CAM)
                .enableAutofocus(true)
                .height(getResources().getDisplayMetrics().heightPixels)
                .width(getResources().getDisplayMetrics().widthPixels)
                .build();


    }

    @Override
    public void startQRReader() {
        LogUtil.log(TAG, "Start QR Reader");
        // Requires initializeQRReader to have run first; before that qrEader is null.
        qrEader.start();
    }

    @Override
    public void stopQRReader() {
        LogUtil.log(TAG, "Stop QR Reader");
        qrEader.stop();
    }

    @Override
    public void callQRLogin(String code) {
        LogUtil.log(TAG, "Pass User Login API Call");
        // Has the same attachment requirement as normalLoginButtonClicked.
        qrLoginClickListener.onQRFragmentQRCodeDetected(code);
    }

    @Override
    public void toggleRetryView(boolean toggle) {
        LogUtil.log(TAG, "toggleRetryView: " + toggle);
        // GONE rather than INVISIBLE, so the hidden link takes no space in its container.
        tvRetry.setVisibility(toggle ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onAttach(Context context) {
        LogUtil.log(TAG, "onAttach: ");
        super.onAttach(context);

        // The host must implement QRLoginClickListener, otherwise this cast throws
        // ClassCastException; a listener that is already set is kept.
        if (qrLoginClickListener == null) {
            qrLoginClickListener = (QRLoginClickListener) context;
        }
    }

    @Override
    public void onDetach() {
        LogUtil.log(TAG, "onDetach: ");
        super.onDetach();
        if (qrLoginClickListener != null) {
            qrLoginClickListener = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.log(TAG, "onPause: ");
        // Frees the camera whenever the fragment leaves the foreground; onResume reopens it on the
        // same cameraView.
        qrEader.releaseAndCleanup();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.log(TAG, "onResume: ");
        // onCreateView runs before the first onResume, so qrEader is already built here.
        qrEader.initAndStart(cameraView);

    }

}
