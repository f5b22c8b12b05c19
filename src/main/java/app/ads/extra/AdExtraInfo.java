package app.ads.extra;

/** What a placement rule's ads share for the reports: where they run and under which rule. */
public final class AdExtraInfo {
    public String country;
    public int testFlag;
    public String placementId;
    public int adType;
    public long ruleId;
    public long abtId;
    /** 1 when the rule came from the local debug configuration. */
    public int isLocal;
}
