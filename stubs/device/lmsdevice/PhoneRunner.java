/*
 * Stand-in for the phone (see Phone): the test runner of the app's tests and of DeviceRun. It
 * gives the JVM the identity of the phone's VM (Dalvik) before the app is created, so that
 * libraries which ask (Retrofit, OkHttp) behave as on the phone: callbacks on the main thread; and
 * spinners select as the phone's do; after each test the app's timers stop, as its process would.
 * It adds the phone's parts that Robolectric lacks (PhoneParts: PDF renderer, web pages).
 */
package lmsdevice;

import java.lang.reflect.Method;
import org.junit.runners.model.FrameworkMethod;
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

    /** Every test runs with the phone's parts (PhoneParts). */
    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        Class<?>[] more = super.getExtraShadows(method);
        Class<?>[] all = java.util.Arrays.copyOf(more, more.length + PhoneParts.SHADOWS.length);
        System.arraycopy(PhoneParts.SHADOWS, 0, all, more.length, PhoneParts.SHADOWS.length);
        return all;
    }

    /** After each test, inside its sandbox, the app's own timers are stopped (Phone.endTest). */
    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            bootstrappedMethod.getDeclaringClass().getClassLoader()
                    .loadClass("lmsdevice.Phone").getMethod("endTest").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }
}
