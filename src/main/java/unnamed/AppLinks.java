/*
 * Name and store-link pairs for a set of apps, plus a helper that opens the running app's own
 * store page.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class AppLinks {

    /**
     * Each entry comes as a Name field and a matching Url field. The fields are public static and
     * not final, so any code can reassign them at run time.
     */
    public static String writeSmsUrl = "https://play.google.com/store/apps/details?id=exampleapps.writesmsbyvoice";
    public static String writeSmsName = "Write SMS BY Voice";
    public static String developerPageUrl = "https://play.google.com/store/apps/developer?id=example+apps";
    /**
     * Differs from writeSmsName only in the letter case of "By".
     */
    public static String writeSmsTitle = "Write SMS By Voice";
    public static String voiceScreenShotName = "Voice ScreenShot";
    public static String voiceScreenShotUrl = "https://play.google.com/store/apps/details?id=exampleapps.voicescreenshot";
    public static String imgToVideoName = "Img to Video Maker with Music : Movie Maker";
    public static String imgToVideoUrl = "https://play.google.com/store/apps/details?id=exampleapps.imagetovideomoviemaker";
    public static String hinduCalendarName = "Hindu Calender 2019";
    public static String hinduCalendarUrl = "https://play.google.com/store/apps/details?id=exampleapps.hinducalender";
    public static String mvVideoPlayerName = "MV Video Player";
    public static String mvVideoPlayerUrl = "https://play.google.com/store/apps/details?id=exampleapps.hdvideoplayer";
    public static String sayariName = "Sayari Jo Majanu Bana De";
    public static String sayariUrl = "https://play.google.com/store/apps/details?id=exampleapps.sayarijomajanubanade";
    public static String couplePhotoSuitName = "Lovely Couple photo Suit";
    public static String couplePhotoSuitUrl = "https://play.google.com/store/apps/details?id=exampleapps.couplephotosuit";
    public static String menMotoPhotoSuitName = "Men Moto Photo Suit : Bike Photo Editor";
    public static String menMotoPhotoSuitUrl = "https://play.google.com/store/apps/details?id=exampleapps.menmotophotosuit";
    public static String callDetailsName = "How to get call details of any number";
    public static String callDetailsUrl = "https://play.google.com/store/apps/details?id=exampleapps.getotherscallhistory";
    public static String remoteControlName = "Remote control for all";
    public static String remoteControlUrl = "https://play.google.com/store/apps/details?id=exampleapps.remoteforalltv";
    public static String contactBackupName = "Contact Backup and restore";
    public static String contactBackupUrl = "https://play.google.com/store/apps/details?id=exampleapps.contactbackuprecover";
    public static String trainScheduleName = "IND Train Schedule";
    public static String trainScheduleUrl = "https://play.google.com/store/apps/details?id=exampleapps.trainlivelocation";
    public static String clockWallpaperName = "Clock Live Wallpaper";
    public static String clockWallpaperUrl = "https://play.google.com/store/apps/details?id=exampleapps.clocklivewallpaper";
    public static String nameCreatorName = "Name Creator 2018";
    public static String nameCreatorUrl = "https://play.google.com/store/apps/details?id=exampleapps.namecreator2018";
    public static String liveMicrophoneName = "Live Microphone";
    public static String liveMicrophoneUrl = "https://play.google.com/store/apps/details?id=exampleapps.livemicrophone";
    public static String callerIdName = "RightCaller ID & Location Tracker";
    public static String callerIdUrl = "https://play.google.com/store/apps/details?id=exampleapps.calleridname";
    public static String musicPlayerName = "2019 Music Player";
    public static String musicPlayerUrl = "https://play.google.com/store/apps/details?id=exampleapps.musicplayer";
    public static String documentScannerName = "Document Scanner";
    public static String documentScannerUrl = "https://play.google.com/store/apps/details?id=exampleapps.documentscanner";

    /**
     * Builds a market: URI from the calling activity's own package name, so the page opened
     * follows whatever package the app is installed under and never reads the Url fields above.
     * The activity serves both as the source of that name and as the one that starts the intent.
     */
    public static void openMarketPage(Activity context) {

        // startActivity throws ActivityNotFoundException when no installed app handles the market
        // scheme, and this method does not catch it.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
    }


}
