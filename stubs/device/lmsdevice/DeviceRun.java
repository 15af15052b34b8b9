/*
 * Stand-in for the phone, as a command: plays a script of steps from the app's start and prints
 * the screen after each.  mvn -B -q test -Pdevice -Dscript=<file>
 * One step a line: type <view-id> <text> | tap <view-id | visible text> | back | drawer <item text>
 * | pick <view-id> <position> | wait <ms> | reopen (close the app and start it again). Lines starting
 * with # are comments.
 */
package lmsdevice;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(PhoneRunner.class)
public class DeviceRun {

    @Test
    public void run() throws Exception {
        String script = System.getProperty("script");
        Phone phone = Phone.start();
        System.out.println("== start\n" + phone.screen());
        if (script == null) return;
        for (String line : Files.readAllLines(Paths.get(script), StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.trim().startsWith("#")) continue;
            phone.step(line);
            System.out.println("== " + line.trim() + "\n" + phone.screen());
        }
        System.out.println("== server calls: " + phone.server.log);
    }
}
