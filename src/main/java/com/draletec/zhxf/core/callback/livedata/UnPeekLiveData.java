/*
 * A MutableLiveData that does not replay: an observer added after a value was set gets only the
 * values set from then on. Java, like LiveData, so Kotlin observers see the value as a platform
 * type and a null value (a cleared session) reaches them instead of failing their null check.
 */
package com.draletec.zhxf.core.callback.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UnPeekLiveData<T> extends MutableLiveData<T> {

    private int version = 0;

    private final HashMap<Observer<? super T>, Observer<T>> wrappers = new HashMap<>();

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, wrap(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(wrap(observer));
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        Observer<T> wrapper = wrappers.remove(observer);
        if (wrapper != null) {
            super.removeObserver(wrapper);
        } else {
            for (Iterator<Map.Entry<Observer<? super T>, Observer<T>>> it = wrappers.entrySet().iterator(); it.hasNext(); ) {
                if (it.next().getValue() == observer) it.remove();
            }
            super.removeObserver(observer);
        }
    }

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    /**
     * The wrapper remembers the version at the time of observing and passes on only newer values.
     */
    private Observer<T> wrap(Observer<? super T> observer) {
        final int start = version;
        Observer<T> wrapper = value -> {
            if (version > start) observer.onChanged(value);
        };
        wrappers.put(observer, wrapper);
        return wrapper;
    }
}
