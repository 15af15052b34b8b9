/*
 * Stand-in for the phone, as a command: plays a script of steps from the app's start and prints
 * the screen after each.  mvn -B -q test -Pdevice -Dscript=<file>
 * One step a line: type <view-id> [n] <text> | tap <view-id | visible text> [n] | back | drawer
 * <item text> | pick <view-id> <position> | set <view-id | class name> [n] <value> (a NumberPicker to
 * a number, a TimePicker to HH:MM, a DatePicker to YYYY-MM-DD) | wait <ms> | reopen (close the app
 * and start it again). A count n takes the n-th shown match (from 1; without it, the first): for
 * type, a number after the id is a count only when text follows it (type txtAnswer 2 <text>; to type
 * "10 apples" into the first field, write type <id> 1 10 apples); for tap, a last number is a count
 * only when no shown view has the whole target as id or text (tap radio 3). Only the top window (a
 * dialog over an activity) takes taps. Lines starting with # are comments.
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
