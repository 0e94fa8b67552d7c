/*
 * Request body that stores a content type string, a length and a source, and hands each back
 * unchanged through its three overrides.
 */
package unnamed;

public final class SourceRequestBody extends com.bytedance.sdk.a.b.c {



    private final String contentType;

    private final long contentLength;

    private final com.bytedance.sdk.a.a.e source;

    public SourceRequestBody(String s, long l, com.bytedance.sdk.a.a.e source) {
        contentType = s;
        contentLength = l;
        this.source = source;
    }

    @Override public com.bytedance.sdk.a.b.y a() {
        // When no content type string was given, this returns null without calling the static a
        // conversion.
        return contentType != null ? com.bytedance.sdk.a.b.y.a(contentType) : null;
    }

    @Override public long b() {
        return contentLength;
    }

    @Override public com.bytedance.sdk.a.a.e d() {
        return source;
    }
}
