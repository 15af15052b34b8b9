/* Stand-in for Realm Java's io.realm.RealmConfiguration (library not served here): a configuration
 * holding the initial-data transaction that Realm.getInstance runs on first open. */
package io.realm;

/**
 * Immutable settings of one Realm. Built with {@link Builder}, which needs {@link Realm#init}
 * to have been called.
 */
public class RealmConfiguration {
    private final Realm.Transaction initialDataTransaction;

    private RealmConfiguration(Builder builder) {
        this.initialDataTransaction = builder.initialDataTransaction;
    }

    Realm.Transaction getInitialDataTransaction() {
        return initialDataTransaction;
    }

    public static class Builder {
        private Realm.Transaction initialDataTransaction;

        public Builder() {
            Realm.checkInitialized();
        }

        /**
         * The transaction runs once, when a Realm with this configuration is first opened.
         */
        public Builder initialData(Realm.Transaction transaction) {
            this.initialDataTransaction = transaction;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
