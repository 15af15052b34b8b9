/* Stand-in server (see LmsServer): timetable and lesson slots (issue 14). Seed data: seed-schedule.json. */
package lmsstub;

class ScheduleRoutes {

    static void register(LmsServer s) {
    }
}
