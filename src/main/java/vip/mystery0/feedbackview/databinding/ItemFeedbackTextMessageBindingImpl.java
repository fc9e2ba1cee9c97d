/*
 * Binds a TextMessage to a chat-item layout that holds a receive side and a send side. The
 * constructor maps the inflated views into a seven-slot array, hands the layouts, progress bars
 * and text views to the superclass, then marks everything dirty. Setting the message raises a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits under a lock
 * and writes the message text into both text views.
 */
package vip.mystery0.feedbackview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import vip.mystery0.feedbackview.BR;
import vip.mystery0.feedbackview.R;
import vip.mystery0.feedbackview.model.TextMessage;

public class ItemFeedbackTextMessageBindingImpl extends ItemFeedbackTextMessageBinding{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static{
        // Slots 3 to 6 are the array positions the private constructor reads for the layouts and
        // progress bars; the text views at slots 1 and 2 and the root at slot 0 have no entry
        // here.
        sViewsWithIds.put(R.id.receiveLayout, 3);
        sViewsWithIds.put(R.id.receiveProgressBar, 4);
        sViewsWithIds.put(R.id.sendLayout, 5);
        sViewsWithIds.put(R.id.sendProgressBar, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 2.
     */
    private long pendingFlags = -1;

    public ItemFeedbackTextMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemFeedbackTextMessageBindingImpl(DataBindingComponent bindingComponent,
                                              View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (ProgressBar) bindings[4]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[5]
                , (ProgressBar) bindings[6]
                , (TextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.receiveTextView.setTag(null);
        this.sendTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 2 means rebind everything, and executeBindings tests
            // mask 3, so a pending bit 1 needs no separate handling.
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        if (BR.textMessage == variableId) {
            setTextMessage((TextMessage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTextMessage(@Nullable TextMessage textMessage) {
        this.mTextMessage = textMessage;
        synchronized(this) {
            // Bit 1 marks the message as changed; OR keeps any pending full invalidation.
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(BR.textMessage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long pendingFlags = 0;
        // Copying and resetting under the lock means a setter that runs during this pass sets
        // fresh bits for the next rebind instead of having them wiped.
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        String textMessageText = null;
        TextMessage textMessage = this.mTextMessage;

        // Mask 3 catches either bit: flags are 2 after construction and 1 or 3 after
        // setTextMessage, and each case reads the text. A null message leaves the text null, so
        // both views are cleared.
        if ((pendingFlags & 3) != 0) {
            if (textMessage != null) {
                // read textMessage.text
                textMessageText = textMessage.getText();
            }
        }
        if ((pendingFlags & 3) != 0) {
            // The same string goes to both the receive and send views.
            TextViewBindingAdapter.setText(this.receiveTextView, textMessageText);
            TextViewBindingAdapter.setText(this.sendTextView, textMessageText);
        }
    }
}
