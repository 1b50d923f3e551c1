/*
 * Runs the add and edit assignment form that sits in a bottom sheet of TeacherAssignmentActivity:
 * it binds the views, fills the grade, subject and section dropdowns from the activity's class
 * details, validates the input and hands the field values to the presenter. The presenter calls
 * back getAssignmentObject or getAssignmentObjectForEditForm with a built object, and this
 * fragment posts it when a connection is available. On success, setDataPostedSucessfully resets
 * the form and asks the activity to refresh its list. The activity switches modes through
 * openEditForm and clearEditForm, and the button's text ("Add" or "Edit") is the shared state that
 * picks the presenter path. Attachments come from a system file chooser, and their URIs go to the
 * presenter for upload.
 */
package com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentForm;

import android.Manifest;
import android.content.ClipData;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentActivity;
import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentContracter;
import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentForm.model.TeacherAllAssignment;
import com.mimetra.edufinitydemo.TeacherAssignment.TeacherAssignmentForm.model.TeacherAssignmentData;
import com.mimetra.edufinitydemo.TeacherAssignment.modle.Section;
import com.mimetra.edufinitydemo.TeacherAssignment.modle.Subject;
import com.mimetra.edufinitydemo.TeacherAssignment.modle.TeacherClassDetails;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.utils.DateUtil;
import com.mimetra.edufinitydemo.utils.FileUtils;
import com.mimetra.edufinitydemo.utils.filter.Filter;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Acts both as the presenter's view and as the activity's edit and clear listener, so the activity
 * and the presenter both drive it through these interfaces.
 */
public class TeacherAssignmentFormFragment extends Fragment implements TeacherFormContract.View ,Validator.ValidationListener ,TeacherAssignmentContracter.OpenEditForm,TeacherAssignmentContracter.Clear,View.OnClickListener{

    /**
     * Looked up again from the activity's assignment_form_container each time setBootomSheetView
     * or setUpSheetView runs.
     */
    BottomSheetBehavior behavior;
    TeacherFormContract.Presenter presenter;
    /**
     * The Saripaar annotations on these fields are read by the Validator built in onCreateView,
     * which checks each view's current text; their messages surface in onValidationFailed.
     */
    @NotEmpty(message = "Section is required")
    @BindView(R.id.section_spinner)
    MaterialBetterSpinner sectionspiner;
    @NotEmpty(message = "Subject is required")
    @BindView(R.id.subject_spinner)
    MaterialBetterSpinner subjectspinner;
    /**
     * Replaced on every grade change and null until the first grade is chosen, which is why
     * beforeTextChanged checks both before clearing.
     */
    ArrayAdapter<String> arrayAdapterSubjectnew,arrayAdapterSectionnew ;
    TeacherAssignmentContracter.FragmentInterface listner;
    TeacherAssignmentContracter.OpenEditForm opneEditFormListner;
    TeacherAssignmentContracter.Clear clearListner;
    @NotEmpty(message = "Assignment Date is required")
    @BindView(R.id.assignment_date)
    EditText eTassignmentDate;
    Validator validator;
    @NotEmpty(message = "DeadLine Date is required")
    @BindView(R.id.deadline_date)
    EditText eTdeadLineDate;
    @BindView(R.id.test_date)
    EditText eTtestDate;
    /**
     * A click only starts validation; the data is submitted from onValidationSucceeded.
     */
    @OnClick(R.id.bt_addAssignment)
    public void assignmentAddButton(){
        validator.validate();
    }
    @BindView(R.id.bt_addAssignment)
    Button button;
    /**
     * Titles need at least six characters, so "Essay" fails and "Essays" passes.
     */
    @Length(message = "Enter atleast 6 characters.", min = 6)
    @NotEmpty
    @BindView(R.id.title_editText)
    EditText eTtitle;
    /**
     * Descriptions need at least 15 characters.
     */
    @Length(message = "Enter atleast 15 characters.", min = 15)
    @NotEmpty
    @BindView(R.id.editText_description)
    EditText eTdescription;
    @NotEmpty(message = "Grade is required")
    @BindView(R.id.grade_spinner)
    MaterialBetterSpinner gradespinner;


