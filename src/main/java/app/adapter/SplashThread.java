/*
 * Background thread that steps the splash screen's progress bar and then opens MainActivity
 * without a transition animation.
 */
package app.adapter;

import android.content.Intent;

import com.dradevel.tanin.smallsurahquran.MainActivity;
import com.dradevel.tanin.smallsurahquran.SplashScreen;

public class SplashThread extends Thread {

    public final SplashScreen splashScreen;

    public SplashThread (SplashScreen splashScreen ){
        this.splashScreen = splashScreen;
    }
    @Override
    public void run() {
        super.run();

        int progress = 0;
        // Thirty passes of about 50 ms each, about 1.5 s in all, set progress to 0, 5, up to 145.
        // An interrupt only skips that pass's update.
        while (progress < 150){

            try {
                Thread.sleep(50);
                splashScreen.progressBar.setProgress(progress);

            }catch (InterruptedException e){
                e.printStackTrace();
            }
            progress += 5;
        }
        Intent intent = new Intent(splashScreen,MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        splashScreen.startActivity(intent);
    }
}
