/*
 * Shows one inbox message and its replies as a chat thread. onCreate reads the "Message"
 * parcelable extra, requests the message details by its id, fills the header and styles the
 * ChatView. update is the callback for both the details request and the reply request: the
 * original body goes in a right-side bubble under senderUser, and each filled-in reply goes in a
 * left-side bubble under recevierUser. Sending is only possible once the details result has
 * arrived, because its id is what the reply is posted against. The sender's avatar is fetched
 * asynchronously through Picasso, and senderUser is rebuilt when that bitmap arrives.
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
import com.norvaro.lms.student.notification.model.basemodel.InboxMessageDeatilsModel;
import com.norvaro.lms.student.notification.model.basemodel.SendReplyModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Activity that owns the progress dialog for both network calls and receives their results through
 * Updatable.update and error.
 */
public class ChatActivityViewController extends BaseActivity implements Updatable {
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
     * Created once by the first loadBitmap call and reused; kept in a field so the Target object
     * stays referenced while Picasso delivers into it.
     */
    private Target loadtarget;
    User senderUser;
    /**
     * The local side of the thread: the linked child when the account is a parent, otherwise the
     * logged-in user; both use the bundled default icon.
     */
    User recevierUser;
    /**
     * Null until the details response arrives with a result; while null, the send button only
     * shows a toast.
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
        if (new UserData(this).getIsParent()) {
            // Ids are turned into a String and parsed back; a non-numeric id would throw
            // NumberFormatException during onCreate.
            recevierUser = new User(Integer.valueOf(String.valueOf(new UserData(this).getChildUserId())), new UserData(this).getChildFullName(), senderIcon);
        } else
            recevierUser = new User(Integer.valueOf(String.valueOf(new UserData(this).getUserId())), new UserData(this).getFullName(), senderIcon);

        // The activity must be started with a MessageInboxList parcelable under the "Message" key;
        // its id, sender fields and image path drive everything below.
        messageInboxList = getIntent().getExtras().getParcelable("Message");
        // The dialog is shown before the request and is hidden in update or error, whichever the
        // details call reports.
        Utils.ShowProgressDialog(progressDialog, this);
        InboxMessageDeatilsModel.getInstance().getInboxMessageDeatils(this, WebServices.InboxMessageDeatils, String.valueOf(messageInboxList.getId()), this);
        senderName.setText(messageInboxList.getSenderName());
        if (!TextUtils.isEmpty(messageInboxList.getImagePath())) {
            loadBitmap(messageInboxList.getImagePath(), false);
            // loadBitmap is asynchronous, so unless Picasso has already delivered the bitmap,
            // sender is still null here and the default icon is used; handleLoadedBitmap replaces
            // senderUser later.
            senderUser = new User(messageInboxList.getSenderId(), messageInboxList.getSenderName(), sender != null ? sender : senderIcon);
            // A second, separate Picasso load fills the header image and falls back to the default
            // icon on error.
            Picasso.with(this).load(messageInboxList.getImagePath()).error(R.drawable.boy_icon).into(senderImg);
        } else {
            senderUser = new User(messageInboxList.getSenderId(), messageInboxList.getSenderName(), senderIcon);
            // getDrawable with a Theme argument exists only from API 21, so older devices use the
            // one-argument form.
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


        // Checks run in order: empty input first, then unloaded details, and only then is the
        // reply request sent.
        mChatView.setOnClickSendButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(mChatView.getInputText())) {
                    App.Toast("الرجاء إضافة رسالة");
                } else if (inboxMessageDeatilsResult == null) {
                    App.Toast("لا يمكن ارسال الرسالة في الوقت الحالي , حاول مرة اخرى");
                } else {
                    Utils.ShowProgressDialog(progressDialog, ChatActivityViewController.this);
                    // The reply targets the id of the loaded details result, not the id from the
                    // intent extra; the input text is left in place so update can post it after
                    // success.
                    SendReplyModel.getInstance().sendReply(ChatActivityViewController.this, WebServices.SendReply, String.valueOf(inboxMessageDeatilsResult.getId()), mChatView.getInputText(), ChatActivityViewController.this);
                }
            }
        });
    }


    /**
     * Because the Target is built only on the first call, the isUser flag captured then applies to
     * every later load: a first call with false sends all later bitmaps to sender. An empty url
     * starts no load.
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
        if (!TextUtils.isEmpty(url)) {
            Picasso.with(this).load(url).into(loadtarget);
        }
    }

    /**
     * Stores the bitmap as the user image or, for the sender, also rebuilds senderUser so messages
     * built afterwards show the real avatar; bubbles already shown keep the earlier User.
     */
    public void handleLoadedBitmap(Bitmap bitmap, boolean isUser) {
        if (isUser) {
            user = bitmap;
        } else {
            sender = bitmap;
            senderUser = new User(messageInboxList.getSenderId(), messageInboxList.getSenderName(), bitmap);
        }

    }

