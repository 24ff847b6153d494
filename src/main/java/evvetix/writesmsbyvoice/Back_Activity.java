/*
 * Shows a full-screen grid of app cards, each of which opens its link through an ACTION_VIEW
 * intent when tapped. The card list is filled once in onCreate and backs both the adapter and the
 * click listener, so a grid position indexes straight into it. Pressing back does not leave at
 * once. It builds a dialog with a banner ad that loads only when a network is up, a button that
 * opens this app's store link and finishes, and an exit button that finishes and ends the process.
 */
package evvetix.writesmsbyvoice;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import melrezo.voicesmswrite.R;

import unnamed.AppLinks;
import unnamed.CardAdapter;
import unnamed.CardItem;

/**
 * Exit screen that HomeActivity opens from its back handler, listing other app links before the
 * user leaves.
 */
public class Back_Activity extends AppCompatActivity {
    GridView gridView;
    /**
     * Cards in grid order; the item click listener reads entries by position, so this list and the
     * adapter's data must stay in step.
     */
    ArrayList<CardItem> items =new ArrayList<>();
    CardAdapter adapter;
    /**
     * Rebuilt on each back press; the field holds the latest one so the button listeners can
     * dismiss it.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Hides the status bar for this screen.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        bindViews();
        loadItems();
        // Registered after loadItems, so the list is already full before any tap can arrive.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: tapping the second cell gives position 1, which is the voice screenshot
                // card, so its URL is the one opened.
                String items_url = items.get(position).getUrl();
                // The system picks whichever app handles the link, such as a browser or store app.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(items_url));
                startActivity(intent);


            }
        });

    }

    /**
     * Adds the cards in display order and attaches the adapter; calling it twice would add every
     * card again, since the list is never cleared.
     */
    private void loadItems() {
        gridView = findViewById(R.id.fill_horizontal);

        items.add(new CardItem(R.drawable.ic_launcher_background, AppLinks.documentScannerName, AppLinks.documentScannerUrl));
        items.add(new CardItem(R.drawable.app3, AppLinks.voiceScreenShotName, AppLinks.voiceScreenShotUrl));
        items.add(new CardItem(R.drawable.notification_template_icon_low_bg, AppLinks.liveMicrophoneName, AppLinks.liveMicrophoneUrl));
        items.add(new CardItem(R.drawable.app2, AppLinks.remoteControlName, AppLinks.remoteControlUrl));
        items.add(new CardItem(R.drawable.mvg, AppLinks.mvVideoPlayerName, AppLinks.mvVideoPlayerUrl));
        items.add(new CardItem(R.drawable.buttonbg, AppLinks.hinduCalendarName, AppLinks.hinduCalendarUrl));
        items.add(new CardItem(R.drawable.submit_bg, AppLinks.nameCreatorName, AppLinks.nameCreatorUrl));
        items.add(new CardItem(R.drawable.cancel, AppLinks.callerIdName, AppLinks.callerIdUrl));
        items.add(new CardItem(R.drawable.splash, AppLinks.musicPlayerName, AppLinks.musicPlayerUrl));
        items.add(new CardItem(R.drawable.def_push_one_cont, AppLinks.clockWallpaperName, AppLinks.clockWallpaperUrl));
        items.add(new CardItem(R.drawable.band, AppLinks.trainScheduleName, AppLinks.trainScheduleUrl));
        items.add(new CardItem(R.drawable.recipient_bck, AppLinks.imgToVideoName, AppLinks.imgToVideoUrl));
        items.add(new CardItem(R.drawable.sy, AppLinks.sayariName, AppLinks.sayariUrl));
        items.add(new CardItem(R.drawable.empty, AppLinks.contactBackupName, AppLinks.contactBackupUrl));
        items.add(new CardItem(R.drawable.i_back, AppLinks.couplePhotoSuitName, AppLinks.couplePhotoSuitUrl));
        items.add(new CardItem(R.drawable.notification_tile_bg, AppLinks.menMotoPhotoSuitName, AppLinks.menMotoPhotoSuitUrl));
        items.add(new CardItem(R.drawable.dailog_bg, AppLinks.callDetailsName, AppLinks.callDetailsUrl));


        // The adapter gets the same list object, so the grid shows exactly these entries.
        adapter = new CardAdapter(this, R.layout.notification_action, items);
        gridView.setAdapter(adapter);
    }

    private void bindViews() {
        gridView = findViewById(R.id.fill_horizontal);
    }


    @Override
    public void onBackPressed() {

        // A new dialog is built on every back press rather than reused.
        dialog = new Dialog(Back_Activity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.notification_action_tombstone);

        // Not cancelable, so back or an outside tap leaves it open and only its two buttons close
        // the screen.
        dialog.setCancelable(false);
        // Transparent window so only the layout's own background shape shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        // the banner is only shown when a network connection is available
        AdView mAdView = dialog.findViewById(R.id.adView);
        if(isNetworkAvailable()){
            mAdView.setVisibility(View.VISIBLE);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
        }
        else {
            mAdView.setVisibility(View.GONE);
        }



        // The button with this id acts as the rate action: it opens this app's store link, then
        // closes the screen.
        Button btn_rate = dialog.findViewById(R.id.cancel_action);


        btn_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppLinks.writeSmsUrl));
                startActivity(intent);


                // Finishing here means that coming back from the opened link does not land on this
                // screen again.
                Back_Activity.this.finish();
                dialog.dismiss();
            }
        });


        // The button with this id acts as the exit action.
        Button btn_exit = dialog.findViewById(R.id.btn_start);
        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Back_Activity.this.finish();
                // Ends the whole process after finishing, so no other activity of the app stays
                // alive.
                System.exit(0);
                dialog.dismiss();
            }
        });


        dialog.show();
    }

    /**
     * True only when there is an active network that is connected or connecting; with no active
     * network the info is null, giving false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Activity.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

}
