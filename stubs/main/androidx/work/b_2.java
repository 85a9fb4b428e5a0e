// Shrunk name of androidx.work.Configuration.
package androidx.work;

/**
 * WorkManager's Configuration under its shrunk name.
 */
public final class b_2 {

    private b_2() {
    }

    /**
     * Configuration.Builder under its shrunk name.
     */
    public static final class b_3 {
        private final Configuration.Builder builder = new Configuration.Builder();

        /** setWorkerFactory. */
        public b_3 b(WorkerFactory workerFactory) {
            builder.setWorkerFactory(workerFactory);
            return this;
        }

        /** build. */
        public Configuration a() {
            return builder.build();
        }
    }
}
