/*
 * Application base of the framework: holds one app-wide ViewModelStore, so view models taken from
 * getAppViewModelProvider() (AppViewModel, CoreViewModel) live as long as the process. onCreate
 * stores the Application in Ktx and keeps KtxActivityManger's activity stack through the
 * activity-lifecycle callbacks.
 */
package com.draletec.zhxf.core.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.draletec.zhxf.core.ext.lifecycle.KtxActivityManger;

public class BaseApp extends Application implements ViewModelStoreOwner {

    /**
     * A single store kept for the life of this Application object; nothing in this class clears
     * it, so view models put into it are not cleared with any activity.
     */
    private final ViewModelStore mAppViewModelStore = new ViewModelStore();

    /**
     * Built on first use by getAppFactory and then reused for every provider this class hands out.
     */
    private ViewModelProvider.Factory mFactory;

    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        // Handing back the same store each time is what lets every provider from
        // getAppViewModelProvider return the same instance for a given view model class.
        return mAppViewModelStore;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set here, before the callbacks are registered and before any subclass code after
        // super.onCreate, because Ktx.app is lateinit and throws if read earlier.
        Ktx.INSTANCE.setApp(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // Pushed at creation, so an activity is in the stack from its onCreate until
                // onActivityDestroyed pops it.
                KtxActivityManger.INSTANCE.pushActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Pairs with the push in onActivityCreated, so finished activities leave the
                // stack.
                KtxActivityManger.INSTANCE.popActivity(activity);
            }
        });
    }

    /**
     * 获取一个全局的ViewModelProvider
     */
    public ViewModelProvider getAppViewModelProvider() {
        // Each call makes a new provider, but all share this store and factory, so get() for a
        // class already created returns the existing instance.
        return new ViewModelProvider(this, getAppFactory());
    }

    private ViewModelProvider.Factory getAppFactory() {
        if (mFactory == null) {
            // AndroidViewModelFactory passes this Application to AndroidViewModel subclasses and
            // uses the no-argument constructor for plain ViewModel classes.
            mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this);
        }
        return mFactory;
    }
}
