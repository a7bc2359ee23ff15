package app.callbacks;

import kotlin.collections.ArraysKt;

import java.util.List;

public abstract class MimeTypes {
    public static final List mimeTypes = ArraysKt.asList(new MimeType[]{new MimeType("text/plain", new MimeHandler(0)), new MimeType("image/*", new MimeHandler(1)), new MimeType("audio/*", new MimeHandler(2)), new MimeType("video/*", new MimeHandler(3)), new MimeType("application/zip", new MimeHandler(4)), new MimeType("application/octet-stream", new MimeHandler(5)), new MimeType("*/*", new MimeHandler(6))});
}
