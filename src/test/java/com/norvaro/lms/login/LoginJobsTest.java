/*
 * Drives the login flow through the Phone test harness: each test launches the app, logs in with
 * one seeded account and checks the top activity's class name, what UserData reads back and which
 * requests reached phone.server.log. State carries between launches only through close() followed
 * by Phone.reopen(), which the auto-login and logout tests use. The last test instead scans the
 * compiled classes and calls their static build factories.
 */
package com.norvaro.lms.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.norvaro.lms.common.UserData;

import lmsdevice.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import lmsdevice.PhoneRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * The start: from SplashActivity, log in as each role, fail a login, pick a role, come back logged
 * in, log out.
 */
@RunWith(PhoneRunner.class)
public class LoginJobsTest {

    private static String screenOf(Phone phone) {
        return phone.top().getClass().getSimpleName();
    }

    /**
     * Launches the app and logs in with the given account and the password that every successful
     * login here shares.
     */
    private static Phone loggedIn(String user) throws Exception {
        Phone phone = Phone.start();
        phone.login(user, "123456");
        return phone;
    }

    @Test
    public void studentLandsOnStudentHome() throws Exception {
        Phone phone = loggedIn("1000000001");
        assertEquals("HomeActivity", screenOf(phone));
        // The saved user id must come from this account's profile (101), and the log shows the
        // profile was fetched with GET api/MyInfo.
        assertEquals(101, new UserData(phone.top()).getUserId());
        assertTrue(phone.server.log.contains("GET api/MyInfo"));
    }

    @Test
    public void teacherLandsOnTeacherHome() throws Exception {
        assertEquals("HomeTeacherActivity", screenOf(loggedIn("1000000002")));
    }

    @Test
    public void principalOfOneSchoolLandsOnTeacherHome() throws Exception {
        Phone principal = loggedIn("1000000003");
        assertEquals("HomeTeacherActivity", screenOf(principal));
        // No role screen comes in between, so the saved role type R0002 is what checks that the
        // account was read as a principal.
        assertEquals("R0002", new UserData(principal.top()).getRoleType());
    }

    @Test
    public void parentLandsOnChildren() throws Exception {
        Phone phone = loggedIn("1000000005");
        assertEquals("HomeParentActivity", screenOf(phone));
        assertTrue(phone.screen(), phone.screen().contains("ChildrenFragment_"));
    }

    @Test
    public void supervisorLandsOnSchools() throws Exception {
        Phone phone = loggedIn("1000000006");
        assertEquals("HomeSupervisorActivity", screenOf(phone));
        assertTrue(phone.screen(), phone.screen().contains("SchoolsFragment_"));
    }

    @Test
    public void severalRolesArePickedInRoleActivity() throws Exception {
        Phone phone = loggedIn("1000000004");
        // An account with several roles stops on RoleActivity; tapping a school's name picks that
        // role and saves that school's id, 12 here.
        assertEquals("RoleActivity", screenOf(phone));
        phone.tap("مدرسة الفجر المتوسطة");
        assertEquals("HomePrincipleActivity", screenOf(phone));
        assertEquals("12", new UserData(phone.top()).getSchoolId());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        Phone phone = Phone.start();
        phone.login("1000000001", "000000");
        assertEquals("LoginActivity", screenOf(phone));
        // The text shown is the one the server returned, and the saved access token stays empty.
        assertTrue(phone.screen(), phone.sees("اسم المستخدم أو كلمة المرور غير صحيحة"));
        assertEquals("", new UserData(phone.top()).getAcceessToken());
    }

    @Test
    public void emptyFieldIsRefusedWithoutAsking() throws Exception {
        Phone phone = Phone.start();
        phone.login("1000000001", "");
        assertEquals("LoginActivity", screenOf(phone));
        // An empty password is refused on the phone: the log must hold no POST token request, and
        // the login screen is still shown.
        assertFalse(phone.server.log.contains("POST token"));
        assertTrue(phone.screen(), phone.sees("قناة الصف الأول"));
    }

