/*
 * Single callback for an Exception; both implementers here respond by showing notice screen 2.
 */
package control;

public interface ExceptionListener{
    void handleException(Exception e);
}
