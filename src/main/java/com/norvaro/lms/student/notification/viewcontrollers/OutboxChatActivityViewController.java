/*
 * Shows one sent (outbox) message with its replies as a chat thread, mirroring the inbox screen
 * but loading details from the outbox model. onCreate reads the "Message" extra, requests the
 * details by id, fills the header and styles the ChatView; update handles both the details
 * response and the reply response. The original body is placed on the right under senderUser and
 * each reply with text and a send date on the left under recevierUser. The loaded details result
 * gates sending, since its id is the reply target. A Picasso Target loads the sender avatar and
 * rebuilds senderUser when it arrives.
 */
package com.norvaro.lms.student.notification.viewcontrollers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.norvaro.lms.R;
import com.norvaro.lms.common.App;
import com.norvaro.lms.common.UserData;
import com.norvaro.lms.common.base.BaseActivity;
import com.norvaro.lms.common.base.Utils;
import com.norvaro.lms.common.custom.dialog.ProgressDialog;
import com.norvaro.lms.common.helpers.CircleImageView;
import com.norvaro.lms.common.helpers.volley.Updatable;
import com.norvaro.lms.common.helpers.volley.WebServices;
import com.norvaro.lms.student.notification.chat.models.Message;
import com.norvaro.lms.student.notification.chat.models.User;
import com.norvaro.lms.student.notification.chat.views.ChatView;
import com.norvaro.lms.student.notification.model.InboxMessageDeatilsResult;
import com.norvaro.lms.student.notification.model.MessageInboxList;
import com.norvaro.lms.student.notification.model.Replay;
import com.norvaro.lms.student.notification.model.basemodel.OutboxMessageDeatilsModel;
import com.norvaro.lms.student.notification.model.basemodel.SendReplyModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Activity that drives the outbox details and reply requests and receives both results through
 * Updatable.
 */
