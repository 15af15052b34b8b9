/* Stand-in server (see LmsServer): our values, play room, reading club, self development, meetings, teachers room (issue 18). Seed data: seed-activities.json. */
package lmsstub;

class ActivitiesRoutes {

    static void register(LmsServer s) {
    }
}
