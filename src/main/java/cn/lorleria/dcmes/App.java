package cn.lorleria.dcmes;

import android.app.Application;

/**
 * The application; gives code without a context the running instance.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
