/* Stand-in server (see LmsServer): teacher jobs (issue 20). Seed data: seed-teacher.json. */
package lmsstub;

class TeacherRoutes {

    static void register(LmsServer s) {
    }
}
