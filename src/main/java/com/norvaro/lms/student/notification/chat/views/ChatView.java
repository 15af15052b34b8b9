/*
 * Builds its whole layout in code: a scrolling column of bubbles above a row with a text field and
 * a send button. Both receive and send pass the message to addMessage. addMessage takes the time
 * text from the message and adds a date line when that text's first ten characters differ from
 * lastDay. It then adds a rounded bubble, aligns it left or right and scrolls to the bottom. The
 * colour and margin fields are read only when a bubble is built, so the setters change later
 * bubbles only.
 */
package com.norvaro.lms.student.notification.chat.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.norvaro.lms.student.notification.chat.models.Message;

/**
 * A message thread with a reply box: the bubbles scroll above, the input and its send button sit
 * below. Each bubble is drawn on the side its Message asks for, with the user's name (when
 * visible) and its time; a date line comes before the first bubble of each day. The colours and
 * margins set apply to the bubbles added after.
 */
public class ChatView extends LinearLayout {

    private ScrollView scrollView;
    private LinearLayout messagesLayout;
    private EditText inputText;
    private Button sendButton;

    /**
     * Colours are ARGB ints with full alpha; addMessage picks the right or left one by the
     * message's isRightMessage.
     */
    private int rightBubbleColor = 0xFFFFE0B2;
    private int leftBubbleColor = 0xFFC8E6C9;
    private int rightMessageTextColor = Color.BLACK;
    private int leftMessageTextColor = Color.BLACK;
    private int usernameTextColor = Color.DKGRAY;
    private int sendTimeTextColor = Color.DKGRAY;
    private int dateSeparatorColor = Color.GRAY;
    /**
     * Kept in dp and turned into pixels by dp() as each bubble is laid out, e.g. 4 at density 2
     * gives 8 px.
     */
    private int messageMarginTop = 4;
    private int messageMarginBottom = 4;
    /**
     * The day ("yyyy-MM-dd") of the last bubble added, to know when a date line is due.
     */
    private String lastDay;

    /**
     * Every constructor ends in init so the child views exist before any getter or setter touches
     * them.
     */
    public ChatView(Context context) {
        super(context);
        init();
    }

    public ChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        Context context = getContext();

        scrollView = new ScrollView(context);
        messagesLayout = new LinearLayout(context);
        messagesLayout.setOrientation(VERTICAL);
        int padding = dp(8);
        messagesLayout.setPadding(padding, padding, padding, padding);
        scrollView.addView(messagesLayout, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Height 0 with weight 1 lets the scroll area take all the height the input row leaves.
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputRow = new LinearLayout(context);
        inputRow.setOrientation(HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        inputText = new EditText(context);
        // The hint and the button label are fixed strings in code, not resources.
        inputText.setHint("اكتب رسالة");
        // Width 0 with weight 1 makes the field fill the row beside the button.
        inputRow.addView(inputText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        sendButton = new Button(context);
        sendButton.setText("إرسال");
        inputRow.addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(inputRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Adds a message someone else wrote.
     */
    public void receive(Message message) {
        // Same as send: the side comes from message.isRightMessage, not from which method is
        // called.
        addMessage(message);
    }

    /**
     * Adds a message the user wrote.
     */
    public void send(Message message) {
        addMessage(message);
    }

    private void addMessage(Message message) {
        String time = message.getTimeText();
        // "2020-09-01 08:30" gives "2020-09-01"; shorter text is kept whole, and an empty time
        // gives an empty day.
        String day = time.length() >= 10 ? time.substring(0, 10) : time;
        // lastDay starts null, so the first dated bubble always gets a line; messages added out of
        // date order give a line at each change, so one day may appear twice.
        if (!TextUtils.isEmpty(day) && !day.equals(lastDay)) {
            TextView separator = new TextView(getContext());
            separator.setText(day);
            separator.setTextColor(dateSeparatorColor);
            separator.setGravity(Gravity.CENTER);
            messagesLayout.addView(separator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            lastDay = day;
        }

        boolean right = message.isRightMessage();
        LinearLayout bubble = new LinearLayout(getContext());
        bubble.setOrientation(VERTICAL);
        int padding = dp(8);
        bubble.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(right ? rightBubbleColor : leftBubbleColor);
        background.setCornerRadius(dp(12));
        bubble.setBackground(background);

        // The name row needs both the visibility flag and a user; otherwise the bubble starts with
        // the text.
        if (message.getUsernameVisibility() && message.getUser() != null) {
            TextView name = new TextView(getContext());
            name.setText(message.getUser().getName());
            name.setTextColor(usernameTextColor);
            bubble.addView(name);
        }
        TextView text = new TextView(getContext());
        text.setText(message.getMessageText());
        text.setTextColor(right ? rightMessageTextColor : leftMessageTextColor);
        bubble.addView(text);
        // The time row is left out when the message has neither a reply date nor createdAt.
        if (!TextUtils.isEmpty(time)) {
            TextView sendTime = new TextView(getContext());
            sendTime.setText(time);
            sendTime.setTextColor(sendTimeTextColor);
            bubble.addView(sendTime);
        }

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Inside the vertical column, gravity sets only the horizontal side of the bubble.
        params.gravity = right ? Gravity.RIGHT : Gravity.LEFT;
        params.topMargin = dp(messageMarginTop);
        params.bottomMargin = dp(messageMarginBottom);
        messagesLayout.addView(bubble, params);

        // The scroll is posted to run after the next layout pass, so the new bubble's height is
        // counted; scrolling at once would stop short of it.
        scrollView.post(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(FOCUS_DOWN);
            }
        });
    }

    public String getInputText() {
        return inputText.getText().toString();
    }

    public void setInputText(String text) {
        inputText.setText(text);
    }

    public void setOnClickSendButtonListener(OnClickListener listener) {
        sendButton.setOnClickListener(listener);
    }

    /**
     * Bubbles already added keep their old colours.
     */
    public void setRightBubbleColor(int color) {
        rightBubbleColor = color;
    }

    public void setLeftBubbleColor(int color) {
        leftBubbleColor = color;
    }

    public void setRightMessageTextColor(int color) {
        rightMessageTextColor = color;
    }

    public void setLeftMessageTextColor(int color) {
        leftMessageTextColor = color;
    }

    public void setUsernameTextColor(int color) {
        usernameTextColor = color;
    }

    public void setSendTimeTextColor(int color) {
        sendTimeTextColor = color;
    }

    public void setDateSeparatorColor(int color) {
        dateSeparatorColor = color;
    }

    /**
     * Space above each bubble, in dp.
     */
    public void setMessageMarginTop(int margin) {
        messageMarginTop = margin;
    }

    /**
     * Space below each bubble, in dp.
     */
    public void setMessageMarginBottom(int margin) {
        messageMarginBottom = margin;
    }

    private int dp(int value) {
        // Rounded to whole pixels, e.g. 12 dp at density 1.5 gives 18 px.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
