package sign;

/** One day of the 7-day check-in cycle: its day (start, in ms), whether it is signed, whether it is today. */
public final class SignInfo {
    public final long day;
    public final boolean isSigned;
    public final boolean isToday;

    public SignInfo(long day, boolean isSigned, boolean isToday) {
        this.day = day;
        this.isSigned = isSigned;
        this.isToday = isToday;
    }
}
