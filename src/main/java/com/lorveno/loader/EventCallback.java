package com.lorveno.loader;

public interface EventCallback<T> {
    void onStart();

    void onSubscribe(AdRequest2 d);

    void onNext(T t);

    void onError(Throwable e);

}
