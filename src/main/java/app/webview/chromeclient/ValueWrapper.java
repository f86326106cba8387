/*
 * Pairs a Delegate with an ImageLoader and forwards its queries and setters to that delegate.
 * WrapperFactory, obtained through factory(), turns bare delegates into wrappers using the
 * ImageLoader singleton and turns wrappers back into their delegates. withArgs and withOptions
 * re-wrap the delegate's derived result with this wrapper's context.
 */
package app.webview.chromeclient;

import app.core.common.image.ImageLoader;
import java.nio.ByteBuffer;
import app.webview.chromeclient.bridge.core.values.api.Delegate;

public class ValueWrapper {
    private final ImageLoader context;
    private final Delegate delegate;

    public ValueWrapper(ImageLoader context, Delegate delegate) {
        this.context= context;
        this.delegate= delegate;
    }

    public static Delegate.Factory factory() {
        return new WrapperFactory();
    }

    /**
     * Yields null when the delegate returns no derived delegate, so callers of withArgs and
     * withOptions must check for null; a new wrapper shares this wrapper's context.
     */
    private ValueWrapper wrap(Delegate other) {
        return (other == null) ? null :
                new ValueWrapper(context, other);
    }

    /**
     * Used by WrapperFactory.unwrap; a null wrapper throws NullPointerException here.
     */
    public static Delegate getDelegate(ValueWrapper wrapper) {
        return wrapper.delegate;
    }

    public boolean isReady() {
        return delegate.isReady();
    }

    public Object getValue() {
        return delegate.getValue();
    }

    public <T> T getAs(Class<T> aClass) {
        return delegate.getAs(aClass);
    }

    public boolean isPresent() {
        return delegate.isPresent();
    }

    public boolean isEnabled() {
        return delegate.isEnabled();
    }

    public boolean isLocked() {
        return delegate.isLocked();
    }

    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    public boolean hasValue() {
        return delegate.hasValue();
    }

    /**
     * Passes false as setValue's second argument, whereas setValue below passes true; what that
     * flag changes is decided by the delegate.
     */
    public void setSilently(Object what) {
        delegate.setValue(what, false);
    }

    public ValueWrapper withArgs(Object... args) {
        return wrap(delegate.withArgs(args));
    }

    public int getSize() {
        return delegate.getSize();
    }

    public boolean isDirty() {
        return delegate.isDirty();
    }

    public ByteBuffer getBuffer() {
        return delegate.getBuffer();
    }

    public boolean isClosed() {
        return delegate.isClosed();
    }

    public boolean isOpen() {
        return delegate.isOpen();
    }

    public boolean isActive() {
        return delegate.isActive();
    }

    public boolean isReadable() {
        return delegate.isReadable();
    }

    public boolean isWritable() {
        return delegate.isWritable();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }

    public ValueWrapper withOptions(Object... options) {
        return wrap(delegate.withOptions(options));
    }

    public void setValue(Object newValue) {
        delegate.setValue(newValue, true);
    }

    public Number getNumber() {
        return delegate.getNumber();
    }

    public ImageLoader getContext() {
        return context;
    }

    public boolean isHidden() {
        return delegate.isHidden();
    }

    public static class WrapperFactory implements Delegate.Factory {
        /**
         * Private, so instances come only from ValueWrapper.factory().
         */
        private WrapperFactory() {
        }

        @Override
        public Object wrap(Delegate delegate) {
            // Returns null, not an exception, when the delegate is null or
            // ImageLoader.getInstance() returns null.
            if (delegate != null) {
                final ImageLoader context= ImageLoader.getInstance();
                if (context != null)  {
                    return new ValueWrapper(context, delegate);
                }
            }
            return null;
        }

        @Override
        public Delegate unwrap(Object wrapper) {
            // The instanceof test alone already rejects null; any object that is not a
            // ValueWrapper maps to null.
            return (wrapper != null
                    && wrapper instanceof ValueWrapper)
                    ? ValueWrapper.getDelegate((ValueWrapper)wrapper)
                    : null;
        }

        @Override
        public String describe() {
            // Fully qualified class name, for example app.webview.chromeclient.ValueWrapper.
            return ValueWrapper.class.getName();
        }
    }
}
