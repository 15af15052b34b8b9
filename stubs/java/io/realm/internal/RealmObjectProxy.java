/* Stand-in for Realm Java's io.realm.internal.RealmObjectProxy (library not served here). The models'
 * constructors test `this instanceof RealmObjectProxy`; no class implements it here, because no
 * managed proxy subclasses are generated or built. */
package io.realm.internal;

/**
 * Marks a managed proxy of a model; such a proxy binds itself to its Realm in
 * {@link #realm$injectObjectContext()}.
 */
public interface RealmObjectProxy {

    void realm$injectObjectContext();
}
