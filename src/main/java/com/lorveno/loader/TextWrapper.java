/*
 * Adapts a CounterSource to the CharSequenceSource interface: length maps to getCount, and indexOf
 * maps to the delegate's String-based indexOf.
 */
package com.lorveno.loader;

public class TextWrapper implements CharSequenceSource {

    /**
     * Returns the argument itself when it is already a CharSequenceSourceImpl, null for null, and
     * otherwise a new wrapper around it.
     */
    public static CharSequenceSource wrap(CounterSource counterSource) {
        if (counterSource instanceof CharSequenceSourceImpl) {
            return (CharSequenceSource) counterSource;
        }
        return counterSource == null ? null :
            new TextWrapper(counterSource);
    }


    public final CounterSource delegate;

    public TextWrapper(CounterSource counterSource) {
        this.delegate = counterSource;
    }


    public CounterSource getDelegate() {
        return delegate;
    }

    @Override
    public int length() {
        return delegate.getCount();
    }

    @Override
    public int indexOf(SearchDirection direction, CharSequence str, int fromIndex) {
        // toString is needed because the delegate takes a String; a null str throws
        // NullPointerException here.
        return delegate.indexOf(direction, str.toString(), fromIndex);
    }
}
