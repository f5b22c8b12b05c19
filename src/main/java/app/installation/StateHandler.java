/*
 * Callback pair that receives an installation entry or an exception, each answering with a
 * boolean.
 */
package app.installation;

public interface StateHandler {

    boolean onStateReceived(com.google.firebase.installations.local.b_2 iid);

    boolean onException(Exception exception);

}
