/*
 * Store listing link, display name and developer page link for this app, held as reassignable
 * public static strings.
 */
package unnamed;

public class AppConstants {

    public static String appUrl = "https://play.google.com/store/apps/details?id=sampledev.voicesmswrite";
    public static String appName = "Write SMS BY Voice";
    public static String developerPageUrl = "https://play.google.com/store/apps/developer?id=example+apps";
}
