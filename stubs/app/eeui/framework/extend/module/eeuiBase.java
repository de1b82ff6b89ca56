package app.eeui.framework.extend.module;

/**
 * Stand-in for the eeui framework's base settings.
 */
public class eeuiBase {
    public static final Config config = new Config();

    public static class Config {
        /** Gives the URL back as the page gave it: no local copy of a page's files is kept here. */
        public String verifyFile(String url) {
            return url;
        }
    }
}
