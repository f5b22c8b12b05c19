package app.notify;

public final class NotifyParams {

    public int notifyId;

    public int smallIcon;

    public Object channelId;

    // The no-argument form holds a 16-slot array instead of a channel id string.
    public NotifyParams() {
        this.channelId = new Object[16];
    }

    /**
     * Only this form sets a String channelId, which NotifyBuilder requires along with nonzero
     * notifyId and smallIcon.
     */
    public NotifyParams(int notifyId, String channelId, int smallIcon) {
        this.notifyId = notifyId;
        this.channelId = channelId;
        this.smallIcon = smallIcon;
    }
}
