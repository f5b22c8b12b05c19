package media;

import okhttp3.MediaType;

/** The JSON media type of analytics reports, parsed once on first use. */
public final class JsonMedia {
    public static MediaType mediaType;

    private JsonMedia() {
    }
}
