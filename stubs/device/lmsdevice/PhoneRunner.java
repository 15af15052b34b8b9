/*
 * Stand-in for the phone (see Phone): the test runner of the app's tests and of DeviceRun. It
 * gives the JVM the identity of the phone's VM (Dalvik) before the app is created, so that
 * libraries which ask (Retrofit, OkHttp) behave as on the phone: callbacks on the main thread; and
 * spinners select as the phone's do.
 */
package lmsdevice;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

public class PhoneRunner extends RobolectricTestRunner {

    static {
        System.setProperty("java.vm.name", "Dalvik");
        // A spinner tells its listener once per selection, as on the phone.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    public PhoneRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