public class OutboxChatActivityViewController extends BaseActivity implements Updatable {
    ProgressDialog progressDialog;
    private ChatView mChatView;
    Bitmap senderIcon;
    private ImageButton backBtn;
    private CircleImageView senderImg;
    private TextView senderName;
    private Bitmap user;
    private Bitmap sender;
    private MessageInboxList messageInboxList;
    /**
     * Built once on the first loadBitmap call and kept in a field so the Target object stays
     * referenced during the asynchronous load.
     */
    private Target loadtarget;
    User senderUser;
    /**
     * Local participant: the child account for a parent login, otherwise the logged-in user, with
     * the default icon.
     */
    User recevierUser;
    /**
     * Holds the outbox details result despite the field name; stays null until a non-null result
     * arrives.
     */
    private InboxMessageDeatilsResult inboxMessageDeatilsResult;


    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messenger);
        progressDialog = ProgressDialog.getInstance(this);
        backBtn = (ImageButton) findViewById(R.id.backBtn);
        senderImg = (CircleImageView) findViewById(R.id.senderImg);
        senderName = (TextView) findViewById(R.id.senderName);
        senderIcon = BitmapFactory.decodeResource(getResources(), R.drawable.boy_icon);
        // Chooses the child's id and name for parent accounts; the id round-trips through String
        // and Integer.valueOf and throws if not numeric.
        if (new UserData(this).getIsParent())
            recevierUser = new User(Integer.valueOf(String.valueOf(new UserData(this).getChildUserId())), new UserData(this).getChildFullName(), senderIcon);
        else
            recevierUser = new User(Integer.valueOf(String.valueOf(new UserData(this).getUserId())), new UserData(this).getFullName(), senderIcon);

        // The caller must supply a MessageInboxList parcelable under "Message"; its id is used for
        // the outbox details request.
        messageInboxList = getIntent().getExtras().getParcelable("Message");
        // Shown before the request; update or error hides it when the call completes.
        Utils.ShowProgressDialog(progressDialog, this);
        OutboxMessageDeatilsModel.getInstance().getOutboxMessageDeatilsModel(this, WebServices.outboxMessageDeatils, String.valueOf(messageInboxList.getId()), this);
        senderName.setText(messageInboxList.getSenderName());
        if (!TextUtils.isEmpty(messageInboxList.getImagePath())) {
            loadBitmap(messageInboxList.getImagePath(), false);
            // The avatar load has normally not finished yet, so the default icon is used until
            // handleLoadedBitmap swaps senderUser.
            senderUser = new User(messageInboxList.getSenderId(), messageInboxList.getSenderName(), sender != null ? sender : senderIcon);
            // The header image uses its own Picasso request, with the default icon on failure.
            Picasso.with(this).load(messageInboxList.getImagePath()).error(R.drawable.boy_icon).into(senderImg);
        } else {
            senderUser = new User(messageInboxList.getSenderId(), messageInboxList.getSenderName(), senderIcon);
            // The two-argument getDrawable is available from API 21; earlier versions use the
            // single-argument call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                senderImg.setImageDrawable(getResources().getDrawable(R.drawable.boy_icon, null));
            else
                senderImg.setImageDrawable(getResources().getDrawable(R.drawable.boy_icon));
        }
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mChatView = (ChatView) findViewById(R.id.chatView);
        mChatView.setRightBubbleColor(ContextCompat.getColor(this, R.color.paleOrange));
        mChatView.setLeftBubbleColor(ContextCompat.getColor(this, R.color.green500));
        mChatView.setBackground(ContextCompat.getDrawable(this, R.drawable.taqueem_bg));
        mChatView.setRightMessageTextColor(Color.BLACK);
        mChatView.setLeftMessageTextColor(Color.BLACK);
        mChatView.setUsernameTextColor(Color.BLACK);
        mChatView.setSendTimeTextColor(Color.BLACK);
        mChatView.setDateSeparatorColor(Color.BLACK);
        mChatView.setMessageMarginTop(5);
        mChatView.setMessageMarginBottom(5);


        mChatView.setOnClickSendButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input is rejected before the details check.
                if (TextUtils.isEmpty(mChatView.getInputText())) {
                    App.Toast("الرجاء إضافة رسالة");
                } else if (inboxMessageDeatilsResult == null) {
                    // message details not loaded yet, nothing to reply to
                    App.Toast("لا يمكن ارسال الرسالة في الوقت الحالي , حاول مرة اخرى");
                } else {
                    Utils.ShowProgressDialog(progressDialog, OutboxChatActivityViewController.this);
                    // The reply is posted against the loaded result's id, and the input stays
                    // filled so update can echo it after success.
                    SendReplyModel.getInstance().sendReply(OutboxChatActivityViewController.this, WebServices.SendReply, String.valueOf(inboxMessageDeatilsResult.getId()), mChatView.getInputText(), OutboxChatActivityViewController.this);
                }
            }
        });
    }


    /**
     * The isUser flag is fixed by the first call because the Target is only created once; later
     * calls reuse it whatever flag they pass.
     */
    public void loadBitmap(String url, final boolean isUser) {
        if (loadtarget == null) {
            loadtarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                    handleLoadedBitmap(bitmap, isUser);
                }

                @Override
                public void onBitmapFailed(Drawable errorDrawable) {
                }

                @Override
                public void onPrepareLoad(Drawable placeHolderDrawable) {
                }
            };
        }
        // Nothing is loaded for an empty url.
        if (!TextUtils.isEmpty(url)) {
            Picasso.with(this).load(url).into(loadtarget);
        }
    }

    /**
     * For the sender, also rebuilds senderUser so later messages use the loaded bitmap; messages
     * already displayed are not changed.
     */
    public void handleLoadedBitmap(Bitmap bitmap, boolean isUser) {
        if (isUser) {
            user = bitmap;
        } else {
            sender = bitmap;
            senderUser = new User(messageInboxList.getSenderId(), messageInboxList.getSenderName(), sender);
        }

    }

    /**
     * Any service other than outboxMessageDeatils, in practice the SendReply completion, takes the
     * else branch.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void update(WebServices webService) {
        if (webService.equals(WebServices.outboxMessageDeatils)) {
            Utils.HideProgressDialog(progressDialog, this);
            // A null result ends processing here, leaving the chat empty and sending disabled.
            inboxMessageDeatilsResult = OutboxMessageDeatilsModel.getInstance().getStatus().getResult();
            if (inboxMessageDeatilsResult == null) {
                return;
            }
            String message;
            // Strips HTML from the body, choosing the flagged fromHtml overload on API 24 and
            // later.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N)
                message = String.valueOf(Html.fromHtml(OutboxMessageDeatilsModel.getInstance().getStatus().getResult().getBody(), Html.FROM_HTML_MODE_LEGACY));
            else
                message = String.valueOf(Html.fromHtml(OutboxMessageDeatilsModel.getInstance().getStatus().getResult().getBody()));
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            // Built without a creation time; one is set below only when the date parses.
            final Message receivedMessage = new Message.Builder()
                    .setUser(senderUser)
                    .setUsernameVisibility(false)
                    .setRightMessage(true)
                    .setMessageText(message)
                    .build();
            // Parse failures, including a null date string, are caught, so the message is still
            // shown with whatever default time the Message builder gives.
            try {
                // Expects milliseconds in the timestamp; a value without them throws and skips
                // setCreatedAt.
                Date date = dateFormat.parse(OutboxMessageDeatilsModel.getInstance().getStatus().getResult().getDate());
                Calendar cal = Calendar.getInstance();

                if (date != null) {
                    cal.setTime(date);
                    receivedMessage.setCreatedAt(cal);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Displayed after the date step so a parsed time is already on the message.
            mChatView.receive(receivedMessage);
            if (OutboxMessageDeatilsModel.getInstance().getStatus().getResult().getReplays() != null) {
                List<Replay> replayList = OutboxMessageDeatilsModel.getInstance().getStatus().getResult().getReplays();
                for (int i = 0; i < replayList.size(); i++) {
                    // A reply is shown only when both its text and its send date are non-empty.
                    if (!replayList.get(i).getReplay().isEmpty() && !replayList.get(i).getSendDate().isEmpty()) {
                        // Uses the current time as createdAt while the server send date string is
                        // carried through setReplayCreatedAT.
                        final Message receivedMessage1 = new Message.Builder()
                                .setUser(recevierUser)
                                .setUsernameVisibility(false)
                                .setRightMessage(false)
                                .setCreatedAt(Calendar.getInstance())
                                .setReplayCreatedAT(replayList.get(i).getSendDate())
                                .setMessageText(replayList.get(i).getReplay())
                                .build();
                        // Added through send, which places it on the local user's side.
                        mChatView.send(receivedMessage1);
                    }
                }
            }
        } else {
            Utils.HideProgressDialog(progressDialog, this);
            // Echoes the text still in the input field as the local user's message once the reply
            // request reports success.
            final Message sendMessage = new Message.Builder()
                    .setUser(recevierUser)
                    .setUsernameVisibility(false)
                    .setRightMessage(false)
                    .setCreatedAt(Calendar.getInstance())
                    .setMessageText(mChatView.getInputText())
                    .build();
            mChatView.send(sendMessage);
            // Clearing happens only here, so a failed send leaves the text in the field.
            mChatView.setInputText("");
        }
    }


    @Override
    public void error(WebServices webService) {
        // Failures of either request just dismiss the dialog.
        Utils.HideProgressDialog(progressDialog, this);
    }
}
