/*
 * Drives the teacher assignment form. It opens date pickers that write into text fields, reads the
 * form widgets into a TeacherAssignmentData object that it hands back to the view, and sends that
 * object with any attached files through the web service's editAssignment call. uploadMedias must
 * run before a post for files to be included, because both post methods read the parts list that
 * it stores; until then getParts returns null. Each request runs on an io scheduler and its result
 * comes back on the main thread. There the base activity's progress dialog is hidden and the view
 * is told setDataPostedSucessfully or setError.
 */
package com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentForm;

import android.app.DatePickerDialog;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.widget.DatePicker;
import android.widget.EditText;

import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentForm.model.TeacherAssignmentData;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.utils.FileUtils;
import com.mimetra.edufinitydemo.utils.internetChecking.InternetChecking;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class TeacherAssignmentFormPresenter implements TeacherFormContract.Presenter {
    /**
     * Created once with the presenter, so each date picker opens on the date captured at
     * construction, not on the current date.
     */
    Calendar cal =Calendar.getInstance();
    TeacherFormContract.View view;
    BaseActivity baseActivity;
    WebService webService;
    /**
     * Null until setParts runs, and that null is passed as the files argument of every post.
     */
    List<MultipartBody.Part>parts;


    public TeacherAssignmentFormPresenter(TeacherFormContract.View view, BaseActivity baseActivity, WebService webService) {
        this.view = view;
        this.baseActivity=baseActivity;
        this.webService = webService;
    }

    @Override
    public void seDatePickerDialog(final EditText editText) {


       // The listener writes the chosen date straight into the EditText that was passed in. The
       // dialog itself is not kept after show.
       final DatePickerDialog mdiDialog = new DatePickerDialog(baseActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int day) {
                // DatePicker months start at zero, hence the +1. No zero padding is added: year Y,
                // monthOfYear 0 and day 7 give "Y-1-7".
                editText.setText(String.valueOf(year + "-" + (monthOfYear + 1) + "-" + day));
            }
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
        );
        mdiDialog.show();
    }

    @Override
    public void setValuesOnObject(String acedemicYearId,String teacherId, MaterialBetterSpinner gradespinner,
                                  MaterialBetterSpinner subjectspinner,
                                  MaterialBetterSpinner sectionspiner,EditText eTtitle,EditText eTdescription,EditText  eTassignmentDate,
                                  EditText eTdeadLineDate,EditText eTtestDate) {


        // The spinners' displayed text is read, not a selected index, so an untouched spinner
        // yields its current text, possibly empty.
        String grade = gradespinner.getText().toString();
        String subject=subjectspinner.getText().toString();
        String section=sectionspiner.getText().toString();
        String title=eTtitle.getText().toString();
        String description=eTdescription.getText().toString();
        String assignmentDate=eTassignmentDate.getText().toString();
        String deadLineDate=eTdeadLineDate.getText().toString();
        String testDate=eTtestDate.getText().toString();

        // A fresh object is built on every call, so nothing from an earlier submit is carried
        // over.
        TeacherAssignmentData assignmentObject = new TeacherAssignmentData();
        assignmentObject.setGrade(grade);
        assignmentObject.setSubject(subject);
        assignmentObject.setSection(section);
        assignmentObject.setTitle(title);
        assignmentObject.setDescription(description);
        assignmentObject.setAssignmentDate(assignmentDate);
        assignmentObject.setDeadlineDate(deadLineDate);
        assignmentObject.setTestDate(testDate);
        assignmentObject.setTeacherId(teacherId);
        assignmentObject.setAcademicYearId(acedemicYearId);



        // The result goes back through a view callback instead of a return value; the view decides
        // what to do next.
        view.getAssignmentObject(assignmentObject);

    }

    /**
     * Builds the same object as setValuesOnObject, but also sets the assignment id and reports
     * through the edit-form callback.
     */
    @Override
    public void setValuesOnObjectForEdit(String assignment_id, String acedemicYearId, String teacherId, MaterialBetterSpinner gradespinner, MaterialBetterSpinner subjectspinner, MaterialBetterSpinner sectionspiner, EditText eTtitle, EditText eTdescription, EditText eTassignmentDate, EditText eTdeadLineDate, EditText eTtestDate) {

        String grade = gradespinner.getText().toString();
        String subject=subjectspinner.getText().toString();
        String section=sectionspiner.getText().toString();
        String title=eTtitle.getText().toString();
        String description=eTdescription.getText().toString();
        String assignmentDate=eTassignmentDate.getText().toString();
        String deadLineDate=eTdeadLineDate.getText().toString();
        String testDate=eTtestDate.getText().toString();

        TeacherAssignmentData assignmentObject = new TeacherAssignmentData();
        assignmentObject.setGrade(grade);
        assignmentObject.setSubject(subject);
        assignmentObject.setSection(section);
        assignmentObject.setTitle(title);
        assignmentObject.setDescription(description);
        assignmentObject.setAssignmentDate(assignmentDate);
        assignmentObject.setDeadlineDate(deadLineDate);
        assignmentObject.setTestDate(testDate);
        assignmentObject.setTeacherId(teacherId);
        assignmentObject.setAcademicYearId(acedemicYearId);
        // This id is the only field setValuesOnObject does not set.
        assignmentObject.setAssignmentId(assignment_id);

        view.getAssignmentObjectForEditForm(assignmentObject);
    }

    @Override
    public void postDataOnAPI(final TeacherAssignmentData assignmentObject) {
            // Every field is wrapped as a text/plain body by createRequestBody, in the fixed order
            // of the service's parameters. A field that is null becomes a null argument instead of
            // a body.
            webService.editAssignment(
                createRequestBody(assignmentObject.getAssignmentId()),
                createRequestBody(assignmentObject.getTeacherId()),
                createRequestBody(assignmentObject.getGrade().toString()),
                createRequestBody(assignmentObject.getSection()),
                createRequestBody(assignmentObject.getSubject().toString()),
                createRequestBody(assignmentObject.getTitle()),
                createRequestBody(assignmentObject.getDescription().toString()),
                createRequestBody(assignmentObject.getAssignmentDate()),
                createRequestBody(assignmentObject.getDeadlineDate().toString()),
                createRequestBody(assignmentObject.getTestDate()),
                createRequestBody(assignmentObject.getAcademicYearId().toString()),getParts()

                )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<TeacherAssignmentData>>>() {
                    // Returns the same error, so any failure still reaches onError below
                    // unchanged.
                    @Override
                    public Observable<? extends Response<TeacherAssignmentData>> call(Throwable throwable) {
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<TeacherAssignmentData>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The progress dialog is hidden on failure as well as in onNext, so it
                        // never stays open after a request ends.
                        baseActivity.hideProgressDialog();
                        view.setError();

                    }

                    @Override
                    public void onNext(Response<TeacherAssignmentData> teacherAssignmentDataResponse) {
                        // Only a 2xx reply counts as saved; a refused save is reported as an error.
                        baseActivity.hideProgressDialog();
                        if (teacherAssignmentDataResponse.isSuccessful()) view.setDataPostedSucessfully();
                        else view.setError();
                    }
                });
    }

    @Override
    public void postDataOnAPIeDit(final TeacherAssignmentData assignmentObject) {
        // Sends the same request as postDataOnAPI, with the same fields, files and result
        // handling.
        webService.editAssignment(
                createRequestBody(assignmentObject.getAssignmentId()),
                createRequestBody(assignmentObject.getTeacherId()),
                createRequestBody(assignmentObject.getGrade().toString()),
                createRequestBody(assignmentObject.getSection()),
                createRequestBody(assignmentObject.getSubject().toString()),
                createRequestBody(assignmentObject.getTitle()),
                createRequestBody(assignmentObject.getDescription().toString()),
                createRequestBody(assignmentObject.getAssignmentDate()),
                createRequestBody(assignmentObject.getDeadlineDate().toString()),
                createRequestBody(assignmentObject.getTestDate()),
                createRequestBody(assignmentObject.getAcademicYearId().toString()),getParts()

        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorResumeNext(new Func1<Throwable, Observable<? extends Response<TeacherAssignmentData>>>() {
                    @Override
                    public Observable<? extends Response<TeacherAssignmentData>> call(Throwable throwable) {
                        // Passes the error on unchanged, so onError below receives it.
                        return Observable.error(throwable);
                    }
                })
                .subscribe(new Subscriber<Response<TeacherAssignmentData>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A network or conversion failure is shown to the view the same way as a
                        // non-2xx reply.
                        baseActivity.hideProgressDialog();
                        view.setError();

                    }

                    @Override
                    public void onNext(Response<TeacherAssignmentData> teacherAssignmentDataResponse) {
                        // Only a 2xx reply counts as saved; a refused save is reported as an error.
                        baseActivity.hideProgressDialog();
                        if (teacherAssignmentDataResponse.isSuccessful()) view.setDataPostedSucessfully();
                        else view.setError();
                    }
                });

    }

    /**
     * Turns a null value into a null body, so callers can pass optional fields without checking
     * them first.
     */
    private RequestBody createRequestBody(String data) {
        RequestBody requestBody = null;
        if (data != null) {
            requestBody = RequestBody.create(MediaType.parse("text/plain"), data);
        }

        return requestBody;
    }

    @Override
    public void uploadMedias(ArrayList<Uri> fileUris) {
        // A new list replaces any earlier one entirely, so calling this again drops the files from
        // the previous call. An empty URI list stores an empty list, not null.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i <fileUris.size() ; i++) {
            // Each part is named by its index: three URIs give parts named "0", "1" and "2".
            parts.add(prepareFilePart(i+"", fileUris.get(i)));
        }

        setParts(parts);

    }

    @NonNull
    private RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(
                MultipartBody.FORM, descriptionString);
    }

    @NonNull
    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri) {
        // use the FileUtils to get the actual file by uri
        File file = FileUtils.getFile(baseActivity, fileUri);

        // create RequestBody instance from file
        RequestBody requestFile =
                RequestBody.create(
                        MediaType.parse(baseActivity.getContentResolver().getType(fileUri)),
                        file
                );

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    @Override
    public boolean checkInternetConnection() {
        // Starts as false, so any exception from the check is reported as having no connection.
        boolean isInternetConnected = false;
        try {
            isInternetConnected = InternetChecking.isConnected(baseActivity);
        } catch (Exception e) {

        }

        return isInternetConnected;
    }

    /**
     * The list stored here is what both post methods send as their file parts.
     */
    public void setParts(List<MultipartBody.Part>parts) {
        this.parts=parts;
    }

  public List<MultipartBody.Part> getParts() {
        return parts;
    }

}
