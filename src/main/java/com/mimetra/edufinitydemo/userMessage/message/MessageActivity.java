/*
 * Shows the full detail of one user message inside the frame supplied by BaseActivity. onCreate
 * inflates the layout, binds the views and injects webService and retrofit, in that order. It then
 * builds a MessagePresenter around them, opens the progress dialog, reads the three ids from the
 * launching intent and asks the presenter to fetch the message. The presenter calls back into
 * getMessage when the response succeeds, and into hideProgressBar when the request ends. One
 * progressDialog field is shared by both show/hide pairs. The refresh menu item replays the same
 * show, read and fetch sequence.
 */
package com.mimetra.edufinitydemo.userMessage.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.amulyakhare.textdrawable.TextDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.userMessage.model.Message;
import com.mimetra.edufinitydemo.utils.DialogUtil;
import com.mimetra.edufinitydemo.utils.ResourceUtil;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class MessageActivity extends BaseActivity implements MessageContract.View{

    @BindView(R.id.sender)
    TextView sender;

    @BindView(R.id.reciever)
    TextView reciever;

    @BindView(R.id.subject)
    TextView subject;

    @BindView(R.id.messageContent)
    TextView messageContent;

    @BindView(R.id.itemLetter)
    ImageView itemLetter;

    /**
     * Set by getDeps().inject(this) in onCreate; both fields must be filled before the presenter
     * is constructed, because the presenter keeps the references it is given.
     */
    @Inject
    WebService webService;

    @Inject
    Retrofit retrofit;

    private MessageContract.Presenter presenter;

    /**
     * Placeholder card; getMessage hides it and reveals the content card once a message arrives.
     */
    @BindView(R.id.container)
    CardView container;

    @BindView(R.id.content)
    CardView content;

    /**
     * The ids come from the intent extras via getIntentData; a missing extra leaves null, and that
     * null is passed on to the presenter unchanged.
     */
    private String academicYearId;
    private String studentId;
    private String messageId;



    /**
     * Only one dialog is tracked. Null means none is showing, so a show call made while a dialog
     * is already up does nothing, and any hide call closes whichever dialog is open.
     */
    private MaterialDialog progressDialog;
    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and added as the first child of the inherited flContainer, so
        // the views are attached to the window before binding.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_message_detail, null, false);
        flContainer.addView(view, 0);
        // Must run after addView: binding looks the ids up in the activity's view tree, and the
        // detail views only exist there once the inflated layout has been added.
        ButterKnife.bind(this);
        // Fills webService and retrofit; the presenter created next would otherwise receive nulls.
        getDeps().inject(this);

        presenter = new MessagePresenter(this,webService,retrofit);
        // The dialog opens before the request, and the subscriber's completion or error callback
        // closes it.
        presenter.showProgressBar(ResourceUtil.getString(this,R.string.dialog_message_title),ResourceUtil.getString(this,R.string.dialog_message_body));
        // The ids must be read before getMessageDetail, which uses them as its request arguments.
        getIntentData();
        presenter.getMessageDetail(academicYearId,studentId,messageId);

    }

    @Override
    public void getIntentData(){
        Intent intent = getIntent();
        academicYearId = intent.getStringExtra("academicYearId");
        studentId = intent.getStringExtra("studentId");
        messageId = intent.getStringExtra("messageId");
    }

    @Override
    public void getMessage(Message message) {
        container.setVisibility(View.GONE);
        content.setVisibility(View.VISIBLE);

        subject.setText(getString(R.string.subject,message.getSubject()));
        sender.setText(message.getSender());
        reciever.setText(getString(R.string.reciever, message.getReciever()));
        messageContent.setText(Html.fromHtml(message.getMessage()));

        // With no photo URL, the avatar is the first character of the sender name in a pink
        // circle. This needs a non-empty sender, because charAt(0) throws on an empty string.
        if (message.getSenderPhoto()==null){
            String letter = String.valueOf(message.getSender().charAt(0));
            TextDrawable drawable = TextDrawable.builder().buildRound(letter, ContextCompat.getColor(this, R.color.pink));
            itemLetter.setImageDrawable(drawable);
        }
        else {
            // Glide is given the application context, so the load follows the application's
            // lifecycle rather than this activity's. The target is overridden so that the decoded
            // bitmap is shown as a circle.
            Glide.with(getApplicationContext()).load(message.getSenderPhoto()).asBitmap().centerCrop().into(new BitmapImageViewTarget(itemLetter) {
                @Override
                protected void setResource(Bitmap resource) {
                    RoundedBitmapDrawable circularBitmapDrawable =
                            RoundedBitmapDrawableFactory.create(getApplicationContext().getResources(), resource);
                    circularBitmapDrawable.setCircular(true);
                    itemLetter.setImageDrawable(circularBitmapDrawable);
                }
            });
        }
    }

    @Override
    public void showProgressBar(String titleString, String bodyString) {
        if (progressDialog == null) {
            progressDialog = DialogUtil.runProgressDialog(this, titleString, bodyString);
        }
    }

    @Override
    public void hideProgressBar() {
        // Clearing the field after dismissing lets the next show call create a new dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showProgressDialog(String message) {
        if (progressDialog==null){
            // The dialog text here is fixed rather than taken from the argument.
            progressDialog = DialogUtil.runProgressDialog(this,"Message","Updating Message ..");
        }

    }

    @Override
    public void hideProgressDialog() {
        if(progressDialog!=null){
            progressDialog.dismiss();
            progressDialog=null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnVal = false;
        switch (item.getItemId()){
            case R.id.refresh:
                presenter.showProgressBar(ResourceUtil.getString(this,R.string.dialog_message_title),ResourceUtil.getString(this,R.string.dialog_message_body));
                getIntentData();
                presenter.getMessageDetail(academicYearId,studentId,messageId);

                returnVal = true;
                break;

            default:
                returnVal = super.onOptionsItemSelected(item);
                break;
        }
        return returnVal;
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.user_message);
        setToggleMenuVisibility(true);
    }
}
