/* Stand-in for Realm Java's io.realm.Realm (library not served here; no served Realm runs on a JVM).
 * The app only initialises Realm at start-up and never queries it, so this keeps no storage: init,
 * the default configuration and getInstance work in memory, and the first getInstance of a
 * configuration runs its initial-data transaction. */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * An open handle on a configuration. Holds no objects; once closed it runs no more transactions.
 */
public class Realm implements Closeable {

    /**
     * Work run inside a write transaction.
     */
    public interface Transaction {
        void execute(Realm realm);
    }

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    // Configurations whose initial data has already been written in this process.
    private static final Set<RealmConfiguration> opened =
            Collections.newSetFromMap(new IdentityHashMap<RealmConfiguration, Boolean>());

    private boolean inTransaction;
    private boolean closed;

    private Realm() {
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context app = context.getApplicationContext();
        applicationContext = app != null ? app : context;
    }

    static synchronized void checkInitialized() {
        if (applicationContext == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    /**
     * Opens a handle on the configuration. The first open of a configuration runs its
     * initial-data transaction.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        checkInitialized();
        Realm realm = new Realm();
        boolean first;
        synchronized (Realm.class) {
            first = opened.add(configuration);
        }
        Transaction initialData = configuration.getInitialDataTransaction();
        if (first && initialData != null) {
            realm.runTransaction(initialData);
        }
        return realm;
    }

    private void runTransaction(Transaction transaction) {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        inTransaction = true;
        try {
            transaction.execute(this);
        } finally {
            inTransaction = false;
        }
    }

    @Override
    public void close() {
        closed = true;
    }
}
