package com.mimetra.edufinitydemo.login.normalLogin;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimetra.edufinitydemo.R;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.single.PermissionListener;

public class NormalLoginFragment extends Fragment implements NormalLoginContract.View {

    private NormalLoginClickListener normalLoginClickListener;

    @BindView(R.id.etUsername)
    TextInputEditText etUsername;
    @BindView(R.id.etPassword)
    TextInputEditText etPassword;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.tvQRLogin)
    TextView tvQRLogin;
    @BindView(R.id.qr_text)
    TextView qrText;
    @BindView(R.id.btnSkip)
    Button btnSkip;
    @BindView(R.id.fl_login_container)
    FrameLayout flLoginContainer;
    @BindView(R.id.sv_login)
    ScrollView svLogin;
    @BindView(R.id.iv_bg_login)
    ImageView ivBgLogin;
    @BindView(R.id.relativeLayoutQR)
    RelativeLayout relativeLayoutQR;
    private String userName, password;
    private boolean isMandatory = false;
    private NormalLoginContract.Listener mListener;

    @Override
    public void loadDummyData() {
        etUsername.setText("demo_user");
        etPassword.setText("DEMO_PASSWORD");
    }

    @OnClick(R.id.btnSkip)
    public void onSkipButtonClicked() {
        if (normalLoginClickListener != null)
            normalLoginClickListener.onSkipButtonClicked();

    }

    @Override
    public void getEditTextValues() {
        userName = etUsername.getText().toString().trim();
        password = etPassword.getText().toString().trim();
    }

    @OnClick(R.id.btnLogin)
    public void onLoginButtonClicked() {
        // Must run first: it copies the trimmed field text into userName and password, which the
        // next line reads.
        mListener.getEditTextValues();
        mListener.onNormalLoginButtonClicked(userName, password);
    }

    @OnClick(R.id.relativeLayoutQR)
    public void onQRButtonClicked() {

        // Hides the keyboard before any permission dialog or scanner appears.
        mListener.hideKeyBoard(tvQRLogin);

        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        mListener.onQRLoginButtonClicked();
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse response) {
                        Toast.makeText(getActivity(), "Camera Permission is Denied", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                        // Continues without showing a rationale, so a denial leads straight to the
                        // toast.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
            @Override
            public void onError(DexterError error) {
                Toast.makeText(getActivity(), error.name(), Toast.LENGTH_SHORT).show();
            }
        }).check();
    }

    /**
     * The flag goes into the arguments Bundle, not a field, so it survives the fragment being
     * recreated.
     */
    public static NormalLoginFragment getInstance(boolean isLoginMandatory) {
        NormalLoginFragment loginFragment = new NormalLoginFragment();
        Bundle args = new Bundle();
        args.putBoolean("IS_LOGIN_MANDATORY", isLoginMandatory);
        loginFragment.setArguments(args);
        return loginFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_normal, container, false);
        // Binding must come before any use of the views below, such as svLogin and ivBgLogin.
        ButterKnife.bind(this, view);
        // Adjust Background Image Y Coordinate on basis of Scroll View scroll position
        svLogin.getViewTreeObserver().addOnScrollChangedListener(new ScrollPositionObserver());
        // The presenter's constructor calls setListener with itself, so mListener is set twice to
        // the same object.
        mListener = new NormalLoginPresenter(this);
        // Reads the mandatory flag before initView uses it to decide whether the skip button
        // shows.
        mListener.getArguments();
        mListener.initView();

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mListener.showKeyBoard(etUsername);
    }

    @Override
    public void setArguments() {
        if (getArguments() != null) {
            // Defaults to false, so a fragment made without getInstance lets the user skip.
            isMandatory = getArguments().getBoolean("IS_LOGIN_MANDATORY", false);
        }
    }

    @Override
    public void initView() {
        btnSkip.setVisibility(isMandatory ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setListener(NormalLoginContract.Listener listener) {
        this.mListener = listener;
    }

    private class ScrollPositionObserver implements ViewTreeObserver.OnScrollChangedListener {
        int mImageViewHeight;

        public ScrollPositionObserver() {
            mImageViewHeight = ivBgLogin.getHeight();
        }

        @Override
        public void onScrollChanged() {
            mImageViewHeight = ivBgLogin.getHeight();
            // Clamps scroll to 0..image height. Example: height 400 and scrollY 500 give 400, so
            // the image moves 200 px, half the scroll.
            int scrollY = Math.min(Math.max(svLogin.getScrollY(), 0), mImageViewHeight);
            ivBgLogin.setTranslationY(scrollY / 2);
            // If the height was 0, scrollY is also 0, and 0f / 0 gives NaN, not an exception.
            float alpha = (float) scrollY / mImageViewHeight;
        }
    }

    @Override
    public void onNormalLoginButtonClicked(String userName, String password) {
        // Throws NullPointerException if called after onDetach has cleared the listener.
        normalLoginClickListener.onNormalFragmentNormalButtonLoginClicked(userName, password);
    }

    @Override
    public void onQRLoginButtonClicked() {
        normalLoginClickListener.onNormalFragmentQRButtonClicked();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (normalLoginClickListener == null) {
            // Throws ClassCastException if the host does not implement NormalLoginClickListener.
            this.normalLoginClickListener = (NormalLoginClickListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (normalLoginClickListener != null) {
            this.normalLoginClickListener = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
