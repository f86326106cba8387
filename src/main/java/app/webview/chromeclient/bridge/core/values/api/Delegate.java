package app.webview.chromeclient.bridge.core.values.api;

import java.nio.ByteBuffer;

/**
 * A value held by the engine, as seen through a wrapper of the app.
 */
public interface Delegate {
    boolean isReady();

    Object getValue();

    <T> T getAs(Class<T> type);

    boolean isPresent();

    boolean isEnabled();

    boolean isLocked();

    boolean isEmpty();

    boolean hasValue();

    void setValue(Object value, boolean notify);

    Delegate withArgs(Object... args);

    int getSize();

    boolean isDirty();

    ByteBuffer getBuffer();

    boolean isClosed();

    boolean isOpen();

    boolean isActive();

    boolean isReadable();

    boolean isWritable();

    Delegate withOptions(Object... options);

    Number getNumber();

    boolean isHidden();

    /** Wraps engine values into the app's wrappers and back. */
    interface Factory {
        Object wrap(Delegate delegate);

        Delegate unwrap(Object wrapper);

        String describe();
    }
}
