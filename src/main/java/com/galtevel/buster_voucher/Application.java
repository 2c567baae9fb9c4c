/*
 * Keeps the running application object and one shared Preferences instance in static fields, both
 * set in onCreate, so other classes reach stored settings through Application.preferences. Both
 * fields stay null until the platform has called onCreate.
 */
package com.galtevel.buster_voucher;

import com.galtevel.buster_voucher.utils.Preferences;

public class Application extends android.app.Application {


    // The following line should be changed to include the correct property id.
    public static final String PROPERTY_ID = "UA-00000000-0";
    private static final String TAG = Application.class.getSimpleName();
    private static Application appInstance;
    public static Preferences preferences;

    public Application() {
        super();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appInstance=this;
        preferences=new Preferences(getApplicationContext());
    }

    public static synchronized Application getInstance() {
        return appInstance;


    }

    public enum TrackerName {
        APP_TRACKER,
        GLOBAL_TRACKER,
    }



}
