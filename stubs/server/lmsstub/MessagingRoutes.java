/* Stand-in server (see LmsServer): friends, notifications, messages (issue 17). Seed data: seed-messaging.json. */
package lmsstub;

class MessagingRoutes {

    static void register(LmsServer s) {
    }
}
