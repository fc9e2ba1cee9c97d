/*
 * Immutable holder for one message's text; the constructor accepts null.
 */
package vip.mystery0.feedbackview.model;

public class TextMessage {
    private final String text;

    public TextMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