    @BindView(R.id.assignment_title)
    TextView tvAssignmentTitle;
    @BindView(R.id.next_teacher_assignment_container)
    LinearLayout nextTeacherAssignmentContainer;

    /**
     * Filled once in onViewCreated with one entry per class detail.
     */
    ArrayList<String> GRADE_SPINERLIST = new ArrayList<>();
    /**
     * These two lists back only the first adapters and receive no entries in this class;
     * mysubjects and section below back the adapters built for each chosen grade.
     */
    ArrayList<String> SECTION_SPINER = new ArrayList<>();
    ArrayList<String> SUBJECT_SPINER = new ArrayList<>();
    ArrayList<String> mysubjects = new ArrayList<>();
    ArrayList<String> section = new ArrayList<>();
    private List<TeacherClassDetails> teacherClassDetails;
    @Inject
    BaseActivity baseActivity;
    @Inject
    WebService webService;
    @Inject
    @Named("dataPosting")
    MaterialDialog dialog;
    /**
     * Passed unchanged into every presenter call that builds an assignment object.
     */
    @Inject @Named("acedemicYear")
    String acedemicYear;
    @Inject @Named("teacherId")
    String teacherId;
    /**
     * Set only by openEditForm and read only on the edit path of onValidationSucceeded.
     */
    String assignmentId;
    /**
     * Request code shared by the permission requests and the file chooser; onActivityResult
     * matches chooser results on it.
     */
    private int PICK_FILE_FROM_GALLERY_REQUEST = 1;

    @BindView(R.id.icon)
    ImageView icon;
    /**
     * Separates the read-storage request in onRequestPermissionsResult from the requests made with
     * code 1.
     */
    private static final int STORAGE_PERMISSION_CODE = 123;

