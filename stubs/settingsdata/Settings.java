// Stand-in for the crash reporter's parsed settings.
package settingsdata;

public class Settings {
    public final long expiresAtMillis;
    public final int cacheDurationSeconds;

    public Settings(long expiresAtMillis, int cacheDurationSeconds) {
        this.expiresAtMillis = expiresAtMillis;
        this.cacheDurationSeconds = cacheDurationSeconds;
    }
}
