/* Stand-in server (see LmsServer): student exams and homework (issue 15). Seed data: seed-exams.json. */
package lmsstub;

class ExamsRoutes {

    static void register(LmsServer s) {
    }
}
