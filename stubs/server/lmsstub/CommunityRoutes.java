/* Stand-in server (see LmsServer): school community (issue 23). Seed data: seed-community.json. */
package lmsstub;

class CommunityRoutes {

    static void register(LmsServer s) {
    }
}
