/*
 * Declares a binding for a message item that holds a receive side and a send side, each a layout
 * with a progress bar and a text view, plus the TextMessage they show. The constructor only stores
 * the views it is given and passes the component, root and local field count to ViewDataBinding;
 * subclasses supply setTextMessage.
 */
package vip.mystery0.feedbackview.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vip.mystery0.feedbackview.model.TextMessage;

public abstract class ItemFeedbackTextMessageBinding extends ViewDataBinding {
    public final LinearLayout receiveLayout;
    public final ProgressBar receiveProgressBar;
    public final TextView receiveTextView;
    public final LinearLayout sendLayout;
    public final ProgressBar sendProgressBar;
    public final TextView sendTextView;
    /**
     * The message last given to setTextMessage; subclasses write it, and it starts null.
     */
    protected TextMessage mTextMessage;

    protected ItemFeedbackTextMessageBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout receiveLayout, ProgressBar receiveProgressBar, TextView receiveTextView,
            LinearLayout sendLayout, ProgressBar sendProgressBar, TextView sendTextView) {
        super(bindingComponent, root, localFieldCount);
        this.receiveLayout = receiveLayout;
        this.receiveProgressBar = receiveProgressBar;
        this.receiveTextView = receiveTextView;
        this.sendLayout = sendLayout;
        this.sendProgressBar = sendProgressBar;
        this.sendTextView = sendTextView;
    }

    public abstract void setTextMessage(TextMessage textMessage);
}
