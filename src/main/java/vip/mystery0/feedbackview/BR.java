/*
 * Holds the integer id that setVariable uses to select the textMessage variable.
 */
package vip.mystery0.feedbackview;

// Stands in for the ids that the data-binding compiler generates.
public class BR {
    public static final int textMessage = 1;
}
