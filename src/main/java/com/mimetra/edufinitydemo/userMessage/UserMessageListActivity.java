/*
 * Fetches a student's messages and keeps them in the messages field, which the inner
 * MessageListAdapter reads on every bind. onCreate wires the swipe layout and adapter, then calls
 * loadMessages. A swipe calls onRefresh, which runs the same load again. countUnreadMessage reuses
 * the messageList request without touching any view.
 */
package com.mimetra.edufinitydemo.userMessage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mimetra.edufinitydemo.R;
import com.mimetra.edufinitydemo.api.WebService;
import com.mimetra.edufinitydemo.baseActivity.BaseActivity;
import com.mimetra.edufinitydemo.userMessage.message.MessageActivity;
import com.mimetra.edufinitydemo.userMessage.model.Message;
import com.mimetra.edufinitydemo.utils.LogUtil;
import com.mimetra.edufinitydemo.utils.SharedPreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;
import retrofit2.Retrofit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The messages sent to the current student; a tap opens the message in MessageActivity.
 */
public class UserMessageListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Used by loadMessages; countUnreadMessage takes its service as an argument instead.
     */
    @Inject
    WebService webService;

    @Inject
    Retrofit retrofit;

    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Shared by the loader and the adapter. It changes only in onNext, on the main thread, and
     * notifyDataSetChanged follows each change so the adapter's count matches the list.
     */
    private final List<Message> messages = new ArrayList<>();
    private MessageListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_user_message_list, null, false);
        flContainer.addView(view, 0);
        getDeps().inject(this);

        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.messageRefreshLayout);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rvMessageList);
        // The adapter must exist before loadMessages, because its onNext calls
        // adapter.notifyDataSetChanged.
        adapter = new MessageListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);
        loadMessages();
    }

    /** The message list of the stored student and academic year. */
    private static Observable<Response<ArrayList<Message>>> messageList(WebService webService) {
        // Both ids are read from the default shared preferences at call time; an unset student id
        // reads as 0 and is sent as "0". Every subscriber gets io-thread work and main-thread
        // delivery.
        return webService.getMessageList(
                SharedPreferenceUtil.getDefaultSharedPreference().getString("ACADEMIC_YEAR_ID", ""),
                String.valueOf(SharedPreferenceUtil.getDefaultSharedPreference().getInt("STUDENT_ID", 0)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void loadMessages() {
        // Shows the spinner by hand so the first load from onCreate displays it too, not only a
        // user's swipe.
        swipeRefreshLayout.setRefreshing(true);
        messageList(webService).subscribe(new Subscriber<Response<ArrayList<Message>>>() {
            @Override
            public void onCompleted() {
                // onCompleted and onError both stop the spinner, so it clears however the request
                // ends.
                swipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onError(Throwable e) {
                swipeRefreshLayout.setRefreshing(false);
                showSnackBar("Messages could not be loaded");
            }

            @Override
            public void onNext(Response<ArrayList<Message>> response) {
                // Clearing first stops repeated refreshes from stacking copies. A null body leaves
                // the list empty; for example, 5 rows become 0 and the snackbar appears.
                messages.clear();
                if (response.body() != null) {
                    messages.addAll(response.body());
                } else {
                    showSnackBar("Messages could not be loaded");
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Asks the server for the current student's messages and logs how many there are; needs no
     * view, so it may run on an instance that was never started.
     */
    public void countUnreadMessage(WebService webService, Retrofit retrofit) {
        // Uses the webService argument rather than the injected field, so it works on an instance
        // whose injection never ran.
        messageList(webService).subscribe(new Subscriber<Response<ArrayList<Message>>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.log("UserMessageListActivity", "Message count failed: " + e.getMessage());
            }

            @Override
            public void onNext(Response<ArrayList<Message>> response) {
                // Logs the size of the returned list, or 0 when the body is null, for example
                // "Messages: 3".
                LogUtil.log("UserMessageListActivity", "Messages: " + (response.body() == null ? 0 : response.body().size()));
            }
        });
    }

    private void openMessage(Message message) {
        Intent intent = new Intent(this, MessageActivity.class);
        intent.putExtra("academicYearId", message.getAcademicYearId());
        // The message's receiver id goes to MessageActivity under the "studentId" key, next to its
        // academic year and message id.
        intent.putExtra("studentId", message.getRecieverId());
        intent.putExtra("messageId", message.getMessageId());
        startActivity(intent);
    }

    @Override
    public void onRefresh() {
        loadMessages();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setCurrentActivity(getClass());
        setCurrentMenuItem(R.id.user_message);
        // Unlike the routine screen, this screen passes false to setToggleMenuVisibility.
        setToggleMenuVisibility(false);
    }

    private class MessageListAdapter extends RecyclerView.Adapter<MessageViewHolder> {
        @Override
        public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent but not attached, because RecyclerView attaches the item
            // view itself.
            return new MessageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_message, parent, false));
        }

        @Override
        public void onBindViewHolder(MessageViewHolder holder, int position) {
            // Reads the shared list at bind time, so the row shows whatever the last load stored
            // at this position.
            final Message message = messages.get(position);
            holder.subject.setText(message.getSubject());
            holder.sender.setText(message.getSender());
            // Set on every bind, so a reused holder opens the message it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openMessage(message);
                }
            });
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }

    /**
     * Finds the two text views once per created holder, so binding only sets text.
     */
    private static class MessageViewHolder extends RecyclerView.ViewHolder {
        final TextView subject;
        final TextView sender;

        MessageViewHolder(View itemView) {
            super(itemView);
            subject = (TextView) itemView.findViewById(R.id.tvMessageSubject);
            sender = (TextView) itemView.findViewById(R.id.tvMessageSender);
        }
    }
}
