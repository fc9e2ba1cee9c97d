/*
 * Checks, under Robolectric, that a binding built over the inflated item layout wires its views,
 * shows a message's text in both text views, and tracks pending work. JUnit builds a new instance
 * for each test, so every test gets a fresh view and binding, and no pending state carries over
 * between tests.
 */
package vip.mystery0.feedbackview.databinding;

import static org.junit.Assert.*;

import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import vip.mystery0.feedbackview.BR;
import vip.mystery0.feedbackview.R;
import vip.mystery0.feedbackview.model.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class ItemFeedbackTextMessageBindingTest {
    private final View view = LayoutInflater.from(RuntimeEnvironment.getApplication())
            .inflate(R.layout.item_feedback_text_message, null);
    private final ItemFeedbackTextMessageBindingImpl binding =
            new ItemFeedbackTextMessageBindingImpl(null, view);

    /**
     * Runs pending bindings before reading the text, because the rebinds test shows that setting a
     * message leaves an update pending.
     */
    private void assertShown(String text) {
        binding.executePendingBindings();
        assertEquals(text, binding.receiveTextView.getText());
        assertEquals(text, binding.sendTextView.getText());
    }

    @Test
    public void bindsTheLayout() {
        assertEquals(R.id.receiveLayout, binding.receiveLayout.getId());
        assertEquals(R.id.receiveProgressBar, binding.receiveProgressBar.getId());
        assertEquals(R.id.sendLayout, binding.sendLayout.getId());
        assertEquals(R.id.sendProgressBar, binding.sendProgressBar.getId());
        assertSame(binding.receiveLayout, binding.receiveTextView.getParent());
        assertSame(binding.sendLayout, binding.sendTextView.getParent());
        assertNull(view.getTag());
        assertNull(binding.receiveTextView.getTag());
        assertNull(binding.sendTextView.getTag());
        // The binding is found on the root only through the data-binding tag id, while the plain
        // tags checked above stay null.
        assertSame(binding, view.getTag(androidx.databinding.library.R.id.dataBinding));
    }

    @Test
    public void showsTheMessage() {
        // The text system property can override the text, which otherwise defaults to Hi.
        String text = System.getProperty("text", "Hi");
        binding.setTextMessage(new TextMessage(text));
        assertShown(text);
        System.out.println("receive: " + binding.receiveTextView.getText()
                + "\nsend: " + binding.sendTextView.getText());
        assertTrue(binding.setVariable(BR.textMessage, new TextMessage("Bye")));
        // An id other than BR.textMessage returns false and changes nothing, so Bye is still
        // shown.
        assertFalse(binding.setVariable(BR.textMessage + 1, null));
        assertShown("Bye");
        binding.setTextMessage(null);
        // A null message clears both views to empty text instead of keeping Bye.
        assertShown("");
    }

    @Test
    public void rebinds() {
        // A new binding has pending work until the first executePendingBindings.
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
        binding.invalidateAll();
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        // Setting the message, even to null, makes a binding pending again.
        binding.setTextMessage(null);
        assertTrue(binding.hasPendingBindings());
    }
}
