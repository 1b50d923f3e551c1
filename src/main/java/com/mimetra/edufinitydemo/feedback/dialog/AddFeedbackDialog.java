/*
 * Shows a dialog where the user picks a feedback category from a spinner, types a description and
 * sends both, with the stored student id, to the web service. onViewCreated binds the views,
 * injects dependencies through the hosting activity and only then fills the spinner, so the host
 * must be a BaseActivity. The spinner listener keeps the chosen category in selectedFeedbackType,
 * and the send handler reads it only after isValid has checked it and the text. Only a response
 * whose status flag is true reaches the listener set by setListener.
 */
package com.mimetra.edufinitydemo.feedback.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.feedback.model.FeedbackType;
import com.mimetra.edufinitydemo.feedback.model.Status;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddFeedbackDialog extends DialogFragment {
    @BindView(R.id.description)
    EditText description;

    @BindView(R.id.feedback_spinner)
    Spinner feedbackSpinner;

    /**
     * Stays null until the user picks a row other than the placeholder, and isValid refuses to
     * send while it is null.
     */
    private FeedbackType selectedFeedbackType;

    @BindView(R.id.send_btn)
    Button sendBtn;

    @Inject
    WebService webService;

    @Inject
    Retrofit retrofit;

    /**
     * May be null; onNext checks it before calling, so a dialog shown without setListener just
     * sends quietly.
     */
    private DialogListener listener;

    public interface DialogListener{
        /**
         * Receives the dialog returned by getDialog when the save succeeds, so the caller can
         * dismiss it.
         */
        void onSuccess(Dialog dialog);
    }
    public void setListener(DialogListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because DialogFragment attaches the returned view itself.
        return inflater.inflate(R.layout.dialog_add_feedback, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding comes first because init uses feedbackSpinner; the cast throws
        // ClassCastException if the host activity is not a BaseActivity.
        ButterKnife.bind(this, view);
        ((BaseActivity)getActivity()).getDeps().inject(this);
        init();
    }

    private void init(){
        List<FeedbackType> feedbackTypeList = new ArrayList<>();
        // Row 0 is a placeholder with id -1 so the spinner opens on a prompt; the selection
        // listener ignores position 0.
        feedbackTypeList.add(new FeedbackType(-1, "Select Feedback Type"));
        feedbackTypeList.add(new FeedbackType(0, "Teacher"));
        feedbackTypeList.add(new FeedbackType(1,"Exams"));
        feedbackTypeList.add(new FeedbackType(2,"Extra Curricular Activity"));
        feedbackTypeList.add(new FeedbackType(3,"Library"));
        feedbackTypeList.add(new FeedbackType(4,"Management"));
        feedbackTypeList.add(new FeedbackType(5,"Transportation"));
        feedbackTypeList.add(new FeedbackType(6,"Others"));

        // ArrayAdapter shows each FeedbackType through its toString, since the items are not
        // CharSequences.
        ArrayAdapter<FeedbackType> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, feedbackTypeList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        feedbackSpinner.setAdapter(adapter);
        feedbackSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing the placeholder leaves selectedFeedbackType at whatever was picked
                // before.
                if(position != 0){
                    selectedFeedbackType = (FeedbackType)parent.getItemAtPosition(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                selectedFeedbackType = null;
            }
        });
    }

    @OnClick(R.id.send_btn)
    public void onSend(View v){
        if (isValid()){
            String mDescription = description.getText().toString();
            // Falls back to 0 when no STUDENT_ID has been stored.
            int studentId = SharedPreferenceUtil.getDefaultSharedPreference().getInt("STUDENT_ID", 0);

            // isValid has already required selectedFeedbackType to be non-null, so getId cannot
            // throw here.
            int feedbackTypeId = selectedFeedbackType.getId();
            // Picking Library, for example, sends feedback_type 3 with the typed text and the
            // student id.
            HashMap<String, Object> map = new HashMap<>();
            map.put("feedback_type",feedbackTypeId);
            map.put("description",mDescription);
            map.put("sent_by_student_id",studentId);
            // The request runs on an io thread and results come back on the main thread, so the
            // listener can touch the dialog.
            webService.saveFeedback(map).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io()).subscribe(new Subscriber<Status>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Status status) {
                    // A null status or one whose flag is false ends the call with no callback.
                    if (status != null){
                        if (status.isStatus()){
                            if (listener != null){
                                listener.onSuccess(getDialog());
                            }
                        }
                    }
                }
            });
        }
    }

    private boolean isValid(){
        // TextUtils.isEmpty is true only for null or zero length, so a description of spaces
        // passes.
        return !TextUtils.isEmpty(description.getText().toString()) && selectedFeedbackType != null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart because the dialog window exists by then; the dialog fills the width and
        // wraps its height.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
