/* Stand-in for Realm Java's io.realm.RealmObject (library not served here; no served Realm runs on a
 * JVM). The app's models only extend it; nothing stores or queries them, so a model is a plain
 * in-memory object. */
package io.realm;

/**
 * Base class of the app's Realm models. It holds no state: an instance is never managed by a
 * Realm, so the models' realmGet$/realmSet$ accessors read and write their own fields.
 */
public abstract class RealmObject {

    protected RealmObject() {
    }
}