    @Test
    public void reopeningLogsInByItselfAndRefreshesAnOldToken() throws Exception {
        Phone phone = loggedIn("1000000002");
        // Built once on the application context and read again after each reopen, so its getters
        // are expected to return what the later launches stored.
        UserData data = new UserData(RuntimeEnvironment.getApplication());
        String firstToken = data.getAcceessToken();
        phone.close();

        Phone again = Phone.reopen();
        again.waitMs(3000);
        assertEquals("HomeTeacherActivity", screenOf(again));
        assertEquals(firstToken, data.getAcceessToken());
        again.close();

        // Backdates the last login by 2 × 60 × 60 × 1000 = 7,200,000 ms, two hours, so this reopen
        // is expected to fetch a new token instead of reusing the first.
        data.SaveLoginLastTime(System.currentTimeMillis() - 2 * 60 * 60 * 1000);
        Phone later = Phone.reopen();
        later.waitMs(3000);
        assertEquals("HomeTeacherActivity", screenOf(later));
        assertNotEquals(firstToken, data.getAcceessToken());
    }

    @Test
    public void logoutReturnsToLoginAndStaysLoggedOut() throws Exception {
        Phone phone = loggedIn("1000000001");
        phone.drawer("تسجيل الخروج");
        phone.tap("موافق");
        phone.waitMs(3000);
        assertEquals("LoginActivity", screenOf(phone));
        assertEquals("", new UserData(phone.top()).getAcceessToken());
        phone.close();

        Phone again = Phone.reopen();
        again.waitMs(3000);
        assertEquals("LoginActivity", screenOf(again));
    }

    /**
     * Each row or popup that offers build(context ...) comes out of it with its layout's views,
     * here in a teacher's home, whose saved stages the level picker reads.
     */
    @Test
    public void viewsBuiltInCodeHaveTheirLayoutsViews() throws Exception {
        Phone phone = loggedIn("1000000002");
        // Only names ending in _.class and holding no $ are kept, so nested and anonymous classes
        // are skipped.
        Path classes = Paths.get("target", "classes");
        List<Path> generated;
        try (Stream<Path> files = Files.walk(classes)) {
            generated = files.filter(p -> p.toString().endsWith("_.class") && !p.toString().contains("$")).collect(Collectors.toList());
        }
        List<String> built = new ArrayList<>(), empty = new ArrayList<>();
        for (Path p : generated) {
            // Turns the relative path into a class name, e.g. pkg/row_ien_channels_.class becomes
            // pkg.row_ien_channels_ once the separator is replaced and .class is cut off.
            String name = classes.relativize(p).toString().replace(p.getFileSystem().getSeparator(), ".");
            Class<?> c = Class.forName(name.substring(0, name.length() - ".class".length()));
            Object view = null;
            for (Method m : c.getMethods()) {
                if (!m.getName().equals("build")) continue;
                // The (Context, AttributeSet) build always wins: it overwrites any earlier result,
                // while the one-argument build runs only when no view exists yet, so the outcome
                // does not depend on the order getMethods returns. Both are invoked with a null
                // receiver, as static factories, on the top activity.
                if (m.getParameterTypes().length == 2 && m.getParameterTypes()[1] == AttributeSet.class) {
                    view = m.invoke(null, phone.top(), null);
                } else if (view == null && m.getParameterTypes().length == 1 && m.getParameterTypes()[0] == Context.class) {
                    view = m.invoke(null, phone.top());
                }
            }
            if (!(view instanceof ViewGroup)) continue;
            built.add(c.getSimpleName());
            if (((ViewGroup) view).getChildCount() == 0) empty.add(c.getSimpleName());
        }
        // Both named rows must be among those built, showing that the scan reached them, and no
        // built group may have zero children.
        assertTrue(built.toString(), built.contains("row_ien_channels_") && built.contains("pop_degree_record_filter_"));
        assertEquals(empty.toString(), 0, empty.size());
    }
}
