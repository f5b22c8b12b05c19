package registrar;

/** Told how a network's SDK start-up went. */
public interface InitCallback {
    void onInitSuccess(int platformId);

    void onInitFailure(int platformId, InitError error);
}