    @BindView(R.id.uploadMedia)
    Button uploadMedia;
    @BindView(R.id.attachmentsBox)
    LinearLayout attachmentLayout;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.teacher_assignment_form_fragment, container, false);
        ((TeacherAssignmentActivity) getActivity()).getDeps().inject(this);
        ButterKnife.bind(this, view);
        // Closes the injected posting dialog in case it is showing when the form is created.
        dialog.dismiss();

        presenter = new TeacherAssignmentFormPresenter(this, baseActivity, webService);
        listner = (TeacherAssignmentContracter.FragmentInterface)getActivity();
        opneEditFormListner = (TeacherAssignmentContracter.OpenEditForm)getActivity();
        ((TeacherAssignmentActivity)getActivity()).setOpenEditFormLisner(this);
        ((TeacherAssignmentActivity)getActivity()).setClearEditFormListner(this);
        validator = new Validator(this);
        validator.setValidationListener(this);
        uploadMedia.setOnClickListener(this);



        // The form starts collapsed and in add mode.
        setBootomSheetView();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The activity supplies the class details; the grade, subject and section filters below
        // all read this same list.
        teacherClassDetails = listner.getDatatMethod();

        // No deduplication takes place, so a grade shared by two class details appears twice in
        // the dropdown.
        for(TeacherClassDetails teacher: teacherClassDetails){
            GRADE_SPINERLIST.add(teacher.getGradeName());
        }

        ArrayAdapter<String> arrayAdapterSection = new ArrayAdapter<>(baseActivity, android.R.layout.simple_spinner_dropdown_item, SECTION_SPINER);
        ArrayAdapter<String> arrayAdapterSubject = new ArrayAdapter<>(baseActivity, android.R.layout.simple_spinner_dropdown_item, SUBJECT_SPINER);
        ArrayAdapter<String> arrayAdapterGrade = new ArrayAdapter<>(baseActivity, android.R.layout.simple_spinner_dropdown_item, GRADE_SPINERLIST);
        gradespinner.setAdapter(arrayAdapterGrade);
        gradespinner.setBackgroundResource(R.drawable.text_input_border);
        gradespinner.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clears the previous grade's subjects and sections before onTextChanged appends
                // the new ones; without this, picking a second grade would add its entries to the
                // first grade's. The null check skips the very first change, when no adapters have
                // been built yet.
                if (arrayAdapterSubjectnew != null && arrayAdapterSectionnew != null) {
                    updateAdapter();
                }

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the spinner's full text rather than the changed fragment, then filters the
                // class details for that grade name.
                String grade = TeacherAssignmentFormFragment.this.gradespinner.getText().toString();
                List<Subject> subjects = Filter.getSubjectList(grade, teacherClassDetails);
                setSubjectList(subjects);
                List<Section> sections = Filter.getFilteredSection(grade, teacherClassDetails);
                setSectionList(sections);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        sectionspiner.setAdapter(arrayAdapterSection);
        subjectspinner.setAdapter(arrayAdapterSubject);
        sectionspiner.setBackgroundResource(R.drawable.text_input_border);
        subjectspinner.setBackgroundResource(R.drawable.text_input_border);
    }

    /**
     * Blanking the section and subject text keeps a choice made for the old grade from passing
     * validation under the new one.
     */
    private void updateAdapter() {
        mysubjects.clear();
        arrayAdapterSubjectnew.notifyDataSetChanged();
        section.clear();
        arrayAdapterSectionnew.notifyDataSetChanged();
        sectionspiner.setText("");
        subjectspinner.setText("");
    }


    /**
     * Appends onto mysubjects, which updateAdapter must have emptied first; for a grade with the
     * subjects Math and Science, the new adapter shows exactly those two.
     */
    public void setSubjectList(List<Subject> subjectList){

        for (Subject sub: subjectList){
            mysubjects.add(sub.getSubjectName() );
        }
        arrayAdapterSubjectnew = new ArrayAdapter<>(baseActivity, android.R.layout.simple_spinner_dropdown_item, mysubjects);
        subjectspinner.setAdapter(arrayAdapterSubjectnew);

    }
    /**
     * Works the same way as setSubjectList, using the section list and the section spinner.
     */
    public void setSectionList(List<Section> sectionList){

        for (Section sec: sectionList){
            section.add(sec.getSectionName() );
        }
        arrayAdapterSectionnew = new ArrayAdapter<>(baseActivity, android.R.layout.simple_spinner_dropdown_item, section);
        sectionspiner.setAdapter(arrayAdapterSectionnew);

    }


    /**
     * Each date field opens the presenter's date picker, which receives the EditText to fill.
     */
    @OnClick(R.id.assignment_date)
    public void onClickAssignmentDate(){
        presenter.seDatePickerDialog(eTassignmentDate);
    }

    @OnClick(R.id.deadline_date)
    public void onClickDeadLineDate(){
        presenter.seDatePickerDialog(eTdeadLineDate);
    }

    @OnClick(R.id.test_date)
    public void onClickTestDate(){
        presenter.seDatePickerDialog(eTtestDate);
    }




    /**
     * The presenter is called only when DateUtil.isDateAfter returns true for the assignment date
     * and the deadline date; otherwise the toast asks for a deadline that is not before the
     * assignment date. The test date takes part in neither check.
     */
    @Override
    public void onValidationSucceeded() {
        if (DateUtil.isDateAfter(eTassignmentDate.getText().toString(), eTdeadLineDate.getText().toString())){
            // setBootomSheetView and clearEditForm set the button to "Add", and openEditForm sets
            // it to "Edit"; that text is the only flag choosing between creating and editing.
            if (button.getText().equals("Add")){
                presenter.setValuesOnObject(acedemicYear,teacherId,gradespinner,subjectspinner,sectionspiner,eTtitle,eTdescription,eTassignmentDate,eTdeadLineDate,eTtestDate);
            }
            else {
                presenter.setValuesOnObjectForEdit(assignmentId,acedemicYear,teacherId,gradespinner,subjectspinner,sectionspiner,eTtitle,eTdescription,eTassignmentDate,eTdeadLineDate,eTtestDate);
            }
        }
        else {
            Toast.makeText(baseActivity, "Dead line date should not be before Assignment date",Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Saripaar reports one error per failing view; the error is shown only on the views whose IDs
     * are checked here.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
       for (ValidationError error :errors){
           View view = error.getView();
           String message = error.getCollatedErrorMessage(baseActivity);

           //setting error
           if (view instanceof EditText){
               if (view.getId() == R.id.title_editText){
                   ((EditText) view).setError(message);
               }
               if (view.getId() == R.id.editText_description){
                   ((EditText) view).setError(message);
               }
               if (view.getId() == R.id.assignment_date){
                   ((EditText) view).setError(message);
               }
               if (view.getId() == R.id.deadline_date){
                   ((EditText) view).setError(message);
               }
           }
           if (view instanceof MaterialBetterSpinner){
               if (view.getId() == R.id.grade_spinner){
                   ((MaterialBetterSpinner) view).setError(message);
               }
               if (view.getId() == R.id.section_spinner){
                   ((MaterialBetterSpinner) view).setError(message);
               }
               if (view.getId() == R.id.subject_spinner){
                   ((MaterialBetterSpinner) view).setError(message);
               }
           }
       }

    }

    /**
     * Called by the presenter after setValuesOnObject; with no connection only a snackbar appears,
     * and the form keeps its contents so the user can retry.
     */
    @Override
    public void getAssignmentObject(TeacherAssignmentData assignmentObject) {
        if (presenter.checkInternetConnection()){
            baseActivity.showProgressDialog("Adding Assignment","Wait a moment ..");
            presenter.postDataOnAPI(assignmentObject);
            dialog.dismiss();
        }
        else{
            baseActivity.showInternetConnectSnackBar();
        }
    }

    /**
     * Edit counterpart of getAssignmentObject, posting through postDataOnAPIeDit with the same
     * progress text.
     */
    @Override
    public void getAssignmentObjectForEditForm(TeacherAssignmentData assignmentObject) {
        if (presenter.checkInternetConnection()){
            baseActivity.showProgressDialog("Adding Assignment","Wait a moment ..");
            presenter.postDataOnAPIeDit(assignmentObject);
            dialog.dismiss();
        }
        else{
            baseActivity.showInternetConnectSnackBar();
        }
    }

    /**
     * Called by the presenter when posting fails; the form is left filled in.
     */
    @Override
    public void setError() {
        baseActivity.showSnackBar("Sorry Your Assignment can't register");
    }

    /**
     * Called by the presenter after a successful post; setBootomSheetView also returns the form to
     * add mode, so a finished edit does not leave the "Edit" label behind.
     */
    @Override
    public void setDataPostedSucessfully() {
        //Clear the Edit Box
        gradespinner.setText("");
        sectionspiner.setText("");
        subjectspinner.setText("");
        eTtitle.setText("");
        eTdescription.setText("");
        eTassignmentDate.setText("");
        eTdeadLineDate.setText("");
        eTtestDate.setText("");
        //set the sheet View
        setBootomSheetView();

       ((TeacherAssignmentActivity)getActivity()).refreshList();
        baseActivity.showSnackBar("Data updated");

    }

    /**
     * Returns the form to add mode and collapses the sheet. It positions the expand/fold arrow at
     * the right, with the margins given in pixels. Each call installs a new sheet callback that
     * swaps the arrow icon, showing the fold arrow only in the expanded state.
     */
    @Override
    public void setBootomSheetView() {
        button.setText("Add");
        tvAssignmentTitle.setText("Add Assignment");

        RelativeLayout relativeLayout= (RelativeLayout) getActivity().findViewById(R.id.assignment_form_container);
        behavior = BottomSheetBehavior.from(relativeLayout);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        icon.setBackgroundResource(R.drawable.ic_arrow_expand);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(4, 26, 40, 4);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        icon.setLayoutParams(params);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    icon.setBackgroundResource(R.drawable.ic_arrow_fold);
                } else {
                    icon.setBackgroundResource(R.drawable.ic_arrow_expand);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    /**
     * Expands the sheet without touching the mode or the field contents.
     */
    @Override
    public void setUpSheetView() {
        RelativeLayout relativeLayout= (RelativeLayout) getActivity().findViewById(R.id.assignment_form_container);
        behavior = BottomSheetBehavior.from(relativeLayout);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED );
    }

    /**
     * The grade is set before the section and subject because changing the grade text runs the
     * watcher, which blanks both and rebuilds their lists for that grade.
     */
    @Override
    public void openEditForm(TeacherAllAssignment teacherAllAssignment) {

        assignmentId = teacherAllAssignment.getAssignmentId();
        button.setText("Edit");
        tvAssignmentTitle.setText("Edit Assignment");

        gradespinner.setText(teacherAllAssignment.getGrade());
        sectionspiner.setText(teacherAllAssignment.getSection());
        subjectspinner.setText(teacherAllAssignment.getSubject());
        eTtitle.setText(teacherAllAssignment.getTitle());
        eTdescription.setText(teacherAllAssignment.getDescription());
        eTassignmentDate.setText(teacherAllAssignment.getAssignmentDate());
        eTdeadLineDate.setText(teacherAllAssignment.getDeadlineDate());
        eTtestDate.setText(teacherAllAssignment.getTestDate());




        // getFileName returns a list of names; the existing attachment rows are removed and one
        // row is added per name.
        if(!teacherAllAssignment.getFileName().equals("")){
            attachmentLayout.removeAllViews();

            for(int i = 0 ; i < teacherAllAssignment.getFileName().size();i++){
            setAttachmentTextView(teacherAllAssignment.getFileName().get(i));
        }}

        // Opens the sheet so the user sees the filled-in form.
        setUpSheetView();


    }

    /**
     * Each attachment is shown only as a plain text row holding its file name.
     */
    private void setAttachmentTextView(String file) {

        TextView textView= new TextView(getContext());
        textView.setText(file);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        attachmentLayout.addView(textView);
    }

    /**
     * Unlike setBootomSheetView, this also clears the attachment rows and expands the sheet, so
     * the activity can open a blank add form.
     */
    @Override
    public void clearEditForm() {
        button.setText("Add");
        tvAssignmentTitle.setText("Add Assignment");
        gradespinner.setText("");
        sectionspiner.setText("");
        subjectspinner.setText("");
        eTtitle.setText("");
        eTdescription.setText("");
        eTassignmentDate.setText("");
        eTdeadLineDate.setText("");
        eTtestDate.setText("");
        attachmentLayout.removeAllViews();
        setUpSheetView();
    }

    /**
     * uploadMedia is the only view given this listener, so every click here is a request to attach
     * files.
     */
    @Override
    public void onClick(View v) {
        requestStoragePermission();
    }



    /**
     * Returns false whenever the camera rationale branch runs. Otherwise it requests the camera
     * and write-storage permissions with code 1 and returns whatever verifyStoragePermission
     * returns.
     */
    private boolean requestCameraPermission(){
        boolean result = false;
        if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)){
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},PICK_FILE_FROM_GALLERY_REQUEST);
            Toast.makeText(getActivity(),"CAMERA permission allows us to Access CAMERA app",Toast.LENGTH_LONG).show();
        }else {
            ActivityCompat.requestPermissions(getActivity(),new String[]{Manifest.permission.CAMERA},PICK_FILE_FROM_GALLERY_REQUEST);
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},PICK_FILE_FROM_GALLERY_REQUEST);
            if (verifyStoragePermission()){
                result = true;
            }else {
                result = false;
            }
        }
        return result;
    }
    /**
     * Requesting permissions does not wait for the user's answer, so this returns true regardless
     * of what the user decides.
     */
    private boolean verifyStoragePermission(){
        ActivityCompat.requestPermissions(getActivity(),new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},
                PICK_FILE_FROM_GALLERY_REQUEST
        );
        return true;
    }


    /**
     * When read access is already granted, the chooser opens at once. Otherwise the permission is
     * requested with code 123 and the chooser still opens right away, because the answer arrives
     * later in onRequestPermissionsResult.
     */
    private void requestStoragePermission() {
        //If the permission is already granted
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            getFilesFromFileManager();


        } else {
            //Else we need to request for permission

            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                //Currently its already denied by the user
            }

            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
                    STORAGE_PERMISSION_CODE);
            getFilesFromFileManager();
        }

    }




    //OPEN FILE MANAGER GET LIST OF FILES
    private void getFilesFromFileManager() {
        // Word, PowerPoint, Excel, plain text, PDF and any image type, nine entries in all.
        String[] mimeTypes = {"application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .doc & .docx
                "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", // .ppt & .pptx
                "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xls & .xlsx
                "text/plain",
                "application/pdf",
        "image/*"};

        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (Build.VERSION.SDK_INT >= 19) {
            intent.setType(mimeTypes.length == 1 ? mimeTypes[0] : "*/*");
            if (mimeTypes.length > 0) {
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            }
        } else {
            String mimeTypesStr = "";
            for (String mimeType : mimeTypes) {
                mimeTypesStr += mimeType + "|";
            }
            intent.setType(mimeTypesStr.substring(0,mimeTypesStr.length() - 1));
        }
        // The result comes back to onActivityResult with request code 1.
        startActivityForResult(Intent.createChooser(intent,"ChooseFile"), PICK_FILE_FROM_GALLERY_REQUEST);
    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A multi-file pick arrives as ClipData; a single pick usually arrives only through
        // getData, which the else branch handles.
        if (requestCode == PICK_FILE_FROM_GALLERY_REQUEST && resultCode == AppCompatActivity.RESULT_OK) {
            if (data != null) {
                ClipData clipData = data.getClipData();
                ArrayList<Uri> resultUris = new ArrayList<Uri>();


                if (clipData != null ) {

                    // Only a multi-file pick replaces the existing rows; a single pick appends one
                    // row to them.
                    attachmentLayout.removeAllViews();

                    for (int i = 0; i < clipData.getItemCount(); i++) {

                        ClipData.Item item = clipData.getItemAt(i);
                        Uri selectedImage = item.getUri();
                        resultUris.add(selectedImage);
                        //SET TEXT VIEW ON LINEAR VIEW
                        String path = FileUtils.getFile(getContext(),selectedImage).getPath();
                        // The row shows only the text after the last slash, so
                        // "/storage/emulated/0/Download/notes.pdf" is shown as "notes.pdf".
                        String fileName = path.substring(path.lastIndexOf("/") + 1);

                        setAttachmentTextView(fileName);
                    }

                } else {

                    Uri selectImageUri = data.getData();
                    //SET Single file List
                    String path = FileUtils.getFile(getContext(),selectImageUri).getPath();
                    String fileName = path.substring(path.lastIndexOf("/") + 1);
                    setAttachmentTextView(fileName);

                    resultUris.add(selectImageUri);
                }
                // Every URI from one pick goes to the presenter in a single call.
                presenter.uploadMedias(resultUris);
            }
        }



        // For this request code, the image arrives as a Bitmap in the "data" extra and is scaled
        // to 1000 by 1000 pixels without keeping its aspect ratio. A new MediaStore entry with a
        // fixed title and description is inserted, and its URI is what goes to the presenter for
        // upload.
        if (requestCode == 1888 && resultCode == AppCompatActivity.RESULT_OK) {

            Bitmap bitmap = (Bitmap) data.getExtras().get("data");

            Bitmap bm = Bitmap.createScaledBitmap(bitmap, 1000, 1000, true);




            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "Title");
            values.put(MediaStore.Images.Media.DESCRIPTION, "From Camera");
            Uri uri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);


            ArrayList<Uri> fileUris = new ArrayList<Uri>();
            fileUris.add(uri);
            presenter.uploadMedias(fileUris);
        }


    }

    /**
     * Only the read-storage request (code 123) is handled here, and only with a toast. An empty
     * grantResults array, as from an interrupted request, counts as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        //Checking the request code of our request
        if (requestCode == STORAGE_PERMISSION_CODE) {

            //If permission is granted
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                //Displaying a toast
                Toast.makeText(getActivity(), "Permission granted now you can read the storage", Toast.LENGTH_LONG).show();
            } else {
                //Displaying another toast if permission is not granted
                Toast.makeText(getActivity(), "Oops you just denied the permission", Toast.LENGTH_LONG).show();
            }

        }
    }
}