    /**
     * Any service other than InboxMessageDeatils is treated as a completed reply send.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void update(WebServices webService) {
        if (webService.equals(WebServices.InboxMessageDeatils)) {
            Utils.HideProgressDialog(progressDialog, this);
            // Reads the shared singleton's last status; a null result returns early, leaving the
            // thread empty and sending blocked.
            inboxMessageDeatilsResult = InboxMessageDeatilsModel.getInstance().getStatus().getResult();
            if (inboxMessageDeatilsResult == null) {
                return;
            }
            String message;
            // Converts the HTML body to plain text, using the flagged overload from API 24 and the
            // older one before that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                message = String.valueOf(Html.fromHtml(InboxMessageDeatilsModel.getInstance().getStatus().getResult().getBody(), Html.FROM_HTML_MODE_LEGACY));
            else
                message = String.valueOf(Html.fromHtml(InboxMessageDeatilsModel.getInstance().getStatus().getResult().getBody()));
            // The pattern requires milliseconds; a string without them, or any other format, fails
            // to parse and the message keeps the current time.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
            Date date = null;
            try {

                if (!TextUtils.isEmpty(InboxMessageDeatilsModel.getInstance().getStatus().getResult().getDate()))
                    date = dateFormat.parse(InboxMessageDeatilsModel.getInstance().getStatus().getResult().getDate());

            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Defaults to now, overwritten only when parsing produced a date.
            Calendar cal = Calendar.getInstance();

            if (date != null)
                cal.setTime(date);
            // The original message is shown on the right under senderUser, which holds the loaded
            // avatar only if it arrived before this response.
            final Message receivedMessage = new Message.Builder()
                    .setUser(senderUser)
                    .setUsernameVisibility(false)
                    .setRightMessage(true)
                    .setMessageText(message)
                    .setCreatedAt(cal)
                    .build();
            mChatView.receive(receivedMessage);
            if (InboxMessageDeatilsModel.getInstance().getStatus().getResult().getReplays() != null) {
                List<Replay> replayList = InboxMessageDeatilsModel.getInstance().getStatus().getResult().getReplays();
                for (int i = 0; i < replayList.size(); i++) {
                    // Replies with empty text or empty send date are skipped.
                    if (!replayList.get(i).getReplay().isEmpty() && !replayList.get(i).getSendDate().isEmpty()) {
                        // createdAt is the current time; the reply's own send date string is
                        // passed separately through setReplayCreatedAT.
                        final Message receivedMessage1 = new Message.Builder()
                                .setUser(recevierUser)
                                .setUsernameVisibility(false)
                                .setRightMessage(false)
                                .setCreatedAt(Calendar.getInstance())
                                .setReplayCreatedAT(replayList.get(i).getSendDate())
                                .setMessageText(replayList.get(i).getReplay())
                                .build();
                        // Replies go through send, the path used for the local user's own
                        // messages, so they appear as left bubbles.
                        mChatView.send(receivedMessage1);
                    }
                }
            }
        } else {
            Utils.HideProgressDialog(progressDialog, this);
            // The posted text is read from the input field at response time, so it is whatever the
            // field holds when the reply succeeds.
            final Message sendMessage = new Message.Builder()
                    .setUser(recevierUser)
                    .setUsernameVisibility(false)
                    .setRightMessage(false)
                    .setCreatedAt(Calendar.getInstance())
                    .setMessageText(mChatView.getInputText())
                    .build();
            mChatView.send(sendMessage);
            // Cleared only after a successful send; on error the typed text stays for another try.
            mChatView.setInputText("");
        }
    }


    @Override
    public void error(WebServices webService) {
        // Both request failures only hide the dialog; no message is shown and no state changes.
        Utils.HideProgressDialog(progressDialog, this);
    }
}
