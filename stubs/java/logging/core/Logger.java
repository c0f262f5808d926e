// Stand-in for the logging.core Logger: hands its messages on to Timber.
package logging.core;

import timber.log.Timber;

public class Logger {

    private Logger() {
    }

    /**
     * A Timber tree that logs the next message under tag (d/e/i/w with format arguments).
     */
    public static Timber.Tree tag(String tag) {
        return Timber.tag(tag);
    }

    public static void log(String message) {
        Timber.d(message);
    }
}
